package app.history;

import x1.t_2;
import x1.x_2;

public final class DeleteChatByUserAndMessageStatement extends x_2 {
    public DeleteChatByUserAndMessageStatement(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Both must match exactly, and every duplicate of that text for the user goes. A null in
        // either deletes nothing.
        return "DELETE FROM history_chat WHERE userId = ? AND message = ?";
    }
}
