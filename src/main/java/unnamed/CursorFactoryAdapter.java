/*
 * Adapts SQLiteDatabase.CursorFactory to a TransformCallback, handing each cursor request to the
 * delegate.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final TransformCallback delegate;

    public CursorFactoryAdapter(TransformCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // Reads FrameworkSQLiteDatabase's static array before delegating; the value is not used.
        String[] strings = FrameworkSQLiteDatabase.王;
        // All four framework arguments reach the delegate unchanged; its result is cast to Cursor,
        // so any other return type fails with ClassCastException.
        return (Cursor) this.delegate.transform(database, driver, editTable, query);
    }
}
