/*
 * Declares how a keyframed value exposes its keyframes, reports whether it is static and builds an
 * e3.a_2 animation.
 */
package animation.keyframe;

import java.util.List;

public interface AnimatableValue<K, A> {
   e3.a_2<K, A> createAnimation();

   List<o3.a_2<K>> getKeyframes();

   boolean isStatic();
}
