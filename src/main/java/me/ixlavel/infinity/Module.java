package me.ixlavel.infinity;

/**
 * Base for client modules; every constructor calls onLoad once before returning.
 */
public abstract class Module {

    private String name;
    private String[] developers;

    public Module(String name) {
        this.name = name;
        this.developers = null;
        // Runs before the subclass's own field initializers, so any field that has an initializer
        // is reset after onLoad.
        onLoad();
    }

    public Module(String name, String[] developers) {
        this.name = name;
        this.developers = developers;
        onLoad();
    }

    /**
     * When the module loads.
     * Usally a constructor is fine,
     * but just in-case
     */
    public abstract void onLoad();

    /**
     * @return Name of module
     */
    public String getName() {
        return name;
    }

    /**
     * @return list of developers
     */
    public String[] getDevelopers() {
        // Null when built with the name-only constructor.
        return developers;
    }

    /**
     * Print to the console with the prefix.
     * @param message
     */
    public void log(String message) {
        System.out.println("[Infinity PvP Client] (" + getName() + "): " + message);
    }

}
