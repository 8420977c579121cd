package model

/**
 * One row of a chat. text is the message, finishReason the API's finish reason ("stop",
 * "length"; "-1" with text "-1" marks the pending-reply row). isUser picks the side: true for the
 * user's own message, false for a reply. isTyping marks a reply the adapter still types out.
 */
data class ChatMessage(
    @JvmField var text: String?,
    @JvmField var finishReason: String?,
    @JvmField var isUser: Boolean,
    @JvmField var isTyping: Boolean
)
