/*
 * Bundles many small callbacks behind one function object, each chosen by an integer kind and fed
 * two captured values plus one call argument. The callbacks cover predictive-back sheet scaling,
 * lazy list items, edit-mode and focus changes, navigation options and lifecycle wiring, batched
 * node updates and deletes, radio-button and card drawing, recomposer shutdown, dialogs, search
 * and directory selection, the text context menu, saved-state decoding and range-slider drags. A
 * call site builds an ActionHandler with its kind and the two values it needs. The same handler
 * can then be invoked many times. The call argument's expected type depends entirely on the kind,
 * so a mismatched argument fails with a cast exception.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SheetState
import androidx.compose.material3.calculatePredictiveBackScaleX
import androidx.compose.material3.calculatePredictiveBackScaleY
import androidx.compose.material3.tokens.RadioButtonTokens
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateDecoder
import androidx.sqlite.SQLiteConnection
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.dao.NodesDao_Impl
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.common.findItemAtOffset
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.recycle_bin.vm.RecycleBinVM
import com.lordevan.app.ui.components.search.vm.SearchModelView
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView
import com.lordevan.app.ui.screens.home.component.`MyEditTopBarKt$MyEditTopBar$lambda$6$0$$inlined$onDispose$1`
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.ParagraphBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.app.ui.screens.mine.component.`MyBenefitsScreenKt$MyBenefitsScreen$lambda$2$1$0$$inlined$itemsIndexed$default$2`
import com.lordevan.app.ui.screens.mine.component.`MyBenefitsScreenKt$MyBenefitsScreen$lambda$2$1$0$$inlined$itemsIndexed$default$3`
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Kind picks the branch, and first and second are cast to that branch's captured types. Any kind
 * without its own branch takes the last, range-slider branch. Most branches return Unit. Kinds 6
 * and 8 return a dispose object, 10 a back-stack entry or null, 21 a new SearchBarState and 28 the
 * decoded value.
 */
class ActionHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * The result is whatever the selected branch's last expression yields, so the caller must know
     * which kind it built to use the result.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val sheetState = first as SheetState
            val dragProgress = second as Animatable<*, *>
            val scope = value as GraphicsLayerScope
            val anchor = sheetState.anchoredDraggableState.offset
            val contentHeight = scope.size.height
            // A NaN offset or height, or a zero height, skips the update, which also keeps the
            // division below away from zero.
            if (!anchor.isNaN() && !contentHeight.isNaN() && contentHeight != 0f) {
                val progress = (dragProgress.value as Number).toFloat()
                scope.scaleX = scope.calculatePredictiveBackScaleX(progress)
                scope.scaleY = scope.calculatePredictiveBackScaleY(progress)
                // The vertical pivot is measured from the layer's top in units of its height. With
                // height 1000 and sheet offset 200, the pivot is 1.2, so scaling is centred 200
                // pixels below the layer's bottom edge.
                scope.transformOrigin = TransformOrigin(0.5f, (contentHeight + anchor) / contentHeight)
            }
            Unit
        }

        1 -> {
            val itemsList = first as List<*>
            val textMeasurer = second as TextMeasurer
            val scope = value as LazyListScope
            // Emits one item per list element with no keys, passing a content-type lambda and a
            // composable item lambda. Both capture the list, and the item lambda also captures the
            // text measurer.
            scope.items(
                itemsList.size,
                null,
                `MyBenefitsScreenKt$MyBenefitsScreen$lambda$2$1$0$$inlined$itemsIndexed$default$2`(itemsList),
                ComposableLambdaImpl(
                    2039820996,
                    `MyBenefitsScreenKt$MyBenefitsScreen$lambda$2$1$0$$inlined$itemsIndexed$default$3`(itemsList, textMeasurer),
                    true
                )
            )
            Unit
        }

        4 -> {
            val model = first as DocEditViewModel
            val snapshotMutableState = second as State<*>
            // Edit mode is dropped back to VIEW only when the observed set is empty. The toolbar
            // is hidden in either case.
            if ((snapshotMutableState.value as SnapshotStateSet<*>).isEmpty()) {
                model.setEditType(EditTypeEnums.VIEW)
            }
            model.hideToolbar()
            Unit
        }

        5 -> {
            val focusManager = first as FocusManager
            val model = second as DocEditViewModel
            // Focus is cleared before switching to VIEW, so any focused field loses focus as the
            // mode changes.
            focusManager.clearFocus(false)
            model.setEditType(EditTypeEnums.VIEW)
            Unit
        }

        6 -> {
            val focusManager = first as FocusManager
            val snapshotMutableState = second as State<*>
            // Focus is kept only while the observed edit type is EDIT. Any other value clears it.
            if (snapshotMutableState.value as EditTypeEnums != EditTypeEnums.EDIT) {
                focusManager.clearFocus(false)
            }
            // The returned object captures the focus manager and becomes the branch's result.
            `MyEditTopBarKt$MyEditTopBar$lambda$6$0$$inlined$onDispose$1`(focusManager)
        }

        7 -> {
            val navDestination = first as NavDestination
            val navControllerImpl = (second as NavController).impl
            val navOptionsBuilder = value as NavOptionsBuilder
            // Zero enter and exit animation ids make this navigation switch without transition
            // animations.
            navOptionsBuilder.anim {
                enter = 0
                exit = 0
            }
            // Destinations that are not graphs get only the animation settings and no popUpTo.
            if (navDestination is NavGraph) {
                // a graph outside the current destination's hierarchy gets its own saved state
                if (navDestination.hierarchy.none { item -> item == navControllerImpl.currentDestination?.parent }) {
                    navOptionsBuilder.popUpTo(navControllerImpl.graph.findStartDestination().id) {
                        saveState = true
                    }
                }
            }
            Unit
        }

        8 -> {
            val snapshotMutableState = first as State<*>
            val composeNavigator = second as ComposeNavigator
            // Returns a dispose object built from the state and the navigator, with nothing else
            // done here.
            `NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`(
                snapshotMutableState,
                composeNavigator
            )
        }

        9 -> {
            val navHostController = first as NavHostController
            val lifecycleOwner = second as LifecycleOwner
            val navControllerImpl = navHostController.impl
            val lifecycleEventObserver = navControllerImpl.lifecycleObserver
            // The observer is moved only when the owner actually changed. This keeps one
            // registration and avoids removing and re-adding the same observer on every call.
            if (lifecycleOwner != navControllerImpl.lifecycleOwner) {
                // Detaching from the previous owner first stops that lifecycle from still driving
                // the controller. A null previous owner is skipped by the safe calls.
                navControllerImpl.lifecycleOwner?.lifecycle?.removeObserver(
                    lifecycleEventObserver
                )
                navControllerImpl.lifecycleOwner = lifecycleOwner
                lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
            }
            `NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`()
        }

        10 -> {
            val navigator = first as Navigator<NavDestination>
            val navOptions = second as NavOptions
            // Maps an existing back-stack entry through the navigator. The result is null when the
            // navigator declines, the same entry when it lands on the same destination, or a fresh
            // entry otherwise.
            val navBackStackEntry = value as NavBackStackEntry
            val navBackStackEntryImpl = navBackStackEntry.impl
            val navDestination = navBackStackEntry.destination
            var resultEntry: NavBackStackEntry? = null
            val targetDestination = if (navDestination is NavDestination) navDestination else null
            if (targetDestination != null) {
                val navigate = navigator.navigate(
                    targetDestination,
                    navBackStackEntry.arguments,
                    navOptions,
                    null
                )
                if (navigate != null) {
                    // Reference equality with the requested destination means the navigator kept
                    // it, so the original entry and its arguments are reused.
                    resultEntry = if (navigate == targetDestination) {
                        navBackStackEntry
                    } else {
                        val state = navigator.state
                        // For a different destination, the new entry's arguments are the original
                        // entry's arguments with the new destination's defaults added in.
                        state.createBackStackEntry(
                            navigate,
                            navigate.addInDefaultArgs(navBackStackEntryImpl.arguments)
                        )
                    }
                }
            }
            resultEntry
        }

        11 -> {
            val nodesDao = first as NodesDao_Impl
            val nodes = second as List<*>
            val connection = value as SQLiteConnection
            // Applies the update adapter to every node in the list, all on the caller's
            // connection.
            nodesDao.__updateNodes.handleMultiple(connection, nodes)
            Unit
        }

        12 -> {
            val nodesDao = first as NodesDao_Impl
            val nodes = second as ArrayList<*>
            val connection = value as SQLiteConnection
            // Same batch pattern as the update branch, but through the delete adapter.
            nodesDao.__deleteNodes.handleMultiple(connection, nodes)
            Unit
        }

        13 -> {
            val snapshotMutableState = first as MutableState<*>
            val identifiers = second as ArrayList<*>
            val placementScope = value as Placeable.PlacementScope
            val blockAgent = PlacementLambda(2, identifiers)
            // The flag is set only around the nested placement block and reset right after, so
            // only those placements are marked as part of the motion frame of reference.
            placementScope.motionFrameOfReferencePlacement = true
            blockAgent.invoke(placementScope)
            placementScope.motionFrameOfReferencePlacement = false
            // The value is read and discarded. Under Compose snapshot read tracking, this ties the
            // placement pass to the state, so changing it re-runs placement.
            snapshotMutableState.value
            Unit
        }

        14 -> {
            val color = first as State<*>
            val drawStateProgress = second as State<*>
            val drawScope = value as DrawScope
            // The ring stroke is 2dp, converted with the draw scope's density.
            val strokeWidthPx = with(drawScope) { 2.dp.toPx() }
            val containerColor = color.value as Color
            val radius = with(drawScope) { (RadioButtonTokens.IconSize / 2f).toPx() }
            val halfStroke = strokeWidthPx / 2f
            // Stroke is centred on the path, so the radius is pulled in by half the stroke to keep
            // the ring inside the icon. For example, with a 20px radius and a 4px stroke, the ring
            // is drawn at 18px.
            val outerRadius = radius - halfStroke
            val drawStyle = Stroke(width = strokeWidthPx)
            drawScope.drawCircle(containerColor, outerRadius, style = drawStyle)
            // The filled dot is drawn only while the animated dot size is above 0dp, so an
            // unselected button shows just the ring.
            if ((drawStateProgress.value as Dp) > 0.dp) {
                val coloredCircleColor = color.value as Color
                val aSize = with(drawScope) { (drawStateProgress.value as Dp).toPx() }
                // The dot radius is the animated size minus half the stroke. Both the ring and the
                // dot use the same color state.
                val bRadius = aSize - halfStroke
                drawScope.drawCircle(coloredCircleColor, bRadius, style = Fill)
            }
            Unit
        }

        15 -> {
            val composition = first as ControlledComposition
            val scopeSet = second as MutableScatterSet<Any?>?
            composition.recordWriteOf(value as Any)
            scopeSet?.add(value)
            Unit
        }

        16 -> {
            val recomposer = first as Recomposer
            val cause1 = second as Throwable?
            val cause2 = value as Throwable?
            synchronized(recomposer.stateLock) {
                if (cause1 != null) {
                    // A second error is kept as suppressed on the first unless it is a
                    // cancellation. If the first cause is null, the second is dropped and the
                    // close cause becomes null.
                    if (cause2 != null && cause2 !is CancellationException) {
                        cause1.addSuppressed(cause2)
                    }
                }
                recomposer.closeCause = cause1
                recomposer._state.value = Recomposer.State.ShutDown
                Unit
            }
        }

        17 -> {
            val confirmDialogViewModel = first as GlobalConfirmDialogViewModel
            val recycleBinVM = second as RecycleBinVM
            // Clears earlier dialog state before showing the recycle-bin confirmation, so values
            // from a previous dialog do not carry over.
            confirmDialogViewModel.resetState()
            confirmDialogViewModel.showConfirmDialog(
                title = "清空回收站",
                message = "清空回收站后文件将无法找回，确认清空吗？",
                confirmText = "确定",
                cancelText = "取消",
                onConfirm = CallbackLambda(4, recycleBinVM),
                onCancel = DialogActionLambda(confirmDialogViewModel, 4),
            )
            Unit
        }

        18 -> {
            val gridLayoutInfo = first as State<*>
            val selectedIndex = second as MutableIntState
            val hitItem = (gridLayoutInfo.value as LazyGridLayoutInfo).findItemAtOffset(value as Offset)
            // Hit-tests the pointer offset against the grid's current layout. Minus one marks that
            // no item lies under the offset.
            selectedIndex.intValue = hitItem?.index ?: -1
            Unit
        }

        19 -> {
            val nestedScrollScope = first as NestedScrollScope
            val scrollingLogic = second as ScrollingLogic
            val dragEvent = value as DragEvent.DragDelta
            // The sign flips the delta when the event's 钱 flag is set.
            val sign = if (dragEvent.钱) -1f else 1f
            val delta = dragEvent.delta
            nestedScrollScope.钱(
                1,
                (if (scrollingLogic.orientation == Orientation.Horizontal) delta.copy(y = 0f) else delta.copy(x = 0f)) * sign,
            )
            Unit
        }

        20 -> {
            val onSearch = first as Function1<String, Unit>
            val searchQuery = second as String
            val keyboardActionScope = value as KeyboardActionScope
            // The query string is captured when the handler is built, so the callback gets that
            // value, not one read at key press.
            onSearch.invoke(searchQuery)
            Unit
        }

        21 -> {
            val expandedMinWidthSpec = first as AnimationSpec<Float>
            val hideAnimationSpec = second as AnimationSpec<Float>
            val timelineValues = value as List<*>
            // Rebuilds the search bar state from a restored list. The first element must be a
            // Float, and an empty list or another type throws.
            SearchBarState(
                Animatable(timelineValues[0] as Float, Float.VectorConverter),
                expandedMinWidthSpec,
                hideAnimationSpec,
            )
        }

        22 -> {
            val searchModelView = first as SearchModelView
            val searchQuery = second as MutableState<String>
            // Clears the query and the result list together, so no stale results are shown for an
            // empty query.
            searchQuery.value = ""
            searchModelView.searchResultsState.value = emptyList()
            Unit
        }

        23 -> {
            val selectDirModelView = first as SelectDirModelView
            val selectedSns = selectDirModelView.mutableSelectedList
            val doc = second as MyDoc
            // Toggles the document's sn in the selected list: removed if already selected, added
            // otherwise.
            if (selectDirModelView.isSelected(doc.sn)) {
                val sn = doc.sn
                selectedSns.value.remove(sn)
            } else {
                val sn = doc.sn
                selectedSns.value.add(sn)
            }
            Unit
        }

        24 -> {
            val selectDirModelView = first as SelectDirModelView
            val onConfirm = second as Function0<*>
            // The selected directory is cleared before the confirm callback runs.
            selectDirModelView.mutableSelectedDir.value = null
            onConfirm.invoke()
            Unit
        }

        25 -> {
            val doc = first as MyDoc
            val selectedDocState = second as State<*>
            val drawScope = value as DrawScope
            // The background is a rounded rectangle with 12dp corners covering the whole draw
            // area.
            val roundRadius = with(drawScope) { 12.dp.toPx() }
            val path = Path()
            path.addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = drawScope.size.width,
                    bottom = drawScope.size.height,
                    cornerRadius = CornerRadius(x = roundRadius, y = roundRadius),
                )
            )
            val inspectedItem = selectedDocState.value as MyDoc?
            val inspectedDocumentId = inspectedItem?.sn
            val candidateDocumentId = doc.sn
            // The highlight color is used only when the currently selected document has the same
            // sn as this one. Every other card gets Color.王.
            val highlightColor =
                if (inspectedDocumentId == candidateDocumentId) Color(4292864765L) else Color.王
            drawScope.drawPath(path, highlightColor)
            Unit
        }

        26 -> {
            val selectionManager = first as SelectionManager
            val onSelectionChange = second as Function1<Selection?, Unit>
            val selection = value as Selection
            // The manager's selection is updated before the callback, so a callback that reads the
            // manager sees the new selection.
            selectionManager.selection = selection
            onSelectionChange.invoke(selection)
            Unit
        }

        27 -> {
            val selectionManager = first as SelectionManager
            val context = second as Context
            val builderScope = value as TextContextMenuBuilderScope
            // The separators on both ends fence off the items this branch adds from the rest of
            // the menu.
            builderScope.separator()
            val items = builderScope.赵
            val autofill = TextContextMenuItems.Autofill
            val canCopy = selectionManager.isNonEmptySelection()
            val copyAction = ContextMenuActionLambda(selectionManager, 4)
            val copyClick = MenuClickLambda(copyAction, null, 0)
            // Copy is offered only for a non-empty selection. Its label comes from the platform
            // string resource.
            if (canCopy) {
                val labelRes = context.resources.getString(android.R.string.copy)
                items.add(
                    TextContextMenuItem(
                        TextContextMenuKeys.CopyKey,
                        labelRes,
                        android.R.attr.actionModeCopyDrawable,
                        copyClick
                    )
                )
            }
            val autofillEntry = TextContextMenuItems.Autofill
            val registrar = selectionManager.selectionRegistrar
            // Selectables are sorted against the container's coordinates, which requires those
            // coordinates to be available.
            val selectables = registrar.sort(selectionManager.requireContainerCoordinates())
            // This stays true when there are no selectables or all have empty text, and then
            // Select All is not offered.
            var isWholeTextSelected = true
            if (!selectables.isEmpty()) {
                for (selectable in selectables) {
                    val text = selectable.getText()
                    if (text.text.length != 0) {
                        val selection = registrar.subselections[selectable.selectableId]
                        // A missing subselection, or one shorter than the text, marks the text as
                        // partly selected. The absolute difference handles reversed selections:
                        // for text of length 10, offsets 10 to 0 count as whole, while 2 to 10
                        // spans 8 and does not.
                        if (selection == null ||
                            Math.abs(selection.start.offset - selection.end.offset) != text.text.length
                        ) {
                            isWholeTextSelected = false
                            break
                        }
                    }
                }
            }
            val selectAllAction = ContextMenuActionLambda(selectionManager, 5)
            val selectAllClickAction = ContextMenuActionLambda(selectionManager, 6)
            val selectAllClick = MenuClickLambda(selectAllClickAction, selectAllAction, 0)
            // Select All appears only when some non-empty text is not fully selected.
            if (!isWholeTextSelected) {
                val labelRes = context.resources.getString(android.R.string.selectAll)
                items.add(
                    TextContextMenuItem(
                        TextContextMenuKeys.SelectAllKey,
                        labelRes,
                        android.R.attr.actionModeSelectAllDrawable,
                        selectAllClick
                    )
                )
            }
            builderScope.separator()
            Unit
        }

        28 -> {
            val dataType = first as KSerializer<*>
            val configuration = second as SavedStateConfiguration
            val state = value as Bundle
            // Decodes the bundle with the captured serializer and configuration. The decoded value
            // is the branch's result.
            SavedStateDecoder(state, configuration)
                .decodeSerializableValue(dataType as DeserializationStrategy<Any?>)
        }

        else -> {
            val rangeSliderState = first as RangeSliderState
            val draggingStart = second as Ref.BooleanRef
            // Only the horizontal movement of the pointer since its last event is used.
            val startX = (value as PointerInputChange).positionChange().x
            // In right-to-left layouts the delta is negated before reaching 郑. The boolean tells 郑
            // which thumb is being dragged.
            rangeSliderState.郑(if (rangeSliderState.isRtl) -startX else startX, draggingStart.element)
            Unit
        }
    }
}
