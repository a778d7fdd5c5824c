/*
 * A single function class whose kind selects among unrelated conversions. These include restoring
 * a TopAppBarState from a list, stepping or reading SQLite statements, a pointer check, updating a
 * seekable transition, drawing two outline shapes, navigating on a tap, and converting geometry
 * and unit values to and from animation vectors. Callers must pair each kind with its input type,
 * since a mismatch fails as a cast.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.SQLiteStatement

import com.lordevan.app.ApplicationMain
import com.lordevan.app.infrastructure.http.res.doc.DocTemplateRes

import kotlin.jvm.internal.TypeReference
import kotlin.math.roundToLong
import kotlin.reflect.KTypeProjection

class ValueConverter(val kind: Int) : (Any?) -> Any? {

    /**
     * The reference is ignored; this always yields kind 7.
     */
    constructor(reference: TypeReference) : this(7)

    override fun invoke(input: Any?): Any? = when (kind) {
        // Needs at least three entries; any Number works because each is converted with toFloat.
        0 -> { val v = input as List<*>; TopAppBarState((v[0] as Number).toFloat(), (v[1] as Number).toFloat(), (v[2] as Number).toFloat()) }
        // A single step; true means a row is available.
        1 -> (input as SQLiteStatement).step()
        2 -> { val change = input as PointerInputChange; change.李 && change.王 }
        3 -> {
            val state = input as SeekableTransitionState<*>
            // l holds 吴 from before the 王 call, so the tween handling below runs only when that
            // call changed 吴.
            val l = state.吴
            state.王?.周(state, TransitionKt.赵, state.郑)
            if (l != state.吴) {
                val tween = state.韩
                if (tween != null) {
                    if (tween.赵 > state.吴) state.卫()
                    else {
                        tween.郑 = state.吴
                        if (tween.钱 == null) {
                            // For example, with 周.赵(0) returning 0.25 and 吴 at 400, 王 becomes 300.
                            tween.王 = ((1.0 - tween.周.赵(0)) * state.吴).roundToLong()
                        }
                    }
                } else if (state.吴 != 0L) {
                    state.韩()
                }
            }
            Unit
        }
        4 -> {
            val ds = input as DrawScope
            // outline of the full area with a small notch below its bottom-right edge
            val path = Path().apply {
                moveTo(0f, 0f)
                lineTo(ds.size.width, 0f)
                lineTo(ds.size.width, ds.size.height)
                lineTo(ds.size.width - 60f, ds.size.height)
                // With width 300 and height 100, the notch runs through (240,100), (210,130) and
                // (180,100): 60 wide and 30 below the bottom edge.
                lineTo(ds.size.width - 90f, ds.size.height + 30f)
                lineTo(ds.size.width - 120f, ds.size.height)
                lineTo(0f, ds.size.height)
                close()
            }
            ds.drawPath(path, Color.郑, style = Stroke(width = ds.祝(4f), cap = StrokeCap.Round))
        }
        5 -> {
            val ds = input as DrawScope
            // downward-pointing triangle
            val path = Path().apply {
                moveTo(0f, 0f)
                lineTo(ds.size.width, 0f)
                // The apex sits at the bottom centre, so the triangle spans the full width at the
                // top.
                lineTo(ds.size.width / 2, ds.size.height)
                close()
            }
            ds.drawPath(path, Color.郑, style = Stroke(width = ds.祝(4f), cap = StrokeCap.Round))
        }
        6 -> {
            val stmt = input as SQLiteStatement
            buildSet {
                // Reads the first column of each row; duplicates collapse, and toInt keeps only
                // the low 32 bits of each long.
                while (stmt.step()) add(stmt.getLong(0).toInt())
            }
        }
        // Every projection maps to the same string.
        7 -> { input as KTypeProjection; "*" }
        // The tap position is unused; only the route matters.
        8 -> { input as Offset; ApplicationMain.navController.navigate("MINE/changePwd") }
        9 -> { input as Offset; ApplicationMain.navController.navigate("MINE/deviceManage") }
        // Returns the input unchanged after the cast.
        10 -> { input as DocTemplateRes }
        11 -> { AnimationVector1D(input as Float) }
        12 -> { AnimationVector1D((input as Int).toFloat()) }
        // toInt truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
        13 -> { val v = (input as AnimationVector1D).value; v.toInt() }
        14 -> { AnimationVector1D((input as Dp).value) }
        15 -> { val v = (input as AnimationVector1D).value; Dp(v) }
        16 -> { val v = input as DpOffset; AnimationVector2D(v.x.value, v.y.value) }
        17 -> { val v = input as AnimationVector2D; DpOffset(Dp(v.v1), Dp(v.v2)) }
        18 -> { val v = input as Size; AnimationVector2D(v.width, v.height) }
        19 -> { val v = input as AnimationVector2D; Size(v.v1, v.v2) }
        20 -> { val v = input as Offset; AnimationVector2D(v.x, v.y) }
        21 -> { val v = input as AnimationVector2D; Offset(v.v1, v.v2) }
        22 -> { val v = input as IntOffset; AnimationVector2D(v.x.toFloat(), v.y.toFloat()) }
        // Math.round on a Float rounds half up: 2.5 gives 3 and -2.5 gives -2.
        23 -> { val v = input as AnimationVector2D; IntOffset(Math.round(v.v1), Math.round(v.v2)) }
        24 -> { val v = input as IntSize; AnimationVector2D(v.width.toFloat(), v.height.toFloat()) }
        // Negative components clamp to 0: -3.6 rounds to -4, which then becomes 0.
        25 -> { val v = input as AnimationVector2D; IntSize(Math.round(v.v1).coerceAtLeast(0), Math.round(v.v2).coerceAtLeast(0)) }
        26 -> { val v = input as Rect; AnimationVector4D(v.left, v.top, v.right, v.bottom) }
        27 -> { val v = input as AnimationVector4D; Rect(v.v1, v.v2, v.v3, v.v4) }
        28 -> { val v = (input as AnimationVector1D).value; v }
        else -> { SemanticsPropertiesKt.吕(input as SemanticsPropertyReceiver) }
    }
}
