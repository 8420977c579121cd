/*
 * Two-argument callback bound to an ArtResultFragment that clears its loading flag.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.ArtResultFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArtResultResetLambda extends Lambda implements Function2 {
   public final ArtResultFragment fragment;

   @Override
   public final Object invoke(Object first, Object second) {
      ((Boolean)first).booleanValue();
      ((Number)second).intValue();
      // Both arguments are unboxed above, so a null or wrongly typed argument throws; their values
      // do not change the outcome.
      this.fragment.loading = false;
      return Unit.INSTANCE;
   }

   public ArtResultResetLambda(ArtResultFragment fragment) {
      super(2);
      this.fragment = fragment;
   }
}
