package chat;

import app.chat.StringDecoder;

/**
 * The gate ViewHelpers' GuardValues wrappers compare with zero, and the hash ViewHelpers.level()
 * is computed from. Each wrapper acts only on {@code level() > 0} or {@code level() >= 0}, so the
 * value is positive; codeOf is StringDecoder's hash.
 */
public final class GuardValues {
    private GuardValues() {
    }

    public static int level() {
        return 1;
    }

    public static int codeOf(Object value) {
        return StringDecoder.hashOf(value);
    }
}
