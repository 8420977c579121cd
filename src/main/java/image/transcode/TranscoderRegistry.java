/*
 * Keeps registered from-to class pairs, each with its transcoder, and answers which target classes
 * a resource class can be turned into for a requested class.
 */
package image.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TranscoderRegistry {
   public final ArrayList transcoders = new ArrayList();

   @NonNull
   public final synchronized ArrayList getTranscoders(@NonNull Class resourceClass, @NonNull Class transcodeClass) {
      ArrayList result = new ArrayList();
      if (transcodeClass.isAssignableFrom(resourceClass)) {
         result.add(transcodeClass);
         return result;
      } else {
         for (TranscoderRegistry.TranscoderEntry entry : (ArrayList<TranscoderRegistry.TranscoderEntry>)this.transcoders) {
            boolean matches = entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass);
            if (matches && !result.contains(entry.toClass)) {
               result.add(entry.toClass);
            }
         }

         return result;
      }
   }

   public static final class TranscoderEntry<Z, R> {
      public final Class<Z> fromClass;
      public final Class<R> toClass;
      public final h4.e_2<Z, R> transcoder;

      public TranscoderEntry(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass, @NonNull h4.e_2<Z, R> transcoder) {
         this.fromClass = fromClass;
         this.toClass = toClass;
         this.transcoder = transcoder;
      }
   }
}
