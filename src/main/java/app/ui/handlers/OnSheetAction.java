/*
 * Single-method callback that receives an AiArtFragment to act on.
 */
package app.ui.handlers;

public interface OnSheetAction {
   void onAction(AiArtFragment fragment);
}
