/*
 * A module registered under the name Atticus Radio whose onLoad does nothing.
 */
package me.ixlavel.infinity.module.radio;

import me.ixlavel.infinity.Module;

public class AtticusRadio extends Module {

    public AtticusRadio() {
        super("Atticus Radio");
    }

    @Override
    public void onLoad() {

    }

}
