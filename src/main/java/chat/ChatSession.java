package chat;

/**
 * The type of MainFragment's chatSession field, which GatedHelpers.chatSessionOf reads. Nothing
 * else uses it, so it has no members.
 */
public class ChatSession {
}
