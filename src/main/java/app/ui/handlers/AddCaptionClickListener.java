/*
 * Click handler for two buttons of an AddCaption screen, chosen by index. Index 0 leaves the
 * screen and, while still attached to an activity, requests an interstitial with a
 * ResetStatusBarAction callback. Any other index requests an interstitial with a
 * SeriousToneSelector callback and stays on the screen.
 */
package app.ui.handlers;

import android.view.View;

import app.ads.InterstitialHelper;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.AddCaption;
import com.example.funsolchatgpt.ui.AddCaption.ResetStatusBarAction;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddCaptionClickListener implements View.OnClickListener {
   public final int index;
   public final AddCaption caption;

   @Override
   public final void onClick(View view) {
      int index = this.index;
      AddCaption caption = this.caption;
      switch(index) {
         case 0: {
            Intrinsics.checkNotNullParameter(caption, "this$0");
            FragmentActivity activity = caption.getActivity();
            if (activity != null) {
               // The back stack is popped before the ad is requested, so navigation away is
               // already under way when the ad call starts.
               NavHostFragment.findNavController(caption).popBackStack();
               String adUnit = activity.getString(R.string.normal_interstitial);
               Intrinsics.checkNotNullExpressionValue(adUnit, "it.getString(R.string.normal_interstitial)");
               InterstitialHelper.showInterstitial(activity, adUnit, new ResetStatusBarAction(caption));
            } else {
               // Without an activity no ad is requested. The system bar colours are reset only
               // when isCustomPlatform is set, and then the screen is popped as in the branch
               // above.
               if (caption.isCustomPlatform) {
                  caption.setSystemBarColors(false);
               }

               NavHostFragment.findNavController(caption).popBackStack();
            }
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(caption, "this$0");
            // requireActivity throws IllegalStateException when the fragment is detached, whereas
            // case 0 checks getActivity for null and takes another path.
            FragmentActivity activity = caption.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            String adUnit = caption.getString(R.string.normal_interstitial);
            Intrinsics.checkNotNullExpressionValue(adUnit, "getString(R.string.normal_interstitial)");
            InterstitialHelper.showInterstitial(activity, adUnit, new SeriousToneSelector(caption));
            return;
         }
      }
   }

   public AddCaptionClickListener(AddCaption caption, int index) {
      this.index = index;
      this.caption = caption;
   }
}
