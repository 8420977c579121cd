/*
 * Checked-change listener that restyles chipSix on a FeedbackFragment's binding. When checked, the
 * chip gets the button colour background, plus white text in light mode. When unchecked, it goes
 * back to the chip background and text colours. The changed button passed in is not used.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import app.databinding.FilterChipsBinding;
import androidx.core.content.ContextCompat;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.FeedbackFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackChipCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FeedbackFragment fragment;

    public FeedbackChipCheckListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Throws NullPointerException if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (z) {
            FilterChipsBinding filterChipsBinding = this.fragment.binding;
            if (filterChipsBinding == null) {
                // Throws UninitializedPropertyAccessException if the fragment's binding has not
                // been assigned yet.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            filterChipsBinding.chipSix.setChipBackgroundColorResource(R.color.buttonColor);
            // Night mode check; in light mode the checked chip gets white text
            boolean z2 = (this.fragment.requireContext().getResources().getConfiguration().uiMode & 48) == 32;
            // uiMode & 48 keeps the night bits: 0x21 gives 32 (night, text untouched), while 0x11
            // gives 16 (light, text turned white).
            if (!z2) {
                FilterChipsBinding filterChipsBinding2 = this.fragment.binding;
                if (filterChipsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                filterChipsBinding2.chipSix.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.white));
                return;
            }
            // In night mode the checked chip keeps its previous text colour.
            return;
        }
        // Unchecking restores both background and text colour, with the binding checked before
        // each use.
        FilterChipsBinding filterChipsBinding3 = this.fragment.binding;
        if (filterChipsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterChipsBinding3.chipSix.setChipBackgroundColorResource(R.color.chipBackgroundColor);
        FilterChipsBinding filterChipsBinding4 = this.fragment.binding;
        if (filterChipsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterChipsBinding4.chipSix.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.textColor));
    }
}
