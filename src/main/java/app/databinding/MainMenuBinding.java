/*
 * Holds a menu's container layout, three row layouts and an avatar image view in final fields
 * filled by the constructor.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Menu layout with rows and an avatar image. */
public final class MainMenuBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout topMenu;

    @NonNull
    public final ImageFilterView avatar;

    @NonNull
    public final LinearLayout historyMenu;

    @NonNull
    public final LinearLayout shareMenu;

    /**
     * container is taken from the last argument, not the first; the rows and the avatar come from
     * the arguments in between, in field order.
     */
    public MainMenuBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout topMenu, @NonNull ImageFilterView avatar, @NonNull LinearLayout historyMenu, @NonNull LinearLayout shareMenu, @NonNull ConstraintLayout container) {
        this.topMenu = topMenu;
        this.avatar = avatar;
        this.historyMenu = historyMenu;
        this.shareMenu = shareMenu;
        this.container = container;
    }
}
