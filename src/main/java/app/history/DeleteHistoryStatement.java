package app.history;

import x1.t_2;
import x1.x_2;

public final class DeleteHistoryStatement extends x_2 {
    public DeleteHistoryStatement(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // This statement touches only the histories table. A null id deletes nothing.
        return "DELETE FROM histories WHERE id = ?";
    }
}
