/*
 * Raw-typed keyframe list whose createAnimation picks one of two animation types by kind.
 */
package animation.keyframe;

import e3.p_2;

import java.util.ArrayList;
import java.util.List;

public final class ModeKeyframeProvider extends BaseAnimatableValue {
   // Selects which animation type createAnimation builds.
   public final int kind;

   public ModeKeyframeProvider(ArrayList keyframes, int kind) {
      super(keyframes);
      this.kind = kind;
   }

   @Override
   public final e3.a_2 createAnimation() {
      int kind = this.kind;
      List keyframes = this.keyframes;
      // Only kind 0 gives e3.e_2. Every other value, such as 1 or -1, falls through to p_2.
      switch(kind) {
         case 0:
            return new e3.e_2(keyframes);
         default:
            return new p_2(keyframes);
      }
   }
}
