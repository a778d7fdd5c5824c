/*
 * Packs many small one-argument callbacks into one Function1, with kind choosing the body at each
 * call. The bodies fall into groups: navigation handlers whose Offset argument does not affect the
 * fixed route they push through ApplicationMain's controller, feedback routes built from a
 * FeedbackEnums value, mappers from persistence or network objects to domain values, Compose
 * drawing, layer and semantics calls, a dispatcher filter for coroutine context elements, and a
 * snapshot observer fan-out. No state is held besides kind, so one instance per kind can be
 * shared. Casts depend on kind, so each caller must pass the type its branch expects.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.common.convert.DocsConvert;
import com.lordevan.app.common.enums.FeedbackEnums;
import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.infrastructure.http.res.doc.DocTemplateRes;
import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.infrastructure.repository.model.DocsDO;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class ComposeActionLambda implements Function1 {
    // selects which lambda body runs
    public final int kind;

    public ComposeActionLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        // Values outside 0 to 28 reach default, which, like case 23, returns the argument itself
        // once the cast confirms it is a DocTemplateRes.
        switch (this.kind) {
            default: {
                return (DocTemplateRes)o;
            }
            case 28: {
                // Parsing is left to the ParagraphData itself; any exception it throws propagates
                // to the caller.
                return ((ParagraphData)o).parseCommonDataStruct();
            }
            case 27: {
                // Returns only the document's sn value.
                return ((MyDoc)o).getSn();
            }
            case 26: {
                final Offset offset = (Offset)o;
                final NavHostController navController = ApplicationMain.navController;
                // The route is a fixed string handed to NavController.赵 together with the
                // controller read from ApplicationMain.Companion, so every tap, whatever its
                // Offset, produces the same call.
                NavController.赵(ApplicationMain.Companion.getNavController(), "HOME/SEARCH");
                return Unit.INSTANCE;
            }
            case 25: {
                final Offset offset = (Offset)o;
                final String logTag = MySessionInfo.logTag;
                MySessionInfo.Companion.navigateToFolder();
                return Unit.INSTANCE;
            }
            case 24: {
                final Unit unit = Unit.INSTANCE;
                final Offset offset = (Offset)o;
                final NavHostController navController = ApplicationMain.navController;
                // The folderSn parameter is left without a value in this route string.
                NavController.赵(ApplicationMain.Companion.getNavController(), "HOME/index?folderSn=");
                return unit;
            }
            case 23: {
                return (DocTemplateRes)o;
            }
            case 22: {
                // Extracts the template id; a null argument throws NullPointerException here.
                return ((DocTemplateRes)o).getTemplateId();
            }
            case 21: {
                final Offset offset = (Offset)o;
                final String value = FeedbackEnums.Other.getValue();
                final NavHostController navController = ApplicationMain.navController;
                // The feedback type is appended to the route, so if Other's value were v the route
                // would be MINE/feedback/content?type=v. Cases 18 to 20 differ from this one only
                // in the enum constant.
                NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/feedback/content?type=".concat(value));
                return Unit.INSTANCE;
            }
            case 20: {
                final Offset offset = (Offset)o;
                final String value = FeedbackEnums.Account.getValue();
                final NavHostController navController = ApplicationMain.navController;
                NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/feedback/content?type=".concat(value));
                return Unit.INSTANCE;
            }
            case 19: {
                final Offset offset = (Offset)o;
                final String value = FeedbackEnums.Bug.getValue();
                final NavHostController navController = ApplicationMain.navController;
                NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/feedback/content?type=".concat(value));
                return Unit.INSTANCE;
            }
            case 18: {
                final Offset offset = (Offset)o;
                final String value = FeedbackEnums.Advice.getValue();
                final NavHostController navController = ApplicationMain.navController;
                NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/feedback/content?type=".concat(value));
                return Unit.INSTANCE;
            }
            case 17: {
                // notify every registered observer under the snapshot lock
                synchronized (SnapshotKt.孙) {
                    // The list size is read once before the loop, so an observer appended during
                    // the loop by the same thread is not called in this pass. Index access avoids
                    // creating an iterator.
                    final List observers = SnapshotKt.冯;
                    final int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1)observers.get(i)).invoke(o);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ((GraphicsLayerScope)o).冯(0.0f);
                return Unit.INSTANCE;
            }
            case 15: {
                ((GraphicsLayerScope)o).冯(0.0f);
                return Unit.INSTANCE;
            }
            case 14: {
                DrawScope.水((DrawScope)o, Color.王, 0L, 0L, 0.0f, null, null, 126);
                return Unit.INSTANCE;
            }
            case 13: {
                DrawScope.水((DrawScope)o, Color.王, 0L, 0L, 0.0f, null, null, 126);
                return Unit.INSTANCE;
            }
            case 12: {
                final SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)o;
                final float floatingActionButtonElevation = FloatingActionButtonKt.赵;
                SemanticsPropertiesKt.朱(semanticsPropertyReceiver, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                final CoroutineContext.Element element = (CoroutineContext.Element)o;
                ExecutorCoroutineDispatcher executorCoroutineDispatcher;
                // Returns the element only when it is an ExecutorCoroutineDispatcher; any other
                // element, for example a Job, yields null.
                if (element instanceof ExecutorCoroutineDispatcher) {
                    executorCoroutineDispatcher = (ExecutorCoroutineDispatcher)element;
                }
                else {
                    executorCoroutineDispatcher = null;
                }
                return executorCoroutineDispatcher;
            }
            case 10: {
                final float floatValue = (Float)o;
                final TweenSpec animationSpec = NavigationDrawerKt.赵;
                // Halves the incoming value, so 120f yields 60f, and a negative input stays
                // negative.
                return floatValue * 0.5f;
            }
            case 9: {
                final PointerType pointerType = (PointerType)o;
                // Accepts every pointer type; case 8 does the same.
                return Boolean.TRUE;
            }
            case 8: {
                final PointerType pointerType = (PointerType)o;
                return Boolean.TRUE;
            }
            case 7: {
                final Offset offset = (Offset)o;
                final float dragSlop = DragGestureDetectorKt.赵;
                return Unit.INSTANCE;
            }
            case 6: {
                final PointerInputChange pointerInputChange = (PointerInputChange)o;
                // Returns Unit without acting on the change.
                return Unit.INSTANCE;
            }
            case 5: {
                // Cases 3 to 5 share the same conversion from a DocsDO to a MyDoc through
                // DocsConvert.
                return DocsConvert.Companion.toMyDoc((DocsDO)o);
            }
            case 4: {
                return DocsConvert.Companion.toMyDoc((DocsDO)o);
            }
            case 3: {
                return DocsConvert.Companion.toMyDoc((DocsDO)o);
            }
            case 2: {
                // Cases 0 to 2 make the same semantics call on the receiver.
                SemanticsPropertiesKt.吕((SemanticsPropertyReceiver)o);
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsPropertiesKt.吕((SemanticsPropertyReceiver)o);
                return Unit.INSTANCE;
            }
            case 0: {
                SemanticsPropertiesKt.吕((SemanticsPropertyReceiver)o);
                return Unit.INSTANCE;
            }
        }
    }
}
