/*
 * Serves two unrelated callbacks through one function class, and the secondary constructor used
 * decides which through mode. The private constructor's slots hold differently typed values in
 * each mode, and invoke casts them back. Mode 0 handles each frame of an animation run inside an
 * anchored drag. It forwards the frame's value and velocity through dragTo and records both in the
 * shared FloatRefs, stopping at thresholdStart when a frame crosses it. Mode 1 is LazyColumn
 * content that lists a directory tree from cachedDoc: the top level sits under the key root, and
 * each child list sits under its parent's sn. It descends to a child level only while
 * viewModel.isSelected reports the parent as selected, to at most five levels.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.selectDir.SelectDirScreen_checkTargetEnable
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView

import kotlin.jvm.internal.Ref

/**
 * In mode 1 the slots are reused: previousOffset holds cachedDoc, $this_anchoredDrag holds
 * targetDoc, velocity holds viewModel, and thresholdStart holds colorDefault.
 */
class DocTreeDragLambda private constructor(
    private val mode: Int,
    private val previousOffset: Any?,
    private val `$this_anchoredDrag`: Any?,
    private val velocity: Any?,
    private val thresholdStart: Float,
) : (Any?) -> Any? {

    constructor(thresholdStart: Float, previousOffset: Ref.FloatRef, `$this_anchoredDrag`: AnchoredDragScope, velocity: Ref.FloatRef) :
            this(0,
                previousOffset, `$this_anchoredDrag`, velocity,
                thresholdStart,)

    constructor(cachedDoc: State<MutableMap<String, MutableList<MyDoc>>>, viewModel: SelectDirModelView, targetDoc: MyDoc, colorDefault: Float) :
            this(1,
                cachedDoc, targetDoc, viewModel,
                colorDefault,)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        // Drag frame of the settle animation
        0 -> {
            val previousOffset = previousOffset as Ref.FloatRef
            val `$this$anchoredDrag` = `$this_anchoredDrag` as AnchoredDragScope
            val velocity = velocity as Ref.FloatRef
            val thresholdStart = thresholdStart
            // The test below uses strict comparisons. A frame that lands exactly on
            // thresholdStart, or that starts from it, therefore takes the plain branch and is not
            // stopped.
            val animationState = p1 as AnimationScope<Float, *>
            // Crossing the threshold: stop at it and cancel the animation
            if ((animationState.value < thresholdStart && previousOffset.element > thresholdStart) || (animationState.value > thresholdStart && previousOffset.element < thresholdStart)) {
                val targetValue = animationState.value
                // Every branch yields thresholdStart, so a crossing frame drags exactly to it.
                // Example: with the threshold at 100, a previous offset of 120 and a frame value
                // of 80, the drag goes to 100 rather than 80.
                val newOffset = when {
                    thresholdStart == 0f -> 0f
                    thresholdStart > 0f -> thresholdStart
                    else -> thresholdStart
                }
                `$this$anchoredDrag`.dragTo(newOffset, animationState.velocity)
                // A NaN velocity from the frame is stored as 0.
                velocity.element = if (java.lang.Float.isNaN(animationState.velocity)) 0f else animationState.velocity
                previousOffset.element = newOffset
                // Both refs are written before cancelAnimation, so they hold the stop point and
                // its velocity once the animation ends.
                animationState.cancelAnimation()
            } else {
                // Without a crossing, the frame's own value and velocity are passed on and
                // recorded unchanged.
                `$this$anchoredDrag`.dragTo(animationState.value, animationState.velocity)
                velocity.element = animationState.velocity
                previousOffset.element = animationState.value
            }
            Unit
        }

        // Directory tree items, up to five levels
        else -> {
            val cachedDoc = previousOffset as State<MutableMap<String, MutableList<MyDoc>>>
            val viewModel = velocity as SelectDirModelView
            val targetDoc = `$this_anchoredDrag` as MyDoc
            val `$this$LazyColumn` = p1 as LazyListScope
            val colorDefault = thresholdStart

            // 一级目录
            val level1Docs = cachedDoc.value["root"]
            // A missing root entry adds no rows. A top-level doc whose title equals the first
            // literal has that title replaced in place by the second literal, which changes the
            // cached MyDoc itself.
            level1Docs?.forEach { doc1 ->
                if (doc1.title == "根节点") doc1.title = "首页"
                // item only registers the row. Its content lambda runs when LazyColumn composes
                // that row, using the doc captured here.
                `$this$LazyColumn`.item {
                    DocTreeDragItem(
                        viewModel = viewModel,
                        doc = doc1,
                        item = targetDoc,
                        defaultBg = 9
                    )
                }

                // 2级目录
                if (viewModel.isSelected(doc1.sn)) {
                    // The children of a doc are the cache entry keyed by its sn. A missing key or
                    // an unselected parent adds no rows for that branch. The same pattern repeats
                    // down to level 5, and there is no lookup below it.
                    val level2Docs = cachedDoc.value[doc1.sn]
                    level2Docs?.forEach { doc2 ->
                        var enable = SelectDirScreen_checkTargetEnable(targetDoc, doc2, cachedDoc.value)
                        // enable is worked out for each row from targetDoc, that row's doc and the
                        // whole cache. Level 2 passes colorDefault before viewModel with no
                        // trailing number, while levels 3, 4 and 5 pass 1, 2 and 3 as the last
                        // argument.
                        `$this$LazyColumn`.item { SelectDirItem(enable, doc2, colorDefault, viewModel, targetDoc, cachedDoc) }


                        // 3级目录
                        if (viewModel.isSelected(doc2.sn)) {
                                val level3Docs = cachedDoc.value[doc2.sn]
                                level3Docs?.forEach { doc3 ->
                                    val enable = SelectDirScreen_checkTargetEnable(targetDoc, doc3, cachedDoc.value)
                                    `$this$LazyColumn`.item { SelectDirItem(enable, doc3, viewModel, targetDoc, colorDefault, cachedDoc, 1) }


                                    // 4级目录
                                    if (viewModel.isSelected(doc3.sn)) {
                                        val level4Docs = cachedDoc.value[doc3.sn]
                                        level4Docs?.forEach { doc4 ->
                                            val enable = SelectDirScreen_checkTargetEnable(targetDoc, doc4, cachedDoc.value)
                                            `$this$LazyColumn`.item { SelectDirItem(enable, doc4, viewModel, targetDoc, colorDefault, cachedDoc, 2) }

                                            // 5级目录
                                            if (viewModel.isSelected(doc4.sn)) {
                                                val level5Docs = cachedDoc.value[doc4.sn]
                                                level5Docs?.forEach { doc5 ->
                                                    val enable = SelectDirScreen_checkTargetEnable(targetDoc, doc5, cachedDoc.value)
                                                    `$this$LazyColumn`.item { SelectDirItem(enable, doc5, viewModel, targetDoc, colorDefault, cachedDoc, 3) }
                                                }
                                            }
                                        }
                                    }
                                }

                        }
                    }
                }
            }

            // Emission order follows a depth-first walk, so each selected parent's subtree appears
            // directly under it.
            Unit
        }
    }
}
