package app.history;

import x1.t_2;
import x1.x_2;

public final class DeleteChatsByUserStatement extends x_2 {
    public DeleteChatsByUserStatement(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // This removes all chat rows for the key, not one message. A null key removes none.
        return "DELETE FROM history_chat WHERE userId = ?";
    }
}
