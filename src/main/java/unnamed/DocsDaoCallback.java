/*
 * Performs one write of a stored DocsDO on the SQLiteConnection passed to invoke, using the
 * adapters held by a DocsDao_Impl, and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.lordevan.app.infrastructure.repository.dao.DocsDao_Impl;
import com.lordevan.app.infrastructure.repository.model.DocsDO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocsDaoCallback implements Function1 {
    public final int mode;
    public final DocsDao_Impl dao;
    public final DocsDO doc;

    public DocsDaoCallback(DocsDao_Impl dao, DocsDO doc, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.doc = doc;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DocsDO ddo = this.doc;
        DocsDao_Impl dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) o;
        // Mode 0 inserts through the insert adapter; any other value, negative included, hands the
        // row to the delete-or-update adapter's handle.
        switch (mode) {
            case 0:
                dao.get__insertAdapterOfDocsDO().insert(connection, ddo);
                return unit;
            default:
                dao.get__deleteOrUpdateAdapterOfDocsDO().handle(connection, ddo);
                return unit;
        }
    }
}
