/*
 * Retrofit declaration of three chat API calls, written as Kotlin suspend functions seen from
 * Java. Each takes a trailing Continuation and returns Object, and the caller supplies the full
 * Authorization header value.
 */
package com.example.funsolchatgpt.api.retrofit;

import androidx.annotation.Keep;

import com.example.funsolchatgpt.api.model.CaptionRequest;
import com.example.funsolchatgpt.api.model.ChatGptData;
import com.example.funsolchatgpt.api.model.ChatGptRequest;
import com.example.funsolchatgpt.api.model.ImageGptData;
import com.example.funsolchatgpt.api.model.ImageGptRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

@Keep
public interface RetrofitServiceChatGpt {

    /**
     * The path is relative to the Retrofit base URL.
     */
    @POST("completions")
    Object getCaption(@Header("Authorization") String str, @Body CaptionRequest captionRequest, Continuation<? super ChatGptData> continuation);

    @Headers({"Content-Type: application/json"})
    @POST
    Object getChat(@Url String str, @Header("Authorization") String str2, @Body ChatGptRequest chatGptRequest, Continuation<? super ChatGptData> continuation);

    /**
     * Delivers ImageGptData through the continuation.
     */
    @POST("images/generations")
    Object getImageUrl(@Header("Authorization") String str, @Body ImageGptRequest imageGptRequest, Continuation<? super ImageGptData> continuation);
}
