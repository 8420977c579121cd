/*
 * Form screen with chips, a text field and a send button. onCreate logs two events through the
 * host MainActivity. onCreateView inflates the layout and binds each required child into a
 * FilterChipsBinding, and onViewCreated wires click listeners, chip checked-change listeners and a
 * back-press callback. The binding field is state written by onCreateView and read by
 * onViewCreated, so it stays set only because the framework calls onCreateView before
 * onViewCreated. Every listener receives the fragment itself.
 */
package com.example.funsolchatgpt.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.chat.BaseFragment;
import app.chat.ClickListener;

import com.aski.chatgpt.ai.chatbotx.R;
import views.ViewBinder;
import com.example.funsolchatgpt.activity.MainActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.databinding.FilterChipsBinding;

import app.ui.handlers.ChipCheckedListener;
import app.ui.handlers.FeedbackBackCallback;
import app.ui.handlers.FeedbackCheckListener;
import app.ui.handlers.FeedbackChipOneListener;
import app.ui.handlers.FeedbackChipCheckListener;
import app.ui.handlers.FeedbackChipCheckListener2;
import app.ui.handlers.FeedbackChipFourListener;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFragment extends BaseFragment {
    public static final int NONE;
    public FilterChipsBinding binding;
    /**
     * Created in onViewCreated and registered against the view lifecycle there.
     */
    public FeedbackBackCallback onBackPressedCallback;

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // The cast throws ClassCastException if the host activity is anything other than
            // MainActivity; when the fragment is not attached, nothing is logged.
            MainActivity mainActivity = (MainActivity)activity;
            mainActivity.logEvent("feedback_fragment");
            mainActivity.logLocalizedEvent("feedback_onCreate");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater argument is only checked for null; inflation uses the fragment's own layout
        // inflater with no parent.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_feedback, null, false);
        // Each required child is looked up in turn, with id updated before each lookup; the first
        // null ends the chain and falls through to the exception below.
        int id = R.id.btnSendFeedback;
        TextView sendButton = (TextView)ViewBinder.findChildViewById(id, view);
        if (sendButton != null) {
            id = R.id.chipFeedbackFive;
            Chip chipFive = (Chip)ViewBinder.findChildViewById(id, view);
            if (chipFive != null) {
                id = R.id.chipFeedbackOne;
                Chip chipOne = (Chip)ViewBinder.findChildViewById(id, view);
                if (chipOne != null) {
                    id = R.id.chipFeedbackSeven;
                    Chip chipSeven = (Chip)ViewBinder.findChildViewById(id, view);
                    if (chipSeven != null) {
                        id = R.id.chipFeedbackSix;
                        Chip chipSix = (Chip)ViewBinder.findChildViewById(id, view);
                        if (chipSix != null) {
                            id = R.id.chipFeedbackThree;
                            Chip chipThree = (Chip)ViewBinder.findChildViewById(id, view);
                            if (chipThree != null) {
                                id = R.id.chipFeedbackTwo;
                                Chip chipTwo = (Chip)ViewBinder.findChildViewById(id, view);
                                if (chipTwo != null) {
                                    id = R.id.chipGroupFeedback;
                                    ChipGroup chipGroup = (ChipGroup)ViewBinder.findChildViewById(id, view);
                                    if (chipGroup != null) {
                                        id = R.id.etFeedback;
                                        EditText feedbackText = (EditText)ViewBinder.findChildViewById(id, view);
                                        if (feedbackText != null) {
                                            id = R.id.feedBackToolBar;
                                            LinearLayout toolBar = (LinearLayout)ViewBinder.findChildViewById(id, view);
                                            if (toolBar != null) {
                                                id = R.id.ivFeedBackBack;
                                                ImageView backButton = (ImageView)ViewBinder.findChildViewById(id, view);
                                                if (backButton != null) {
                                                    // The layout's root must be a ConstraintLayout,
                                                    // otherwise this cast throws.
                                                    ConstraintLayout root = (ConstraintLayout)view;
                                                    this.binding = new FilterChipsBinding(root, sendButton, chipFive, chipOne, chipSeven, chipSix, chipThree, chipTwo, feedbackText, backButton);
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if chipFeedbackSeven is missing, id was last set to that id, so the message
        // names it and no later views are checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Every listener step re-reads the field and throws UninitializedPropertyAccessException
        // if it is null, which happens only if onCreateView did not set it first.
        FilterChipsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.clearIcon.setOnClickListener(new ClickListener(this, 4));
        FilterChipsBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each chip gets its own checked-change listener object, and each of them holds this
        // fragment.
        binding1.chipTwo.setOnCheckedChangeListener(new FeedbackCheckListener(this));
        FilterChipsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.chipSix.setOnCheckedChangeListener(new FeedbackChipCheckListener(this));
        FilterChipsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ChipCheckedListener is given the fragment and 0, unlike the single-argument listeners on
        // the other chips.
        binding3.chipFive.setOnCheckedChangeListener(new ChipCheckedListener(this, 0));
        FilterChipsBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.chipOne.setOnCheckedChangeListener(new FeedbackChipOneListener(this));
        FilterChipsBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.chipFour.setOnCheckedChangeListener(new FeedbackChipFourListener(this));
        FilterChipsBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.chipThree.setOnCheckedChangeListener(new FeedbackChipCheckListener2(this));
        FilterChipsBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.label.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 6));
        // A new callback is made on every onViewCreated, replacing the previous field value.
        this.onBackPressedCallback = new FeedbackBackCallback(this);
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                FeedbackBackCallback callback = this.onBackPressedCallback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                    throw null;
                }
                // Bound to the view lifecycle owner, so it is removed when the view is destroyed
                // and replaced by a new callback on the next onViewCreated.
                dispatcher.addCallback(viewLifecycleOwner, callback);
            }
        }
    }

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment.
     */
    public FeedbackFragment() {
    }
}
