/*
 * Single-method callback type whose execute takes no arguments and returns nothing.
 */
package app.ui.handlers;

public interface ActionCallback3 {
    void execute();
}
