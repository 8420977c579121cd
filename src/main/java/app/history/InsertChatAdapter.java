package app.history;

import app.chat.storage.HistoryChatEntity;

import x1.t_2;

public final class InsertChatAdapter extends x1.f_2 {
    public InsertChatAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // A chatId of 0 becomes NULL through nullif, so the database picks the id. isSender is
        // stored as 1 or 0.
        return "INSERT OR REPLACE INTO `history_chat` (`id`,`message`,`isSender`,`userId`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void d(b2.f_2 statement, Object item) {
        HistoryChatEntity entity = (HistoryChatEntity) item;
        statement.w(1, entity.chatId);
        if (entity.message == null) {
            statement.Y(2);
        } else {
            statement.m(2, entity.message);
        }
        statement.w(3, entity.isSender ? 1 : 0);
        if (entity.userId == null) {
            statement.Y(4);
        } else {
            statement.m(4, entity.userId);
        }
    }
}
