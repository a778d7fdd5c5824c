/*
 * One Function1 type that serves many small, unrelated callbacks, chosen by the caseIndex fixed at
 * construction. The callbacks cover route pushes on the app-wide NavController, destination and
 * graph lookups, ViewModel factories fed CreationExtras, semantics setters, draw and
 * graphics-layer blocks, and a document lookup in the session map. invoke casts its one argument
 * to whatever the chosen case expects, so an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.ContextWrapper;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import androidx.navigation.internal.NavGraphImpl;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationAndDrawLambda implements Function1 {
    public final int caseIndex;

    public NavigationAndDrawLambda(int n) {
        this.caseIndex = n;
    }

    @Override
    public final Object invoke(Object object) {
        Object object2;
        int n = this.caseIndex;
        Object result = null;
        switch (n) {
            // Any index outside 0 to 28 lands here. Only a NavGraph yields a value, taken from its
            // NavGraphImpl 赵 call on that impl's own 孙. Every other destination returns the null
            // held in result.
            default: {
                NavDestination navDestination = (NavDestination)object;
                if (navDestination instanceof NavGraph) {
                    NavGraphImpl navGraphImpl = ((NavGraph)navDestination).卫;
                    result = navGraphImpl.赵(navGraphImpl.孙);
                }
                return result;
            }
            case 28: {
                return ((NavDestination)object).冯;
            }
            // Each call builds a new NavControllerViewModel, whatever the extras contain.
            case 27: {
                object = (CreationExtras)((Object)object);
                return new NavControllerViewModel();
            }
            case 26: {
                return ((NavDestination)object).王.李;
            }
            // Cases 24 and 25 run the same test. The parent graph is returned only when its 卫.孙
            // equals this destination's 王.李. Otherwise, including when there is no parent, the
            // result is null.
            case 25: {
                NavDestination navDestination = (NavDestination)object;
                NavGraph navGraph = navDestination.冯;
                return navGraph != null && navGraph.卫.孙 == navDestination.王.李 ? navGraph : result;
            }
            case 24: {
                NavDestination navDestination = (NavDestination)object;
                NavGraph navGraph = navDestination.冯;
                return navGraph != null && navGraph.卫.孙 == navDestination.王.李 ? navGraph : result;
            }
            // Unwraps exactly one ContextWrapper layer; any object that is not a wrapper gives
            // null.
            case 23: {
                return object instanceof ContextWrapper ? ((ContextWrapper)object).getBaseContext() : result;
            }
            // Unlike case 27, this factory reads the extras and passes the result of
            // SavedStateHandleSupport.赵 to the new BackStackEntryIdViewModel.
            case 22: {
                object = (CreationExtras)((Object)object);
                return new BackStackEntryIdViewModel(SavedStateHandleSupport.赵((CreationExtras)object));
            }
            // The string is a key into the current value of MySessionInfo.docsBySnFlow; Map.get
            // returns null when no document is stored under it.
            case 21: {
                return (MyDoc)((Map)MySessionInfo.docsBySnFlow.getValue()).get((Object)((String)object));
            }
            case 20: {
                // Rounded outline with an upward notch on the top edge near the right corner.
                CacheDrawScope cacheDrawScope = (CacheDrawScope)object;
                // All four sizes scale with density. At density 2 they are a corner of 16, an end
                // inset of 10, a notch width of 40 and a notch height of 20.
                float cornerRadius = cacheDrawScope.getDensity() * 8.0f;
                float notchEndInset = cacheDrawScope.getDensity() * 5.0f;
                float notchWidth = cacheDrawScope.getDensity() * 20.0f;
                float notchHeight = cacheDrawScope.getDensity() * 10.0f;
                AndroidPath path = AndroidPath_androidKt.赵();
                // The first point, (0, cornerRadius), is also the last point passed before close,
                // so the outline begins and ends in the same place.
                path.赵(0.0f, cornerRadius);
                float diameter = cornerRadius * 2.0f;
                // Each corner arc uses a square of side diameter placed at that corner, sweeps 90
                // degrees, and starts at 180, 270, 0 and 90 in turn. This goes clockwise through
                // the top-left, top-right, bottom-right and bottom-left corners.
                path.何(new Rect(0.0f, 0.0f, diameter, diameter), 180.0f, 90.0f);
                // The high 32 bits of the packed size long are read as the right edge and the low
                // 32 bits as the bottom. With a width of 300 at density 2, the notch points are
                // (234, 0), (254, -20) and (274, 0). The negative y puts the apex above the top
                // edge.
                path.孙(Float.intBitsToFloat((int)(cacheDrawScope.郑.李() >> 32)) - notchWidth - notchEndInset - cornerRadius, 0.0f);
                path.孙(Float.intBitsToFloat((int)(cacheDrawScope.郑.李() >> 32)) - notchWidth / 2.0f - notchEndInset - cornerRadius, -notchHeight);
                path.孙(Float.intBitsToFloat((int)(cacheDrawScope.郑.李() >> 32)) - notchEndInset - cornerRadius, 0.0f);
                path.何(new Rect(Float.intBitsToFloat((int)(cacheDrawScope.郑.李() >> 32)) - diameter, 0.0f, Float.intBitsToFloat((int)(cacheDrawScope.郑.李() >> 32)), diameter), 270.0f, 90.0f);
                path.孙(Float.intBitsToFloat((int)(cacheDrawScope.郑.李() >> 32)), Float.intBitsToFloat((int)(cacheDrawScope.郑.李() & 0xFFFFFFFFL)) - cornerRadius);
                path.何(new Rect(Float.intBitsToFloat((int)(cacheDrawScope.郑.李() >> 32)) - diameter, Float.intBitsToFloat((int)(cacheDrawScope.郑.李() & 0xFFFFFFFFL)) - diameter, Float.intBitsToFloat((int)(cacheDrawScope.郑.李() >> 32)), Float.intBitsToFloat((int)(cacheDrawScope.郑.李() & 0xFFFFFFFFL))), 0.0f, 90.0f);
                path.孙(cornerRadius, Float.intBitsToFloat((int)(cacheDrawScope.郑.李() & 0xFFFFFFFFL)));
                path.何(new Rect(0.0f, Float.intBitsToFloat((int)(cacheDrawScope.郑.李() & 0xFFFFFFFFL)) - diameter, diameter, Float.intBitsToFloat((int)(cacheDrawScope.郑.李() & 0xFFFFFFFFL))), 90.0f, 90.0f);
                path.孙(0.0f, cornerRadius);
                path.close();
                // The finished path is wrapped in a BenefitCanvasDrawLambda built with index 5 and
                // given to the scope's 周 call. The result of that call is returned.
                return cacheDrawScope.周(new BenefitCanvasDrawLambda(5, path));
            }
            // Cases 17, 18 and 19 run the same two steps in the same order: DrawScope.梁 with
            // Color.周 and mask 126, then 裘 on the same receiver.
            case 19: {
                object2 = (ContentDrawScope)((Object)object);
                DrawScope.梁((DrawScope)((Object)object2), Color.周, 0.0f, 0L, null, 0, 126);
                ((ContentDrawScope)object2).裘();
                return Unit.INSTANCE;
            }
            case 18: {
                object2 = (ContentDrawScope)((Object)object);
                DrawScope.梁((DrawScope)((Object)object2), Color.周, 0.0f, 0L, null, 0, 126);
                ((ContentDrawScope)object2).裘();
                return Unit.INSTANCE;
            }
            case 17: {
                object2 = (ContentDrawScope)((Object)object);
                DrawScope.梁((DrawScope)((Object)object2), Color.周, 0.0f, 0L, null, 0, 126);
                ((ContentDrawScope)object2).裘();
                return Unit.INSTANCE;
            }
            case 16: {
                return ((ParagraphData)((Object)object)).getNodeId();
            }
            case 15: {
                object2 = (DrawScope)((Object)object);
                // The corner value from 祝(2.0f) is packed into both 32-bit halves of one long.
                // That same long is passed for all four corners of a rectangle that spans the full
                // size.
                float f4 = ((DrawScope)object2).祝(2.0f);
                float f5 = Float.intBitsToFloat((int)(((DrawScope)object2).李() >> 32));
                float f6 = Float.intBitsToFloat((int)(((DrawScope)object2).李() & 0xFFFFFFFFL));
                AndroidPath path = AndroidPath_androidKt.赵();
                Path.许(path, RoundRectKt.赵(new Rect(0.0f, 0.0f, f5, f6), (long)Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f4) & 0xFFFFFFFFL, (long)Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f4) & 0xFFFFFFFFL, (long)Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f4) & 0xFFFFFFFFL, (long)Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f4) & 0xFFFFFFFFL));
                float f8 = 20.0f;
                float f9 = 10.0f;
                float f10 = 5.0f;
                // The outline uses a Stroke of width 5 and the interval array {20, 10} passed to
                // PathEffect.Companion.赵. The colour long and mask 52 go through as given.
                DrawScope.于((DrawScope)object2, path, ColorKt.李(4285032552L), 0.0f, new Stroke(f10, 0.0f, 0, 0, PathEffect.Companion.赵(new float[]{f8, f9}), 14), 52);
                return Unit.INSTANCE;
            }
            case 14: {
                ((GraphicsLayerScope)((Object)object)).伍(1);
                ((GraphicsLayerScope)((Object)object)).盛(TransformOrigin.钱);
                return Unit.INSTANCE;
            }
            case 13: {
                object2 = (ContentDrawScope)((Object)object);
                ((ContentDrawScope)object2).裘();
                long l = ColorKt.李(4291611852L);
                float f11 = ((ContentDrawScope)object2).祝(0.3f);
                DrawScope.霍((DrawScope)((Object)object2), l, (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL, (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(((ContentDrawScope)object2).李() >> 32))) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL, f11, 0, 496);
                return Unit.INSTANCE;
            }
            case 12: {
                // Calls 钱 with no route, on the same controller source that the route cases use.
                object = ApplicationMain.Companion.getNavController();
                ((NavController)((Object)object)).钱();
                return Unit.INSTANCE;
            }
            // Cases 9, 10 and 11 do nothing and return Unit.
            case 11: {
                return Unit.INSTANCE;
            }
            case 10: {
                return Unit.INSTANCE;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 8: {
                object2 = (ParagraphInfo)((Object)object);
                // For a ParagraphInfo with 钱 = 2 and 孙 = 7, the builder holds "[2, " before
                // StringBuilderHelper.appendAndBuild receives 7 and ')'.
                return StringBuilderHelper.appendAndBuild(new StringBuilder("[").append(((ParagraphInfo)object2).钱).append(", "), ((ParagraphInfo)object2).孙, ')');
            }
            case 7: {
                // Halves the incoming Float, so 12.0 becomes 6.0; a null argument throws
                // NullPointerException on unboxing.
                return Float.valueOf(((Float)object).floatValue() * 0.5f);
            }
            case 6: {
                object = (SemanticsPropertyReceiver)((Object)object);
                ((SemanticsPropertyReceiver)((Object)object)).set(SemanticsProperties.孔, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsPropertiesKt.吕((SemanticsPropertyReceiver)((Object)object));
                return Unit.INSTANCE;
            }
            case 4: {
                object = (SheetValue)((Object)object);
                n = ModalBottomSheetKt.钱;
                // Every sheet value is accepted, because TRUE is returned for every input.
                return Boolean.TRUE;
            }
            case 3: {
                // Cases 3, 2, 1 and the fall-through case 0 differ only in the route string passed
                // to NavController.赵. Each reads the controller from ApplicationMain.Companion at
                // call time instead of holding one.
                object = ApplicationMain.Companion.getNavController();
                NavController.赵((NavController)((Object)object), "MINE/settings");
                return Unit.INSTANCE;
            }
            case 2: {
                object = ApplicationMain.Companion.getNavController();
                NavController.赵((NavController)((Object)object), "MINE/vipBuy");
                return Unit.INSTANCE;
            }
            case 1: {
                object = ApplicationMain.Companion.getNavController();
                NavController.赵((NavController)((Object)object), "MINE/about");
                return Unit.INSTANCE;
            }
            case 0: 
        }
        object = ApplicationMain.Companion.getNavController();
        NavController.赵((NavController)((Object)object), "MINE/feedback");
        return Unit.INSTANCE;
    }
}
