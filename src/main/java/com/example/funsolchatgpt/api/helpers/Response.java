/*
 * The three states a network call can report: succeeded, failed, or still running.
 */
package com.example.funsolchatgpt.api.helpers;

import androidx.annotation.Keep;

@Keep
public enum Response {
    SUCCESS, ERROR, LOADING
}
