/*
 * Keyframes of o3.d_2 values whose createAnimation wraps the inherited list in an e3.l_2; isStatic
 * and toString come from BaseAnimatableValue.
 */
package animation.keyframe;

import java.util.ArrayList;

public final class ShapeKeyframeProvider extends BaseAnimatableValue<o3.d_2, o3.d_2> {
   public ShapeKeyframeProvider(ArrayList keyframes) {
      super(keyframes);
   }

   @Override
   public final e3.a_2<o3.d_2, o3.d_2> createAnimation() {
      return new e3.l_2(this.keyframes);
   }
}
