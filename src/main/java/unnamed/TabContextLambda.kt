/*
 * The constructor used fixes the mode: the Tabs one sets kind 0, which renders tab content with
 * the passed Composer and Int, and the Ref one sets kind 1, which adds element p2 to context p1
 * and, for a CopyableThreadContextElement, also reads and may replace the context in the ref.
 */
package unnamed

import androidx.compose.runtime.Composer

import com.lordevan.app.common.enums.Tabs
import com.lordevan.app.ui.components.common.CommonBottomKt

import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CopyableThreadContextElement

class TabContextLambda : (Any?, Any?) -> Any? {
    @JvmField
    val kind: Int
    @JvmField
    val payload: Serializable
    @JvmField
    val flag: Boolean

    constructor(ref: Ref.ObjectRef<*>, z: Boolean) {
        this.kind = 1
        this.payload = ref
        this.flag = z
    }

    constructor(z: Boolean, tabs: Tabs) {
        this.kind = 0
        this.flag = z
        this.payload = tabs
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.kind) {
            0 -> {
                return CommonBottomKt.renderTabContent(
                    this.flag,
                    this.payload as Tabs,
                    p1 as Composer,
                    p2 as Int
                )
            }
            else -> {
                val objectRef = this.payload as Ref.ObjectRef<Any?>
                val coroutineContext = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                return if (element !is CopyableThreadContextElement<*>) {
                    coroutineContext.plus(element)
                } else if ((objectRef.element as CoroutineContext).褚(element.key) == null) {
                    coroutineContext.plus(if (this.flag) element.雷() else element)
                } else {
                    // Otherwise the ref's context is replaced by its own 马(key), a change later
                    // calls see, and element.皮() is added.
                    objectRef.element = (objectRef.element as CoroutineContext).马(element.key)
                    coroutineContext.plus(element.皮())
                }
            }
        }
    }
}
