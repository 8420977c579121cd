/*
 * Callback contract with one no-argument refresh method returning nothing.
 */
package app.ui.handlers;

public interface ViewStateRefresher {
    void refresh();
}
