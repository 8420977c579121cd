package app.history;

import app.chat.storage.HistoriesEntity;

import x1.t_2;

public final class InsertHistoryAdapter extends x1.f_2 {
    public InsertHistoryAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Bind positions 1 to 5 follow the column list order. On a key clash, OR REPLACE
        // overwrites all five columns, including receiverFirstMessage.
        return "INSERT OR REPLACE INTO `histories` (`id`,`senderFirstMessage`,`receiverFirstMessage`,`character`,`friend`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(b2.f_2 statement, Object item) {
        HistoriesEntity entity = (HistoriesEntity) item;
        // historyId is bound as given, with no nullif. The caller supplies the key.
        if (entity.historyId == null) {
            statement.Y(1);
        } else {
            statement.m(1, entity.historyId);
        }
        if (entity.senderFirstMessage == null) {
            statement.Y(2);
        } else {
            statement.m(2, entity.senderFirstMessage);
        }
        if (entity.receiverFirstMessage == null) {
            statement.Y(3);
        } else {
            statement.m(3, entity.receiverFirstMessage);
        }
        if (entity.character == null) {
            statement.Y(4);
        } else {
            statement.m(4, entity.character);
        }
        if (entity.friend == null) {
            statement.Y(5);
        } else {
            statement.m(5, entity.friend);
        }
    }
}
