/*
 * Integer keyframes whose createAnimation wraps the inherited list in an e3.f_2; isStatic and
 * toString come from BaseAnimatableValue.
 */
package animation.keyframe;

import java.util.List;

public final class IntegerKeyframeProvider extends BaseAnimatableValue<Integer, Integer> {
   public IntegerKeyframeProvider(List<o3.a_2<Integer>> keyframes) {
      super(keyframes);
   }

   @Override
   public final e3.a_2<Integer, Integer> createAnimation() {
      return new e3.f_2(this.keyframes);
   }
}
