/*
 * Callback interface with one method, onEvent5, that takes no arguments and returns nothing.
 */
package app.ui.handlers;

public interface SimpleCallback6 {
    void onEvent5();
}
