package unnamed;

import androidx.room.BaseRoomConnectionManager;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;

/**
 * Each call opens a new connection. Nothing here caches or closes it, so the caller owns it.
 */
public final class ReadOnlyConnectionFactory implements Function0 {

    // 0: read-only connection, otherwise: plain connection
    public final int kind;
    public final BaseRoomConnectionManager.DriverWrapper factoryWrap;
    public final String sql;

    public ReadOnlyConnectionFactory(
            BaseRoomConnectionManager.DriverWrapper driverWrapper,
            String query,
            int kind
    ) {
        this.kind = kind;
        this.factoryWrap = driverWrapper;
        this.sql = query;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                var wrap = this.factoryWrap;
                var query = this.sql;
                SQLiteConnection connection = wrap.赵(query);
                SQLite.execSQL(connection, "PRAGMA query_only = 1");
                return connection;
            }
            default: {
                BaseRoomConnectionManager.DriverWrapper driverWrapper = this.factoryWrap;
                String string = this.sql;
                return driverWrapper.赵(string);
            }
        }
    }
}
