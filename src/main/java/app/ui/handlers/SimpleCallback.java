/*
 * Callback interface with one method, onEvent6, that takes no arguments and returns nothing.
 */
package app.ui.handlers;

public interface SimpleCallback {
    void onEvent6();
}
