package chat;

/**
 * The gate GatedHelpers' ChatGuards wrappers compare with zero. Each of them acts only on
 * {@code guardValue() < 0} or {@code guardValue() <= 0}, so the value is negative.
 */
public final class ChatGuards {
    private ChatGuards() {
    }

    public static int guardValue() {
        return -1;
    }
}
