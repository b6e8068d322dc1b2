/*
 * A module that only sets its name; onLoad is empty, so building it does nothing more.
 */
package me.ixlavel.infinity.module.authentication;

import me.ixlavel.infinity.Module;

public class Authenticator extends Module {

    public Authenticator() {
        super("Authenticaton Engine");
    }

    @Override
    public void onLoad() {

    }

}
