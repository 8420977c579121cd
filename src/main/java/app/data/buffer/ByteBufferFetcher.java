/*
 * Lets Glide reread ByteBuffer data from its start. Each rewind resets the held buffer's position
 * to zero and returns that same buffer, and the nested factory creates one rewinder per ByteBuffer
 * data object.
 */
package app.data.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder {

	public final ByteBuffer buffer;

	public ByteBufferFetcher(ByteBuffer byteBuffer) {
		buffer = byteBuffer;
	}

	@NonNull
	@Override
	public final Object rewindAndGet() throws IOException {
		final ByteBuffer byteBuffer = buffer;
		((Buffer) byteBuffer).position(0);
		return byteBuffer;
	}

	@Override
	public final void cleanup() {

	}

	public static final class ByteBufferFactory implements DataRewinder.Factory {

		@NonNull
		@Override
		public final DataRewinder build(Object data) {
			// The cast assumes the data is a ByteBuffer, which matches the type getDataClass
			// declares.
			return new ByteBufferFetcher((ByteBuffer) data);
		}

		@NonNull
		@Override
		public final Class<ByteBuffer> getDataClass() {
			return ByteBuffer.class;
		}
	}
}
