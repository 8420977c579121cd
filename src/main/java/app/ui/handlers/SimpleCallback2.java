/*
 * Callback interface with one method, onEvent2, that takes no arguments and returns nothing.
 */
package app.ui.handlers;

public interface SimpleCallback2 {
    void onEvent2();
}
