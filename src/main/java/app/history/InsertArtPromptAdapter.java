package app.history;

import app.chat.storage.ArtPromptEntity;

import x1.t_2;

public final class InsertArtPromptAdapter extends x1.f_2 {
    public InsertArtPromptAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // A promptId of 0 turns into NULL by nullif, so the database assigns the id. A nonzero id
        // replaces that prompt.
        return "INSERT OR REPLACE INTO `artPromptTable` (`id`,`prompt`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void d(b2.f_2 statement, Object item) {
        ArtPromptEntity entity = (ArtPromptEntity) item;
        statement.w(1, entity.promptId);
        if (entity.prompt == null) {
            statement.Y(2);
        } else {
            statement.m(2, entity.prompt);
        }
    }
}
