/*
 * Text watcher for the AI art screen. On each change it writes the current length as a count out
 * of 500 into charTv, and it shows the share and copy icons only while the text has non-whitespace
 * content. The before and after callbacks do nothing.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.ShimmerHistoryBinding;
import app.databinding.FragmentAiArtBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CharCountWatcher implements TextWatcher {
    public final AiArtFragment owner;

    public CharCountWatcher(AiArtFragment aiArtFragment) {
        this.owner = aiArtFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null) {
            AiArtFragment aiArtFragment = owner;
            int length = charSequence.length();

            FragmentAiArtBinding binding = aiArtFragment.getBinding();
            // For 42 characters the label reads "42/500"; spaces count toward the length.
            String text = length + "/" + "500";

            binding.charTv.setText(text);

            View view = aiArtFragment.getBinding().shareIv;
            Intrinsics.checkNotNullExpressionValue(view, "binding.shareIv");
            // isBlank is true for empty or whitespace-only text, so "   " hides both icons with
            // GONE (8) and "a " shows them with VISIBLE (0).
            view.setVisibility(StringsKt.isBlank(charSequence) ^ true ? 0 : 8);

            View copyView = aiArtFragment.getBinding().copyIv;
            Intrinsics.checkNotNullExpressionValue(copyView, "binding.copyIv");
            copyView.setVisibility(StringsKt.isBlank(charSequence) ? 8 : 0);
        }
    }
}
