/*
 * Transcoder that returns the very resource it receives, for cases where no conversion is needed.
 */
package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import t3.h_2;

import v3.w_2;

public final class IdentityTranscoder<Z> implements h4.e_2<Z, Z> {
   /**
    * One shared instance serves every type, since the transcoder holds no state.
    */
   public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

   @Override
   @Nullable
   public final w_2<Z> a(@NonNull w_2<Z> resource, @NonNull h_2 options) {
      return resource;
   }
}
