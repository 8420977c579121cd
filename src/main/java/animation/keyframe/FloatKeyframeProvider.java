/*
 * Float keyframes whose createAnimation wraps the inherited list in an e3.d_2;
 * SplitDimensionPathProvider depends on that concrete type when it casts.
 */
package animation.keyframe;

import java.util.ArrayList;

public final class FloatKeyframeProvider extends BaseAnimatableValue<Float, Float> {
   public FloatKeyframeProvider(ArrayList keyframes) {
      super(keyframes);
   }

   @Override
   public final e3.a_2<Float, Float> createAnimation() {
      return new e3.d_2(this.keyframes);
   }
}
