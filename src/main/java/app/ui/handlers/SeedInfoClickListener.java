/*
 * Click handler for three AiArtFragment controls, chosen by index. Index 0 requests an
 * interstitial with a PromptTextSyncAction callback. Index 1 shows info popup 4 anchored at the
 * seed icon. Any other index highlights advance option 5 and sets the shared art request ratio to
 * cover. It mirrors OptionClickListener, with option 5 and cover in place of 4 and reel.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import app.ads.InterstitialHelper;

import app.databinding.AdvanceSheetBinding;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtResultFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SeedInfoClickListener implements View.OnClickListener {
   public final int index;
   public final AiArtFragment fragment;

   @Override
   public final void onClick(View view) {
      int index = this.index;
      AiArtFragment fragment = this.fragment;
      switch(index) {
         case 0: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the tap arrives.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            String adUnit = fragment.getString(R.string.normal_interstitial);
            Intrinsics.checkNotNullExpressionValue(adUnit, "getString(R.string.normal_interstitial)");
            InterstitialHelper.showInterstitial(activity, adUnit, new PromptTextSyncAction(fragment));
            return;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            AdvanceSheetBinding binding = fragment.advanceSheetBinding;
            // If advanceSheetBinding is unassigned, the tap throws
            // UninitializedPropertyAccessException and no popup is shown.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
               throw null;
            }

            ImageView seedInfo = binding.seedInfo;
            Intrinsics.checkNotNullExpressionValue(seedInfo, "advanceSheetBinding.seedInfo");
            fragment.showInfoPopup(4, seedInfo);
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.highlightAdvanceOption(5);
            // This writes to the static artBody, so the next request built from it uses the cover
            // ratio until another option replaces it.
            ArtResultFragment.artBody.setImg_ratio("cover");
            return;
         }
      }
   }

   public SeedInfoClickListener(AiArtFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
