/*
 * Bundles three unrelated callbacks behind one invoke, chosen by a private type code that each
 * secondary constructor fixes. Code 0 draws the content and then, if a visibility lambda says so,
 * a tinted bitmap over it. Code 1 reacts to a pick in a directory selector. Code 2 and any other
 * code adjust a graphics layer from an animation's progress. The three untyped fields are cast
 * back per branch, so each branch only works with the argument order its own constructor stores.
 * The invoke argument must be a ContentDrawScope for code 0 or a GraphicsLayerScope for code 2,
 * and code 1 ignores it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.RailPredictiveBackState
import androidx.compose.material3.郑
import androidx.compose.material3.王
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView

class DrawPlacementAction private constructor(
    private val type: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
) : (Any?) -> Unit {

    /**
     * Code 2 stores the animatable, rail state and back state in that order, and flag later
     * chooses the pivot edge.
     */
    constructor(
        animatable: Animatable<*, *>,
        state: ModalWideNavigationRailState,
        backState: RailPredictiveBackState,
        flag: Boolean,
    ) : this(2, animatable, state, backState, flag)

    /**
     * Code 0 stores the visible lambda first and the bitmap and filter after it, which differs
     * from the parameter order.
     */
    constructor(
        visible: () -> Any?,
        flag: Boolean,
        bitmap: ImageBitmap,
        filter: BlendModeColorFilter,
    ) : this(0, visible, bitmap, filter, flag)

    /**
     * Code 1 stores sourceDoc, doc and view in that order, and flag chooses between refusing the
     * move and selecting doc.
     */
    constructor(
        flag: Boolean,
        sourceDoc: MyDoc,
        doc: MyDoc,
        view: SelectDirModelView,
    ) : this(1, sourceDoc, doc, view, flag)

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val bitmap = second as ImageBitmap
                val filter = third as BlendModeColorFilter
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                // The lambda runs on every draw and must return a Boolean. When it returns false,
                // only the content is drawn.
                if ((first as () -> Any?)() as Boolean) {
                    if (flag) {
                        // Mirror horizontally around the center.
                        scope.scale(-1.0f, 1.0f) {
                            drawImage(bitmap, colorFilter = filter)
                        }
                    } else {
                        scope.drawImage(bitmap, colorFilter = filter)
                    }
                }
            }
            1 -> {
                // When flag is set, the pick is refused with a message: one text when both docs
                // share the same sn, another otherwise.
                if (flag) {
                    if ((first as MyDoc).sn == (second as MyDoc).sn) {
                        MySessionInfo.showInfo("不允许移动到自身")
                    } else {
                        MySessionInfo.showInfo("无法移动到子文件内")
                    }
                } else {
                    // 点击选中
                    (third as SelectDirModelView).mutableVisibleSource.value = (second as MyDoc)
                }
            }
            else -> {
                val animatable = first as Animatable<*, *>
                val state = second as ModalWideNavigationRailState
                val backState = third as RailPredictiveBackState
                val scope = p1 as GraphicsLayerScope
                // The check is written as !(progress <= 0f), so a zero or negative progress leaves
                // the layer untouched, while a NaN progress still enters this branch.
                val progress = (animatable.李() as Number).toFloat()
                if (!(progress <= 0.0f)) {
                    val offset = (state.孙.陈 as SnapshotMutableFloatStateImpl).floatValue
                    // Takes the upper 32 bits of the Long from scope.李() and reinterprets them as
                    // a Float. For example, upper bits 0x43960000 give 300.0.
                    val width = Float.fromBits((scope.李() shr 32).toInt())
                    // The layer is left unchanged if offset or width is NaN, or if width is
                    // exactly 0.
                    if (!offset.isNaN() && !width.isNaN() && width != 0.0f) {
                        // The layer scope, progress and the back state's Boolean value go through
                        // 郑, and the result is handed to scope.曹. 王 feeds scope.杨 the same way.
                        scope.曹(
                            郑(scope, progress, (backState.赵 as SnapshotMutableStateImpl<*>).value as Boolean)
                        )
                        scope.杨(王(scope, progress))
                        // TransformOrigin takes fractions, so flag puts the pivot on the right
                        // edge (1) rather than the left (0), centred vertically at 0.5.
                        val pivotX = if (flag) {1.0F} else {0.0F}
                        scope.transformOrigin = TransformOrigin(pivotX, 0.5F)
                    }
                }
            }
        }
    }

}
