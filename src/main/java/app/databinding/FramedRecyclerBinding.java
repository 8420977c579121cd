/*
 * Gives typed access to the root of the fragment_history layout and its five child views. inflate
 * creates the tree and passes it to bind. bind finds each child by id and constructs the binding,
 * or throws a NullPointerException naming the first id it cannot find. The constructor keeps every
 * child under a generic name and again under the name of its id, so the two names share one
 * object.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FramedRecyclerBinding {
    @NonNull public final FrameLayout frame;
    @NonNull public final ImageView image;
    @NonNull public final LinearLayout linear;
    @NonNull public final ConstraintLayout content;
    @NonNull public final RecyclerView list;

    public FramedRecyclerBinding(@NonNull ConstraintLayout root,
                                 @NonNull FrameLayout frame,
                                 @NonNull ImageView image,
                                 @NonNull LinearLayout linear,
                                 @NonNull ConstraintLayout content,
                                 @NonNull RecyclerView list) {
        // These generic names sit alongside the id names set next. frame and admobContainer, image
        // and ivBackHistory, and so on are the same objects.
        this.frame = frame; this.image = image; this.linear = linear; this.content = content; this.list = list;
        this.root = root;
        this.admobContainer = frame;
        this.ivBackHistory = image;
        this.noHistory = linear;
        this.parentNativeContainerHome = content;
        this.recyclerViewHistory = list;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout admobContainer;
    @NonNull
    public final ImageView ivBackHistory;
    @NonNull
    public final LinearLayout noHistory;
    @NonNull
    public final ConstraintLayout parentNativeContainerHome;
    @NonNull
    public final RecyclerView recyclerViewHistory;

    /**
     * Returns the ConstraintLayout that bind received as rootView.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's XML layout params are ignored, and nothing is attached.
     */
    @NonNull
    public static FramedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramedRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false, so the returned view is the layout's own root and parent only
        // lends layout params. Passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of R.layout.fragment_history by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static FramedRecyclerBinding bind(@NonNull View rootView) {
        // After a break, this still holds the id of the view that was not found.
        int id;
        missingId: {
            // Looked up as admob_container and stored as admobContainer.
            id = R.id.admob_container;
            FrameLayout admobContainerView = ViewBinder.findChildViewById(id, rootView);
            if (admobContainerView == null) {
                break missingId;
            }
            id = R.id.ivBackHistory;
            ImageView ivBackHistoryView = ViewBinder.findChildViewById(id, rootView);
            if (ivBackHistoryView == null) {
                break missingId;
            }
            id = R.id.noHistory;
            LinearLayout noHistoryView = ViewBinder.findChildViewById(id, rootView);
            if (noHistoryView == null) {
                break missingId;
            }
            id = R.id.parentNativeContainerHome;
            ConstraintLayout parentNativeContainerHomeView = ViewBinder.findChildViewById(id, rootView);
            if (parentNativeContainerHomeView == null) {
                break missingId;
            }
            id = R.id.recyclerViewHistory;
            RecyclerView recyclerViewHistoryView = ViewBinder.findChildViewById(id, rootView);
            if (recyclerViewHistoryView == null) {
                break missingId;
            }
            // All five children were found here. The cast requires rootView to be a
            // ConstraintLayout.
            return new FramedRecyclerBinding((ConstraintLayout) rootView, admobContainerView, ivBackHistoryView, noHistoryView, parentNativeContainerHomeView, recyclerViewHistoryView);
        }
        // Example: if recyclerViewHistory is absent, the four earlier lookups pass and id is
        // R.id.recyclerViewHistory. Its package:type/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
