package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import app.ads.InterstitialHelper;

import app.databinding.AdvanceSheetBinding;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtResultFragment;

public final class SeedInfoClickListener implements View.OnClickListener {
   public final int index;
   public final AiArtFragment fragment;

   @Override
   public final void onClick(View view) {
      int index = this.index;
      AiArtFragment fragment = this.fragment;
      // Index 0 shows an interstitial before PromptTextSyncAction. Index 1 shows info popup 4 by
      // seedInfo. Other indexes select advance option 5 and set the ratio to "cover".
      switch(index) {
         case 0: {
            int mode = AiArtFragment.DEFAULT_MODE;
            sc.j_2.f(fragment, "this$0");
            // Throws IllegalStateException if the fragment is not attached to an activity.
            androidx.fragment.app.r activity = fragment.requireActivity();
            sc.j_2.e(activity, "requireActivity()");
            String adUnit = fragment.getString(R.string.normal_interstitial);
            sc.j_2.e(adUnit, "getString(R.string.normal_interstitial)");
            InterstitialHelper.showInterstitial(activity, adUnit, new PromptTextSyncAction(fragment));
            return;
         }
         case 1: {
            int mode = AiArtFragment.DEFAULT_MODE;
            sc.j_2.f(fragment, "this$0");
            AdvanceSheetBinding binding = fragment.advanceSheetBinding;
            // The sheet binding must be set before this click, otherwise the handler throws.
            if (binding == null) {
               sc.j_2.l("advanceSheetBinding");
               throw null;
            }

            ImageView seedInfo = binding.seedInfo;
            sc.j_2.e(seedInfo, "advanceSheetBinding.seedInfo");
            fragment.showInfoPopup(4, seedInfo);
            return;
         }
         default: {
            int mode = AiArtFragment.DEFAULT_MODE;
            sc.j_2.f(fragment, "this$0");
            fragment.highlightAdvanceOption(5);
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
