/*
 * Immutable record of one chat history: an id, the first message from each side, a character and
 * an optional friend. All five values take part in equality, hashing and the text form, and only
 * friend may be null.
 */
package app.chat.storage;


import kotlin.jvm.internal.Intrinsics;


public final class HistoriesEntity {

	public final String historyId;
	public final String character;
	public final String senderFirstMessage;
	public final String receiverFirstMessage;
	public final String friend;

	/**
	 * Arguments come as id, sender message, receiver message, character, friend, which differs
	 * from the field declaration order, so callers must follow this signature; friend is the one
	 * value left unchecked.
	 */
	public HistoriesEntity(String historyId, String senderFirstMessage, String receiverFirstMessage, String character, String friend) {
		// The failure label for historyId is "id", not the field name.
		Intrinsics.checkNotNullParameter(historyId, "id");
		Intrinsics.checkNotNullParameter(senderFirstMessage, "senderFirstMessage");
		Intrinsics.checkNotNullParameter(receiverFirstMessage, "receiverFirstMessage");
		Intrinsics.checkNotNullParameter(character, "character");
		this.historyId = historyId;
		this.senderFirstMessage = senderFirstMessage;
		this.receiverFirstMessage = receiverFirstMessage;
		this.character = character;
		this.friend = friend;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HistoriesEntity)) {
			return false;
		}
		HistoriesEntity other = (HistoriesEntity) o;
		// areEqual is null-safe, which matters for friend: two records with null friends compare
		// equal on that field.
		if (!Intrinsics.areEqual(historyId, other.historyId)) {
			return false;
		}
		if (!Intrinsics.areEqual(senderFirstMessage, other.senderFirstMessage)) {
			return false;
		}
		if (!Intrinsics.areEqual(receiverFirstMessage, other.receiverFirstMessage)) {
			return false;
		}
		if (!Intrinsics.areEqual(character, other.character)) {
			return false;
		}
		if (!Intrinsics.areEqual(friend, other.friend)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the fields left to right with multiplier 31 (id, sender, receiver, character,
		// friend); a null friend adds 0 in the last step instead of throwing.
		int result = historyId.hashCode() * 31;
		int withSender = (result + senderFirstMessage.hashCode()) * 31;
		int withReceiver = (withSender + receiverFirstMessage.hashCode()) * 31;
		int withCharacter = (withReceiver + character.hashCode()) * 31;
		return withCharacter + (friend == null ? 0 : friend.hashCode());
	}

	@Override
	public final String toString() {
		return new StringBuilder("Histories(id=").append(historyId).append(", senderFirstMessage=").append(senderFirstMessage)
				.append(", receiverFirstMessage=").append(receiverFirstMessage).append(", character=").append(character).append(", friend=").append(friend).append(')').toString();
	}
}
