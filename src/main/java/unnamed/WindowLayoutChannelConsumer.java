/*
 * Forwards each WindowLayoutInfo delivered to this Consumer callback into a coroutine producer
 * scope, so callback-based layout updates reach a channel. Both branches of the switch make the
 * same call, so kind does not change behaviour.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class WindowLayoutChannelConsumer implements Consumer {
    public final ProducerScope scope;
    public final int kind;

    public WindowLayoutChannelConsumer(ProducerScope producerScope, int i) {
        this.kind = i;
        this.scope = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        SendChannel producerScope;
        WindowLayoutInfo windowLayoutInfo2;
        // The argument must be a WindowLayoutInfo, or this cast throws ClassCastException.
        WindowLayoutInfo windowLayoutInfo3 = (WindowLayoutInfo) obj;

        switch (this.kind) {
            case 0:
                producerScope = this.scope;
                windowLayoutInfo2 = windowLayoutInfo3;
                // The result of the call on the producer scope is not used here.
                producerScope.卫(windowLayoutInfo2);
                return;
            default:
                producerScope = this.scope;
                windowLayoutInfo2 = windowLayoutInfo3;
                producerScope.卫(windowLayoutInfo2);
                return;
        }
    }
}
