package com.example.funsolchatgpt.api.retrofit;

import androidx.annotation.Keep;

import com.example.funsolchatgpt.api.model.CaptionRequest;
import com.example.funsolchatgpt.api.model.ChatGptData;
import com.example.funsolchatgpt.api.model.ChatGptRequest;
import com.example.funsolchatgpt.api.model.ImageGptData;
import com.example.funsolchatgpt.api.model.ImageGptRequest;

import jc.d_2;

import me.a_2;
import me.i_2;
import me.k_2;
import me.o_2;
import me.y_2;

/**
 * Every call takes its Authorization value from the caller, and each call ends with a continuation
 * parameter.
 */
@Keep
public interface RetrofitServiceChatGpt {

    @o_2("completions")
    Object getCaption(@i_2("Authorization") String str, @a_2 CaptionRequest captionRequest, d_2<? super ChatGptData> continuation);

    /**
     * Unlike the other two methods, no path is given here; the first String parameter is marked
     * separately instead.
     */
    @k_2({"Content-Type: application/json"})
    @o_2
    Object getChat(@y_2 String str, @i_2("Authorization") String str2, @a_2 ChatGptRequest chatGptRequest, d_2<? super ChatGptData> continuation);

    @o_2("images/generations")
    Object getImageUrl(@i_2("Authorization") String str, @a_2 ImageGptRequest imageGptRequest, d_2<? super ImageGptData> continuation);
}
