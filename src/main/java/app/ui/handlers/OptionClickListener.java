/*
 * Click handler for three AiArtFragment controls, chosen by index. Index 0 clears the prompt text.
 * Index 1 shows info popup 3 anchored at the accuracy icon of the advance sheet. Any other index
 * highlights advance option 4 and sets the shared art request ratio to reel.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import app.databinding.AdvanceSheetBinding;

import com.example.funsolchatgpt.ui.ArtResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
   public final int index;
   public final AiArtFragment fragment;

   @Override
   public final void onClick(View view) {
      int index = this.index;
      AiArtFragment fragment = this.fragment;
      switch(index) {
         case 0: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.getBinding().promptEt.setText("");
            return;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            AdvanceSheetBinding binding = fragment.advanceSheetBinding;
            // If advanceSheetBinding has not been assigned yet, the click throws
            // UninitializedPropertyAccessException and no popup appears.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
               throw null;
            }

            ImageView accuracyInfo = binding.accuracyInfo;
            Intrinsics.checkNotNullExpressionValue(accuracyInfo, "advanceSheetBinding.accuracyInfo");
            fragment.showInfoPopup(3, accuracyInfo);
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.highlightAdvanceOption(4);
            // artBody is static on ArtResultFragment, so this ratio is seen by every reader of it
            // until another option changes it. The highlight and the ratio are updated together.
            ArtResultFragment.artBody.setImg_ratio("reel");
            return;
         }
      }
   }

   public OptionClickListener(AiArtFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
