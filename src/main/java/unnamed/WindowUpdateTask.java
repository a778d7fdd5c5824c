/*
 * When invoked as a deferred Function0 task, hands the captured stream id and increment to the
 * connection's 金 through 张. An IOException from that call is turned into a call on the
 * connection's 赵.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        Settings settings;
        long increment = this.increment;
        settings = Http2Connection.姜;
        try {
            connection.金.张(streamId, increment);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.赵(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
