/*
 * Wraps one object whose type depends on the constructor and serves two roles. As an
 * AnimatableValue it treats the object as a list of o3.a_2 keyframes; as an x7.c_2 it treats it as
 * another x7.c_2 and forwards zza to it. Each method casts value, so it works only when the
 * matching constructor supplied it; otherwise a ClassCastException follows.
 */
package animation.keyframe;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import java.util.LinkedHashSet;
import java.util.List;

public final class ValueHolder implements AnimatableValue, x7.c_2 {
   public final Object value;

   public ValueHolder() {
      this.value = new LinkedHashSet();
   }

   public ValueHolder(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
      this.value = new AppLovinAdView(sdk, size, context);
   }

   public ValueHolder(Object value) {
      this.value = value;
   }

   @Override
   public e3.a_2 createAnimation() {
      Object keyframes = this.value;
      // The first keyframe decides the type: c() true gives e3.k_2, and false gives e3.j_2. An
      // empty list throws IndexOutOfBoundsException at get(0).
      return (e3.a_2)(((o3.a_2)((List)keyframes).get(0)).c() ? new e3.k_2((List)keyframes) : new e3.j_2((List)keyframes));
   }

   @Override
   public List getKeyframes() {
      return (List)this.value;
   }

   @Override
   public boolean isStatic() {
      Object keyframes;
      Object first = keyframes = this.value;
      // Unlike BaseAnimatableValue, an empty list is not static here, because the size must be
      // exactly 1.
      return ((List)keyframes).size() == 1 && ((o3.a_2)((List)first).get(0)).c();
   }

   @Override
   public Object zza() {
      w7.f_2 result = (w7.f_2)((x7.c_2)this.value).zza();
      // A null from the wrapped provider becomes a NullPointerException instead of being returned.
      if (result == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return result;
      }
   }
}
