/*
 * Acts as one Function1 whose behavior is fixed by caseIndex at construction, so a single class
 * can stand in for many small lambdas passed to Compose APIs. Each invoke casts its argument to
 * the type its case expects and returns a computed value, a constant, Unit or null, and an
 * argument of the wrong type makes that cast throw. The text cases turn a
 * TextFieldPreparedSelection into DeleteSurroundingTextCommand objects. Two cases rebuild saved
 * values from lists, and the rest set semantics properties, read resources or draw. Any index
 * outside 0 to 28 falls into the final branch.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.StringHelpers_androidKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import kotlin.collections.CollectionsKt

/**
 * 内部 kotlin 多分支高阶函数调用的分发类
 */
class ComposeCallbackDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Dispatches on caseIndex on every call and keeps no state of its own between calls.
     */
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Evaluates to true on every call because 0.5f is not among 0f and 1f, and the
                // argument is ignored.
                return !arrayOf<Float>(0f, 1f).contains(0.5f)
            }

            1 -> {
                val obj = obj as ParagraphData
                // True only for a TXT paragraph whose preferences.ps.hn is not the empty string.
                // Any other type short-circuits the || to false, so the cast to ParagraphDataText
                // only ever runs on TXT paragraphs.
                return !(obj.type != ParagraphTypeEnums.TXT || (obj as ParagraphDataText).preferences.ps.hn == "")
            }

            2 -> {
                SemanticsPropertiesKt.王(obj as SemanticsPropertyReceiver)
                return Unit
            }

            3 -> {
                // Cases 3, 4, 6 to 9, 11, 12, 22 and 28 only check the argument's type through the
                // cast and then return a fixed value whatever the argument holds.
                val animationScope = obj as AnimationScope
                return Unit
            }

            4 -> {
                val context = obj as Context
                return 1.0f
            }

            // Reads the density from the Context's current resources on each call, so it follows
            // configuration changes.
            5 -> return (obj as Context).resources.displayMetrics.density
            6 -> {
                val dismissValue = obj as SwipeToDismissBoxValue
                return true
            }

            7 -> {
                val dismissValue2 = obj as SwipeToDismissBoxValue
                return Unit
            }

            8 -> {
                val resources = obj as Resources
                return false
            }

            9 -> {
                val resources = obj as Resources
                return true
            }

            // Kotlin evaluates the infix and before ==, so this masks uiMode with 48 and compares
            // the result with 32. For example, uiMode 33 gives 32 and returns true, while uiMode
            // 17 gives 16 and returns false.
            10 -> return (obj as Resources).configuration.uiMode and 48 == 32
            11 -> {
                val offset = obj as Offset
                return Unit
            }

            12 -> return Unit
            13 -> {
                val obj = obj as TextFieldPreparedSelection
                val text = obj.郑.王
                // The cursor position is the low 32 bits of the packed 吴 value, and cases 14 to 18
                // extract it the same way.
                val end = (obj.吴 and 0xffffffffL).toInt()
                // Start of the preceding character, preferring emoji boundaries when EmojiCompat is available
                val findPrecedingBreak = if (end > 0) {
                    val emojiCompat = StringHelpers_androidKt.孙()
                    if (emojiCompat == null) {
                        Character.offsetByCodePoints(text, end, -1)
                    } else {
                        // A negative result from the helper's 孙 lookup falls back to stepping back
                        // one code point, so a surrogate pair is removed whole. For example, with
                        // "a" followed by a two-unit emoji and end 3, the start is 1 and two units
                        // are deleted.
                        val emojiStart = emojiCompat.孙(text, end - 1)
                        if (emojiStart < 0) Character.offsetByCodePoints(text, end, -1) else emojiStart
                    }
                } else -1
                // At end 0 there is nothing before the cursor, so -1 makes the case return null
                // instead of a command. Otherwise, end minus the found start is deleted before the
                // cursor and nothing after it.
                return if (findPrecedingBreak != -1) {
                    DeleteSurroundingTextCommand(end - findPrecedingBreak, 0)
                } else null
            }

            14 -> {
                val obj = obj as TextFieldPreparedSelection
                val end = (obj.吴 and 0xffffffffL).toInt()
                val int = StringHelpers_androidKt.赵(
                    end,
                    obj.郑.王
                )
                // The helper 赵 receives the cursor and the text. A result of -1 returns null, and
                // any other result r deletes r minus end characters after the cursor and none
                // before; for example, end 4 with r 6 deletes 2.
                return if (int != -1) {
                    DeleteSurroundingTextCommand(
                        0,
                        int - end
                    )
                } else null
            }

            15 -> {
                val obj = obj as TextFieldPreparedSelection
                // Cases 15 to 18 share one shape: a null from the selection helper returns null.
                // Cases 15 and 17 delete end minus the returned position before the cursor, and
                // cases 16 and 18 delete the returned position minus end after it. For example,
                // end 10 with 李() returning 6 deletes 4 characters before.
                val number = obj.李() ?: return null
                return DeleteSurroundingTextCommand(
                    (obj.吴 and 0xffffffffL).toInt() - number.toInt(),
                    0
                )
            }

            16 -> {
                val obj = obj as TextFieldPreparedSelection
                val number = obj.孙() ?: return null
                return DeleteSurroundingTextCommand(
                    0,
                    number.toInt() - (obj.吴 and 0xffffffffL).toInt()
                )
            }

            17 -> {
                val obj = obj as TextFieldPreparedSelection
                val number = obj.钱() ?: return null
                return DeleteSurroundingTextCommand(
                    (obj.吴 and 0xffffffffL).toInt() - number.toInt(),
                    0
                )
            }

            18 -> {
                val obj = obj as TextFieldPreparedSelection
                val number = obj.赵() ?: return null
                return DeleteSurroundingTextCommand(
                    0,
                    number.toInt() - (obj.吴 and 0xffffffffL).toInt()
                )
            }

            19 -> {
                val list = obj as List<*>
                // Rebuilds a scroller position from a two-element list. Index 1 picks Vertical
                // when true and Horizontal otherwise, and the Float at index 0 becomes the second
                // constructor argument; a shorter list or other element types throw.
                return TextFieldScrollerPosition(
                    if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
                    list[0] as Float
                )
            }

            // Returns true only for null; a non-null Rect gives false, and any other type throws
            // on the cast.
            20 -> return (obj as Rect?) == null
            21 -> {
                val list2 = obj as List<*>
                val textValue = list2[0]
                val textSaver = SaversKt.赵
                // Because && binds tighter than ||, the text is null when the stored value is
                // null, or when it is false and the saver is not a NonNullValueClassSaver. In
                // every other case the saver's 钱 converts the value to an AnnotatedString.
                val text = if (textValue == false && (textSaver as Any) !is NonNullValueClassSaver<*, *> || textValue == null) {
                    null
                } else {
                    textSaver.钱.invoke(textValue) as AnnotatedString
                }
                val selectionValue = list2[1]
                val selectionSaver = SaversKt.杨
                // The selection follows the same null rule, but the !! makes a missing selection
                // throw NullPointerException instead of yielding a value. Its 赵 member is what
                // gets passed on.
                val selection = (if (selectionValue == false && (selectionSaver as Any) !is NonNullValueClassSaver<*, *> || selectionValue == null) {
                    null
                } else {
                    selectionSaver.钱.invoke(selectionValue) as TextRange
                })!!.赵
                return TextFieldValue(
                    text,
                    selection,
                    null
                )
            }

            22 -> {
                val layoutResult = obj as TextLayoutResult
                return Unit
            }

            // Stores Unit under SemanticsProperties.华 on the receiver, so the property carries no
            // data beyond being set.
            23 -> {
                (obj as SemanticsPropertyReceiver).赵(
                    SemanticsProperties.华,
                    Unit
                )
                return Unit
            }

            24 -> {
                val range = obj as AnnotatedString.Range<*>
                // Only a LinkAnnotation item whose 钱() result is non-null, with at least one of
                // its four checked fields set, gets an extra range. Every other item is returned
                // alone in the one-element list at the end.
                if ((range.赵) is LinkAnnotation) {
                    val link = (range.赵) as LinkAnnotation
                    val styles = link.钱()
                    if (styles != null && (styles.赵 != null || styles.钱 != null || styles.孙 != null || styles.李 != null)) {
                        // Returns a two-element list: the original range plus a copy over the same
                        // 钱 and 孙 values. The copy is styled with the annotation's 钱()?.赵, or with
                        // the SpanStyle built here from the listed defaults when that is null.
                        return CollectionsKt.陈(
                            range,
                            AnnotatedString.Range(
                                (range.赵 as LinkAnnotation).钱()?.赵
                                    ?: SpanStyle(
                                        0L,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        65535
                                    ),
                                range.钱,
                                range.孙
                            )
                        )
                    }
                }
                return CollectionsKt.陈(range)
            }

            25 -> {
                // The argument is used directly as the receiver, so this case must be invoked with
                // a DrawScope.
                DrawScope.水(
                    obj as DrawScope,
                    Color.周,
                    0L,
                    0L,
                    0.0f,
                    null,
                    null,
                    126
                )
                return Unit
            }

            26 -> {
                // Cases 2, 26 and 27 each pass the receiver to a single SemanticsPropertiesKt call
                // and return Unit, and 26 and 27 make the same call.
                SemanticsPropertiesKt.吕(obj as SemanticsPropertyReceiver)
                return Unit
            }

            27 -> {
                SemanticsPropertiesKt.吕(obj as SemanticsPropertyReceiver)
                return Unit
            }

            28 -> {
                val propertyReceiver = obj as SemanticsPropertyReceiver
                return Unit
            }

            else -> {
                // Handles every caseIndex not listed above, including negative ones, by storing
                // Unit under SemanticsProperties.周.
                val propertyReceiver = obj as SemanticsPropertyReceiver
                propertyReceiver.赵(SemanticsProperties.周, Unit)
                return Unit
            }
        }
    }
}
