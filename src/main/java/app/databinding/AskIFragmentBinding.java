/*
 * Binds the Ask AI tab's views by id. inflate inflates the layout unattached and passes the root
 * to bind, which looks up sixteen views in a fixed order. It stops at the first absent one and
 * throws naming it, or else builds the binding with all of them. Every id it checks is kept as a
 * field, and the private constructor limits construction to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * The Ask AI tab (HomeFragment, also called AskIFragment; R.layout.fragment_aski): starter cards, recent chats
 * and the native ad slot.
 */
public final class AskIFragmentBinding implements ViewBinding {
    /**
     * A ScrollView; bind casts the given root to this type, so a layout with any other root fails
     * there.
     */
    @NonNull
    public final ScrollView root;

    /**
     * Comes from R.id.admob_container; snake-case ids become camel-case fields here and for
     * loadingAd, which comes from R.id.loading_ad.
     */
    @NonNull
    public final FrameLayout admobContainer;

    /** The chat box: a touch opens a new chat (MainFragmentTouchListener). */
    @NonNull
    public final TextView chatBox;

    @NonNull
    public final TextView christmasTv;

    @NonNull
    public final TextView christmasTv2;

    @NonNull
    public final LinearLayout emptyHistory;

    @NonNull
    public final LinearLayout linearHistory;

    @NonNull
    public final ShimmerFrameLayout loadingAd;

    @NonNull
    public final TextView newyearTv;

    @NonNull
    public final TextView newyearTv2;

    @NonNull
    public final ConstraintLayout parentNativeContainerHome;

    @NonNull
    public final RecyclerView recyclerViewHistory;

    @NonNull
    public final TextView santaTv2;

    @NonNull
    public final TextView tvHistorySeeAll;

    @NonNull
    public final ConstraintLayout view1;

    @NonNull
    public final ConstraintLayout view2;

    @NonNull
    public final ConstraintLayout view3;

    /**
     * Stores root and the sixteen views as given, with no checks, since bind has already made sure
     * each one is non-null.
     */
    private AskIFragmentBinding(@NonNull ScrollView root, @NonNull FrameLayout admobContainer, @NonNull TextView chatBox, @NonNull TextView christmasTv, @NonNull TextView christmasTv2, @NonNull LinearLayout emptyHistory, @NonNull LinearLayout linearHistory, @NonNull ShimmerFrameLayout loadingAd, @NonNull TextView newyearTv, @NonNull TextView newyearTv2, @NonNull ConstraintLayout parentNativeContainerHome, @NonNull RecyclerView recyclerViewHistory, @NonNull TextView santaTv2, @NonNull TextView tvHistorySeeAll, @NonNull ConstraintLayout view1, @NonNull ConstraintLayout view2, @NonNull ConstraintLayout view3) {
        this.root = root;
        this.admobContainer = admobContainer;
        this.chatBox = chatBox;
        this.christmasTv = christmasTv;
        this.christmasTv2 = christmasTv2;
        this.emptyHistory = emptyHistory;
        this.linearHistory = linearHistory;
        this.loadingAd = loadingAd;
        this.newyearTv = newyearTv;
        this.newyearTv2 = newyearTv2;
        this.parentNativeContainerHome = parentNativeContainerHome;
        this.recyclerViewHistory = recyclerViewHistory;
        this.santaTv2 = santaTv2;
        this.tvHistorySeeAll = tvHistorySeeAll;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static AskIFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskIFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so the binding's root is the inflated
        // ScrollView even when a parent is given; a parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_aski, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static AskIFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being looked up, so the code after the block can name whichever
        // lookup came back null.
        missingId: {
            // The checks follow the constructor's parameter order, so among several absent views
            // the earliest in that order is the one reported.
            id = R.id.admob_container;
            FrameLayout admobContainer = ViewBinder.findChildViewById(id, rootView);
            if (admobContainer == null) {
                break missingId;
            }
            id = R.id.chatBox;
            TextView chatBox = ViewBinder.findChildViewById(id, rootView);
            if (chatBox == null) {
                break missingId;
            }
            id = R.id.christmasTv;
            TextView christmasTv = ViewBinder.findChildViewById(id, rootView);
            if (christmasTv == null) {
                break missingId;
            }
            id = R.id.christmasTv2;
            TextView christmasTv2 = ViewBinder.findChildViewById(id, rootView);
            if (christmasTv2 == null) {
                break missingId;
            }
            id = R.id.emptyHistory;
            LinearLayout emptyHistory = ViewBinder.findChildViewById(id, rootView);
            if (emptyHistory == null) {
                break missingId;
            }
            id = R.id.linearHistory;
            LinearLayout linearHistory = ViewBinder.findChildViewById(id, rootView);
            if (linearHistory == null) {
                break missingId;
            }
            id = R.id.loading_ad;
            ShimmerFrameLayout loadingAd = ViewBinder.findChildViewById(id, rootView);
            if (loadingAd == null) {
                break missingId;
            }
            id = R.id.newyearTv;
            TextView newyearTv = ViewBinder.findChildViewById(id, rootView);
            if (newyearTv == null) {
                break missingId;
            }
            id = R.id.newyearTv2;
            TextView newyearTv2 = ViewBinder.findChildViewById(id, rootView);
            if (newyearTv2 == null) {
                break missingId;
            }
            id = R.id.parentNativeContainerHome;
            ConstraintLayout parentNativeContainerHome = ViewBinder.findChildViewById(id, rootView);
            if (parentNativeContainerHome == null) {
                break missingId;
            }
            id = R.id.recyclerViewHistory;
            RecyclerView recyclerViewHistory = ViewBinder.findChildViewById(id, rootView);
            if (recyclerViewHistory == null) {
                break missingId;
            }
            id = R.id.santaTv2;
            TextView santaTv2 = ViewBinder.findChildViewById(id, rootView);
            if (santaTv2 == null) {
                break missingId;
            }
            id = R.id.tvHistorySeeAll;
            TextView tvHistorySeeAll = ViewBinder.findChildViewById(id, rootView);
            if (tvHistorySeeAll == null) {
                break missingId;
            }
            id = R.id.view1;
            ConstraintLayout view1 = ViewBinder.findChildViewById(id, rootView);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.view2;
            ConstraintLayout view2 = ViewBinder.findChildViewById(id, rootView);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.view3;
            ConstraintLayout view3 = ViewBinder.findChildViewById(id, rootView);
            if (view3 == null) {
                break missingId;
            }
            // Reached only when every lookup returned a view; the root is cast here and fails if
            // the layout's top view is not a ScrollView.
            return new AskIFragmentBinding((ScrollView) rootView, admobContainer, chatBox, christmasTv, christmasTv2, emptyHistory, linearHistory, loadingAd, newyearTv, newyearTv2, parentNativeContainerHome, recyclerViewHistory, santaTv2, tvHistorySeeAll, view1, view2, view3);
        }
        // getResourceName turns the id into its full name, such as package:id/view3, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
