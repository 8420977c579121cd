/*
 * Seek-bar listener that mirrors the steps slider into its label and into generation_steps of the
 * shared static art body.
 */
package app.ui.handlers;

import android.widget.SeekBar;

import com.example.funsolchatgpt.ui.ArtResultFragment;
import app.databinding.AdvanceSheetBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GenerationStepsSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AiArtFragment sheet;

    public GenerationStepsSeekListener(AiArtFragment aiArtFragment) {
        this.sheet = aiArtFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        AdvanceSheetBinding binding = this.sheet.advanceSheetBinding;
        if (binding != null) {
            binding.stepsValueText.setText(String.valueOf(progress));
            ArtResultFragment.artBody.setGeneration_steps(progress);
            return;
        }
        // Reaching here means the advance sheet binding is null, and the Kotlin helper throws.
        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
        throw null;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing at 0 raises the stored value to 1, but the label keeps showing 0; dragging to
        // 5 stores and shows 5.
        if (seekBar != null && seekBar.getProgress() == 0) {
            ArtResultFragment.artBody.setGeneration_steps(1);
        }
    }
}
