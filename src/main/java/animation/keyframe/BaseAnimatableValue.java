/*
 * Shared base for list-backed keyframed values. It holds the keyframe list, answers getKeyframes
 * and isStatic from it, and prints it, leaving createAnimation to subclasses.
 */
package animation.keyframe;

import java.util.Arrays;
import java.util.List;

public abstract class BaseAnimatableValue<V, O> implements AnimatableValue<V, O> {
   public final List<o3.a_2<V>> keyframes;

   public BaseAnimatableValue(List<o3.a_2<V>> keyframes) {
      this.keyframes = keyframes;
   }

   @Override
   public final List<o3.a_2<V>> getKeyframes() {
      return this.keyframes;
   }

   @Override
   public final boolean isStatic() {
      List keyframes = this.keyframes;
      boolean result;
      // The value is static when there are no keyframes, or exactly one whose c() is true. For
      // example, zero keyframes give true, one keyframe with c() false gives false, and two
      // keyframes give false.
      if (keyframes.isEmpty() || keyframes.size() == 1 && ((o3.a_2)keyframes.get(0)).c()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      List keyframes = this.keyframes;
      // With no keyframes the result is an empty string; otherwise two keyframes print as
      // values=[k1, k2], using each keyframe's toString.
      if (!keyframes.isEmpty()) {
         builder.append("values=");
         builder.append(Arrays.toString(keyframes.toArray()));
      }

      return builder.toString();
   }
}
