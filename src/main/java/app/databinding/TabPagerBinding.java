/*
 * Binds the fragment_ai_friend layout: a root layout, a content frame, a toolbar layout with a
 * back icon, a bottom bar, a TabLayout and a ViewPager2. inflate creates the layout, optionally
 * adds it to a parent and passes it to bind, which looks up the six children by id and throws on
 * the first one absent. The constructor stores each view under a role name and again under the
 * layout's id name, so both fields reach one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.aski.chatgpt.ai.chatbotx.R;
import views.ViewBinder;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Layout with tabs and a ViewPager2. */
public final class TabPagerBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Argument order matches bind's lookup order, so bind passes its views straight through.
     */
    public TabPagerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout toolbar, @NonNull ImageView backIcon, @NonNull ConstraintLayout bottomBar, @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.bottomBar = bottomBar;
        this.tabs = tabs;
        this.pager = pager;
        // Aliases follow the layout ids: contentFrame is admobContainer, toolbar is charCard,
        // backIcon is charCardImg, bottomBar is parentNativeContainerHome, tabs is tabLayout and
        // pager is tabViewPager.
        this.admobContainer = contentFrame;
        this.charCard = toolbar;
        this.charCardImg = backIcon;
        this.parentNativeContainerHome = bottomBar;
        this.tabLayout = tabs;
        this.tabViewPager = pager;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final FrameLayout admobContainer;
    @NonNull
    public final ConstraintLayout charCard;
    @NonNull
    public final ImageView charCardImg;
    @NonNull
    public final ConstraintLayout parentNativeContainerHome;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 tabViewPager;

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent or attachment, via the three-argument form.
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout parameters; addView below
        // does the attaching when asked.
        View root = inflater.inflate(R.layout.fragment_ai_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of R.layout.fragment_ai_friend by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break out of this block leaves it naming the view not
        // found; the block ends in a return, so the throw below runs only after a break.
        missingId: {
            id = R.id.admob_container;
            FrameLayout admobContainerView = ViewBinder.findChildViewById(id, rootView);
            if (admobContainerView == null) {
                break missingId;
            }
            id = R.id.charCard;
            ConstraintLayout charCardView = ViewBinder.findChildViewById(id, rootView);
            if (charCardView == null) {
                break missingId;
            }
            id = R.id.charCardImg;
            ImageView charCardImgView = ViewBinder.findChildViewById(id, rootView);
            if (charCardImgView == null) {
                break missingId;
            }
            id = R.id.parentNativeContainerHome;
            ConstraintLayout parentNativeContainerHomeView = ViewBinder.findChildViewById(id, rootView);
            if (parentNativeContainerHomeView == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayoutView = ViewBinder.findChildViewById(id, rootView);
            if (tabLayoutView == null) {
                break missingId;
            }
            id = R.id.tabViewPager;
            ViewPager2 tabViewPagerView = ViewBinder.findChildViewById(id, rootView);
            if (tabViewPagerView == null) {
                break missingId;
            }
            // All six were found; the cast needs the root to be a ConstraintLayout.
            return new TabPagerBinding((ConstraintLayout) rootView, admobContainerView, charCardView, charCardImgView, parentNativeContainerHomeView, tabLayoutView, tabViewPagerView);
        }
        // If tabViewPager is absent, the message ends with that id's resource name,
        // id/tabViewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
