/*
 * Checked-change listener for a dark-mode switch. Only a change made while the switch is pressed
 * acts: it tells the main screen the new mode, stores it under "isDark", then closes the popup
 * held in PopupHolder.
 */
package app.chat;

import android.widget.CompoundButton;
import android.widget.PopupWindow;

import popup.PopupMainCallback;

import com.example.funsolchatgpt.ui.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final PopupMainCallback popupMainInterface;

    public final PrefsStore pref;

    /**
     * The MainFragment is stored as a PopupMainCallback, so MainFragment must implement that
     * interface.
     */
    public ThemeSwitchListener(MainFragment popupMainInterface, PrefsStore pref) {
        this.popupMainInterface = popupMainInterface;
        this.pref = pref;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        PopupMainCallback popupMainInterface = this.popupMainInterface;
        Intrinsics.checkNotNullParameter(popupMainInterface, "$popupMainInterface");
        PrefsStore pref = this.pref;
        Intrinsics.checkNotNullParameter(pref, "$pref");
        // A change made while the view is not pressed, such as a setChecked call from code, is
        // ignored, so it neither writes the preference nor dismisses the popup.
        if (view.isPressed()) {
            if (isChecked) {
                popupMainInterface.setDarkMode(true);
                pref.writeBoolean("isDark", true);
            } else {
                popupMainInterface.setDarkMode(false);
                pref.writeBoolean("isDark", false);
            }
            // popupWindow is a static that may never have been set, hence the null check.
            PopupWindow popupWindow = PopupHolder.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }
}
