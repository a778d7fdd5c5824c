/*
 * Groups standalone helpers that share no state. They cover string builders that join strings,
 * ints, chars and booleans in a fixed order, and hash combiners of the form (x.hashCode() + i) *
 * i1. There is also a closer that picks the release call from the object's runtime type, and thin
 * wrappers that forward their arguments to external functions. Each method works only on its
 * arguments, so the helpers need no particular call order.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key_androidKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.KotlinNothingValueException
import kotlin.ResultKt
import kotlin.jvm.internal.Ref

object HelperUtils {
    /**
     * Forwards the five values one at a time, a through e, to Key_androidKt.赵 and returns nothing.
     */
    fun validateInts(a: Int, b: Int, c: Int, d: Int, e: Int) {
        Key_androidKt.赵(a); Key_androidKt.赵(b); Key_androidKt.赵(c); Key_androidKt.赵(d); Key_androidKt.赵(e)
    }

    fun appendLong(value:Long, prefix:String): String  = StringBuilder(prefix).append(value).toString()

    // String building helpers
    fun concat(a: String, b: String): String = a + b

    /**
     * Stores s to i and then s1 to i1, so when s equals s1 the second put wins and the key maps to
     * i1.
     */
    fun putPair(i:Int,map: HashMap<String, Int>, s: String, i1:Int, s1:String) {
        map[s] = i
        map[s1] = i1
    }

    /**
     * Int arithmetic wraps on overflow, as in every hashCombine helper; for example
     * hashCombineString("a", 1, 31) is (97 + 1) * 31 = 3038.
     */
    fun hashCombineString(s: String, i: Int, i1: Int): Int = (s.hashCode() + i) * i1

    fun hashCombineTextStyle(style: TextStyle, i: Int, i1: Int): Int = (style.hashCode() + i)*i1

    // Resource closing helper
    fun closeResource(o: Any?) {
        // Branches are tried top to bottom, so an object that is AutoCloseable is closed by the
        // first branch even if it also matches a later type. Null and any unmatched type fall
        // through to Failures.unsupportedCloseable().
        when (o) {
            is AutoCloseable -> o.close()
            is ExecutorService -> if (o !== ForkJoinPool.commonPool()) {
                // The shared ForkJoinPool common pool is left running, and any other executor is
                // shut down and waited on until it reports termination.
                var terminated = o.isTerminated
                if (!terminated) {
                    o.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until termination. The first interrupt
                            // escalates to shutdownNow once, and later interrupts just retry the
                            // wait.
                            terminated = o.awaitTermination(1, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                o.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    // Restores the interrupt flag cleared by the caught InterruptedException, so
                    // code further up the stack still sees that the thread was interrupted.
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
            is TypedArray -> o.recycle()
            is MediaMetadataRetriever -> o.release()
            is MediaDrm -> o.release()
            else -> Failures.unsupportedCloseable()
        }
    }

    // Hash combine helpers


    fun hashCombineLong(i: Int, l: Long, i1: Int): Int = (l.hashCode() + i)*i1

    // Fail helper
    fun fail(s: String): KotlinNothingValueException {
        // Passes s to InlineClassHelperKt.钱 and then returns, rather than throws, a new
        // KotlinNothingValueException, leaving the throw to the caller.
        InlineClassHelperKt.钱(s)
        return KotlinNothingValueException()
    }

    // Same dispatch as closeResource(o: Any?), for an AutoCloseable
    fun closeResource(closeable: AutoCloseable) {
        val o = closeable
        // Because the parameter is typed AutoCloseable, a call whose argument is statically
        // AutoCloseable resolves to this overload instead of the Any? one.
        when (o) {
            is AutoCloseable -> o.close()
            is ExecutorService -> if (o !== ForkJoinPool.commonPool()) {
                var terminated = o.isTerminated
                if (!terminated) {
                    o.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            terminated = o.awaitTermination(1, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                o.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
            is TypedArray -> o.recycle()
            is MediaMetadataRetriever -> o.release()
            is MediaDrm -> o.release()
            else -> Failures.unsupportedCloseable()
        }
    }

    // String builder helpers
    fun appendColor(l:Long,builder: StringBuilder, s: String) {
        // Writes into the caller's builder, appending the result of Color.冯(l) before s.
        builder.append(Color.冯(l)); builder.append(s)
    }

    // Composable helpers
    fun invokeComposable(function: (Composer, Int) -> Any?, composer: Composer, i: Int) {
        // Runs the composable body first, then makes the two Composer calls 鲁 and 苏 in that order.
        function(composer, i)
        composer.鲁()
        composer.苏()
    }

    fun concatToBuilder(s:String, s1:String): StringBuilder {
        return StringBuilder().append(s).append(s1)
    }

    /**
     * Measures with a Constraints built directly from the packed Long l and appends the resulting
     * Placeable to list. The returned i + i1 does not depend on the measurement.
     */
    fun measureAndAdd(measurable: Measurable, l: Long, list: ArrayList<Any?>, i: Int, i1: Int): Int {
        list.add(measurable.measure(Constraints(l)))
        return i + i1
    }

    fun builderOf(s: String, i: Int, s1: String): StringBuilder = StringBuilder(s).append(i).append(s1)

    /**
     * Mutates the passed builder, so the boolean and char stay in it after the string is returned;
     * appendStringAndChar behaves the same way.
     */
    fun appendBoolAndChar(builder: StringBuilder, z: Boolean, c: Char): String {
        builder.append(z); builder.append(c); return builder.toString()
    }

    fun appendIntToString(i:Int, s:String): String  = StringBuilder(s).append(i).toString()

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    fun concatFive(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder = StringBuilder(s).append(s1).append(s2).append(s3).append(s4)

    fun appendStringAndChar(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s); builder.append(c); return builder.toString()
    }

    fun concatWithInt(s:String, i:Int, s1:String): String = StringBuilder(s).append(i).append(s1).toString()

    /**
     * Hands o to ResultKt.赵 and returns a fresh ObjectRef whose element is still null; o is not
     * stored in it.
     */
    fun createRef(o: Any?): Ref.ObjectRef<Any?> { ResultKt.赵(o); return Ref.ObjectRef<Any?>() }

    /**
     * An Int hashes to itself, so hashCombineInt(3, 4, 31) is (3 + 4) * 31 = 217.
     */
    fun hashCombineInt(i: Int, i1: Int, i2: Int): Int {
        return (i.hashCode() + i1)*i2
    }
    /**
     * The char parameter comes first but is appended last, so concatWithChar('!', "a", "b") gives
     * "ab!".
     */
    fun concatWithChar(c: Char, s: String, s1: String): String = StringBuilder(s).append(s1).append(c).toString()

    /**
     * z is hashed by Boolean.hashCode, which is 1231 for true, so hashCombineBoolean(0, 31, true)
     * is 1231 * 31 = 38161.
     */
    fun hashCombineBoolean(i: Int, i1: Int, z: Boolean): Int = (z.hashCode() + i)*i1

    /**
     * The order is s, i, s1, i1, so buildWithInts("w=", 3, 4, ",h=") gives "w=3,h=4". buildMixed
     * uses the same order plus a trailing s2 and returns the builder.
     */
    fun buildWithInts(s: String, i: Int, i1: Int, s1: String): String = StringBuilder(s).append(i).append(s1).append(i1).toString()

    fun buildMixed(i: Int, i1: Int, s: String, s1: String, s2: String): StringBuilder = StringBuilder(s).append(i).append(s1).append(i1).append(s2)
}
