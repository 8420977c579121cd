/*
 * Callback interface with one method, onEvent, that takes no arguments and returns nothing.
 */
package app.ui.handlers;

public interface SimpleCallback4 {
    void onEvent();
}
