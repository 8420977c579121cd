/*
 * Callback interface with one method, onEvent4, that takes no arguments and returns nothing.
 */
package app.ui.handlers;

public interface SimpleCallback3 {
    void onEvent4();
}
