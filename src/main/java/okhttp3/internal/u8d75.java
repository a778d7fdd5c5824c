/*
 * Kotlin one-argument function over LinkedTags whose behaviour is chosen by 郑. Case 0 returns the
 * 孙 field when it is a LinkedTags and null otherwise; any other value returns the text 赵 + "=" +
 * 钱.
 */
package okhttp3.internal;

import kotlin.jvm.functions.Function1;

public final class u8d75 implements Function1 {
    public final int 郑;

    public u8d75(int i) {
        this.郑 = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LinkedTags linkedTags = (LinkedTags) obj;
        switch (this.郑) {
            case 0:
                Tags next = linkedTags.孙;
                return next instanceof LinkedTags ? (LinkedTags) next : null;
            default:
                return linkedTags.赵 + "=" + linkedTags.钱;
        }
    }
}
