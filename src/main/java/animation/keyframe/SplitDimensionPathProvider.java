/*
 * Builds a PointF path from two separate float tracks, one for x and one for y, rather than from a
 * keyframe list of its own.
 */
package animation.keyframe;

import android.graphics.PointF;

import e3.n_2;

import java.util.List;

public final class SplitDimensionPathProvider implements AnimatableValue<PointF, PointF> {
   public final FloatKeyframeProvider xAnimatable;
   public final FloatKeyframeProvider yAnimatable;

   public SplitDimensionPathProvider(FloatKeyframeProvider xAnimatable, FloatKeyframeProvider yAnimatable) {
      this.xAnimatable = xAnimatable;
      this.yAnimatable = yAnimatable;
   }

   @Override
   public final e3.a_2<PointF, PointF> createAnimation() {
      e3.a_2<Float, Float> xAnimation = this.xAnimatable.createAnimation();
      e3.a_2<Float, Float> yAnimation = this.yAnimatable.createAnimation();
      // The casts hold because FloatKeyframeProvider.createAnimation returns an e3.d_2. Each call
      // builds fresh x and y animations.
      return new n_2((e3.d_2)xAnimation, (e3.d_2)yAnimation);
   }

   @Override
   public final List<o3.a_2<PointF>> getKeyframes() {
      // There is no combined PointF keyframe list, so callers must use createAnimation or isStatic
      // instead.
      throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
   }

   @Override
   public final boolean isStatic() {
      // The path is static only when both tracks are static; a single moving axis makes the whole
      // path non-static.
      return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
   }
}
