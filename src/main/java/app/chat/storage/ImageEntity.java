/*
 * Immutable image record holding an integer id, prompt text, a path and a timestamp string, with
 * value equality and hashing over all four fields.
 */
package app.chat.storage;


import kotlin.jvm.internal.Intrinsics;


public final class ImageEntity {
	public final int imageId;
	public final String prompt;
	public final String path;
	public final String timestamp;

	/**
	 * Prompt, path and timestamp must be non-null; the checks run before any field is assigned.
	 */
	public ImageEntity(int imageId, String prompt, final String path, final String timestamp) {
		Intrinsics.checkNotNullParameter(prompt, "prompt");
		Intrinsics.checkNotNullParameter(path, "path");
		Intrinsics.checkNotNullParameter(timestamp, "timestamp");

		this.imageId = imageId;
		this.prompt = prompt;
		this.path = path;
		this.timestamp = timestamp;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ImageEntity)) {
			return false;
		}
		ImageEntity other = (ImageEntity) o;
		if (imageId != other.imageId) {
			return false;
		}
		if (!Intrinsics.areEqual(prompt, other.prompt)) {
			return false;
		}
		if (!Intrinsics.areEqual(path, other.path)) {
			return false;
		}
		if (!Intrinsics.areEqual(timestamp, other.timestamp)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds id, prompt, path and timestamp in that fixed order with multiplier 31, so the same
		// strings placed in different fields usually hash differently.
		int result = Integer.hashCode(imageId) * 31;
		int withPrompt = (result + prompt.hashCode()) * 31;
		int withPath = (withPrompt + path.hashCode()) * 31;
		return timestamp.hashCode() + withPath;
	}

	@Override
	public final String toString() {
		return new StringBuilder("ImageTable(id=").append(imageId).append(", prompt=").append(prompt).append(", path=")
				.append(path).append(", timestamp=").append(timestamp).append(')').toString();
	}
}
