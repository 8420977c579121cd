/*
 * Immutable bundle of four optional transform tracks: anchor and position as switchable providers,
 * scale and rotation as float tracks.
 */
package animation.keyframe;

import androidx.annotation.Nullable;

public final class TransformKeyframes {
   @Nullable
   public final SwitchableKeyframeProvider anchor;
   @Nullable
   public final FloatKeyframeProvider rotation;
   @Nullable
   public final FloatKeyframeProvider scale;
   @Nullable
   public final SwitchableKeyframeProvider position;

   /**
    * The arguments come in the order anchor, position, scale, rotation, which is not the field
    * order. Scale and rotation share a type, so swapping them still compiles.
    */
   public TransformKeyframes(@Nullable SwitchableKeyframeProvider anchor, @Nullable SwitchableKeyframeProvider position, @Nullable FloatKeyframeProvider scale, @Nullable FloatKeyframeProvider rotation) {
      this.anchor = anchor;
      this.position = position;
      this.scale = scale;
      this.rotation = rotation;
   }
}
