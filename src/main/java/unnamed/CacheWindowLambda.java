/*
 * Unboxes two Integer arguments and forwards them with the stored scope to logic.王, then returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheWindowLambda implements Function2 {
    public final int kind;
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;
    public CacheWindowLambda(CacheWindowLogic logic, CacheWindowScope scope, int kind) {
        this.logic = logic; this.scope = scope; this.kind = kind;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments must be Integer; null or another type throws before logic.王 is reached.
        int int1 = ((Integer) p1).intValue();
        int int2 = ((Integer) p2).intValue();
        // Both branches make the same call, so kind does not change behavior here.
        switch (kind) {
            case 0: {
        logic.王(scope, int1, int2);
                break;
            }
            default: {
        logic.王(scope, int1, int2); }
        }
        return Unit.INSTANCE;
    }
}
