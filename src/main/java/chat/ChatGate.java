package chat;

/**
 * The gate ActivityHelpers' ChatGate wrappers compare with zero. Each of them acts only on
 * {@code gateState() < 0} or {@code gateState() <= 0}, so the value is negative.
 */
public final class ChatGate {
    private ChatGate() {
    }

    public static int gateState() {
        return -1;
    }
}
