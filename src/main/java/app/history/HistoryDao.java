package app.history;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;

import app.chat.storage.ArtPromptEntity;
import app.chat.storage.HistoriesEntity;
import app.chat.storage.HistoryChatEntity;
import app.chat.storage.HistoryWithChats;
import app.chat.storage.ImageEntity;

/**
 * Suspending writes take a continuation and return an Object. Queries return lists directly, and
 * observe methods return an Flow.
 */
public interface HistoryDao {
    /**
     * Covers only histories whose friend column is not null.
     */
    Flow observeFriendHistories();

    boolean hasFriendHistories();


    // Insert chat against userId
    Object insertChat(HistoryChatEntity chat, kotlin.coroutines.Continuation<? super Unit> cont);


    /**
     * The complement of observeFriendHistories: only rows whose friend is null.
     */
    Flow observeNonFriendHistories();


    /**
     * The result is ordered by timestamp, newest first.
     */
    ArrayList getAllImages();


    /**
     * The new text comes first and the history id second. A null id matches no row.
     */
    Object updateReceiverFirstMessage(String receiverFirstMessage, String historyId, kotlin.coroutines.Continuation<? super Unit> continuation);

    //art prompts
    Flow observeArtPrompts();


    // Fetch all histories for a specific character
    ArrayList getHistoriesByCharacter(String character);

    // Fetch all histories for a specific friend
    ArrayList getHistoriesByFriend(String friend);

    // Fetch a single history with its associated chats
    HistoryWithChats getHistoryWithChats(String historyId);

    // Delete a history entry
    Object deleteHistory(String historyId, kotlin.coroutines.Continuation<? super Unit> cont);

    /**
     * Removes every chat whose userId equals the key, not a single message.
     */
    Object deleteChatsByUserId(String userId, kotlin.coroutines.Continuation<? super Unit> cont);

    /**
     * Both values must match exactly. A null in either matches nothing, since "= NULL" is never
     * true in SQL.
     */
    Object deleteChatByUserAndMessage(String userId, String message, kotlin.coroutines.Continuation<? super Unit> cont);

    //delete by art prompt id
    Object deleteArtPrompt(String promptId, kotlin.coroutines.Continuation<? super Unit> cont);


    //insert art Prompt
    Object insertArtPrompt(ArtPromptEntity artPrompt, kotlin.coroutines.Continuation<? super Unit> cont);

    //insert image
    Object insertImage(ImageEntity image, kotlin.coroutines.Continuation<? super Unit> cont);

    // Insert a new history entry
    Object insertHistory(HistoriesEntity history, kotlin.coroutines.Continuation<? super Unit> cont);
}
