package app.ui.handlers;

import android.view.View;

import app.ads.InterstitialHelper;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.AddCaption;
import com.example.funsolchatgpt.ui.AddCaption.ResetStatusBarAction;

public final class AddCaptionClickListener implements View.OnClickListener {
   public final int index;
   public final AddCaption caption;

   @Override
   public final void onClick(View view) {
      int index = this.index;
      AddCaption caption = this.caption;
      // Index 0 shows an interstitial before ResetStatusBarAction when an activity exists.
      // Otherwise it may restore bar colors directly. Other indexes show an interstitial, then run
      // SeriousToneSelector.
      switch(index) {
         case 0: {
            int zero = AddCaption.ZERO;
            sc.j_2.f(caption, "this$0");
            androidx.fragment.app.r activity = caption.getActivity();
            if (activity != null) {
               // The call is made in both branches.
               w7.d_2.h(caption).k();
               String adUnit = activity.getString(R.string.normal_interstitial);
               sc.j_2.e(adUnit, "it.getString(R.string.normal_interstitial)");
               InterstitialHelper.showInterstitial(activity, adUnit, new ResetStatusBarAction(caption));
            } else {
               // Without an activity no interstitial runs, so the colors are reset here instead.
               if (caption.isCustomPlatform) {
                  caption.setSystemBarColors(false);
               }

               w7.d_2.h(caption).k();
            }
            return;
         }
         default: {
            int zero = AddCaption.ZERO;
            sc.j_2.f(caption, "this$0");
            // Throws IllegalStateException when detached, unlike the null-checked path in case 0.
            androidx.fragment.app.r activity = caption.requireActivity();
            sc.j_2.e(activity, "requireActivity()");
            String adUnit = caption.getString(R.string.normal_interstitial);
            sc.j_2.e(adUnit, "getString(R.string.normal_interstitial)");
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
