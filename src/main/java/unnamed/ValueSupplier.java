/*
 * Function0 whose type code picks what it computes from the held target. Each case casts the
 * target to a different class, so a mismatched code and target throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.window.core.Version;

import com.lordevan.app.infrastructure.web.WebViewNavigator;

import java.math.BigInteger;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int type;
    public final Object target;
    public ValueSupplier(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public Object invoke()
    {
        switch (this.type) {
            // Wraps the long returned by the rect's 孙() in an IntOffset.
            case 0: return new IntOffset(((IntRect)this.target).孙());

            case 1:
                TextStringSimpleNode resultNode = (TextStringSimpleNode)this.target;
                // 戚 is cleared first, so the follow-up calls see it as null. This case always
                // yields true.
                resultNode.戚 = null;
                DelegatableNodeKt.郑(resultNode).鲁();
                DelegatableNodeKt.郑(resultNode).郎();
                DrawModifierNodeKt.赵(resultNode);
                return true;

            // Packs three fields into one BigInteger, 32 bits apiece, with 郑 highest. For example,
            // 郑 1, 王 2 and 冯 3 give 1·2^64 + 2·2^32 + 3. The fields stay apart only while 王 and 冯
            // each fit in 32 bits.
            case 2: return BigInteger.valueOf(((Version) this.target).郑).shiftLeft(32).or(BigInteger.valueOf(((Version) this.target).王)).shiftLeft(32).or(BigInteger.valueOf(((Version) this.target).冯));

            case 3: return ((SnapshotMutableFloatStateImpl)((WebViewNavigator)this.target).floatState).孙();

            // Only a value exactly equal to 1.0F yields Expanded; 0.999F and 1.5F both yield
            // Collapsed.
            default:return ((Number) ((WideNavigationRailStateImpl)this.target).钱.李()).floatValue() == 1.0F ? WideNavigationRailValue.Expanded : WideNavigationRailValue.Collapsed;
        }
    }
}
