package app.history;

import x1.t_2;
import x1.x_2;

public final class DeleteArtPromptStatement extends x_2 {
    public DeleteArtPromptStatement(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Removes only the art prompt with the bound id. A null id removes nothing.
        return "DELETE FROM artPromptTable WHERE id = ?";
    }
}
