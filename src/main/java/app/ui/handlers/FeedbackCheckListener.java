/*
 * Check-change listener for the second feedback chip. When checked, it gives the chip the button
 * colour background and, outside night mode, white text. When unchecked, it restores the chip
 * background colour and the regular text colour. It reads the fragment's binding on every access
 * and throws the uninitialized-property error if that binding is null, so it must only fire while
 * the fragment's binding is set.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.CompoundButton;

import app.databinding.FilterChipsBinding;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.FeedbackFragment;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackFragment feedbackFragment;

    public FeedbackCheckListener(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FeedbackFragment feedbackFragment = this.feedbackFragment;

        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        if (isChecked) {
            FilterChipsBinding binding = feedbackFragment.binding;
            if (binding != null) {
                binding.chipTwo.setChipBackgroundColorResource(R.color.buttonColor);
                Context context = feedbackFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // only outside night mode
                if ((context.getResources().getConfiguration().uiMode & 48) != 32) {

                    FilterChipsBinding textBinding = feedbackFragment.binding;
                    if (textBinding != null) {
                        int color = ContextCompat.getColor(feedbackFragment.requireContext(), R.color.white);
                        textBinding.chipTwo.setTextColor(color);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // throwUninitializedPropertyAccessException always throws, so throw null
                        // is never reached; it only marks the branch as ending under Java's flow
                        // rules.
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Unchecking resets the text colour in every UI mode, unlike the checked branch, which
            // skips the colour in night mode.
            FilterChipsBinding binding = feedbackFragment.binding;
            if (binding != null) {
                binding.chipTwo.setChipBackgroundColorResource(R.color.chipBackgroundColor);
                FilterChipsBinding textBinding = feedbackFragment.binding;
                if (textBinding != null) {
                    int color = ContextCompat.getColor(feedbackFragment.requireContext(), R.color.textColor);

                    textBinding.chipTwo.setTextColor(color);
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
}
