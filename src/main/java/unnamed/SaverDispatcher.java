/*
 * Holds the bodies of many small two-argument functions behind one Function2, chosen by the kind
 * passed to the single constructor. Most kinds act as save functions: they take a SaverScope and a
 * state object and reduce the state to a list, an array, a Bundle or a single field. Nested values
 * are saved by handing them to SaversKt.save together with another saver and the same scope. Kind
 * 5 flattens a navigation controller's internal back stack data into a Bundle under fixed string
 * keys. Kinds 6 to 9 forward an Integer to an IntrinsicMeasurable, kind 12 increments a number and
 * kind 13 echoes its second argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;
import androidx.core.os.BundleKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.SavedStateWriterKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

/**
 * Several two-argument lambdas (state savers, intrinsic measurements, a counter) merged into one class;
 * {@code kind} selects which one runs.
 */
public final class SaverDispatcher implements Function2 {
    /**
     * Values 0 to 28 each have their own case. Any other value, including a negative one, runs the
     * default TextUnit branch.
     */
    public final int kind;

    /**
     * Any int is accepted without checks, and it only decides which branch invoke takes later.
     */
    public SaverDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Arguments are cast per branch, so a wrong type throws a ClassCastException. The SaverScope
     * is cast in most save branches but is only used in cases 14, 17, 19, 21, 23 and the default,
     * where nested values are saved with it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                LazyGridState lazyGridState = (LazyGridState) obj2;
                // Boxes the grid state's two int readings into a two-element list. The scope
                // argument plays no part in the result.
                return CollectionsKt.戚(new Integer[]{Integer.valueOf(lazyGridState.郑()), Integer.valueOf(lazyGridState.王())});
            case 1:
                SaverScope saverScope2 = (SaverScope) obj;
                LazyListState lazyListState = (LazyListState) obj2;
                // The saver read into listStateSaver is never used, and only the two ints below
                // form the result.
                SaverKt$Saver$1 listStateSaver = LazyListState.孔;
                return CollectionsKt.戚(new Integer[]{Integer.valueOf(lazyListState.王()), Integer.valueOf(lazyListState.冯())});
            // Cases 2 and 3 build the same two-int list from a LazyListState as case 1 does.
            case 2:
                SaverScope saverScope3 = (SaverScope) obj;
                LazyListState lazyListState2 = (LazyListState) obj2;
                return CollectionsKt.戚(new Integer[]{Integer.valueOf(lazyListState2.王()), Integer.valueOf(lazyListState2.冯())});
            case 3:
                SaverScope saverScope4 = (SaverScope) obj;
                LazyListState lazyListState3 = (LazyListState) obj2;
                return CollectionsKt.戚(new Integer[]{Integer.valueOf(lazyListState3.王()), Integer.valueOf(lazyListState3.冯())});
            case 4:
                SaverScope saverScope5 = (SaverScope) obj;
                LazyStaggeredGridScrollPosition lazyStaggeredGridScrollPosition = ((LazyStaggeredGridState) obj2).孙;
                // Wraps the two int arrays held by the scroll position into a list.
                return CollectionsKt.戚(new int[][]{lazyStaggeredGridScrollPosition.钱, lazyStaggeredGridScrollPosition.李});
            case 5:
                SaverScope saverScope6 = (SaverScope) obj;
                NavController navController = (NavHostController) obj2;
                // The controller's internal impl supplies three collections that the sections
                // below serialize in turn: the saved states by id, the back queue, and the
                // destination-to-id map.
                NavControllerImpl navControllerImpl = navController.钱;
                Map backStackStates = navControllerImpl.沈;
                ArrayDeque backQueue = navControllerImpl.吴;
                Map backStackIdMap = navControllerImpl.蒋;
                ArrayList navigatorNames = new ArrayList();
                // Each later section reuses the Bundle built so far or creates one, so result
                // stays null until some section actually has data to write.
                Bundle navigatorState = BundleKt.bundleOf(new Pair[0]);
                // Navigators contribute no saved state here, so the name list stays empty.
                Iterator it = MapsKt.陈(navControllerImpl.许.赵).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String name = (String) entry.getKey();
                    ((Navigator) entry.getValue()).getClass();
                }
                // Navigator state is written only when names exist. The names list is nested
                // inside its own bundle, which in turn is put under its own key.
                Bundle result = null;
                if (!navigatorNames.isEmpty()) {
                    Bundle bundle = BundleKt.bundleOf(new Pair[0]);
                    navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", SavedStateWriterKt.赵(navigatorNames));
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                    result = bundle;
                }
                // Each back stack entry is wrapped in a NavBackStackEntryState and converted, and
                // the converted forms are kept in queue order.
                if (!backQueue.isEmpty()) {
                    Bundle bundle = result == null ? BundleKt.bundleOf(new Pair[0]) : result;
                    ArrayList entryStates = new ArrayList();
                    Iterator queueIterator = backQueue.iterator();
                    while (queueIterator.hasNext()) {
                        entryStates.add(new NavBackStackEntryState((NavBackStackEntry) queueIterator.next()).钱());
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", SavedStateWriterKt.赵(entryStates));
                    result = bundle;
                }
                // Destination ids and back stack ids are written as two parallel collections,
                // where position i of the int array matches position i of the string list. A map
                // {5→"a", 9→"b"} gives [5, 9] and ["a", "b"]. A null id is replaced so that both
                // collections keep the same length.
                if (!backStackIdMap.isEmpty()) {
                    Bundle bundle = result == null ? BundleKt.bundleOf(new Pair[0]) : result;
                    int[] destIds = new int[backStackIdMap.size()];
                    ArrayList backStackIds = new ArrayList();
                    Iterator idIterator = backStackIdMap.entrySet().iterator();
                    int index = 0;
                    while (idIterator.hasNext()) {
                        Map.Entry idEntry = (Map.Entry) idIterator.next();
                        int intValue = ((Number) idEntry.getKey()).intValue();
                        String backStackId = (String) idEntry.getValue();
                        // index advances once per entry, so the array is filled in the map's
                        // iteration order and ends exactly at its size.
                        int nextIndex = index + 1;
                        destIds[index] = intValue;
                        if (backStackId == null) {
                            backStackId = "";
                        }
                        backStackIds.add(backStackId);
                        index = nextIndex;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                    bundle.putStringArrayList("android-support-nav:controller:backStackIds", SavedStateWriterKt.赵(backStackIds));
                    result = bundle;
                }
                // The states of each saved id go under a key built by CodeHelpers.concatTwo from
                // the fixed prefix and that id. The list of all ids goes under the plain key, so
                // each name in it matches one per-id entry.
                if (!backStackStates.isEmpty()) {
                    Bundle bundle = result == null ? BundleKt.bundleOf(new Pair[0]) : result;
                    ArrayList stateIds = new ArrayList();
                    Iterator stateIterator = backStackStates.entrySet().iterator();
                    while (stateIterator.hasNext()) {
                        Map.Entry stateEntry = (Map.Entry) stateIterator.next();
                        String stateId = (String) stateEntry.getKey();
                        ArrayDeque states = (ArrayDeque) stateEntry.getValue();
                        stateIds.add(stateId);
                        ArrayList savedStates = new ArrayList();
                        Iterator savedIterator = states.iterator();
                        while (savedIterator.hasNext()) {
                            savedStates.add(((NavBackStackEntryState) savedIterator.next()).钱());
                        }
                        // A state id with an empty deque still gets its key, holding an empty
                        // list.
                        bundle.putParcelableArrayList(CodeHelpers.concatTwo("android-support-nav:controller:backStackStates:", stateId), SavedStateWriterKt.赵(savedStates));
                    }
                    bundle.putStringArrayList("android-support-nav:controller:backStackStates", SavedStateWriterKt.赵(stateIds));
                    result = bundle;
                }
                // The boolean read from the controller is written only when true. When it is
                // false, the bundle as built so far, or null if every collection was empty, is
                // returned.
                if (!navController.周) {
                    return result;
                }
                Bundle deepLinkState = result == null ? BundleKt.bundleOf(new Pair[0]) : result;
                deepLinkState.putBoolean("android-support-nav:controller:deepLinkHandled", navController.周);
                return deepLinkState;
            case 6:
                // Kinds 6 to 9 each call a different intrinsic measurement method on the
                // measurable with the unboxed Integer from obj2 and return its result. A null obj2
                // throws on unboxing.
                return ((IntrinsicMeasurable) obj).苗(((Integer) obj2).intValue());
            case 7:
                return ((IntrinsicMeasurable) obj).邹(((Integer) obj2).intValue());
            case 8:
                return ((IntrinsicMeasurable) obj).沈(((Integer) obj2).intValue());
            case 9:
                return ((IntrinsicMeasurable) obj).严(((Integer) obj2).intValue());
            case 10:
                // Only obj2 is used. The value read from the pull-to-refresh state is cast to
                // Float, so any other type throws.
                return (Float) ((PullToRefreshStateImpl) obj2).赵.李();
            case 11:
                SaverScope saverScope7 = (SaverScope) obj;
                RangeSliderState rangeSliderState = (RangeSliderState) obj2;
                // Saves three values from the slider state as an Object list: two come from
                // methods and one from a field.
                return CollectionsKt.戚(new Object[]{rangeSliderState.钱(), rangeSliderState.赵(), rangeSliderState.赵});
            case 12:
                // Adds one to an Integer, so 4 gives 5. The second argument is ignored, and a null
                // first argument throws on unboxing.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 13:
                // Returns the second argument unchanged and ignores the first.
                return obj2;
            case 14:
                SaverScope saverScope8 = (SaverScope) obj;
                AnnotatedString annotatedString = (AnnotatedString) obj2;
                SaverKt$Saver$1 saver = SaversKt.赵;
                // The first field is stored as it is, while the second goes through SaversKt.save
                // with a nested saver and this same scope, so the nested saver can save its own
                // parts in turn.
                return CollectionsKt.陈(new Object[]{annotatedString.王, SaversKt.save(annotatedString.郑, SaversKt.钱, saverScope8)});
            case 15:
                SaverScope saverScope9 = (SaverScope) obj;
                TextDecoration textDecoration = (TextDecoration) obj2;
                SaverKt$Saver$1 saver2 = SaversKt.赵;
                // Cases 15, 18, 20 and 24 to 28 return one field of the style object directly
                // rather than a list.
                return textDecoration.赵;
            case 16:
                SaverScope saverScope10 = (SaverScope) obj;
                TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj2;
                SaverKt$Saver$1 saver3 = SaversKt.赵;
                // Boxes both float fields into a two-element list, in field order.
                return CollectionsKt.陈(new Float[]{Float.valueOf(textGeometricTransform.赵), Float.valueOf(textGeometricTransform.钱)});
            case 17:
                SaverScope saverScope11 = (SaverScope) obj;
                TextIndent textIndent = (TextIndent) obj2;
                SaverKt$Saver$1 saver4 = SaversKt.赵;
                // Each packed field is first wrapped in a TextUnit so that it can go through the
                // TextUnit saver, and both results share the scope.
                return CollectionsKt.陈(new Object[]{SaversKt.save(new TextUnit(textIndent.赵), SaversKt.张, saverScope11), SaversKt.save(new TextUnit(textIndent.钱), SaversKt.张, saverScope11)});
            case 18:
                SaverScope saverScope12 = (SaverScope) obj;
                FontWeight fontWeight = (FontWeight) obj2;
                SaverKt$Saver$1 saver5 = SaversKt.赵;
                return fontWeight.郑;
            case 19:
                SaverScope saverScope13 = (SaverScope) obj;
                LinkAnnotation.Url url = (LinkAnnotation.Url) obj2;
                SaverKt$Saver$1 saver6 = SaversKt.赵;
                // Stores one field of the link directly and saves the other through a nested saver
                // with the same scope.
                return CollectionsKt.陈(new Object[]{url.赵, SaversKt.save(url.钱, SaversKt.陈, saverScope13)});
            case 20:
                SaverScope saverScope14 = (SaverScope) obj;
                BaselineShift baselineShift = (BaselineShift) obj2;
                SaverKt$Saver$1 saver7 = SaversKt.赵;
                return baselineShift.赵;
            case 21:
                SaverScope saverScope15 = (SaverScope) obj;
                List list = (List) obj2;
                SaverKt$Saver$1 saver8 = SaversKt.赵;
                // The output list is presized to the input size and filled by index in order, one
                // saved form per range. An empty input list yields an empty list.
                ArrayList savedRanges = new ArrayList(list.size());
                int size = list.size();
                for (int i3 = 0; i3 < size; i3++) {
                    savedRanges.add(SaversKt.save((AnnotatedString.Range) list.get(i3), SaversKt.孙, saverScope15));
                }
                return savedRanges;
            case 22:
                SaverScope saverScope16 = (SaverScope) obj;
                TextRange textRange = (TextRange) obj2;
                SaverKt$Saver$1 saver9 = SaversKt.赵;
                // The packed long is split into its high and low 32-bit halves. For example, (3L
                // << 32) | 7 gives [3, 7].
                return CollectionsKt.陈(new Integer[]{(int) (textRange.赵 >> 32), (int) (textRange.赵 & 0xffffffffL)});
            case 23:
                SaverScope saverScope17 = (SaverScope) obj;
                Shadow shadow = (Shadow) obj2;
                SaverKt$Saver$1 saver10 = SaversKt.赵;
                // Color and offset are packed values, so each is boxed into its wrapper type
                // before being saved through its own saver. The third field is stored directly.
                return CollectionsKt.陈(new Object[]{SaversKt.save(new Color(shadow.赵), SaversKt.秦, saverScope17), SaversKt.save(new Offset(shadow.钱), SaversKt.曹, saverScope17), shadow.孙});
            case 24:
                SaverScope saverScope18 = (SaverScope) obj;
                TextAlign textAlign = (TextAlign) obj2;
                SaverKt$Saver$1 saver11 = SaversKt.赵;
                return textAlign.赵;
            case 25:
                SaverScope saverScope19 = (SaverScope) obj;
                TextDirection textDirection = (TextDirection) obj2;
                SaverKt$Saver$1 saver12 = SaversKt.赵;
                return textDirection.赵;
            case 26:
                SaverScope saverScope20 = (SaverScope) obj;
                Hyphens hyphens = (Hyphens) obj2;
                SaverKt$Saver$1 saver13 = SaversKt.赵;
                return hyphens.赵;
            case 27:
                SaverScope saverScope21 = (SaverScope) obj;
                FontStyle fontStyle = (FontStyle) obj2;
                SaverKt$Saver$1 saver14 = SaversKt.赵;
                return fontStyle.赵;
            case 28:
                SaverScope saverScope22 = (SaverScope) obj;
                FontSynthesis fontSynthesis = (FontSynthesis) obj2;
                SaverKt$Saver$1 saver15 = SaversKt.赵;
                return fontSynthesis.赵;
            default:
                SaverScope saverScope23 = (SaverScope) obj;
                TextUnit textUnit = (TextUnit) obj2;
                SaverKt$Saver$1 saver16 = SaversKt.赵;
                // A unit that TextUnit.赵 reports as matching TextUnit.孙 is saved as Boolean.FALSE
                // alone. Any other unit becomes a two-element list: a value derived from its
                // packed field, and its TextUnitType saved through a nested saver.
                return (textUnit != null && TextUnit.赵(textUnit.赵, TextUnit.孙)) ? Boolean.FALSE : CollectionsKt.陈(new Object[]{TextUnit.孙(textUnit.赵), SaversKt.save(new TextUnitType(TextUnit.钱(textUnit.赵)), SaversKt.孔, saverScope23)});
        }
    }
}
