package app.history;

import app.chat.storage.ImageEntity;

import x1.t_2;

public final class InsertImageAdapter extends x1.f_2 {
    public InsertImageAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // An imageId of 0 is bound as NULL by nullif, so the database supplies the id. Any other
        // id replaces the row holding it.
        return "INSERT OR REPLACE INTO `imageTable` (`id`,`prompt`,`path`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void d(b2.f_2 statement, Object item) {
        ImageEntity entity = (ImageEntity) item;
        statement.w(1, entity.imageId);
        if (entity.prompt == null) {
            statement.Y(2);
        } else {
            statement.m(2, entity.prompt);
        }
        if (entity.path == null) {
            statement.Y(3);
        } else {
            statement.m(3, entity.path);
        }
        if (entity.timestamp == null) {
            statement.Y(4);
        } else {
            statement.m(4, entity.timestamp);
        }
    }
}
