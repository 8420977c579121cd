/*
 * Declares a single no-argument, no-result callback for implementers to run.
 */
package app.ui.handlers;

public interface ActionCallback2 {
    void run();
}
