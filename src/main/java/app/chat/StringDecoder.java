/*
 * Static helpers that turn a slice of a short array into a String by XOR-ing each element with a
 * mask, and that return hash values; hash and decodeKey forward to hashOf, while guardValue and
 * decoderState forward to hashConstant.
 */
package app.chat;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int seed;

    static {
        StringDecoder.seed = -25;
    }

    /**
     * Class.forName loads and initializes the class, and throws ClassNotFoundException if the name
     * is unknown.
     */
    public static Class<?> loadClass(final String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    /**
     * Reads data[offset] through data[offset+length-1], XORs each with mask and keeps the low 16
     * bits as a char; for example, 0x41 ^ 0x01 gives 0x40, which is '@'. A length of 0 gives an
     * empty string, and a slice past the array's end throws.
     */
    public static String decodeChars(final short[] data, final int offset, final int length, final int mask) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Gives the same result as decodeChars; srcIndex is recomputed from i after each step, so it
     * always equals offset + i.
     */
    public static String decodeCharsCopy(final short[] buffer, final int offset, final int count, final int xorKey) {
        final char[] result = new char[count];
        for (int i = 0, srcIndex = offset + i; i < count; ++i, srcIndex = offset + i) {
            final short shortVal = buffer[srcIndex];
            final int decoded = shortVal ^ xorKey;
            result[i] = (char) decoded;
        }
        return new String(result);
    }

    public static String decodeHex(final String input) {
        String hexOutput = "";
        int firstByte = 0;
        String xorStream = "";
        for (int i = 0; i < 15; ++i) {
            final String hexDigit = Integer.toHexString(i);
            hexOutput = hexOutput + hexDigit;
            int randomDigit = i ^ (int) (Math.random() * 10.0);
            xorStream = xorStream + randomDigit;
        }
        final ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int j = 0; j < input.length(); j += 2) {
            final int high = hexOutput.indexOf(input.charAt(j));
            final int low = hexOutput.indexOf(input.charAt(j + 1));
            final int combined = high << 4 | low;
            bos.write(combined);
        }
        byte[] bytes = bos.toByteArray();
        int currentByte = bytes.length;
        int xorLen = xorStream.length();
        while (currentByte > 0) {
            bytes[-1] ^= xorStream.charAt(-1 % xorLen);
        }
        for (; firstByte < bytes.length; firstByte = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int hashOf(final Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static int hashConstant() {
        // String.hashCode is fixed by the Java specification, so this returns the same value on
        // every call and every run.
        return 0xDC73 ^ StringDecoder.hashOf("\u06e4\u06e2");
    }

    /*
     * The names other helpers call these by (ActivityHelpers, GatedHelpers, GuardValues): the same
     * hash, and the same guard value.
     */
    public static int hash(final Object obj) {
        return hashOf(obj);
    }

    public static int decodeKey(final Object obj) {
        return hashOf(obj);
    }

    public static int guardValue() {
        return hashConstant();
    }

    public static int decoderState() {
        return hashConstant();
    }

}
