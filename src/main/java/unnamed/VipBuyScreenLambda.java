/*
 * Binds a VIP product, its position and two state holders to one of two composable functions in
 * MineVipBuyScreenKt, and calls that function when invoked with a Composer and changed flags.
 * Which function runs depends only on the constructor used, since each one sets kind to a fixed
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lordevan.app.infrastructure.http.res.vip.VipProductConf;
import com.lordevan.app.ui.screens.mine.component.MineVipBuyScreenKt;

import kotlin.jvm.functions.Function2;

public final class VipBuyScreenLambda implements Function2 {
    public final int kind;
    public final int position;
    public final VipProductConf product;
    public final MutableState selected;
    public final State pending;

    /**
     * Sets kind 0, which routes invoke to vipProductItem.
     */
    public VipBuyScreenLambda(int position, VipProductConf product, MutableState selected, State pending) {
        this.kind = 0;
        this.position = position;
        this.product = product;
        this.selected = selected;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // changed is passed on unmodified, and the callee's return value is returned as it
                // is.
                int changed = ((Integer) changedArg).intValue();
                return MineVipBuyScreenKt.vipProductItem(this.position, this.product, this.selected, this.pending, composer, changed);
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return MineVipBuyScreenKt.vipProductRow(this.position, this.product, this.selected, this.pending, composer2, changed2);
        }
    }

    /**
     * The swapped order of the first two parameters is what tells this constructor apart from the
     * other one. It sets kind 1, which routes invoke to vipProductRow.
     */
    public VipBuyScreenLambda(VipProductConf product, int position, MutableState selected, State pending) {
        this.kind = 1;
        this.product = product;
        this.position = position;
        this.selected = selected;
        this.pending = pending;
    }
}
