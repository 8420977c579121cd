/*
 * Immutable single chat message holding a numeric id, its text, a flag for which side sent it and
 * a user id. All four take part in equality and hashing.
 */
package app.chat.storage;


import kotlin.jvm.internal.Intrinsics;


public final class HistoryChatEntity {

	public final long chatId;
	public final String message;
	public final boolean isSender;
	public final String userId;

	/**
	 * This shorter form fixes chatId at 0 and reorders the arguments for the full constructor, so
	 * two messages built this way with the same text, side and user are equal.
	 */
	public HistoryChatEntity(String message, boolean fromSender, String userId) {
		this(message, userId, 0L, fromSender);
	}

	/**
	 * Message and userId must be non-null; chatId and isSender accept any value.
	 */
	public HistoryChatEntity(String message, String userId, long chatId, boolean isSender) {
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(userId, "userId");
		this.chatId = chatId;
		this.message = message;
		this.isSender = isSender;
		this.userId = userId;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HistoryChatEntity)) {
			return false;
		}
		HistoryChatEntity other = (HistoryChatEntity) o;
		if (chatId != other.chatId) {
			return false;
		}
		if (!Intrinsics.areEqual(message, other.message)) {
			return false;
		}
		if (isSender != other.isSender) {
			return false;
		}
		if (!Intrinsics.areEqual(userId, other.userId)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = Long.hashCode(chatId) * 31;
		int withMessage = (result + message.hashCode()) * 31;
		// The flag enters the hash as 1 or 0: with chatId 0 and sender true, the hash is
		// userIdHash + (messageHash*31 + 1)*31.
		int sender = isSender ? 1 : 0;
		int withSender = (withMessage + sender) * 31;
		return userId.hashCode() + withSender;
	}

	@Override
	public final String toString() {
		return new StringBuilder("HistoryChat(id=").append(chatId).append(", message=").append(message)
				.append(", isSender=").append(isSender).append(", userId=").append(userId).append(')').toString();
	}
}
