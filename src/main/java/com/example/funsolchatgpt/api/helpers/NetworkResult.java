/*
 * Abstract carrier of a response payload and a message; subclasses choose the state, and the two
 * getters expose the values set at construction.
 */
package com.example.funsolchatgpt.api.helpers;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class NetworkResult<T> {
    private final T data;
    private final String message;


    private NetworkResult(T t, String str) {
        this.data = t;
        this.message = str;
    }

    public NetworkResult(Object obj, String str, int i, DefaultConstructorMarker marker) {
        // Bit 1 of the mask drops obj and bit 2 drops str. For example, mask 1 with (x, err) keeps
        // only the message err, and mask 3 nulls both.
        this((i & 1) != 0 ? null : obj, (i & 2) != 0 ? null : str, null);
    }

    @SuppressWarnings("unchecked")
    public NetworkResult(Object obj, String str, DefaultConstructorMarker marker) {
        this((T) obj, str);
    }

    public final T getData() {

        return this.data;
    }


    public final String getMessage() {
        return this.message;
    }
}
