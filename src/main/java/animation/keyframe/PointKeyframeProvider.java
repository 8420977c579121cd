/*
 * PointF keyframes whose createAnimation wraps the inherited list in an e3.k_2. ValueHolder builds
 * the same type when its first keyframe's c() is true.
 */
package animation.keyframe;

import android.graphics.PointF;

import java.util.ArrayList;

public final class PointKeyframeProvider extends BaseAnimatableValue<PointF, PointF> {
   public PointKeyframeProvider(ArrayList keyframes) {
      super(keyframes);
   }

   @Override
   public final e3.a_2<PointF, PointF> createAnimation() {
      return new e3.k_2(this.keyframes);
   }
}
