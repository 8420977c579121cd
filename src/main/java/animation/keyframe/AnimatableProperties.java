/*
 * Groups up to nine optional animatable values into one immutable object: one holder, one point
 * path, one shape, one integer track and five float tracks. Any of them may be null, and the
 * no-argument constructor leaves every one of them null.
 */
package animation.keyframe;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import b3.b0;

public final class AnimatableProperties implements i3.c_2 {
   @Nullable
   public final ValueHolder startValue;
   @Nullable
   public final FloatKeyframeProvider widthValue;
   @Nullable
   public final FloatKeyframeProvider yValue;
   @Nullable
   public final FloatKeyframeProvider heightValue;
   @Nullable
   public final AnimatableValue<PointF, PointF> pathValue;
   @Nullable
   public final FloatKeyframeProvider opacityValue;
   @Nullable
   public final IntegerKeyframeProvider integerValue;
   @Nullable
   public final ShapeKeyframeProvider shapeValue;
   @Nullable
   public final FloatKeyframeProvider xValue;

   public AnimatableProperties() {
      // The typed nulls pick the nine-argument constructor.
      this((ValueHolder)null, (AnimatableValue<PointF, PointF>)null, (ShapeKeyframeProvider)null, (FloatKeyframeProvider)null, (IntegerKeyframeProvider)null, (FloatKeyframeProvider)null, (FloatKeyframeProvider)null, (FloatKeyframeProvider)null, (FloatKeyframeProvider)null);
   }

   /**
    * The argument order differs from the field order: holder, path, shape, opacity, integer, x, y,
    * width, height. Several neighbouring parameters share the FloatKeyframeProvider type, so
    * passing them in the wrong order still compiles.
    */
   public AnimatableProperties(@Nullable ValueHolder startValue, @Nullable AnimatableValue<PointF, PointF> pathValue, @Nullable ShapeKeyframeProvider shapeValue, @Nullable FloatKeyframeProvider opacityValue, @Nullable IntegerKeyframeProvider integerValue, @Nullable FloatKeyframeProvider xValue, @Nullable FloatKeyframeProvider yValue, @Nullable FloatKeyframeProvider widthValue, @Nullable FloatKeyframeProvider heightValue) {
      this.startValue = startValue;
      this.pathValue = pathValue;
      this.shapeValue = shapeValue;
      this.opacityValue = opacityValue;
      this.integerValue = integerValue;
      this.xValue = xValue;
      this.yValue = yValue;
      this.widthValue = widthValue;
      this.heightValue = heightValue;
   }

   @Override
   @Nullable
   public final d3.c_2 a(b0 drawable, j3.b_2 layer) {
      // No object is built from the stored values here; every drawable and layer gets null.
      return null;
   }
}
