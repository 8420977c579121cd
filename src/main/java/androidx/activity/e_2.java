/*
 * Holds small static helpers for layout inflation, string assembly, layout rules and status
 * labels, plus a task-completion listener that only checks its argument is non-null. The helpers
 * share no state; each one works on only the arguments passed to it.
 */
package androidx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 implements OnCompleteListener {

   /**
    * Uses viewGroup only for its Context; the view is inflated into root, and attachToRoot decides
    * whether it is added there.
    */
   public static View a(ViewGroup viewGroup, int resId, ViewGroup root, boolean attachToRoot) {
       return LayoutInflater.from(viewGroup.getContext()).inflate(resId, root, attachToRoot);
   }
   
   /**
    * Appends in place, so the caller's builder is changed; negative values print as two's
    * complement, for example -1 gives "ffffffff".
    */
   public static String b(int hexValue, StringBuilder sb) {
       sb.append(Integer.toHexString(hexValue));
       return sb.toString();
   }
   
   /**
    * first is null-checked with second as the message, then the resource string is null-checked
    * with third, so an NPE names whichever expression was null.
    */
   public static String c(String first, String second, Fragment fragment, int resId, String third) {
       Intrinsics.checkNotNullExpressionValue(first, second);
       String result = fragment.getString(resId);
       Intrinsics.checkNotNullExpressionValue(result, third);
       return result;
   }
   
   public static String d(String a, String b, String c) {
       return a + b + c;
   }
   
   public static String e(StringBuilder sb, String a, String b) {
       sb.append(a);
       sb.append(b);
       return sb.toString();
   }

   public static String f(StringBuilder sb, String a, String b, String c) {
       sb.append(a);
       sb.append(b);
       sb.append(c);
       return sb.toString();
   }

   /**
    * g("a", 1, "b", 2, "c") builds "a1b2c"; the builder is returned so callers can keep appending.
    */
   public static StringBuilder g(String a, int b, String c, int d, String e) {
       return new StringBuilder(a).append(b).append(c).append(d).append(e);
   }

   public static StringBuilder h(String a, String b, String c, String d, String e) {
       return new StringBuilder(a).append(b).append(c).append(d).append(e);
   }

   public static void i(Object value) {
       throw null;
   }

   /**
    * The rule anchor id is the hash of the suffix from startIndex, for example "id/title" with 3
    * uses "title".hashCode(); the index must not exceed the text length.
    */
   public static void j(String text, int startIndex, RelativeLayout.LayoutParams layoutParams, int rule) {
       layoutParams.addRule(rule, text.substring(startIndex).hashCode());
   }



   public static String m(int value) {
       // Maps 1 to "OK", 2 to "BAD_CONFIG", 3 to "AUTH_ERROR", and any other value to the literal
       // text "null".
       return value != 1 ? (value != 2 ? (value != 3 ? "null" : "AUTH_ERROR") : "BAD_CONFIG") : "OK";
   }

   public static String n(int action) {
       // Maps 1, 2 and 3 to action names, and anything else to the literal text "null", not a null
       // reference.
       return action != 1 ? (action != 2 ? (action != 3 ? "null" : "DECODE_DATA") : "SWITCH_TO_SOURCE_SERVICE") : "INITIALIZE";
   }
    

    
    @Override
    public void onComplete(final Task task) {
        // Throws only when task is null; a finished task's outcome is never read.
        Intrinsics.checkNotNullParameter(task, "it");
    }
}
