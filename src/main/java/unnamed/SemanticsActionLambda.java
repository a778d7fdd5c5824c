/*
 * Bundles many unrelated one-argument callbacks behind a single Function1: the body is chosen by
 * the selector fixed at construction, and the argument is cast to whatever type that body needs.
 * The branches fall into a few groups. Draw-behind callbacks stroke lines or a plus sign from the
 * packed size of a DrawScope. Tap handlers take an Offset and navigate through the controller
 * returned by ApplicationMain.Companion.获取导航控制器(). Semantics setters act on a
 * SemanticsPropertyReceiver. Small mappers handle a term, a coroutine context element or an
 * Integer. Most branches return Unit; selectors 0, 1, 15, 22 and 25 return a value instead.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SweepGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.hankcs.hanlp.seg.Viterbi.ViterbiSegment;
import com.hankcs.hanlp.seg.common.Term;
import com.lordevan.app.ApplicationMain;
import com.lordevan.app.common.helper.ChineseSegmenter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SemanticsActionLambda implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case, and every other
     * value, whether negative or above 28, runs the default branch.
     */
    public final int selector;

    public SemanticsActionLambda(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        // Starts as null and is replaced only in case 22, so that branch returns null for any
        // element that is not a dispatcher.
        CoroutineDispatcher coroutineDispatcher = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // The cast fixes the argument type for each branch; passing, say, an Offset to
                // this selector throws ClassCastException instead of silently doing nothing.
                ParentSemanticsNode it = (ParentSemanticsNode) obj;
                // The flag 吕 is cleared on the node before 鲁 is called on whatever
                // DelegatableNodeKt.郑 returns for it, so anything 鲁 reads sees the flag already
                // cleared; the branch then returns Boolean.FALSE instead of Unit.
                it.吕 = false;
                DelegatableNodeKt.郑(it).鲁();
                return Boolean.FALSE;
            }
            case 1: {
                Term it2 = (Term) obj;
                // Reading the static ChineseSegmenter.segment makes the JVM initialize that class
                // if it is not yet initialized; the branch itself returns the term's 赵 field
                // unchanged.
                ViterbiSegment viterbiSegment = ChineseSegmenter.segment;
                return it2.赵;
            }
            case 2: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl chipPadding = ChipKt.赵;
                // Cases 2 and 3 are identical except for the integer passed to
                // SemanticsPropertiesKt.朱: 1 here and 0 in the next case.
                SemanticsPropertiesKt.朱(semantics, 1);
                return unit;
            }
            case 3: {
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl chipPadding = ChipKt.赵;
                SemanticsPropertiesKt.朱(semantics2, 0);
                return unit;
            }
            case 4: {
                // Accepts a text layout result and ignores it, so the callback does nothing beyond
                // checking the argument type.
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                return unit;
            }
            case 5: {
                Offset offset = (Offset) obj;
                NavHostController navController = ApplicationMain.navController;
                // Fetches the controller on every tap rather than holding one from construction,
                // so a controller replaced later is still the one that receives 钱.
                ApplicationMain.Companion.获取导航控制器().钱();
                return unit;
            }
            case 6: {
                // line along the bottom edge, from (0, height) to (width, height)
                DrawScope drawBehind = (DrawScope) obj;
                long lineColor = Color.孙;
                // The size is packed into one long, with the width in the high 32 bits and the
                // height in the low 32 bits; offsets are packed the same way. For a 200x48 area,
                // start packs (0, 48) and end packs (200, 48).
                float height = Float.intBitsToFloat((int) (drawBehind.李() & 0xffffffffL));
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (drawBehind.李() >> 32));
                float endHeight = Float.intBitsToFloat((int) (drawBehind.李() & 0xffffffffL));
                long end = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(endHeight) & 0xffffffffL;
                // Cases 6 and 8 are identical line for line, as are 7 and 9, so a change to one of
                // a pair does not reach the other selector.
                DrawScope.霍(drawBehind, lineColor, start, end, 0.5f, 0, 496);
                return unit;
            }
            case 7: {
                // line along the top edge, from (0, 0) to (width, 0)
                DrawScope drawBehind2 = (DrawScope) obj;
                // Both coordinates are 0.0f, whose raw bits are 0, so start packs to 0L; only the
                // end depends on the size, and it is read again on every draw.
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (drawBehind2.李() >> 32));
                long end = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                DrawScope.霍(drawBehind2, Color.孙, start, end, 0.5f, 0, 496);
                return unit;
            }
            case 8: {
                // line along the bottom edge, from (0, height) to (width, height)
                DrawScope drawBehind3 = (DrawScope) obj;
                long lineColor = Color.孙;
                float height = Float.intBitsToFloat((int) (drawBehind3.李() & 0xffffffffL));
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (drawBehind3.李() >> 32));
                float endHeight = Float.intBitsToFloat((int) (drawBehind3.李() & 0xffffffffL));
                long end = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(endHeight) & 0xffffffffL;
                DrawScope.霍(drawBehind3, lineColor, start, end, 0.5f, 0, 496);
                return unit;
            }
            case 9: {
                // line along the top edge, from (0, 0) to (width, 0)
                DrawScope drawBehind4 = (DrawScope) obj;
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (drawBehind4.李() >> 32));
                long end = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                DrawScope.霍(drawBehind4, Color.孙, start, end, 0.5f, 0, 496);
                return unit;
            }
            case 10: {
                Offset offset = (Offset) obj;
                NavHostController navController = ApplicationMain.navController;
                NavController.赵(ApplicationMain.Companion.获取导航控制器(),
                        "MINE/webView?url="
                        .concat("file:///android_asset/personal_Information_collection_list.html"));
                // Cases 10 to 13 differ only in the asset page appended to the same
                // "MINE/webView?url=" prefix; the file URL is appended without encoding, so its
                // colon and slashes reach NavController.赵 as they are.
                return unit;
            }
            case 11: {
                Offset offset = (Offset) obj;
                NavHostController navController = ApplicationMain.navController;
                NavController.赵(ApplicationMain.Companion.获取导航控制器(),
                        "MINE/webView?url="
                        .concat("file:///android_asset/third_party_SDK_information_sharing_list.html"));
                return unit;
            }
            case 12: {
                Offset offset = (Offset) obj;
                NavHostController navController = ApplicationMain.navController;
                NavController.赵(ApplicationMain.Companion.获取导航控制器(),
                        "MINE/webView?url=".concat("file:///android_asset/terms_of_service.html"));
                return unit;
            }
            case 13: {
                Offset offset = (Offset) obj;
                NavHostController navController = ApplicationMain.navController;
                NavController.赵(ApplicationMain.Companion.获取导航控制器(),
                        "MINE/webView?url=".concat("file:///android_asset/privacy_policy.html"));
                return unit;
            }
            case 14: {
                // divider along the bottom edge, starting 48dp from the left
                DrawScope drawBehind5 = (DrawScope) obj;
                long dividerColor = Color.钱(0.5f, Color.李);
                // The x start comes from 祝(48.0f); if that returns 132 on a 300-wide area, the
                // divider spans x 132 to 300 along the bottom, stroked at width 1.0 instead of the
                // 0.5 used in cases 6 to 9.
                float startX = drawBehind5.祝(48.0f);
                float height = Float.intBitsToFloat((int) (drawBehind5.李() & 0xffffffffL));
                long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (drawBehind5.李() >> 32));
                float endHeight = Float.intBitsToFloat((int) (drawBehind5.李() & 0xffffffffL));
                long end = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(endHeight) & 0xffffffffL;
                DrawScope.霍(drawBehind5, dividerColor, start, end, 1.0f, 0, 496);
                return unit;
            }
            case 15: {
                CacheDrawScope drawWithCache = (CacheDrawScope) obj;
                // The border width scales with density: at a density of 2.75 it is 8.25 pixels.
                float borderWidth = drawWithCache.getDensity() * 3.0f;
                Color[] colors = new Color[5];
                // Five stops, with the first and last sharing one value, so the sweep ends on the
                // same color it starts with.
                colors[0] = new Color(ColorKt.李(4294964400L));
                colors[1] = new Color(ColorKt.李(4294956800L));
                colors[2] = new Color(ColorKt.李(4294951680L));
                colors[3] = new Color(ColorKt.李(4294959738L));
                colors[4] = new Color(ColorKt.李(4294964400L));
                List colorList = CollectionsKt.戚(colors);
                // packed Offset.Unspecified: the gradient is centered on the drawing area
                SweepGradient sweepGradient = new SweepGradient(9205357640488583168L, colorList, null);
                // Unlike the other drawing branches, this returns what 周 produces for the
                // DrawAnimationAction instead of Unit, so the caller receives that value.
                return drawWithCache.周(new DrawAnimationAction(borderWidth, 1, sweepGradient));
            }
            case 16: {
                Offset offset = (Offset) obj;
                NavHostController navController = ApplicationMain.navController;
                // Cases 16 to 20 each pass one fixed route with no arguments to NavController.赵.
                NavController.赵(ApplicationMain.Companion.获取导航控制器(), "MINE/recycleBin");
                return unit;
            }
            case 17: {
                Offset offset = (Offset) obj;
                NavHostController navController = ApplicationMain.navController;
                NavController.赵(ApplicationMain.Companion.获取导航控制器(), "MINE/messageNotifications");
                return unit;
            }
            case 18: {
                Offset offset = (Offset) obj;
                NavHostController navController = ApplicationMain.navController;
                NavController.赵(ApplicationMain.Companion.获取导航控制器(), "MINE/settings");
                return unit;
            }
            case 19: {
                Offset offset = (Offset) obj;
                NavHostController navController = ApplicationMain.navController;
                NavController.赵(ApplicationMain.Companion.获取导航控制器(), "MINE/feedback");
                return unit;
            }
            case 20: {
                Offset offset = (Offset) obj;
                NavHostController navController = ApplicationMain.navController;
                NavController.赵(ApplicationMain.Companion.获取导航控制器(), "MINE/accountSecurity");
                return unit;
            }
            case 21: {
                // plus sign centered in the drawing area
                DrawScope drawBehind6 = (DrawScope) obj;
                // Stroke width and arm length both derive from Size.孙 of the area; for a 40x60
                // area where that yields 40, the stroke is 1.6, the arm is 8, and the bars run
                // (16,30)-(24,30) and (20,26)-(20,34).
                float strokeWidth = Size.孙(drawBehind6.李()) * 0.04f;
                float centerX = Float.intBitsToFloat((int) (drawBehind6.李() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (drawBehind6.李() & 0xffffffffL)) / 2.0f;
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float armLength = Size.孙(drawBehind6.李()) * 0.2f;
                long horizontalColor = ColorKt.李(4289251583L);
                // Unpacking center only reverses the packing above, so these bits are exactly
                // centerX and centerY.
                int centerXBits = (int) (center >> 32);
                float halfArm = armLength / 2.0f;
                int centerYBits = (int) (center & 0xffffffffL);
                long horizontalStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits) - halfArm) << 32
                        | Float.floatToRawIntBits(Float.intBitsToFloat(centerYBits)) & 0xffffffffL;
                long horizontalEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits) + halfArm) << 32
                        | Float.floatToRawIntBits(Float.intBitsToFloat(centerYBits)) & 0xffffffffL;
                // Both bars pass the trailing arguments 1 and 480, not the 0 and 496 used by the
                // edge lines, and get their stroke width from the size rather than a constant.
                DrawScope.霍(drawBehind6, horizontalColor, horizontalStart, horizontalEnd, strokeWidth, 1, 480);
                long verticalColor = ColorKt.李(4289251583L);
                long verticalStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits)) << 32
                        | Float.floatToRawIntBits(Float.intBitsToFloat(centerYBits) - halfArm) & 0xffffffffL;
                long verticalEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits)) << 32
                        | Float.floatToRawIntBits(Float.intBitsToFloat(centerYBits) + halfArm) & 0xffffffffL;
                DrawScope.霍(drawBehind6, verticalColor, verticalStart, verticalEnd, strokeWidth, 1, 480);
                return unit;
            }
            case 22: {
                CoroutineContext.Element it3 = (CoroutineContext.Element) obj;
                // Picks a CoroutineDispatcher out of a context element: a dispatcher is returned
                // as itself and any other element as null.
                if (it3 instanceof CoroutineDispatcher) {
                    coroutineDispatcher = (CoroutineDispatcher) it3;
                }
                return coroutineDispatcher;
            }
            case 23: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 24: {
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl datePickerPadding = DatePickerKt.赵;
                // Cases 24, 26 and 28 make the same SemanticsPropertiesKt.王 call on the receiver.
                SemanticsPropertiesKt.王(semantics3);
                return unit;
            }
            case 25: {
                Integer value = (Integer) obj;
                // Returns the Integer it receives; the intValue call makes a null argument fail
                // with NullPointerException instead of passing null through.
                value.intValue();
                PaddingValuesImpl datePickerPadding = DatePickerKt.赵;
                return value;
            }
            case 26: {
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl datePickerPadding = DatePickerKt.赵;
                SemanticsPropertiesKt.王(semantics4);
                return unit;
            }
            case 27: {
                SemanticsPropertyReceiver semantics5 = (SemanticsPropertyReceiver) obj;
                // The value and max-value providers are both new DefaultProviderSupplier(12)
                // instances, and reverse scrolling is off; this range goes under
                // SemanticsProperties.吕, while the default branch stores a range built the same
                // way under 施.
                ScrollAxisRange range = new ScrollAxisRange(new DefaultProviderSupplier(12), new DefaultProviderSupplier(12), false);
                KProperty[] properties = SemanticsPropertiesKt.赵;
                SemanticsPropertyKey key = SemanticsProperties.吕;
                KProperty property = SemanticsPropertiesKt.赵[12];
                semantics5.set(key, range);
                return unit;
            }
            case 28: {
                SemanticsPropertyReceiver semantics6 = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl dateRangePickerPadding = DateRangePickerKt.赵;
                SemanticsPropertiesKt.王(semantics6);
                return unit;
            }
            // Runs for selector 29 and for any other value without its own case.
            default: {
                SemanticsPropertyReceiver semantics7 = (SemanticsPropertyReceiver) obj;
                ScrollAxisRange range = new ScrollAxisRange(new DefaultProviderSupplier(12), new DefaultProviderSupplier(12), false);
                KProperty[] properties = SemanticsPropertiesKt.赵;
                SemanticsPropertyKey key = SemanticsProperties.施;
                KProperty property = SemanticsPropertiesKt.赵[13];
                semantics7.set(key, range);
                return unit;
            }
        }
    }

}
