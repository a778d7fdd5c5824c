/*
 * Sizes, clips and moves one carousel item's graphics layer according to the carousel's scroll
 * state and the strategy's keylines. When invoked with a GraphicsLayerScope, it first derives an
 * anchor point from carouselState.赵 and asks strategy.钱 for two keyline lists built from that
 * anchor. It then blends the two stacked keylines that bracket the item's point. The result is
 * written into the shared drawInfo, which other code reads, and onto the layer as clip, shape and
 * translation. The call returns Unit, or null when the second keyline list is empty.
 */
package unnamed

import androidx.compose.material3.carousel.CarouselItemDrawInfoImpl
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.carousel.Strategy
import androidx.compose.material3.carousel.getSnapPositionOffset
import androidx.compose.material3.carousel.lerp
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

class CarouselItemLayerLambda(
    private val carouselState: CarouselState,
    private val strategy: Strategy,
    private val itemIndex: Int,
    private val isVertical: Boolean,
    private val drawInfo: CarouselItemDrawInfoImpl,
    private val shape: Shape,
    private val reverse: Boolean,
) : (Any?) -> Any? {
    /**
     * Each call reads the strategy and scroll state afresh. The list built with false drives the
     * interpolation, the rect and the translation, while the list built with true feeds only
     * drawInfo.钱 and drawInfo.孙. A p1 that is not a GraphicsLayerScope makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val graphicsScope = p1 as GraphicsLayerScope

        // Step 1: Calculate the anchor point.
        val extraSpacing = strategy.赵() + strategy.周
        // Example: with strategy.赵() at 100 and strategy.周 at 8, the spacing is 108, and a
        // carouselState.赵.褚() of 0.5 gives a scrollPosition of 54.
        val scrollPosition = carouselState.赵.褚() * extraSpacing

        val fromCarouselStart =
                getSnapPositionOffset(
                        strategy,
                        carouselState.赵.褚(),
                        carouselState.赵.韩(),
                )
        // Continuing the example, a carouselState.赵.卫() of 2 gives 216 + 54, less the offset that
        // getSnapPositionOffset returns.
        val keylineAnchorPoint =
                carouselState.赵.卫() * extraSpacing + scrollPosition - fromCarouselStart

        val pageCount = carouselState.赵.韩().toFloat()
        // coerceAtLeast keeps the boundary at zero or above when strategy.李 is larger than the
        // length returned by ScrollMath.contentLength.
        val maxAnchorBoundary =
                (ScrollMath.contentLength(pageCount, 1f, strategy.周, strategy.赵() * pageCount) -
                        strategy.李).coerceAtLeast(0f)

        val stackedKeylineList =
                strategy.钱(
                        keylineAnchorPoint,
                        maxAnchorBoundary,
                        false,
                )

        val focalMatrixKeylineList =
                strategy.钱(
                        keylineAnchorPoint,
                        maxAnchorBoundary,
                        true,
                )

        // Step 2: Update the keylines on a per item basis. Each item's center will be calculated
        // based off the item's position from the anchor.
        val itemFullSize = strategy.赵() + strategy.周
        val itemOffset = itemIndex * itemFullSize
        val cutoffPoint = itemOffset + strategy.赵() / 2
        // Example: itemIndex 3, with 赵() at 100 and 周 at 8, gives an itemOffset of 324 and a
        // cutoffPoint of 374; an anchor of 300 leaves 74.
        val itemContentStartPoint = cutoffPoint - keylineAnchorPoint

        // The keylines are chosen by their 孙 values around the item's point. Past either end of
        // the list, both sides fall back to the same end keyline. An empty list makes first() or
        // last() throw NoSuchElementException.
        val itemLeftKeyline =
                stackedKeylineList.lastOrNull { it.孙 < itemContentStartPoint }
                        ?: stackedKeylineList.first()
        val itemRightKeyline =
                stackedKeylineList.firstOrNull { it.孙 >= itemContentStartPoint }
                        ?: stackedKeylineList.last()

        // When both sides are the same keyline, the weight is 1, which avoids a zero divisor.
        // Otherwise, with 孙 values of 50 and 150 and a point of 74, the weight is 24 / 100 = 0.24.
        val itemRightKeylineWeight =
                if (itemLeftKeyline == itemRightKeyline) {
                    1f
                } else {
                    (itemContentStartPoint - itemLeftKeyline.孙) /
                            (itemRightKeyline.孙 - itemLeftKeyline.孙)
                }

        val itemKeyline =
                lerp(
                        itemLeftKeyline,
                        itemRightKeyline,
                        itemRightKeylineWeight,
                )

        //  Step 3: Update the draw info
        // 3a. Calculate the rect for the item
        val width =
                if (isVertical) {
                    graphicsScope.size.width
                } else {
                    itemKeyline.赵
                }
        val height =
                if (isVertical) {
                    itemKeyline.赵
                } else {
                    graphicsScope.size.height
                }
        val centerX = (if (isVertical) graphicsScope.size.height else strategy.赵()) / 2f
        val centerY = if (isVertical) strategy.赵() / 2f else graphicsScope.size.height / 2f
        // The rect is centred on (centerX, centerY), and itemKeyline.赵 gives its width when
        // horizontal or its height when vertical.
        val drawRect =
                Rect(
                        left = centerX - width / 2,
                        top = centerY - height / 2f,
                        right = centerX + width / 2f,
                        bottom = centerY + height / 2f,
                )

        // 3b. Set the item size
        drawInfo.赵.floatValue = itemKeyline.赵

        // 3c. Set the smallest and the focal keyline sizes
        val matrixIterator = focalMatrixKeylineList.iterator()
        // An empty second list ends the call after drawInfo.赵 is set but before drawInfo's other
        // values, the clip, the shape or the translation are written. The call then returns null.
        if (!matrixIterator.hasNext()) {
            CollectionErrors.emptyCollection()
            return null
        }
        // A linear scan finds the keyline with the smallest 赵. The strict comparison keeps the
        // earliest one on ties, and a one-element list keeps that element.
        var focalStartPoint = matrixIterator.next()
        if (matrixIterator.hasNext()) {
            var minSize = focalStartPoint.赵
            do {
                val nextMatrixKeyline = matrixIterator.next()
                if (minSize.compareTo(nextMatrixKeyline.赵) > 0) {
                    minSize = nextMatrixKeyline.赵
                    focalStartPoint = nextMatrixKeyline
                }
            } while (matrixIterator.hasNext())
        }
        drawInfo.钱.floatValue = focalStartPoint.赵
        drawInfo.孙.floatValue = focalMatrixKeylineList.孙().赵

        // 3d. Set the mask rect, clip and shape
        drawInfo.李.value = drawRect

        // Clipping is switched on only when the rect differs from the layer's full bounds.
        graphicsScope.clip = drawRect != Rect(0f, 0f, graphicsScope.size.width, graphicsScope.size.height)
        graphicsScope.shape = shape

        // Step 4: Translate the layer to the interpolated keyline
        var compensationOffset = itemKeyline.钱 - itemContentStartPoint
        // When no interpolation happened, the offset also gains the item point's distance from the
        // keyline's 孙, divided by that keyline's 赵.
        if (itemLeftKeyline == itemRightKeyline) {
            compensationOffset += (itemContentStartPoint - itemKeyline.孙) / itemKeyline.赵
        }
        // reverse flips only the horizontal translation; a vertical layer ignores it.
        if (isVertical) {
            graphicsScope.translationY = compensationOffset
        } else {
            val translation =
                    when {
                        reverse -> -compensationOffset
                        else -> compensationOffset
                    }
            graphicsScope.translationX = translation
        }
        return Unit
    }
}
