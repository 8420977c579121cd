/*
 * Wraps a non-null byte array as a resource whose reported size is the array length and whose
 * recycle step does nothing. The array stays reachable for as long as the wrapper does.
 */
package app.data.buffer;

import androidx.annotation.NonNull;

import o4.Preconditions;

import v3.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] byteArray) {
        Preconditions.checkNotNull(byteArray);
        bytes = byteArray;
    }

    @Override
    public final void recycle() {

    }

    @NonNull
    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public final Object get() {
        return bytes;
    }

    @Override
    public final int getSize() {
        // The size is the byte count of the wrapped array, for example 1024 for a 1024-element
        // array.
        return bytes.length;
    }
}
