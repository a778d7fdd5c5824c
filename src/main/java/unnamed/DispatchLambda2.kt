/*
 * Packs several unrelated callbacks into one Function1 whose branch number picks the body that
 * invoke runs, with up to five captured values held as untyped fields. Each constructor fixes
 * which capture field each value lands in, and invoke casts the fields back to the types the
 * chosen branch expects, so a constructor and its branch must agree on positions. The bodies cover
 * an account-deletion confirmation, activity-result registration tied to a disposable effect, text
 * input request setup, title editing with undo recording, and image focus. The rest handle grid
 * prefetch size gathering, list and grid item building, back-stack restoring, a drag-and-drop move
 * check, tab focus tracking and cursor drawing. Only branch values 0 through 11 have their own
 * body, and any other value runs the cursor-drawing body.
 */
package unnamed

import android.os.Bundle
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.common.ReorderGridItemContent
import com.lordevan.app.ui.components.common.ReorderGridItemsContentType
import com.lordevan.app.ui.components.common.ReorderGridItemsKey
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.recycle_bin.RecycleBinItemContent
import com.lordevan.app.ui.components.recycle_bin.RecycleBinItemsContentType
import com.lordevan.app.ui.components.recycle_bin.vm.RecycleBinVM
import com.lordevan.app.ui.screens.home.MyEditItemContent
import com.lordevan.app.ui.screens.home.MyEditItemsContentType
import com.lordevan.app.ui.screens.home.MyEditItemsKey
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.app.ui.screens.mine.component.AccountSecurityActionHandler
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope

/**
 * branch selects the body in invoke, and the five capture fields hold values in whatever order the
 * constructor that was used writes them.
 */
