package app.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers ChatUtils calls by this name: the table decoder, a guard, a few platform calls, and the
 * getters of hidden names. The decoder is StringDecoder's and the hash is StringDecoder's. The
 * guard is negative, because every ChatUtils branch gated on it (obtainStringTable, copyRange,
 * checkNotNullObject) acts only on {@code < 0} or {@code <= 0}.
 * <p>
 * The name getters (the friend and Santa keys, the link, the key algorithm and the two expression
 * names) stand for hidden values that no file in the tree holds; they return null, so
 * friendDrawable and personDrawable give the fallback avatar for those ids and openLink opens
 * nothing.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String decode(short[] data, int offset, int length, int mask) {
        return StringDecoder.decodeChars(data, offset, length, mask);
    }

    public static int guardValue() {
        return -1;
    }

    public static int hashOf(Object value) {
        return StringDecoder.hashOf(value);
    }

    public static Object getSystemService(Object context, Object name) {
        return ((Context) context).getSystemService((String) name);
    }

    public static String asString(Object builder) {
        return ((StringBuilder) builder).toString();
    }

    public static Intent setData(Object intent, Object uri) {
        return ((Intent) intent).setData((Uri) uri);
    }

    public static void printStackTrace(Object exception) {
        ((Exception) exception).printStackTrace();
    }

    public static String decodedBytesName() {
        return null;
    }

    public static String paddedKeyName() {
        return null;
    }

    public static String keyAlgorithm() {
        return null;
    }

    public static String url() {
        return null;
    }

    public static String friendFourKey() {
        return null;
    }

    public static String friendSevenKey() {
        return null;
    }

    public static String friendEightKey() {
        return null;
    }

    public static String santaKey() {
        return null;
    }
}
