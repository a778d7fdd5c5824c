/*
 * Runnable that delivers a stored Response to a Callback. run reads the call held in 郑.钱. If that
 * call's 王.赵() is true, it passes an IOException("Canceled") to the callback's 赵; otherwise it
 * passes the call and response to the callback's 钱.
 */
package retrofit2;

import java.io.IOException;

public final class u8d75 implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 郑;
    public final Callback 王;
    public final Response 冯;

    public u8d75(DefaultCallAdapterFactory$ExecutorCallbackCall$1 callbackCall, Callback callback, Response response) {
        this.郑 = callbackCall;
        this.王 = callback;
        this.冯 = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DefaultCallAdapterFactory.ExecutorCallbackCall executorCallbackCall = this.郑.钱;
        if (executorCallbackCall.王.赵()) {
            this.王.赵(new IOException("Canceled"));
        } else {
            this.王.钱(executorCallbackCall, this.冯);
        }
    }
}
