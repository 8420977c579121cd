/*
 * Binds the views of R.layout.fragment_exit as typed final fields for the exit screen. Either
 * inflate overload builds the view tree and hands its root to bind, which looks up each required
 * child by id and stops at the first that is absent. The private constructor only stores what bind
 * found, so a built binding has no null field, and getRoot returns the view bind was given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * The exit screen (ExitFragment, R.layout.fragment_exit): the question, exit and stay buttons, back, and the
 * native ad slot.
 */
public final class FragmentExitBinding implements ViewBinding {
    /**
     * The layout's top view: bind casts the view it receives to ConstraintLayout, so a root of
     * another type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView exitBtn;

    @NonNull
    public final TextView topTv;

    @NonNull
    public final TextView tryBtn;

    @NonNull
    public final FrameLayout admobContainer;

    @NonNull
    public final ShimmerFrameLayout loadingAd;

    @NonNull
    public final ConstraintLayout parentNativeContainerHome;

    /**
     * Private, so every instance comes through bind after all seven lookups have passed; it stores
     * its arguments and checks nothing.
     */
    private FragmentExitBinding(@NonNull ConstraintLayout root, @NonNull ImageView back, @NonNull TextView exitBtn, @NonNull TextView topTv, @NonNull TextView tryBtn, @NonNull FrameLayout admobContainer, @NonNull ShimmerFrameLayout loadingAd, @NonNull ConstraintLayout parentNativeContainerHome) {
        this.root = root;
        this.back = back;
        this.exitBtn = exitBtn;
        this.topTv = topTv;
        this.tryBtn = tryBtn;
        this.admobContainer = admobContainer;
        this.loadingAd = loadingAd;
        this.parentNativeContainerHome = parentNativeContainerHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the caller
     * adds it somewhere.
     */
    @NonNull
    public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets LayoutInflater size the root's layout params for
        // parent without adding it; the add is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static FragmentExitBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.admob_container;
            FrameLayout admobContainer = ViewBinder.findChildViewById(id, rootView);
            if (admobContainer == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBinder.findChildViewById(id, rootView);
            if (back == null) {
                break missingId;
            }
            id = R.id.exitBtn;
            TextView exitBtn = ViewBinder.findChildViewById(id, rootView);
            if (exitBtn == null) {
                break missingId;
            }
            id = R.id.loading_ad;
            ShimmerFrameLayout loadingAd = ViewBinder.findChildViewById(id, rootView);
            if (loadingAd == null) {
                break missingId;
            }
            id = R.id.parentNativeContainerHome;
            ConstraintLayout parentNativeContainerHome = ViewBinder.findChildViewById(id, rootView);
            if (parentNativeContainerHome == null) {
                break missingId;
            }
            id = R.id.topTv;
            TextView topTv = ViewBinder.findChildViewById(id, rootView);
            if (topTv == null) {
                break missingId;
            }
            id = R.id.tryBtn;
            TextView tryBtn = ViewBinder.findChildViewById(id, rootView);
            if (tryBtn == null) {
                break missingId;
            }
            // Reached only when every lookup found a view; arguments follow the constructor's
            // order, not the lookup order.
            return new FragmentExitBinding((ConstraintLayout) rootView, back, exitBtn, topTv, tryBtn, admobContainer, loadingAd, parentNativeContainerHome);
        }
        // Gives the full resource name for the message, e.g. one ending in ":id/back"; an id
        // unknown to the resources would instead throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
