/*
 * Performs one of several Compose state operations on four captured values, chosen by kind and
 * cast to the types each branch expects. Kind 0 runs composer.贺 with a given change list and slot
 * reader swapped in and restores the composer afterward; kind 2 replaces a transition animation
 * when first or third differs from the values it holds; kinds 3 and 4 write the values into a
 * DrawerState or NavigationEventState; kind 5 builds a SwipeToDismissBoxState; every other kind
 * returns a Boolean about cover styles.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList
import androidx.compose.runtime.composer.gapbuffer.changelist.ComposerChangeListWriter
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Density
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationEventState

import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab

public class StateAssignLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val composer = this.first as GapComposer
                val changeList = this.second as ChangeList
                val slotReader = this.third as SlotReader
                val refs = this.fourth as MovableContentStateReference
                // The writer's change list and the composer's 戚, 韩 and 吕 are saved before any
                // change, so the outer finally can put them back even when 贺 throws.
                val writer: ComposerChangeListWriter = composer.窦
                val changeListBefore = writer.钱
                val slotReaderBefore = composer.戚
                val invalidationsBefore = composer.韩
                val locationMapBefore = composer.吕
                try {
                    writer.钱 = changeList
                    composer.韩 = null
                    composer.吕 = null
                    composer.戚 = slotReader
                    // writer.周 is saved and forced false only around 贺, and the inner finally
                    // restores it before the outer one restores the rest.
                    val snapshotBefore = writer.周
                    try {
                        writer.周 = false
                        composer.贺(refs.赵, refs.郑, refs.钱, true)
                    } finally {
                        writer.周 = snapshotBefore
                    }
                    return Unit
                } finally {
                    composer.戚 = slotReaderBefore
                    composer.韩 = invalidationsBefore
                    composer.吕 = locationMapBefore
                    writer.钱 = changeListBefore
                }
            }
            2 -> {
                val stateHolder = this.second as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                val animationSpec = this.fourth as InfiniteRepeatableSpec<Any?>
                // Compared with equals; when first equals 郑 and third equals 王, nothing is written
                // and only Unit is returned.
                if (this.first != stateHolder.郑
                    || this.third != stateHolder.王
                ) {
                    stateHolder.郑 = this.first
                    stateHolder.王 = this.third
                    // The new animation runs from first to third with animationSpec, stateHolder.冯
                    // in the converter position and no initial velocity; the state on the
                    // enclosing transition is then set to true.
                    stateHolder.卫 = TargetBasedAnimation(
                        animationSpec,
                        stateHolder.冯,
                        this.first,
                        this.third,
                        null
                    )
                    (stateHolder.`this$0`.钱 as SnapshotMutableStateImpl<Boolean>).value = true
                    // These two flags are set only on the changed path, after the new animation is
                    // in place.
                    stateHolder.蒋 = false
                    stateHolder.沈 = true
                }
                return Unit
            }
            3 -> {
                val drawerState = this.first as DrawerState
                val density = this.second as Density
                val animationSpec = this.third as FiniteAnimationSpec<Any?>
                val animationSpec1 = this.fourth as FiniteAnimationSpec<Any?>
                val defaultTween: TweenSpec<*> = NavigationDrawerKt.赵
                (drawerState.李 as SnapshotMutableStateImpl<Density>).value = density
                // Density was written into the snapshot state 李 just above, and the two specs go
                // into 周 and 吴; nothing is compared first, so each invoke overwrites them.
                drawerState.周 = animationSpec
                drawerState.吴 = animationSpec1
                return Unit
            }
            4 -> {
                // The casts below feed three separate snapshot states, 孙, 钱 and 李, written in that
                // order without comparing old values.
                val navigationEventState = this.first as NavigationEventState<*>
                val navigationEventInfo = this.second as NavigationEventInfo
                val list1 = this.third as List<*>
                val list2 = this.fourth as List<*>
                (navigationEventState.孙 as SnapshotMutableStateImpl<Any?>).value = navigationEventInfo
                (navigationEventState.钱 as SnapshotMutableStateImpl<Any?>).value = list1
                (navigationEventState.李 as SnapshotMutableStateImpl<Any?>).value = list2
                return Unit
            }
            5 -> {
                val dismissValue = this.first as SwipeToDismissBoxValue
                val density = this.second as Density
                val confirmValueChange = this.third as Function1<SwipeToDismissBoxValue, Boolean>
                val positionalThreshold = this.fourth as Function1<Density, Float>
                // Returns a new state object on each invoke instead of Unit.
                return SwipeToDismissBoxState(dismissValue, density, confirmValueChange, positionalThreshold)
            }
            else -> {
                val paragraphDataTab = this.first as ParagraphDataTab
                val styleKey = this.second as String
                val codeSetByNodeState = this.third as State<SnapshotStateSet<String>>
                val editTypeEnumsState = this.fourth as State<EditTypeEnums>
                // Keeps only entries whose value, cast to FontSpanStyleProperty, reports
                // hasCover(); a value of another type throws ClassCastException.
                val map = paragraphDataTab.getSpanStyleMapByKey(styleKey)
                    .filter { (_, value) ->
                        (value as FontSpanStyleProperty).hasCover()
                    }
                // All three must hold, and && stops at the first false, so the two states are read
                // only when the filtered map is non-empty; with a cover entry and a non-empty code
                // set but an edit type other than COVER, the result is false.
                return !map.isEmpty()
                        && !codeSetByNodeState.value.isEmpty()
                        && editTypeEnumsState.value == EditTypeEnums.COVER
            }
        }
    }
}
