/*
 * Restyles chipThree in FeedbackFragment's binding as it is checked or unchecked. Checking sets
 * the buttonColor background and, outside night mode, white text; unchecking restores the chip
 * background color and the text color. Each access reads fragment.binding again, and a null
 * binding throws as an uninitialized lateinit property.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.FeedbackFragment;

import app.databinding.FilterChipsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackChipCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackFragment fragment;

    public FeedbackChipCheckListener2(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        FeedbackFragment fragment = this.fragment;
        // Kotlin's non-null check on the captured fragment; it throws at once if the field is
        // null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (checked) {
            FilterChipsBinding binding = fragment.binding;
            if (binding != null) {
                binding.chipThree.setChipBackgroundColorResource(R.color.buttonColor);
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Outside night mode the checked chip also gets white text.
                if (!((requireContext.getResources().getConfiguration().uiMode & 48) == 32)) {
                    FilterChipsBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.chipThree.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            // Reached when binding is null; throwUninitializedPropertyAccessException always
            // throws, so the throw null after it is never executed.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Unchecked path: both colors are reset, each behind its own binding check.
        FilterChipsBinding binding3 = fragment.binding;
        if (binding3 != null) {
            binding3.chipThree.setChipBackgroundColorResource(R.color.chipBackgroundColor);
            FilterChipsBinding binding4 = fragment.binding;
            if (binding4 != null) {
                binding4.chipThree.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
