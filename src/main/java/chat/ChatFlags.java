package chat;

/**
 * The gate ViewHelpers' ChatFlags wrappers compare with zero. Each of them acts only on
 * {@code level() < 0} or {@code level() <= 0}, so the value is negative.
 */
public final class ChatFlags {
    private ChatFlags() {
    }

    public static int level() {
        return -1;
    }
}
