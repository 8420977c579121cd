package app.history;

import x1.t_2;
import x1.x_2;

public final class UpdateChatMessageStatement extends x_2 {
    public UpdateChatMessageStatement(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // This rewrites the message of every chat row sharing the userId, not just one row.
        return "UPDATE history_chat SET message = ? WHERE userId = ?";
    }
}