class DispatchLambda2 private constructor(
    @JvmField val branch: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?,
    @JvmField val capture5: Any?
) : Function1<Any?, Any> {
    /**
     * In this general form the captures are stored in the order given and the branch comes last,
     * so the caller must already place each value where its branch will read it.
     */
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        capture4: Any?,
        capture5: Any?,
        branch: Int
    ) : this(branch, capture1, capture2, capture3, capture4, capture5)

    // The State goes to the fourth capture and the MutableState to the third one.
    constructor(
        capture1: Any?,
        capture2: Any?,
        state: State<*>?,
        mutableState: MutableState<*>?,
        capture5: Any?,
        branch: Int
    ) : this(branch, capture1, capture2, mutableState, state, capture5)

    /**
     * Always builds branch 8 and shifts the arguments. The confirm view model goes to capture1,
     * and the list, state, map and recycle-bin model move to captures 2 through 5, matching the
     * casts in branch 8.
     */
    constructor(
        capture1: SnapshotStateList<*>?,
        capture2: State<*>?,
        capture3: Map<*, *>?,
        capture4: RecycleBinVM?,
        capture5: GlobalConfirmDialogViewModel?
    ) : this(8, capture5, capture1, capture2, capture3, capture4)

    /**
     * Always builds branch 1. The registry and the key swap places, so the key sits in capture2
     * and the registry in capture3, which is where branch 1 reads them.
     */
    constructor(
        capture1: ActivityResultLauncherHolder<*>?,
        capture2: ActivityResultRegistry?,
        capture3: String?,
        capture4: ActivityResultContract<*, *>?,
        capture5: State<*>?
    ) : this(1, capture1, capture3, capture2, capture4, capture5)

    /**
     * Always builds branch 11. The string key is stored in capture2, and the tab and focus
     * requester shift to captures 3 and 4, as branch 11 casts them.
     */
    constructor(
        capture1: DocEditViewModel?,
        capture2: ParagraphDataTab?,
        capture3: FocusRequester?,
        capture4: String?,
        capture5: TextOrImgDTO?
    ) : this(
        11,
        capture1,
        capture4,
        capture2,
        capture3,
        capture5
    )

    /**
     * Always builds branch 5, with the five captures stored in the order given.
     */
    constructor(
        capture1: ArrayList<Int>?,
        capture2: Ref.IntRef?,
        capture3: List<*>?,
        capture4: Function1<*, *>?,
        i: Int,
        capture5: LazyGridMeasureResult?
    ) : this(5, capture1, capture2, capture3, capture4, capture5)

    /**
     * Casts the captures for the active branch and runs it with p1 as its receiver or argument, so
     * a capture or p1 of the wrong type fails with a ClassCastException. Branches 1 and 4 return
     * the result of onDispose, and the others return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (branch) {
            0 -> {
                val lambda = capture1 as GlobalConfirmDialogViewModel
                val type = capture2 as String?
                val agreementChecked = capture3 as MutableState<kotlin.Boolean>
                val scope = capture4 as CoroutineScope
                val userVM = capture5 as UserViewModel
                // The confirmation dialog opens only once the agreement state is true. Otherwise
                // an info message is shown and nothing else happens.
                if (!agreementChecked.value) {
                    MySessionInfo.showInfo(msg = "请先阅读并同意《账号注销协议》")
                } else {
                    // Confirming hands off to AccountSecurityActionHandler in mode 0 with the
                    // scope and user view model. The type string is interpolated into the warning
                    // text and appears as null if capture2 was null.
                    lambda.showConfirmDialog(
                        title = "安全提示",
                        tipMessage = "注销账号后，你将无法找回当前账号在${type} 各端的全部数据。",
                        onConfirm = AccountSecurityActionHandler(scope, userVM, 0),
                    )
                }
                return kotlin.Unit
            }

            1 -> {
                val registry = capture1 as ActivityResultLauncherHolder<Any?>
                val resultCaller = capture3 as ActivityResultRegistry
                val key = capture2 as String
                val contract = capture4 as ActivityResultContract<Any?, Any?>
                val callback = capture5 as State<*>
                // Registers under the key each time the effect starts and stores the launcher in
                // the holder, wrapping the callback State in CallbackAdapter with mode 2.
                registry.launcher = resultCaller.register(
                    key,
                    contract,
                    CallbackAdapter(2, callback)
                )
                // Unregistering on dispose pairs with the register call above, so leaving the
                // composition or restarting the effect does not leave this registration in place.
                return (p1 as DisposableEffectScope).onDispose {
                    registry.unregister()
                }
            }

            2 -> {
                // The node is read from the adapter before the request is filled. When it is null,
                // the three fields that depend on it are set to null.
                val focusedNode =
                    (capture2 as AndroidLegacyPlatformTextInputServiceAdapter).赵
                (p1 as LegacyTextInputMethodRequest).apply {
                    this.王 = (capture1 as TextFieldValue)
                    this.冯 = (capture3 as ImeOptions)
                    this.孙 = (capture4 as DragStartHandler)
                    this.李 = (capture5 as Function1<ImeAction, kotlin.Unit>)
                    this.周 = focusedNode?.支()
                    this.吴 = focusedNode?.卜()
                    this.郑 = focusedNode?.viewConfiguration
                }
                return kotlin.Unit
            }

            3 -> {
                val focusReq = capture1 as FocusRequester
                val newFocus = capture2 as FocusRequester
                val paragraphOnTextChange = capture3 as MutableState<TextFieldValue>
                val newText: ParagraphData = capture4 as ParagraphDataFrameTitle
                val docEditViewModel = capture5 as DocEditViewModel
                // p1 is the new text field value proposed for the frame title.
                val state = p1 as TextFieldValue
                val newContent = state.annotatedString.text
                // A value containing a newline is not stored. It is dropped, and the two focus
                // requester calls run instead.
                if (newContent.contains("\n")) {
                    focusReq.赵()
                    newFocus.钱()
                } else if (newContent.length > 12) {
                    MySessionInfo.showInfo(msg = "标题最多12个字")
                } else {
                    // The field state updates on every accepted edit, but an undo record is
                    // written only when the title text actually changed, so a selection-only
                    // change records nothing.
                    paragraphOnTextChange.value = state
                    if (newText.preferences.title != newContent) {
                        // The snapshot must be taken before the title is written, or both sides of
                        // the record would hold the new title.
                        val beforeUpdate = resolveParagraph(newText)
                        newText.preferences.title = newContent
                        docEditViewModel.recordUpdate(
                            beforeUpdate,
                            resolveParagraph(newText)
                        )
                    }
                }
                return kotlin.Unit
            }

            4 -> {
                val imgEle = capture1 as ParagraphDataImg
                val curEditId = capture4 as State<*>
                val isCurEditOfno = capture3 as MutableState<kotlin.Boolean>
                val editFocusReq = capture2 as FocusRequester
                val type = capture5 as State<*>
                // If another node is being edited, this image clears the flag. If this is the node
                // being edited and the type is EDIT, the focus requester is called.
                if (imgEle.nodeId != curEditId.value) {
                    isCurEditOfno.value = false
                } else if (type.value == EditTypeEnums.EDIT) {
                    editFocusReq.钱()
                }
                // show is true while the effect is active and is set to false on dispose, so it
                // follows whether this effect is in the composition.
                imgEle.show = true
                return (p1 as DisposableEffectScope).onDispose {
                    imgEle.show = false
                }
            }

            5 -> {
                val list = capture1 as ArrayList<kotlin.Int>?
                val nextPrefetchIndex = capture2 as Ref.IntRef
                val nextItemsSizes = capture3 as List<*>
                val prefetchHandleProvider = capture4 as Function1<LazyGridPrefetchResultScopeImpl, kotlin.Unit>?
                val result = capture5 as LazyGridMeasureResult
                val it = (p1 as LazyLayoutPrefetchState.PrefetchResultScope)
                // Sums heights for a vertical grid, or widths otherwise, over the indices the
                // scope reports. For example, sizes 40 and 60 in a vertical grid add up to 100.
                var mainAxisSize = 0
                repeat(it.钱()) { index ->
                    mainAxisSize +=
                        if (result.秦 == Orientation.Vertical) {
                            it.孙(index).height
                        } else {
                            it.孙(index).width
                        }
                }
                // A null list skips collection and also prevents the provider call below.
                list?.add(mainAxisSize)
                // The counter is compared before it is incremented. The provider fires only on a
                // call where it already equals the size; every other call just advances it, so
                // sizes pile up across calls. The caller starts the counter at 1, so the last
                // item's call fires it with every size collected.
                if (nextPrefetchIndex.element == nextItemsSizes.size) {
                    if (prefetchHandleProvider != null && list != null) {
                        prefetchHandleProvider(
                            LazyGridPrefetchResultScopeImpl(list)
                        )
                    }
                } else {
                    nextPrefetchIndex.element++
                }
                return kotlin.Unit
            }

            6 -> {
                val documentEditViewModel = capture1 as DocEditViewModel
                val textNodes = capture2 as State<SnapshotStateList<ParagraphData>>
                val editType = capture3 as State<*>
                val scopeCorn = capture4 as CoroutineScope
                val paragraphFocusReq = capture5 as SnapshotStateList<*>
                // Builds the editor list as a fixed title item, then one item per paragraph, then
                // a trailing item that appears only in EDIT or VIEW mode.
                val p = (p1 as LazyListScope)
                p.item(
                    key = "title",
                    content = {
                        TitleContentLambda(8, documentEditViewModel).invoke(this, currentComposer, 0)
                    }
                )
                // The paragraph list is read once, so the count, key and content type all use the
                // same list for this build.
                val typeList = textNodes.value
                p.items(
                    typeList.size,
                    MyEditItemsKey(ParagraphKeySelector(16), typeList),
                    MyEditItemsContentType(typeList)
                ) {
                    MyEditItemContent(typeList, documentEditViewModel).invoke(this, it, currentComposer, 0)
                }
                // Any other edit type leaves out the trailing item entirely.
                if (editType.value == EditTypeEnums.EDIT || editType.value == EditTypeEnums.VIEW) {
                    p.item {
                        ComposableSlotAdapter(
                            editType,
                            scopeCorn,
                            documentEditViewModel,
                            paragraphFocusReq,
                            3
                        ).invoke(this, currentComposer, 0)
                    }
                }
                return kotlin.Unit
            }

            7 -> {
                val finalAnimatedBackStack = capture1 as Ref.BooleanRef
                val finalInitialBackStack = capture2 as ArrayList<NavBackStackEntry>
                val newInitialIndex = capture3 as Ref.IntRef
                val navController = capture4 as NavControllerImpl
                val extras = capture5 as Bundle?
                val entry = p1 as NavBackStackEntry
                // Set to true whenever any entry passes through this callback, whether or not it
                // is found below.
                finalAnimatedBackStack.element = true
                // Entries from the initial stack are handed over in runs. A found entry takes the
                // slice from the stored start index through its own index, and the start index
                // then moves past it. For example, with start 0, an entry at index 2 takes indices
                // 0 to 2, and a later entry at index 4 takes 3 to 4.
                val initialNavEntryIndex = finalInitialBackStack.indexOf(entry)
                val savedEntries =
                    if (initialNavEntryIndex != -1) {
                        val startIndex = newInitialIndex.element
                        val endIndex = initialNavEntryIndex + 1
                        finalInitialBackStack.subList(startIndex, endIndex).also {
                            newInitialIndex.element = endIndex
                        }
                    } else {
                        // An entry that is not in the initial stack is passed with no saved
                        // entries and leaves the start index unchanged.
                        emptyList()
                    }
                navController.赵(
                    entry.王,
                    extras,
                    entry,
                    savedEntries
                )
                return kotlin.Unit
            }

            8 -> {
                val countList = capture2 as SnapshotStateList<*>
                val tabREf = capture3 as State<*>
                val docMap = capture4 as Map<*, *>
                val recycleBinViewModel = capture5 as RecycleBinVM
                val confirmVm = capture1 as GlobalConfirmDialogViewModel
                val scope = p1 as LazyListScope
                // The items have no keys, so their position identifies them. The count is the list
                // size when this scope runs.
                scope.items(
                    count = countList.size,
                    key = null,
                    contentType = RecycleBinItemsContentType(countList),
                    itemContent = {
                        RecycleBinItemContent(
                            countList,
                            tabREf,
                            docMap,
                            recycleBinViewModel,
                            confirmVm
                        ).invoke(this, it, currentComposer, 0)
                    }
                )
                return kotlin.Unit
            }

            9 -> {
                val lst = capture1 as List<*>
                val keyFn = capture2 as Function2<*, *, *>
                val itemState = capture3 as MutableState<*>
                val addKey = capture4 as MutableIntState
                val removeKey = capture5 as Function5<*, *, *, *, *, *>
                (p1 as LazyGridScope).吴(
                    lst.size,
                    ReorderGridItemsKey(keyFn, lst),
                    ReorderGridItemsContentType(lst)
                ) {
                    // Each cell's content receives the list, the int state, the item state and the
                    // five-argument callback. Keys come from keyFn through ReorderGridItemsKey
                    // over the same list.
                    ReorderGridItemContent(
                        lst,
                        addKey,
                        itemState,
                        removeKey
                    ).invoke(this, it, currentComposer, 0)
                }
                return kotlin.Unit
            }

            10 -> {
                val curDragEntry = capture1 as State<MyDoc?>
                val newDrop = capture2 as MyDoc
                val onSuccess = capture3 as Function0<kotlin.Unit>
                val onBeMovedCurDoc = capture4 as Function0<kotlin.Unit>
                val tabRef = capture5 as State<Map<*, *>>
                // Nothing happens when no item is being dragged. Only a drop target of type 1 is
                // checked, and any other target goes straight to the move callback.
                curDragEntry.value?.let { dragEle ->
                    if (newDrop.type == 1) {
                        // Each refusal shows a message, runs onSuccess and returns from invoke at
                        // once, which skips onBeMovedCurDoc.
                        if (newDrop.sn == dragEle.sn) {
                            MySessionInfo.showInfo(msg = "不允许移动到自身")
                            onSuccess.invoke()
                            return kotlin.Unit
                        }
                        // A drop onto the dragged item's own psn is also refused.
                        if (newDrop.sn == dragEle.psn) {
                            MySessionInfo.showInfo(msg = "无法移动到子文件内")
                            onSuccess.invoke()
                            return kotlin.Unit
                        }
                        // 从属图册是否为文件
                        (tabRef.value as Map<kotlin.String, List<MyDoc>>)[newDrop.sn]?.forEach {
                            // 移入文件夹 1) 是否为文件
                            if (it.type == 1) {
                                // 是否为文件且是当前元素
                                if (it.sn == dragEle.sn) {
                                    // The map keyed by sn is searched three levels deep: the
                                    // target's children, their children, and theirs. A type 1
                                    // entry with the dragged sn at any level refuses the move. For
                                    // example, if target A lists B and B lists the dragged item,
                                    // the second-level check returns.
                                    MySessionInfo.showInfo(msg = "无法移动到子文件内")
                                    onSuccess.invoke()
                                    return kotlin.Unit
                                }
                            }
                            // 移入文件夹 2) 是否已是文件夹 且 下层是否为文件
                            (tabRef.value as Map<kotlin.String, List<MyDoc>>)[it.sn]?.any { doc2 ->
                                if (doc2.type == 1) {
                                    if (doc2.sn == dragEle.sn) {
                                        MySessionInfo.showInfo(msg = "无法移动到子文件内")
                                        onSuccess.invoke()
                                        return kotlin.Unit
                                    }
                                }
                                // 移入文件夹 3) 是否已是文件夹的子级文件夹 且 下层是否为文件
                                (tabRef.value as Map<kotlin.String, List<MyDoc>>)[doc2.sn]?.any { doc3 ->
                                    if (doc3.type == 1) {
                                        if (doc3.sn == dragEle.sn) {
                                            MySessionInfo.showInfo(msg = "无法移动到子文件内")
                                            onSuccess.invoke()
                                            return kotlin.Unit
                                        }
                                    }
                                    // The predicates of both any calls always yield false, so the
                                    // scans run to the end unless a match returns from invoke
                                    // through the inline lambdas.
                                    false
                                }
                                false
                            }
                        }
                    }
                    // Reached only when no check matched or when the target is not of type 1.
                    onBeMovedCurDoc.invoke()
                }
                return kotlin.Unit
            }

            11 -> {
                val docEditViewModel = capture1 as DocEditViewModel
                val tabKey = capture2 as String
                val tab = capture3 as ParagraphDataTab
                val focusRequester = capture4 as FocusRequester
                val dto = capture5 as TextOrImgDTO
                // Nothing happens unless the focus-state check passes. After that, the view model
                // is told first, then the tab's focus requester, current item, dto flag and focus
                // key are set together.
                if ((p1 as FocusState).钱()) {
                    docEditViewModel.onTabFocused(tab, focusRequester)
                    tab.childrenCurFocusReq = focusRequester
                    tab.curItem = tab.getItemByKey(tabKey)
                    dto.focus = true
                    tab.updateFocusTabKey(tabKey)
                }
                return kotlin.Unit
            }

            else -> {
                val cursorAnimationState = capture1 as CursorAnimationState
                val transformedText = capture2 as OffsetMapping
                val t = capture3 as TextFieldValue
                val layoutResult = capture4 as LegacyTextFieldState
                val cursorBrush = capture5 as Brush
                (p1 as ContentDrawScope).run {
                    // The field content is drawn first so the cursor is painted on top of it.
                    drawContent()
                    val alpha = (cursorAnimationState.孙 as SnapshotMutableFloatStateImpl).孙()
                    // An alpha of exactly zero skips drawing the cursor.
                    if (alpha != 0f) {
                        // The selection start is mapped to a transformed-text offset before its
                        // rectangle is looked up. When no rectangle is available, an empty one at
                        // the origin is used.
                        val transformedOffset = transformedText.钱(t.selection.start)
                        val cursorRect =
                            layoutResult.李()?.赵?.孙(transformedOffset) ?: Rect(0f, 0f, 0f, 0f)
                        // The width is the converted 2.dp value rounded down, but at least 1. For
                        // example, 5.25 gives 5, and 0.8 floors to 0 and is raised to 1.
                        val cursorWidth = floor(2.dp.祝()).coerceAtLeast(1f)
                        // The centre is kept at least half a width inside both edges. For example,
                        // with width 4 in a 100 px box, a rect left of 99 gives 101, which is
                        // clamped to 98.
                        val left = (cursorRect.left + cursorWidth / 2)
                            .coerceAtMost(size.width - cursorWidth / 2)
                            .coerceAtLeast(cursorWidth / 2)
                        // For example, width 5 with left 10.7 gives 10.5, while width 4 with left
                        // 10.7 gives 11.
                        val cursorX = if (cursorWidth.toInt() % 2 == 1) {
                            // Align the dp-px boundary to before a physical pixel, so that the
                            // cursor is drawn with a full physical pixel width.
                            floor(left) + 0.5f
                        } else {
                            // Align to the closest physical pixel boundary.
                            round(left)
                        }
                        // Draws a vertical line at cursorX from the rect's top to its bottom,
                        // using the brush, width and current alpha.
                        柯(
                            cursorBrush,
                            Offset(cursorX, cursorRect.top),
                            Offset(cursorX, cursorRect.bottom),
                            cursorWidth,
                            alpha
                        )
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
