/*
 * Check-change listener that restyles chipFour in a FeedbackFragment's binding. Checking gives the
 * chip the button colour as its background and, outside night mode only, white text. Unchecking
 * restores the chip background colour and the default text colour. Every read of the fragment's
 * binding throws UninitializedPropertyAccessException while binding is still null, so the listener
 * must only fire after the fragment has assigned it.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import app.databinding.FilterChipsBinding;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.FeedbackFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackChipFourListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackFragment feedbackFragment;

    public FeedbackChipFourListener(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FeedbackFragment feedback = this.feedbackFragment;

        Intrinsics.checkNotNullParameter(feedback, "this$0");
        // z is the new checked state; the true branch always returns early, so the reset code
        // below runs only on uncheck.
        if (z) {
            FilterChipsBinding filterChipsBinding = feedback.binding;
            FilterChipsBinding filterChipsBinding2 = null;
            if (filterChipsBinding != null) {
                filterChipsBinding.chipFour.setChipBackgroundColorResource(R.color.buttonColor);

                Context requireContext = feedback.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // uiMode masked with 48 (UI_MODE_NIGHT_MASK) equal to 32 (UI_MODE_NIGHT_YES) means
                // night mode; for example uiMode 0x21 masks to 32, night, while 0x11 masks to 16,
                // not night.
                boolean z2 = (requireContext.getResources().getConfiguration().uiMode & 48) == 32;
                if (!z2) {
                    FilterChipsBinding filterChipsBinding3 = feedback.binding;
                    if (filterChipsBinding3 != null) {
                        filterChipsBinding2 = filterChipsBinding3;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    filterChipsBinding2.chipFour.setTextColor(ContextCompat.getColor(feedback.requireContext(), R.color.white));
                } else {
                    // In night mode the text colour is left untouched, so the checked chip keeps
                    // whatever text colour it already had.
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Unchecked path: background and text both return to their default colour resources,
        // whatever the UI mode.
        FilterChipsBinding filterChipsBinding4 = feedback.binding;
        if (filterChipsBinding4 != null) {
            filterChipsBinding4.chipFour.setChipBackgroundColorResource(R.color.chipBackgroundColor);
            FilterChipsBinding filterChipsBinding5 = feedback.binding;
            if (filterChipsBinding5 != null) {
                filterChipsBinding5.chipFour.setTextColor(ContextCompat.getColor(feedback.requireContext(), R.color.textColor));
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
