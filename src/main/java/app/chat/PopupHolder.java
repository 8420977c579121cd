/*
 * Static slots shared app-wide; ThemeSwitchListener dismisses popupWindow when it is non-null.
 */
package app.chat;

import android.graphics.Point;
import android.widget.PopupWindow;

public final class PopupHolder {

    public static Point screenSize;

    public static int popupOffset;
    public static PopupWindow popupWindow;
}
