/*
 * Click listener shared by three AiArtFragment actions and told apart by the category id given at
 * construction. Id 0 shares the prompt text through the system chooser. Id 1 opens the methods
 * info popup anchored to its icon. Any other id selects the second advance option with a portrait
 * ratio.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtResultFragment;

import app.databinding.AdvanceSheetBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResultActionClickListener implements View.OnClickListener {
    public final AiArtFragment fragment;
    public final int categoryId;

    @Override
    public final void onClick(View it) {
        AiArtFragment fragment = this.fragment;

        AdvanceSheetBinding binding;
        ImageView methodsInfo;
        int mode;
        Context requireContext;
        switch (categoryId) {
            case 0:
                mode = AiArtFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The text is read from the prompt field at click time, so whatever is typed then
                // is shared, including an empty prompt.
                String text = fragment.getBinding().promptEt.getText().toString();
                Intrinsics.checkNotNullParameter(text, "text");
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                Resources resources = requireContext.getResources();
                // The app name becomes the subject and the prompt the body of a plain-text send
                // intent.
                String appName = resources.getString(R.string.app_name);
                intent.putExtra(Intent.EXTRA_SUBJECT, appName);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                requireContext.startActivity(Intent.createChooser(intent, "Choose one"));
                return;
            case 1:
                mode = AiArtFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // advanceSheetBinding must already be set by the fragment. Otherwise Kotlin's
                // uninitialized-property exception is thrown.
                binding = fragment.advanceSheetBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                    throw null;
                }
                methodsInfo = binding.methodsInfo;
                Intrinsics.checkNotNullExpressionValue(methodsInfo, "advanceSheetBinding.methodsInfo");
                fragment.showInfoPopup(1, methodsInfo);
                return;
            default:
                mode = AiArtFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.highlightAdvanceOption(2);
                // Writes the static shared art body, the same one MainOptionClickListener sets to
                // square.
                ArtResultFragment.artBody.setImg_ratio("portrait");
                return;
        }
    }

    public ResultActionClickListener(AiArtFragment aiArtFragment, int catId) {
        this.categoryId = catId;
        this.fragment = aiArtFragment;
    }
}
