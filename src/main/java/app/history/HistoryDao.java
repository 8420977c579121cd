package app.history;

import fc.u_2;

import fd.m_2;

import java.util.ArrayList;

import app.chat.storage.ArtPromptEntity;
import app.chat.storage.HistoriesEntity;
import app.chat.storage.HistoryChatEntity;
import app.chat.storage.HistoryWithChats;
import app.chat.storage.ImageEntity;

/**
 * Suspending writes take a continuation and return an Object. Queries return lists directly, and
 * observe methods return an m_2.
 */
public interface HistoryDao {
    /**
     * Covers only histories whose friend column is not null.
     */
    m_2 observeFriendHistories();

    boolean hasFriendHistories();


    // Insert chat against userId
    Object insertChat(HistoryChatEntity chat, jc.d_2<? super u_2> cont);


    /**
     * The complement of observeFriendHistories: only rows whose friend is null.
     */
    m_2 observeNonFriendHistories();


    /**
     * The result is ordered by timestamp, newest first.
     */
    ArrayList getAllImages();


    /**
     * The new text comes first and the history id second. A null id matches no row.
     */
    Object updateReceiverFirstMessage(String receiverFirstMessage, String historyId, jc.d_2<? super u_2> continuation);

    //art prompts
    m_2 observeArtPrompts();


    // Fetch all histories for a specific character
    ArrayList getHistoriesByCharacter(String character);

    // Fetch all histories for a specific friend
    ArrayList getHistoriesByFriend(String friend);

    // Fetch a single history with its associated chats
    HistoryWithChats getHistoryWithChats(String historyId);

    // Delete a history entry
    Object deleteHistory(String historyId, jc.d_2<? super u_2> cont);

    /**
     * Removes every chat whose userId equals the key, not a single message.
     */
    Object deleteChatsByUserId(String userId, jc.d_2<? super u_2> cont);

    /**
     * Both values must match exactly. A null in either matches nothing, since "= NULL" is never
     * true in SQL.
     */
    Object deleteChatByUserAndMessage(String userId, String message, jc.d_2<? super u_2> cont);

    //delete by art prompt id
    Object deleteArtPrompt(String promptId, jc.d_2<? super u_2> cont);


    //insert art Prompt
    Object insertArtPrompt(ArtPromptEntity artPrompt, jc.d_2<? super u_2> cont);

    //insert image
    Object insertImage(ImageEntity image, jc.d_2<? super u_2> cont);

    // Insert a new history entry
    Object insertHistory(HistoriesEntity history, jc.d_2<? super u_2> cont);
}
