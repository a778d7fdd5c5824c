/*
 * Runs one of two clickable-node callbacks, chosen by `kind`. Kind 0 reads the current
 * LocalIndication and installs it as the node's factory. When the factory has changed, it removes
 * any previously delegated indication node and calls `荀` on the node. Every other kind runs the
 * node's `金` function and reports true.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf

/** Clickable node callbacks; [kind] selects which one this instance performs. */
class ClickableIndicationUpdater(
    val node: AbstractClickableNode,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val indicationNode = this.node.currentValueOf(LocalIndication)
                // Only an IndicationNodeFactory is accepted; any other value is passed to `赵` with
                // a message naming the value, and the cast below would still fail for it.
                if (indicationNode !is IndicationNodeFactory) {
                    InlineClassHelperKt.赵("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indicationNode)
                }
                val indicationInstance = node.陶
                node.陶 = indicationNode as IndicationNodeFactory
                val indicationInstance2 = node.陶
                // A changed factory replaces the previously delegated indication node
                if (indicationInstance != null && indicationInstance2 != indicationInstance) {
                    val delegatableNode: DelegatableNode? = node.戚
                    // Removal runs when a delegated node exists or when `章` is false; in both
                    // cases `戚` is cleared before `荀` is called.
                    if (delegatableNode != null || !node.章) {
                        if (delegatableNode != null) {
                            node.龚(delegatableNode)
                        }
                        node.戚 = null
                        node.荀()
                    }
                }
                return Unit
            }
            else -> {
                // The result of `金` is discarded and true is always returned for this kind.
                this.node.金.invoke()
                return true
            }
        }
    }
}
