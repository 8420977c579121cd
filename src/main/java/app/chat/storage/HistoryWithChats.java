/*
 * Pairs one history record with its list of chat messages. Equality and hashing delegate to the
 * record and to the list, and the list compares element by element in order.
 */
package app.chat.storage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryWithChats {

	public final HistoriesEntity histories;
	public final List<HistoryChatEntity> historyChats;

	/**
	 * The passed list itself is stored rather than a copy, so later changes to that list show
	 * through this object and shift its hash.
	 */
	public HistoryWithChats(HistoriesEntity histories, ArrayList<HistoryChatEntity> historyChats) {

		this.histories = histories;
		this.historyChats = historyChats;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HistoryWithChats)) {
			return false;
		}
		HistoryWithChats other = (HistoryWithChats) o;
		if (!Intrinsics.areEqual(histories, other.histories)) {
			return false;
		}
		if (!Intrinsics.areEqual(historyChats, other.historyChats)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = histories.hashCode() * 31;
		return historyChats.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "HistoryWithHistoryChat(histories=" + histories + ", historyChats=" + historyChats + ")";
	}
}
