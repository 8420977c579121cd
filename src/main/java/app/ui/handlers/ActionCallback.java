/*
 * ActionCallback declares one no-argument method, run2, that returns nothing.
 */
package app.ui.handlers;

public interface ActionCallback {
    void run2();
}
