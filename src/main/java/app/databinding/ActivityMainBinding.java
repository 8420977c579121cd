/*
 * Binds the views of MainActivity's layout by id. inflate inflates the layout unattached and
 * passes its root to bind, which looks up each required view in a fixed order. It either builds
 * the binding from those views or throws, naming the first id it cannot find. The constructor is
 * private, so instances come only from bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * MainActivity's layout (R.layout.activity_main): the navigation host, and the chat shortcut bubble
 * with its menu (the views MainMenuBinding names: container, topMenu, avatar, historyMenu, shareMenu).
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts whatever root it is given to ConstraintLayout, so a root
     * of any other type fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageFilterView avatar;

    @NonNull
    public final ImageFilterView chatShortCut;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout historyMenu;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final LinearLayout shareMenu;

    @NonNull
    public final ConstraintLayout shortCutLayout;

    @NonNull
    public final LinearLayout topMenu;

    /**
     * Stores the views exactly as bind passes them, in the same order as the lookups.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout root, @NonNull ImageFilterView avatar, @NonNull ImageFilterView chatShortCut, @NonNull ConstraintLayout container, @NonNull LinearLayout historyMenu, @NonNull FragmentContainerView navHostFragment, @NonNull LinearLayout shareMenu, @NonNull ConstraintLayout shortCutLayout, @NonNull LinearLayout topMenu) {
        this.root = root;
        this.avatar = avatar;
        this.chatShortCut = chatShortCut;
        this.container = container;
        this.historyMenu = historyMenu;
        this.navHostFragment = navHostFragment;
        this.shareMenu = shareMenu;
        this.shortCutLayout = shortCutLayout;
        this.topMenu = topMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false and then added to parent by hand, so the
        // returned root is the inflated view, not the parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out on a null result leaves id naming
        // the missing view. The checks run in alphabetical order of the ids, and that order
        // decides which view is reported when several are absent.
        missingId: {
            id = R.id.avatar;
            ImageFilterView avatar = ViewBinder.findChildViewById(id, rootView);
            if (avatar == null) break missingId;
            id = R.id.chatShortCut;
            ImageFilterView chatShortCut = ViewBinder.findChildViewById(id, rootView);
            if (chatShortCut == null) break missingId;
            id = R.id.container;
            ConstraintLayout container = ViewBinder.findChildViewById(id, rootView);
            if (container == null) break missingId;
            id = R.id.historyMenu;
            LinearLayout historyMenu = ViewBinder.findChildViewById(id, rootView);
            if (historyMenu == null) break missingId;
            id = R.id.navHostFragment;
            FragmentContainerView navHostFragment = ViewBinder.findChildViewById(id, rootView);
            if (navHostFragment == null) break missingId;
            id = R.id.shareMenu;
            LinearLayout shareMenu = ViewBinder.findChildViewById(id, rootView);
            if (shareMenu == null) break missingId;
            id = R.id.shortCutLayout;
            ConstraintLayout shortCutLayout = ViewBinder.findChildViewById(id, rootView);
            if (shortCutLayout == null) break missingId;
            id = R.id.topMenu;
            LinearLayout topMenu = ViewBinder.findChildViewById(id, rootView);
            if (topMenu == null) break missingId;
            return new ActivityMainBinding((ConstraintLayout) rootView, avatar, chatShortCut, container, historyMenu, navHostFragment, shareMenu, shortCutLayout, topMenu);
        }
        // getResourceName gives the full name, such as package:id/topMenu, which the
        // NullPointerException message carries.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
