/*
 * Bundles many unrelated deferred actions into one function object and picks the branch to run by
 * caseIndex. Each branch casts the three captured values to the types it expects, so a caller must
 * pair the index with matching values or invoke throws ClassCastException. The result type varies
 * by branch: Unit, a Boolean, a newly built object, or whatever the final call returns. Any index
 * with no branch of its own, including negatives, falls through to the time-picker branch at the
 * end.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.style.ResolvedStyle
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.EventSnEnums
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager
import com.lordevan.app.ui.components.app_upgrade.DownloadState
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.components.filter_cover.FilterViewModel
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.base.utils.MyNumUtil
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * The captured values hold no fixed meaning on their own; caseIndex decides how each is cast and
 * read.
 */
class DeferredActionTask(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val caseIndex: Int,
) : () -> Any? {

    /**
     * Maps onto branch 14, storing style, node and density as the three captured values.
     */
    constructor(
        style: ResolvedStyle,
        node: StyleOuterNode,
        density: Density,
        otherStyle: ResolvedStyle,
        intRef: Ref.IntRef,
        flag: Boolean,
    ) : this(style, node, density, 14)

    /**
     * Each call reads the captured values again, so a branch that mutates shared state repeats
     * that effect on every invoke.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val awaiter = capturedA as AwaiterQueue.Awaiter
            val queue = capturedB as AwaiterQueue
            val index = capturedC as Ref.IntRef
            awaiter.赵()
            val count = queue.孙
            val expected = index.element
            // Decrement the counter only while its 4-bit field at bit 27 still holds the captured value
            var current: Int
            // Compare-and-set retries until no other thread changed the value in between; when the
            // field differs, the same value is written back so the loop still ends. For example,
            // with expected 2 and current (2 shl 27) + 5, the stored value becomes (2 shl 27) + 4.
            do {
                current = count.get()
            } while (!count.compareAndSet(current, if ((current ushr 27 and 0xf) == expected) current - 1 else current))
            Unit
        }

        1 -> {
            val layoutCoordinates = capturedA as BringIntoViewResponderNode
            val localRect = capturedB as NodeCoordinator
            val boundsProvider = capturedC as () -> Rect?
            val boundingBox = BringIntoViewResponderNode.钮(layoutCoordinates, localRect, boundsProvider)
            // A null bounding box skips the call and makes invoke return null.
            boundingBox?.let { layoutCoordinates.何.黄(it) }
        }

        2 -> {
            val certificateChainCleaner = capturedA as CertificatePinner
            val unverifiedHandshake = capturedB as Handshake
            val sslSocket = capturedC as Address
            val cleaner = certificateChainCleaner.钱
            val peerCertificates = unverifiedHandshake.赵()
            // Whatever this call returns becomes the result of invoke.
            cleaner.赵(sslSocket.王.李, peerCertificates)
        }

        3 -> {
            val contentInViewNode: ContentInViewNode = capturedA as ContentInViewNode
            val localAnimationState: UpdatableAnimationState = capturedB as UpdatableAnimationState
            val scrollSpec: BringIntoViewSpec = capturedC as BringIntoViewSpec
            val queue = contentInViewNode.曹
            // Resume and drop requests from the top while their bounds are gone or fully visible
            while (queue.赵.isNotEmpty()) {
                // The list is treated as a stack: its last element is the newest request, and its
                // first property is invoked to get the current bounds.
                val topRequestRect = queue.赵.last().赵.invoke()
                val topRequestTarget =
                    if (topRequestRect == null) {
                        true
                    } else {
                        // A null rectangle counts as already satisfied, so the request is resumed
                        // even though it cannot be checked.
                        ContentInViewNode.程(contentInViewNode, topRequestRect, 0L, 0L, 3)
                    }
                if (!topRequestTarget) {
                    break
                }
                // Resuming the continuation with Unit lets the suspended caller continue; removing
                // it first keeps it from being resumed twice.
                queue.赵.removeAt(queue.赵.size - 1).钱.resume(Unit)
            }
            // The flag is cleared only when the container target exists and passes the same check;
            // a null target leaves it set for a later invoke.
            if (contentInViewNode.严) {
                val containerTarget = contentInViewNode.孔.invoke()

                val targetAchieved =
                    containerTarget?.let { ContentInViewNode.程(contentInViewNode, it, 0L, 0L, 3) } ?: false

                if (targetAchieved) {
                    contentInViewNode.严 = false
                }
            }
            // Runs after the queue has been trimmed, so the value stored here reflects only the
            // requests that are still pending.
            localAnimationState.周 =
                ContentInViewNode.钮(contentInViewNode, scrollSpec, 0L)
            Unit
        }

        4 -> {
            val lifecycleOwner = capturedA as LifecycleOwner
            val ms = capturedB as Lifecycle.State
            val block = capturedC as () -> Unit
            // isAtLeast compares lifecycle order: with ms = STARTED, a RESUMED owner runs the
            // block and a CREATED owner skips it.
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(ms)) {
                block()
            }
            Unit
        }

        5 -> {
            val state = capturedA as ParagraphDataFrameTitle
            val selectedKeys = capturedB as State<SnapshotStateSet<*>>
            val editType = capturedC as State<EditTypeEnums>
            val stringFontSpanStylePropertyMap =
                state.preferences.ssMap.filter {
                    it.value.hasCover()
                }
            // True only when some span style has a cover, the selection is not empty and the edit
            // type is COVER.
            stringFontSpanStylePropertyMap.isNotEmpty() &&
                    selectedKeys.value.isNotEmpty() &&
                    editType.value == EditTypeEnums.COVER
        }

        6 -> {
            val eventVm = capturedA as EventVm
            val homeVm = capturedB as HomeMainViewModel
            val deleteMode = capturedC as MutableState<Boolean>
            // A local function lets the early return end only the new-document flow and not the
            // enclosing branch.
            fun launch() {
                // In delete mode the document limit is not checked and the flow goes straight to
                // navigation.
                if (!deleteMode.value) {
                    val limitUtilization =
                        ApplicationMain.getBenefitUtilization(VipBenefitType.NewDocsLimit)
                    val myDocsRedHot = MyRedHot.DOCS
                    val limit = MyNumUtil.parseUnsigned(ApplicationMain.getRedDot(myDocsRedHot))
                    // Blocks when the total lies in the inclusive range 1..limit: total 5 with
                    // limit 10 shows the message, while totals 0 and 12 pass through.
                    if (1 <= limitUtilization.total && limitUtilization.total <= limit) {
                        // The second argument, 3500, is passed as given.
                        MySessionInfo.showInfo(
                            "您已达文档总数上限，请删除部分文档或者开通会员突破限制",
                            3500
                        )
                        return
                    }
                }
                eventVm.submitDayEvents(EventSnEnums.New_Doc_Btn, null)
                homeVm.setDeleteMode(false)
                // Throws NullPointerException if navController has not been set; the empty docId
                // and nodeId query values are passed as they stand.
                ApplicationMain.navController!!.navigate("HOME/EDIT?docId=&nodeId=")
            }

            launch()
            Unit
        }

        7 -> {
            val vm = (capturedA as HomeMainViewModel)
            val moveTarget = (capturedB as State<MyDoc?>)
            val item = (capturedC as MyDoc)
            // Export mode is turned off even when no move target is selected.
            vm.setExportMode(false)
            // The move uses the target's sn and happens only when a target is selected.
            moveTarget.value?.let { vm.moveToDir(item, it.sn) }
            Unit
        }

        8 -> {
            val appUpdateManager = (capturedA as AppUpdateManager)
            val isManualCheck = (capturedB as MutableState<Boolean>)
            val variable = (capturedC as MutableState<DownloadState>)
            isManualCheck.value = false
            // Removing the pending callback before nulling the field stops further progress
            // updates from posting to the handler.
            appUpdateManager.progressListener?.let {
                appUpdateManager.handler.removeCallbacks(it)
                appUpdateManager.progressListener = null
            }
            // Download state goes back to Idle after the manual flag is cleared and the progress
            // callback is removed.
            variable.value = DownloadState.Idle
            Unit
        }

        9 -> {
            val newList =
                capturedA as SnapshotStateList<ParagraphData>
            val editType =
                capturedB as State<EditTypeEnums>
            val vm =
                capturedC as FilterViewModel
            // Reads the edit type's current value at invoke time; the mapping result is returned.
            vm.mapParagraphs(newList, editType.value)
        }

        11 -> {
            val firstCharFocusTap =
                (capturedA as MutableState<Boolean>)
            val imeVisible =
                (capturedB as State<Boolean>)
            val index =
                (capturedC as State<TextFieldState>)
            // True only when the tap flag is set, the IME is hidden and the text field is empty.
            firstCharFocusTap.value &&
                    !imeVisible.value &&
                    index.value.text.isEmpty()
        }

        12 -> {
            val anchor = capturedA as GapAnchor?
            val slots = capturedB as SlotWriter
            val errorContext = capturedC as OperationErrorContext
            // The call with the anchor runs before the trace keys are read, so those keys are
            // built after it.
            if (anchor != null) {
                slots.赵(slots.孙(anchor) - slots.许)
            }
            val slotTraceKeys = ComposeStackTraceBuilderKt.赵(slots, null, slots.许, null)
            val topKey = slotTraceKeys.firstOrNull()?.孙
            var topErrorFrames = errorContext.吴(topKey)

            // With frames [f1, f2], the result becomes [f1 rebuilt with topKey as its third
            // argument, f2]; otherwise the frames are left unchanged.
            if (topKey != null && topErrorFrames.isNotEmpty()) {
                topErrorFrames = buildList {
                    val firstFrame = topErrorFrames.first()
                    val remainingFrames = topErrorFrames.drop(1)
                    add(
                        ComposeStackTraceFrame(
                            firstFrame.赵,
                            firstFrame.钱,
                            topKey
                        )
                    )
                    addAll(remainingFrames)
                }
            }
            // Frames from the slot table come first, followed by the frames from the error
            // context.
            ComposeStackTrace(
                slotTraceKeys + topErrorFrames,
                errorContext.郑()
            )
        }

        13 -> {
            val initialValue =
                (capturedA as SearchBarValue)
            val fadeInSpec =
                (capturedB as AnimationSpec<Float>)
            val fadeOutSpec =
                (capturedC as AnimationSpec<Float>)
            // The Animatable starts at 1f only for Expanded; Collapsed or any other value starts
            // it at 0f.
            SearchBarState(
                Animatable(if (initialValue == SearchBarValue.Expanded) 1f else 0f),
                fadeInSpec,
                fadeOutSpec
            )
        }

        14 -> {
            val node = capturedA as ResolvedStyle
            val layoutNode = capturedB as StyleOuterNode
            val density = capturedC as Density
            // Both assignments land on node before the exception, so they persist even though
            // invoke never returns normally.
            node.冯 = layoutNode
            node.王 = density.density
            // This branch always ends in an exception
            throw NullPointerException()
        }

        15 -> {
            val newData = capturedA as ParagraphDataText
            val selectedColorSet = capturedB as State<SnapshotStateSet<*>>
            val vm = capturedC as State<EditTypeEnums>
            val ssMap =
                newData.preferences.ssMap
            // any stops at the first entry with a cover, and the later checks run only when such
            // an entry exists.
            ssMap.isNotEmpty() && ssMap.any {
                it.value.hasCover()
            } && selectedColorSet.value.isNotEmpty() && vm.value == EditTypeEnums.COVER
        }

        else -> {
            val minimumDial = capturedA as AnalogTimePickerState
            val density = capturedB as Density
            val square = capturedC as MutableState<Rect>
            // The offset components are Dp values, turned into pixels with the given density.
            val offset = TimePickerKt.吕(minimumDial).let { o ->
                with(density) { Offset(o.x.toPx(), o.y.toPx()) }
            }

            // The result of this call on the current rectangle is returned from invoke.
            square.value.赵(offset)
        }
    }
}
