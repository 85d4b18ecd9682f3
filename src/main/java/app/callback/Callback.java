/*
 * Declares one action, execute, that takes no arguments and returns nothing.
 */
package app.callback;

public  interface Callback {
    void execute();
}
