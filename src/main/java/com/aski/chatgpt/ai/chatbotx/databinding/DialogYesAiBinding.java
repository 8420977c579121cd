/*
 * Turns R.layout.dialog_yes_ai into a typed holder for its root ConstraintLayout and its one
 * required view, okBtn. Both inflate forms end in bind, so every instance comes from a successful
 * id lookup.
 */
package com.aski.chatgpt.ai.chatbotx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * The thank-you dialog after a user flags AI content (R.layout.dialog_yes_ai).
 */
public final class DialogYesAiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView okBtn;

    private DialogYesAiBinding(@NonNull ConstraintLayout root, @NonNull TextView okBtn) {
        this.root = root;
        this.okBtn = okBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogYesAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYesAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the view returned is the layout's own root and can
        // be handed to bind; a parent is added afterwards, and attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_yes_ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static DialogYesAiBinding bind(@NonNull View rootView) {
        int id;
        // A view that is not found breaks out of this labelled block to the throw below, with id
        // still holding that view's id.
        missingId: {
            id = R.id.okBtn;
            TextView okBtn = ViewBinder.findChildViewById(id, rootView);
            if (okBtn == null) {
                break missingId;
            }
            // The cast expects the root of dialog_yes_ai to be a ConstraintLayout.
            return new DialogYesAiBinding((ConstraintLayout) rootView, okBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
