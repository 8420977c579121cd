package app.ui.handlers;

import android.widget.CompoundButton;

import app.databinding.FilterChipsBinding;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.FeedbackFragment;
import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind; // 0: FeedbackFragment chip styling; otherwise: Chip group dispatch
    public final Object target;

    public ChipCheckedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // The target must match kind: a FeedbackFragment for 0, a Chip for anything else.
                // A mismatch throws ClassCastException.
                FeedbackFragment fragment = (FeedbackFragment) this.target;
                int NONE = FeedbackFragment.NONE;
                sc.j_2.f(fragment, "this$0");
                // Same styling as FeedbackChipCheckListener, applied to chipFive: the text turns
                // white only outside night mode.
                if (isChecked) {
                    FilterChipsBinding filterChipsBinding = fragment.binding;
                    if (filterChipsBinding == null) {
                        sc.j_2.l("binding");
                        throw null;
                    }
                    filterChipsBinding.chipFive.setChipBackgroundColorResource(R.color.buttonColor);
                    // Night mode check; in light mode the checked chip gets white text
                    boolean z = (fragment.requireContext().getResources().getConfiguration().uiMode & 48) == 32;
                    if (!z) {
                        FilterChipsBinding filterChipsBinding2 = fragment.binding;
                        if (filterChipsBinding2 == null) {
                            sc.j_2.l("binding");
                            throw null;
                        }
                        filterChipsBinding2.chipFive.setTextColor(f0.a_2.getColor(fragment.requireContext(), R.color.white));
                        return;
                    }
                    return;
                }
                // When unchecked, both background and text go back to the default colours, which
                // also clears any white text.
                FilterChipsBinding filterChipsBinding3 = fragment.binding;
                if (filterChipsBinding3 == null) {
                    sc.j_2.l("binding");
                    throw null;
                }
                filterChipsBinding3.chipFive.setChipBackgroundColorResource(R.color.chipBackgroundColor);
                FilterChipsBinding filterChipsBinding4 = fragment.binding;
                if (filterChipsBinding4 == null) {
                    sc.j_2.l("binding");
                    throw null;
                }
                filterChipsBinding4.chipFive.setTextColor(f0.a_2.getColor(fragment.requireContext(), R.color.textColor));
                return;
            default:
                // The group is updated before the chip's own listener hears about the change, so
                // that listener sees the group state already settled.
                Chip chip = (Chip) this.target;
                f7.i_2.a_2<Chip> internalListener = chip.k;
                // When chip.k is null, the group step is skipped and only chip.j is called.
                if (internalListener != null) {
                    f7.b_2 group = ((f7.a_2) (Object) internalListener).a;
                    boolean changed;
                    if (isChecked) {
                        changed = group.a(chip);
                    } else {
                        changed = group.f(chip, group.e);
                    }
                    // group.e() runs only when a or f reports a change, so repeated events with
                    // the same state do not trigger it.
                    if (changed) {
                        group.e();
                    }
                }
                // chip.j, when set, receives the same button and state that this listener was
                // given.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.j;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                return;
        }
    }
}
