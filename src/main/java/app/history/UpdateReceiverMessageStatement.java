package app.history;

import x1.t_2;
import x1.x_2;

public final class UpdateReceiverMessageStatement extends x_2 {
    public UpdateReceiverMessageStatement(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Parameter 1 is the new text and parameter 2 is the history id. A null id updates
        // nothing.
        return "UPDATE histories SET receiverFirstMessage = ? WHERE id = ?";
    }
}
