/*
 * Sets an error on AiArtFragment's seed field each time the text changes to empty or whitespace
 * only; this watcher handles only the blank case.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.aski.chatgpt.ai.chatbotx.R;

import app.databinding.AdvanceSheetBinding;

import kotlin.jvm.internal.Intrinsics;

/** Flags the seed field when its trimmed text is empty. */
public final class SeedTextWatcher implements TextWatcher {
    public final AiArtFragment sheet;

    public SeedTextWatcher(AiArtFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, "  " trims to "" and flags the field, while "0" does not; a null s becomes
        // the text "null" and is not flagged.
        if (kotlin.text.StringsKt.trim(String.valueOf(s)).toString().length() == 0) {
            AiArtFragment sheet = this.sheet;
            AdvanceSheetBinding advanceSheetBinding = sheet.advanceSheetBinding;
            // Throws as an uninitialized lateinit binding if the sheet has not set
            // advanceSheetBinding yet.
            if (advanceSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                throw null;
            }
            advanceSheetBinding.seedsEt.setError(sheet.getString(R.string.seed_cannot_be_empty));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
