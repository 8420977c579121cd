/*
 * Watches the prompt input of an ArtResultFragment and relabels its hint text. When the typed text
 * differs from the fragment's stored prompt the label reads generate, and when it matches exactly
 * the label reads re-generate.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtResultFragment;

import app.databinding.ChatScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PromptTextWatcher implements TextWatcher {
    public final ArtResultFragment fragment;

    @Override
    public final void afterTextChanged(Editable s) {
        // Only a null check here. All label logic runs in onTextChanged.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        String text = s.toString();
        ArtResultFragment resultFragment = fragment;
        // The comparison is exact and case-sensitive. With a stored prompt of cat, typing cats
        // shows generate, and deleting back to cat shows re-generate. A null stored prompt never
        // equals the text, so generate is shown.
        if (!Intrinsics.areEqual(text, resultFragment.prompt)) {
            ChatScreenBinding binding = resultFragment.getBinding();
            String strstring = resultFragment.getString(R.string.generate);
            binding.hintText.setText(strstring);
        }
        else if (Intrinsics.areEqual(s.toString(), resultFragment.prompt)) {
            ChatScreenBinding binding = resultFragment.getBinding();
            String strstring = resultFragment.getString(R.string.re_generate);
            binding.hintText.setText(strstring);
        }
    }

    public PromptTextWatcher(ArtResultFragment artResultFragment) {
        fragment = artResultFragment;
    }
}
