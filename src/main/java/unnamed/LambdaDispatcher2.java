/*
 * Packs many small one-argument Kotlin functions into one class and picks the body by the lambdaId
 * given at construction. The branches cover character tests, one DrawScope call built from packed
 * float pairs, filling a serial descriptor builder with five JSON element names, formatting a JSON
 * object entry, and rebuilding lazy list and grid states from saved lists. Others are no-op
 * callbacks, a search for the hosting Activity, and integer identity and negation functions. Case
 * 23 builds an AnimatedContent transform and creates new instances with ids 19 to 22 for its
 * parts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.StringNavType;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.lordevan.app.MainActivityKt;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt$defer$1;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class LambdaDispatcher2 implements Function1 {
    /**
     * Chooses the branch of invoke. Ids 0 through 28 have their own cases, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int lambdaId;

    public LambdaDispatcher2(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.lambdaId) {
            case 0:
                // Ids 0 and 1 are the same test: they return true only for the character ':'.
                return Boolean.valueOf(((Character) it).charValue() == ':');
            case 1:
                return Boolean.valueOf(((Character) it).charValue() == ':');
            case 2:
                char c = ((Character) it).charValue();
                // ':' is the character right after '9', so this accepts exactly '0' to '9'; for
                // example '5' gives true and ':' gives false.
                return Boolean.valueOf('0' <= c && c < ':');
            case 3:
                DrawScope Canvas = (DrawScope) it;
                // Offsets and sizes are packed as two float bit patterns in one long (x high, y low).
                long edgeStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas.李() >> 32))) << 32
                        | Float.floatToRawIntBits(0.0f) & 4294967295L;
                // edgeStart keeps the high 32 bits of 李() as its high half and 0.0f as its low
                // half, while edgeWidth and edgeHeight split 李() into its two halves.
                float edgeWidth = Float.intBitsToFloat((int) (Canvas.李() >> 32));
                float edgeHeight = Float.intBitsToFloat((int) (Canvas.李() & 4294967295L));
                // The mask after floatToRawIntBits stops sign extension. -1.0f has bits
                // 0xBF800000, a negative int that widens to 0xFFFFFFFFBF800000 and would overwrite
                // the high half without the mask; since & binds tighter than |, the mask applies
                // before the halves are joined.
                DrawScope.霍(Canvas, Color.孙, edgeStart,
                        (long) Float.floatToRawIntBits(edgeWidth) << 32
                        | Float.floatToRawIntBits(edgeHeight) & 4294967295L, 1.0f, 0, 496);
                return Unit.INSTANCE;
            case 4:
                DrawScope Canvas2 = (DrawScope) it;
                long edgeStart2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas2.李() >> 32))) << 32
                        | Float.floatToRawIntBits(0.0f) & 4294967295L;
                float edgeWidth2 = Float.intBitsToFloat((int) (Canvas2.李() >> 32));
                float edgeHeight2 = Float.intBitsToFloat((int) (Canvas2.李() & 4294967295L));
                // This is the same as case 3 but with Color.李. Building the high half in edgeEndX2
                // first and ORing it in on the right gives the same long, because | does not
                // depend on order.
                long edgeEndX2 = Float.floatToRawIntBits(edgeWidth2);
                DrawScope.霍(Canvas2, Color.李, edgeStart2,
                        Float.floatToRawIntBits(edgeHeight2) & 4294967295L | edgeEndX2 << 32, 1.0f, 0, 496);
                return Unit.INSTANCE;
            case 5:
                // Same packing as case 3, drawn with the color of case 4.
                DrawScope Canvas3 = (DrawScope) it;
                long edgeStart3 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas3.李() >> 32))) << 32
                        | Float.floatToRawIntBits(0.0f) & 4294967295L;
                float edgeWidth3 = Float.intBitsToFloat((int) (Canvas3.李() >> 32));
                float edgeHeight3 = Float.intBitsToFloat((int) (Canvas3.李() & 4294967295L));
                DrawScope.霍(Canvas3, Color.李, edgeStart3,
                        (long) Float.floatToRawIntBits(edgeWidth3) << 32
                        | Float.floatToRawIntBits(edgeHeight3) & 4294967295L, 1.0f, 0, 496);
                return Unit.INSTANCE;
            case 6:
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) it;
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                // Five elements are registered by name. Each has its provider wrapped in
                // JsonElementSerializersKt$defer$1 and false as the third argument; four use
                // SingletonProvider built with 20 to 23, and JsonLiteral uses its own class.
                buildSerialDescriptor.赵("JsonPrimitive", new JsonElementSerializersKt$defer$1(new SingletonProvider(20)), false);
                buildSerialDescriptor.赵("JsonNull", new JsonElementSerializersKt$defer$1(new SingletonProvider(21)), false);
                buildSerialDescriptor.赵("JsonLiteral", new JsonElementSerializersKt$defer$1(new kotlinx.serialization.json.u8d75()), false);
                buildSerialDescriptor.赵("JsonObject", new JsonElementSerializersKt$defer$1(new SingletonProvider(22)), false);
                buildSerialDescriptor.赵("JsonArray", new JsonElementSerializersKt$defer$1(new SingletonProvider(23)), false);
                return Unit.INSTANCE;
            case 7:
                Map.Entry entry = (Map.Entry) it;
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // printQuoted writes the key in double quotes with any needed escapes, then ':'
                // and the value's toString follow; so a key a starts the result with a quoted a
                // and a colon.
                StringOpsKt.printQuoted(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            case 8:
                List list = (List) it;
                // Expects a list whose items 0 and 1 are Numbers; a shorter list or other item
                // types throws instead of returning a state.
                return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            // Ids 9 to 11 only check that the argument is a non-null Integer, because getClass
            // throws on null. They then return a fixed empty list, -1 or null and ignore the
            // value.
            case 9:
                ((Integer) it).getClass();
                LazyGridMeasureResult lazyGridMeasureResult = LazyGridStateKt.赵;
                return EmptyList.INSTANCE;
            case 10:
                ((Integer) it).getClass();
                LazyGridMeasureResult lazyGridMeasureResult2 = LazyGridStateKt.赵;
                return -1;
            case 11:
                ((Integer) it).getClass();
                return null;
            case 12:
                List list2 = (List) it;
                // Same restoring rule as case 8, here for a LazyListState.
                return new LazyListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 13:
                List list3 = (List) it;
                // Both items must be int arrays; they go straight to the LazyStaggeredGridState
                // constructor, and any other type throws at the cast.
                return new LazyStaggeredGridState((int[]) list3.get(0), (int[]) list3.get(1));
            case 14:
                // Ids 14 to 16 accept a value of the given type and do nothing with it; only the
                // cast can fail.
                TextFieldValue textFieldValue = (TextFieldValue) it;
                return Unit.INSTANCE;
            case 15:
                List values = (List) it;
                return Unit.INSTANCE;
            case 16:
                ImeAction imeAction = (ImeAction) it;
                return Unit.INSTANCE;
            case 17:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) it;
                graphicsLayerScope.伍(1);
                return Unit.INSTANCE;
            case 18:
                CompositionLocalAccessorScope composed = (CompositionLocalAccessorScope) it;
                int localActivityValue = LocalActivityKt.赵;
                // Walk up the ContextWrapper chain until an Activity is found.
                Context context = (Context) composed.沈(AndroidCompositionLocals_androidKt.钱);
                Activity activity = null;
                // An Activity is itself a ContextWrapper, so the Activity check runs inside the
                // wrapper test. The result is null when the chain reaches a context that is not a
                // wrapper, or the local value is null, without meeting an Activity.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                return activity;
            case 19:
                // Ids 19 and 25 return their Integer unchanged.
                Integer it2 = (Integer) it;
                it2.intValue();
                return it2;
            case 20:
                // Ids 20 to 22 negate, so 40 becomes -40; Integer.MIN_VALUE overflows and comes
                // back unchanged.
                Integer v = (Integer) it;
                return Integer.valueOf(-v.intValue());
            case 21:
                Integer v2 = (Integer) it;
                return Integer.valueOf(-v2.intValue());
            case 22:
                Integer v3 = (Integer) it;
                return Integer.valueOf(-v3.intValue());
            case 23:
                AnimatedContentTransitionScope AnimatedContent = (AnimatedContentTransitionScope) it;
                ContentTransform contentTransform = null;
                // 李() must yield a Number. With 0, 杨 gets the identity and 许 a negation; with 1, 杨
                // gets the negation and 许 the identity; any other value uses 秦 with a negation and
                // 吕 with the identity.
                if (((Number) AnimatedContent.李()).intValue() == 0) {
                    contentTransform = AnimatedContentKt.钱(EnterExitTransitionKt.杨(new LambdaDispatcher2(19)), EnterExitTransitionKt.许(new LambdaDispatcher2(20)));
                } else {
                    if (((Number) AnimatedContent.李()).intValue() == 1) {
                        contentTransform = AnimatedContentKt.钱(EnterExitTransitionKt.杨(new LambdaDispatcher2(21)), EnterExitTransitionKt.许(new LambdaDispatcher2(19)));
                    } else {
                        contentTransform = AnimatedContentKt.钱(EnterExitTransitionKt.秦(new LambdaDispatcher2(22)), EnterExitTransitionKt.吕(new LambdaDispatcher2(19)));
                    }
                }
                // Combine the chosen enter/exit pair with a 300-long transition on each side.
                CubicBezierEasing cubicBezierEasing = EasingKt.赵;
                // The two halves of the chosen pair, contentTransform.赵 and contentTransform.钱,
                // are each combined through 钱 with a 吴 or 王 transition built from the same spec,
                // and AnimatedContentKt.钱 joins them again.
                return AnimatedContentKt.钱(EnterExitTransitionKt.吴(AnimationSpecKt.李(300, 2, cubicBezierEasing), 2).钱(contentTransform.赵),
                        EnterExitTransitionKt.王(AnimationSpecKt.李(300, 2, cubicBezierEasing), 2).钱(contentTransform.钱));
            // Accepts a non-null Long and ignores it.
            case 24:
                ((Long) it).getClass();
                return Unit.INSTANCE;
            case 25:
                Integer it3 = (Integer) it;
                it3.intValue();
                Set set = MainActivityKt.赵;
                return it3;
            // This case has no statement of its own, so it falls through and throws like case 27.
            case 26:
                // The route table (NavHost body) now lives in com/lordevan/app/MainNavGraphs.kt:
                // HomeNav, StructNav, MineNav, RegLogin and Guide register its routes.
            case 27:
                // The bottom bar's top hairline is drawn by bottomBarContent in MainActivityKt.kt.
                throw new UnsupportedOperationException("moved, see comments");
            // Id 28 and the default ignore the scope and return the fixed EnterTransition.赵 and
            // ExitTransition.赵 values; an argument of another type still throws at the cast.
            case 28:
                AnimatedContentTransitionScope AnimatedContent2 = (AnimatedContentTransitionScope) it;
                Set set4 = MainActivityKt.赵;
                return EnterTransition.赵;
            default:
                AnimatedContentTransitionScope AnimatedContent3 = (AnimatedContentTransitionScope) it;
                Set set5 = MainActivityKt.赵;
                return ExitTransition.赵;
        }
    }
}
