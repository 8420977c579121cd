package app.ui.handlers;

import android.os.Bundle;

import app.art.model.ArtImage;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtResultFragment;

public final class ArtResultExportLambda extends sc.k_2 implements rc.l_2 {
   public final ArtResultFragment fragment;

   /**
    * Navigates only while the current destination is the result screen. A late or repeated
    * callback just returns.
    */
   @Override
   public final Object invoke(Object value) {
      ArtImage art = (ArtImage)value;
      sc.j_2.f(art, "it");
      Bundle bundle = new Bundle();
      bundle.putString("img", art.image);
      ArtResultFragment fragment = this.fragment;
      bundle.putString("prompt", fragment.prompt);
      bundle.putBoolean("isExplicit", art.explicit);
      m1.t_2 destination = w7.d_2.h(fragment).e();
      boolean onResultScreen;
      // A null current destination counts as not being on the result screen.
      if (destination != null && destination.i == R.id.artResultFragment) {
         onResultScreen = true;
      } else {
         onResultScreen = false;
      }

      if (onResultScreen) {
         w7.d_2.h(fragment).i(R.id.action_artResultFragment_to_viewImageFragment, bundle, null);
      }

      return fc.u_2.a;
   }

   public ArtResultExportLambda(ArtResultFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
