/*
 * Raw-typed keyframe list whose createAnimation picks one of two animation types by kind.
 * TransformKeyframes uses it for anchor and position.
 */
package animation.keyframe;

import e3.m_2;

import java.util.ArrayList;
import java.util.List;

public final class SwitchableKeyframeProvider extends BaseAnimatableValue {
   // Selects which animation type createAnimation builds.
   public final int kind;

   public SwitchableKeyframeProvider(ArrayList keyframes, int kind) {
      super(keyframes);
      this.kind = kind;
   }

   @Override
   public final e3.a_2 createAnimation() {
      int kind = this.kind;
      List keyframes = this.keyframes;
      // Kind 0 yields e3.b_2; any other value, such as 1, yields m_2.
      switch(kind) {
         case 0:
            return new e3.b_2(keyframes);
         default:
            return new m_2(keyframes);
      }
   }
}
