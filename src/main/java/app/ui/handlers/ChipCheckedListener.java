/*
 * Checked-change listener that switches on kind. Kind 0 restyles chipFive on a FeedbackFragment's
 * binding. When checked, the chip gets the button colour background, and white text in light mode
 * only. When unchecked, it goes back to the chip background and text colours. The changed button
 * itself is never used, so chipFive is restyled whichever button this is attached to.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import app.databinding.FilterChipsBinding;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.FeedbackFragment;
import com.google.android.material.chip.Chip;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind; // 0: FeedbackFragment chip styling; other kinds do nothing
    /**
     * Held as Object so one listener type can serve several kinds; each kind casts it itself.
     */
    public final Object target;

    public ChipCheckedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // For kind 0 the target must be a FeedbackFragment.
                // A mismatch throws ClassCastException.
                FeedbackFragment fragment = (FeedbackFragment) this.target;
                // Throws NullPointerException if the target was null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (isChecked) {
                    FilterChipsBinding filterChipsBinding = fragment.binding;
                    if (filterChipsBinding == null) {
                        // Throws UninitializedPropertyAccessException if the fragment's binding
                        // has not been assigned yet.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    filterChipsBinding.chipFive.setChipBackgroundColorResource(R.color.buttonColor);
                    // Night mode check; in light mode the checked chip gets white text
                    boolean z = (fragment.requireContext().getResources().getConfiguration().uiMode & 48) == 32;
                    // uiMode & 48 keeps the night bits: uiMode 0x21 gives 32 (night, text left
                    // alone), while 0x11 gives 16 (light, text set to white).
                    if (!z) {
                        FilterChipsBinding filterChipsBinding2 = fragment.binding;
                        if (filterChipsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        filterChipsBinding2.chipFive.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                        return;
                    }
                    // In night mode the checked chip keeps whatever text colour it already had.
                    return;
                }
                // Unchecking resets both background and text, reading the binding each time with
                // the same uninitialized check.
                FilterChipsBinding filterChipsBinding3 = fragment.binding;
                if (filterChipsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                filterChipsBinding3.chipFive.setChipBackgroundColorResource(R.color.chipBackgroundColor);
                FilterChipsBinding filterChipsBinding4 = fragment.binding;
                if (filterChipsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                filterChipsBinding4.chipFive.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor));
                return;
            // Every kind other than 0 ignores the event.
            default:
                return;
        }
    }
}
