/*
 * Declares one handle method that receives a ChatFragment and returns nothing.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.ChatFragment;

public interface ChatFragmentCallback {
    void handle(ChatFragment fragment);
}
