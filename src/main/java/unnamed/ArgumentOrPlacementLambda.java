/*
 * Packs three unrelated one-argument callbacks into one class, chosen by mode. Modes 0 and 1 are
 * placement blocks for a TextFieldCoreModifierNode. Every other mode sets up a navigation argument
 * from one serializer element. The untyped fields target, payload and extra hold different types
 * in each mode, and invoke casts them on every call, so the constructor arguments must match the
 * mode.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteSerializerKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArgumentOrPlacementLambda implements Function1 {
    public final int mode;
    public final Object target;
    public final int index;
    public final Object payload;
    public final Object extra;

    /**
     * The first int is the index and the second is the mode, the reverse of the field order.
     */
    public ArgumentOrPlacementLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.mode = i2;
        this.target = obj;
        this.index = i;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 expects a PlacementScope argument, with a Placeable in payload and a
                // MeasureScope in extra; it differs from mode 1 only in the Placeable member given
                // to 滑 and in the axis of the shift.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                TextFieldCoreModifierNode textFieldCoreModifierNode = (TextFieldCoreModifierNode) this.target;
                Placeable placeable = (Placeable) this.payload;
                MeasureScope measureScope = (MeasureScope) this.extra;
                Unit unit = Unit.INSTANCE;
                textFieldCoreModifierNode.滑(placementScope, this.index, placeable.郑, textFieldCoreModifierNode.曹.吴().陈, measureScope.getLayoutDirection());
                // Places the Placeable at the negated int read from 魏.赵 along x, so a value of 30
                // puts it at (-30, 0).
                Placeable.PlacementScope.秦(placementScope, placeable, -((SnapshotMutableIntStateImpl) textFieldCoreModifierNode.魏.赵).周(), 0);
                return unit;
            case 1:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                TextFieldCoreModifierNode textFieldCoreModifierNode2 = (TextFieldCoreModifierNode) this.target;
                Placeable placeable2 = (Placeable) this.payload;
                MeasureScope measureScope2 = (MeasureScope) this.extra;
                Unit unit2 = Unit.INSTANCE;
                textFieldCoreModifierNode2.滑(placementScope2, this.index, placeable2.王, textFieldCoreModifierNode2.曹.吴().陈, measureScope2.getLayoutDirection());
                // Same shift on the y axis: a value of 30 gives (0, -30).
                Placeable.PlacementScope.秦(placementScope2, placeable2, 0, -((SnapshotMutableIntStateImpl) textFieldCoreModifierNode2.魏.赵).周());
                return unit2;
            default:
                KSerializer serializer = (KSerializer) this.target;
                NavArgument.Builder builder = ((NavArgumentBuilder) obj).赵;
                SerialDescriptor elementDescriptor = serializer.getDescriptor().getElementDescriptor(this.index);
                boolean nullable = elementDescriptor.孙();
                NavType navType = RouteSerializerKt.赵(elementDescriptor, (Map) this.payload);
                // On a match, builder.赵 takes the type and builder.钱 the flag from 孙(); builder.孙
                // is only ever set to true, and only for optional elements.
                if (navType != null) {
                    builder.赵 = navType;
                    builder.钱 = nullable;
                    if (serializer.getDescriptor().isElementOptional(this.index)) {
                        builder.孙 = true;
                    }
                } else {
                    // With no type found, the message combines extra, the element and class serial
                    // names and the map's text; this path returns null rather than Unit.
                    CompositeAdapter.throwIllegalArgumentMessage(RouteSerializerKt.孙((String) this.extra, elementDescriptor.getSerialName(), serializer.getDescriptor().getSerialName(), ((Map) this.payload).toString()));
                    return null;
                }
                return Unit.INSTANCE;
        }
    }
}
