/*
 * Binds the views of R.layout.fragment_task_on_boarding for the task onboarding screen. inflate
 * creates the view tree and hands its root to bind, which checks eight ids in alphabetical order
 * and throws at the first with no view. The six kept views and the root go to the public
 * constructor, which stores them unchecked. A layout lacking one of the two checked-only views
 * still fails to bind, even though no field refers to it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * The task onboarding (TaskOnBoarding, R.layout.fragment_task_on_boarding). The constructor takes the views
 * TaskOnBoarding keeps, in its order; descTv and loading_ad are only checked.
 */
public final class FragmentTaskOnBoardingBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so the layout's top view must be one.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout admobContainer;

    @NonNull
    public final TextView continueBtn;

    @NonNull
    public final TextView headingTv;

    @NonNull
    public final ConstraintLayout parentNativeContainerHome;

    @NonNull
    public final TextView skipBtn;

    @NonNull
    public final RecyclerView tasksRv;

    /**
     * Public, so a binding can be built without bind; then none of the id checks happen and the
     * fields hold whatever the caller passed.
     */
    public FragmentTaskOnBoardingBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout admobContainer, @NonNull TextView continueBtn, @NonNull TextView headingTv, @NonNull ConstraintLayout parentNativeContainerHome, @NonNull TextView skipBtn, @NonNull RecyclerView tasksRv) {
        this.root = root;
        this.admobContainer = admobContainer;
        this.continueBtn = continueBtn;
        this.headingTv = headingTv;
        this.parentNativeContainerHome = parentNativeContainerHome;
        this.skipBtn = skipBtn;
        this.tasksRv = tasksRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so no container shapes the root's layout params.
     */
    @NonNull
    public static FragmentTaskOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static FragmentTaskOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout's own root; attaching,
        // when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_task_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static FragmentTaskOnBoardingBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it names the view that failed.
        int id;
        missingId: {
            id = R.id.admob_container;
            FrameLayout admobContainer = ViewBinder.findChildViewById(id, rootView);
            if (admobContainer == null) {
                break missingId;
            }
            id = R.id.continueBtn;
            TextView continueBtn = ViewBinder.findChildViewById(id, rootView);
            if (continueBtn == null) {
                break missingId;
            }
            id = R.id.descTv;
            // This lookup's result is never kept; only a missing descTv matters, ending the block.
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.headingTv;
            TextView headingTv = ViewBinder.findChildViewById(id, rootView);
            if (headingTv == null) {
                break missingId;
            }
            id = R.id.loading_ad;
            // Like descTv, loading_ad is looked up only to require its presence.
            if (ViewBinder.<ShimmerFrameLayout>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.parentNativeContainerHome;
            ConstraintLayout parentNativeContainerHome = ViewBinder.findChildViewById(id, rootView);
            if (parentNativeContainerHome == null) {
                break missingId;
            }
            id = R.id.skipBtn;
            TextView skipBtn = ViewBinder.findChildViewById(id, rootView);
            if (skipBtn == null) {
                break missingId;
            }
            id = R.id.tasksRv;
            RecyclerView tasksRv = ViewBinder.findChildViewById(id, rootView);
            if (tasksRv == null) {
                break missingId;
            }
            // Runs only if all eight lookups found a view.
            return new FragmentTaskOnBoardingBinding((ConstraintLayout) rootView, admobContainer, continueBtn, headingTv, parentNativeContainerHome, skipBtn, tasksRv);
        }
        // The message carries the full resource name, e.g. one ending ":id/skipBtn";
        // getResourceName throws Resources.NotFoundException for an id the resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
