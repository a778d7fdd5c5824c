/*
 * Packs three unrelated callbacks into one function class. The secondary constructor used fixes
 * mode and what the four Any? slots and the float hold, and invoke casts them back. Mode 0 draws
 * in a DrawScope: it strokes the cutout outline shifted by the cutout's top-left corner, then
 * erases a slightly enlarged copy of path with BlendMode.Clear. Mode 1 is LazyColumn content that
 * adds two keyed items: the renewalNotice block, then VipInfo. Mode 2 takes a frame time and runs
 * one animation frame through doAnimationFrameWithScale.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.doAnimationFrameWithScale
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate

import com.lordevan.app.ui.components.pay.vm.BenefitModelView
import com.lordevan.app.ui.screens.mine.component.renewalNotice

import kotlin.jvm.internal.Ref

/**
 * The slots are filled as follows. Mode 0 holds targetCutout, cutoutMask, maskColor, path and
 * animationValue. Mode 1 holds vipListState, viewModel, selectedProduct, selectedProductIndex and
 * totalHeight. Mode 2 holds previousTime, animationSpec, typeConverter, block and the scale value.
 */
class VipScreenLambda private constructor(
    private val mode: Int,
    private val first: Any?, private val second: Any?,
    private val third: Any?, private val fourth: Any?,
    private val value: Float,
) : (Any?) -> Any? {

    constructor(vipListState: State<*>, viewModel: BenefitModelView, totalHeight: Float, selectedProduct: State<*>, selectedProductIndex: MutableState<*>) :
            this(1,
                vipListState, viewModel, selectedProduct, selectedProductIndex,
                totalHeight,)

    constructor(targetCutout: Rect, cutoutMask: Outline.Generic, maskColor: Brush, animationValue: Float, path: Path) :
            this(0,
                targetCutout, cutoutMask, maskColor, path,
                animationValue)

    constructor(previousTime: Ref.ObjectRef<*>, value: Float, animationSpec: Animation<*, *>, typeConverter: AnimationState<*, *>, block: (AnimationScope<*, *>) -> Unit) :
            this(2,
                previousTime, animationSpec, typeConverter, block,
                value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        // Stroked outline with the scaled inner path cleared out
        0 -> {
            val targetCutout = first as Rect
            val cutoutMask = second as Outline.Generic
            val maskColor = third as Brush
            val animationValue = value
            val path = fourth as Path
            val drawScope = p1 as DrawScope
            // Shifting by minus the cutout's left and top puts that corner at the drawing origin.
            drawScope.translate(-targetCutout.left, -targetCutout.top) {
                // A stroke is centred on its path, so a width of animationValue * 2 reaches
                // animationValue on each side. For example, 4 gives an 8 px band, with 4 px inside
                // and 4 px outside.
                drawPath(path = cutoutMask.path, brush = maskColor, style = Stroke(width = animationValue * 2f))
                // Adding 1 to each size before dividing enlarges the path by about one pixel. For
                // example, a width of 200 gives 1.005. Because scale pivots on the centre by
                // default, this is about half a pixel per side.
                val scaleX = (size.width + 1f) / size.width
                val scaleY = (size.height + 1f) / size.height
                scale(scaleX, scaleY) {
                    // Clear erases everything the path covers, including the inner half of the
                    // stroke drawn above.
                    drawPath(path = path, brush = maskColor, blendMode = BlendMode.Clear)
                }
            }
            Unit
        }

        // Items of the VIP list
        1 -> {
            val vipListState = first as State<*>
            val viewModel = second as BenefitModelView
            val selectedProduct = third as State<*>
            val selectedProductIndex = fourth as MutableState<*>
            val totalHeight = value
            val `$this$LazyColumn` = p1 as LazyListScope
            // Fixed keys let LazyColumn keep each item's state while the list changes.
            `$this$LazyColumn`.item(key = "vipProductList") {
                renewalNotice(
                    vipListState = vipListState,
                    viewModel = viewModel,
                    totalHeight = totalHeight,
                    selectedProduct = selectedProduct,
                    selectedProductIndex = selectedProductIndex,
                )
            }
            `$this$LazyColumn`.item(key = "vipInfo") {
                VipInfo(totalHeight = totalHeight)
            }
            Unit
        }

        // One animation frame, scaled by the duration scale
        else -> {
            // p1 is the frame time in Long form. previousTime.element is used as the
            // AnimationScope that receives the frame, and value is passed as the duration scale.
            val previousTime = first as Ref.ObjectRef<*>
            val animationSpec = second as Animation<Any?, AnimationVector>
            val typeConverter = third as AnimationState<Any?, AnimationVector>
            val block = fourth as (AnimationScope<Any?, AnimationVector>.() -> Unit)
            val playTime = p1 as Long
            val value = value
            (previousTime.element as AnimationScope<Any?, AnimationVector>).doAnimationFrameWithScale(playTime, value, animationSpec, typeConverter, block)
            Unit
        }
    }
}
