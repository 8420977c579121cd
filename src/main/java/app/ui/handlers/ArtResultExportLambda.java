/*
 * Callback that receives an ArtImage and opens the image viewer for it. It packs the image url,
 * the fragment's prompt and the explicit flag into a Bundle under the keys img, prompt and
 * isExplicit, then navigates from the art result screen. It always returns Unit.
 */
package app.ui.handlers;

import android.os.Bundle;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import art.ArtImage;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtResultFragment;

public final class ArtResultExportLambda extends Lambda implements Function1 {
   public final ArtResultFragment fragment;

   @Override
   public final Object invoke(Object value) {
      ArtImage art = (ArtImage)value;
      Intrinsics.checkNotNullParameter(art, "it");
      Bundle bundle = new Bundle();
      bundle.putString("img", art.url);
      ArtResultFragment fragment = this.fragment;
      bundle.putString("prompt", fragment.prompt);
      bundle.putBoolean("isExplicit", art.explicit);
      NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
      boolean onResultScreen;
      // Navigation happens only while artResultFragment is the current destination. A null
      // destination or any other id skips it, and the Bundle is discarded.
      if (destination != null && destination.getId() == R.id.artResultFragment) {
         onResultScreen = true;
      } else {
         onResultScreen = false;
      }

      if (onResultScreen) {
         NavHostFragment.findNavController(fragment).navigate(R.id.action_artResultFragment_to_viewImageFragment, bundle, null);
      }

      return Unit.INSTANCE;
   }

   public ArtResultExportLambda(ArtResultFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
