/*
 * Re-runs NotificationsScreenKt.BaseMsgCard_GyCwops with the title, three long values, message and
 * mask captured at construction. It sets bit 0 of the mask and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lordevan.app.infrastructure.http.res.msg.MessageRes;
import com.lordevan.app.ui.components.message.NotificationsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageCardContent implements Function2 {
    public final int changed;
    public final long firstColor;

    public final MessageRes message;

    public final String title;

    public final long secondColor;

    public final long thirdColor;

    /**
     * j, j2 and j3 become firstColor, secondColor and thirdColor and are passed in that order.
     * Swapping arguments here swaps them in the card without any type error.
     */
    public MessageCardContent(String str, long j, long j2, long j3, MessageRes messageModel, int i) {
        this.title = str;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.message = messageModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // The Integer above is only unboxed; the stored mask is used in its place.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long first = this.firstColor;
        long second = this.secondColor;
        long third = this.thirdColor;
        MessageRes msg = this.message;
        NotificationsScreenKt.BaseMsgCard_GyCwops(this.title, first, second, third, msg, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
