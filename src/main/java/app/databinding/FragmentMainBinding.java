/*
 * Binds MainFragment's layout to typed fields. inflate builds R.layout.fragment_main, then bind
 * finds the bottom navigation, the fragment container and the premium icon in that order. It
 * throws on the first one that is absent. The root is the view given to bind, cast to
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * MainFragment's layout (R.layout.fragment_main): the premium icon, the tab container and the bottom
 * navigation.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView ivMainPremium;

    /**
     * Private, so bind is the only place instances are created.
     */
    private FragmentMainBinding(@NonNull ConstraintLayout root, @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivMainPremium) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.ivMainPremium = ivMainPremium;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's own root. It is added to parent
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Three lookups in a labelled block. id keeps the lookup in progress, so a break leaves the
     * missing id for the message.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBinder.findChildViewById(id, rootView);
            if (bottomNavigation == null) break missingId;
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBinder.findChildViewById(id, rootView);
            if (fragmentContainer == null) break missingId;
            id = R.id.ivMainPremium;
            ImageView ivMainPremium = ViewBinder.findChildViewById(id, rootView);
            if (ivMainPremium == null) break missingId;
            return new FragmentMainBinding((ConstraintLayout) rootView, bottomNavigation, fragmentContainer, ivMainPremium);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
