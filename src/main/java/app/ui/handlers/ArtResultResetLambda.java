package app.ui.handlers;

import com.example.funsolchatgpt.ui.ArtResultFragment;

public final class ArtResultResetLambda extends sc.k_2 implements rc.p_2 {
   public final ArtResultFragment fragment;

   /**
    * Both arguments are cast but unused. A wrong type or null still throws before loading is
    * cleared.
    */
   @Override
   public final Object j(Object first, Object second) {
      ((Boolean)first).booleanValue();
      ((Number)second).intValue();
      this.fragment.loading = false;
      return fc.u_2.a;
   }

   public ArtResultResetLambda(ArtResultFragment fragment) {
      super(2);
      this.fragment = fragment;
   }
}
