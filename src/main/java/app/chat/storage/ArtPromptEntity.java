/*
 * Immutable value holder pairing an integer id with a non-null prompt text; equality, hashing and
 * the text form are all built from both fields.
 */
package app.chat.storage;

import kotlin.jvm.internal.Intrinsics;


public final class ArtPromptEntity {

	public final int promptId;
	public final String prompt;

	public ArtPromptEntity(int promptId, String prompt) {
		// Rejects a null prompt at construction, so hashCode can call prompt.hashCode() without a
		// guard.
		Intrinsics.checkNotNullParameter(prompt, "prompt");

		this.promptId = promptId;
		this.prompt = prompt;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ArtPromptEntity)) {
			return false;
		}
		ArtPromptEntity other = (ArtPromptEntity) o;
		if (promptId != other.promptId) {
			return false;
		}
		if (!Intrinsics.areEqual(prompt, other.prompt)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Id first, then prompt, with multiplier 31: id 2 and prompt "a" (hash 97) give 2*31 + 97
		// = 159.
		int result = Integer.hashCode(promptId) * 31;
		return prompt.hashCode() + result;
	}

	@Override
	public final String toString() {
		return new StringBuilder("ArtPromptTable(id=").append(promptId).append(", prompt=").append(prompt).append(')').toString();
	}
}
