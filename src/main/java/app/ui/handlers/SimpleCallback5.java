/*
 * Callback interface with one method, onEvent3, that takes no arguments and returns nothing.
 */
package app.ui.handlers;

public interface SimpleCallback5 {
    void onEvent3();
}
