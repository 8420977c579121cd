/*
 * Turns a Drawable resource into bytes by dispatching on its runtime type. A BitmapDrawable has
 * its Bitmap wrapped with bitmapPool through c4.e_2.b and passed to bitmapTranscoder. A g4.c_2
 * drawable goes to gifTranscoder, and anything else yields null.
 */
package image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import t3.h_2;

import v3.w_2;

public final class DrawableBytesTranscoder implements h4.e_2<Drawable, byte[]> {
   public final h4.e_2<g4.c_2, byte[]> gifTranscoder;
   public final w3.d_2 bitmapPool;
   public final h4.e_2<Bitmap, byte[]> bitmapTranscoder;

   public DrawableBytesTranscoder(@NonNull w3.d_2 bitmapPool, @NonNull h4.a_2 bitmapTranscoder, @NonNull h4.d_2 gifTranscoder) {
      this.bitmapPool = bitmapPool;
      this.bitmapTranscoder = bitmapTranscoder;
      this.gifTranscoder = gifTranscoder;
   }

   @Override
   @Nullable
   public final w_2<byte[]> a(@NonNull w_2<Drawable> resource, @NonNull h_2 options) {
      Drawable drawable = resource.get();
      if (drawable instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
         c4.e_2 bitmapResource = c4.e_2.b(bitmap, this.bitmapPool);
         return this.bitmapTranscoder.a(bitmapResource, options);
      } else {
         // The gifTranscoder branch passes the incoming resource on unchanged, only cast to its
         // type. A drawable of any other class returns null, so callers must handle a missing
         // result.
         return drawable instanceof g4.c_2 ? this.gifTranscoder.a((w_2<g4.c_2>)(w_2)resource, options) : null;
      }
   }
}
