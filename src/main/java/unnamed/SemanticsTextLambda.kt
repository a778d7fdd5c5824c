/*
 * Builds small callbacks around one captured string, and the variant chooses the branch. Most
 * variants take a SemanticsPropertyReceiver and set semantics from the text through
 * SemanticsPropertiesKt, some adding a second call with an int or float argument. Variants 5, 6
 * and 19 set SemanticsProperties keys directly instead. Variants 10, 14 and 18 take other inputs
 * and return a value instead of Unit: a FeedbackEnums match result, a string equality test and a
 * merged string. Any variant outside 0 to 24 falls to the else branch.
 */
package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SliderKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import com.lordevan.app.common.enums.FeedbackEnums
import java.util.Collections
import kotlin.reflect.KProperty
import kotlin.text.StringsKt

/**
 * Both fields are fixed at construction, so a given instance always runs the same branch with the
 * same text.
 */
class SemanticsTextLambda(
    @JvmField val text: String,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Variants 0 and 1 pass 1 to 蒋 and then set the text through 沈, while 4 and 8 pass
                // 0 and set it through 陈.
                SemanticsPropertiesKt.蒋(receiver, 1)
                SemanticsPropertiesKt.沈(receiver, text)
                Unit
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.蒋(receiver, 1)
                SemanticsPropertiesKt.沈(receiver, text)
                Unit
            }
            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val defaults: BottomSheetDefaults = BottomSheetDefaults.赵
                SemanticsPropertiesKt.陈(receiver, text)
                Unit
            }
            3 -> {
                SemanticsPropertiesKt.陈(p1 as SemanticsPropertyReceiver, text)
                Unit
            }
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val defaults: DatePickerDefaults = DatePickerDefaults.赵
                SemanticsPropertiesKt.蒋(receiver, 0)
                SemanticsPropertiesKt.陈(receiver, text)
                Unit
            }
            5 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val padding: PaddingValuesImpl = DatePickerKt.赵
                // The text is stored under SemanticsProperties.金 as an immutable one-element list
                // holding an AnnotatedString, so readers of that key see exactly this entry. 朱
                // then receives 0, whereas 11 and 12 pass 5 and 23 passes 3.
                val announcement = AnnotatedString(text)
                val properties: Array<KProperty<*>> = SemanticsPropertiesKt.赵
                receiver.set(SemanticsProperties.金, Collections.singletonList(announcement))
                SemanticsPropertiesKt.朱(receiver, 0)
                Unit
            }
            6 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val padding: PaddingValuesImpl = DatePickerKt.赵
                val announcement = AnnotatedString(text)
                val properties: Array<KProperty<*>> = SemanticsPropertiesKt.赵
                receiver.set(SemanticsProperties.金, Collections.singletonList(announcement))
                SemanticsPropertiesKt.朱(receiver, 0)
                Unit
            }
            7 -> {
                SemanticsPropertiesKt.沈(p1 as SemanticsPropertyReceiver, text)
                Unit
            }
            8 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.蒋(receiver, 0)
                SemanticsPropertiesKt.陈(receiver, text)
                Unit
            }
            9 -> {
                SemanticsPropertiesKt.沈(p1 as SemanticsPropertyReceiver, text)
                Unit
            }
            // Returns the matches result as it is rather than Unit, so the caller gets whatever
            // matches reports for this text and entry.
            10 -> FeedbackEnums.Companion.matches(text, p1 as FeedbackEnums)
            11 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val modifier: Modifier = IconKt.赵
                SemanticsPropertiesKt.陈(receiver, text)
                SemanticsPropertiesKt.朱(receiver, 5)
                Unit
            }
            12 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.陈(receiver, text)
                SemanticsPropertiesKt.朱(receiver, 5)
                Unit
            }
            13 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val sheetConstant: Int = ModalBottomSheetKt.钱
                SemanticsPropertiesKt.沈(receiver, text)
                SemanticsPropertiesKt.施(receiver, 0.0f)
                Unit
            }
            // p1 must be a non-null String; a null or any other type makes the cast throw rather
            // than give false.
            14 -> (p1 as String) == text
            15 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val spec: TweenSpec<*> = NavigationDrawerKt.赵
                SemanticsPropertiesKt.沈(receiver, text)
                Unit
            }
            16 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val sliderConstant: Float = SliderKt.赵
                SemanticsPropertiesKt.陈(receiver, text)
                Unit
            }
            17 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val sliderConstant: Float = SliderKt.赵
                SemanticsPropertiesKt.陈(receiver, text)
                Unit
            }
            18 -> {
                val addition = p1 as String
                var merged = text
                // When StringsKt.吕(addition) is false the addition is appended: text "ab" with "c"
                // gives "abc". When it is true the longer string is kept and a tie goes to the
                // addition: text "abc" with "xy" stays "abc", and with "xyz" it becomes "xyz".
                if (StringsKt.吕(addition)) {
                    if (addition.length >= merged.length) {
                        merged = addition
                    }
                } else {
                    merged = merged + addition
                }
                merged
            }
            19 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val properties: Array<KProperty<*>> = SemanticsPropertiesKt.赵
                // Unlike variants 5 and 6, the raw text goes under SemanticsProperties.云 with no
                // AnnotatedString or list around it, and no further call follows.
                receiver.set(SemanticsProperties.云, text)
                Unit
            }
            20 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val pickerConstant: Float = TimePickerKt.赵
                SemanticsPropertiesKt.陈(receiver, text)
                Unit
            }
            21 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val pickerConstant: Float = TimePickerKt.赵
                // Variant 21 differs from 20 and 22 only by this 吕 call, which runs before the
                // text is set.
                SemanticsPropertiesKt.吕(receiver)
                SemanticsPropertiesKt.陈(receiver, text)
                Unit
            }
            22 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val pickerConstant: Float = TimePickerKt.赵
                SemanticsPropertiesKt.陈(receiver, text)
                Unit
            }
            23 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val pickerConstant: Float = TimePickerKt.赵
                // Here the 朱 call comes before the text is set, the reverse of the order in
                // variants 11 and 12.
                SemanticsPropertiesKt.朱(receiver, 3)
                SemanticsPropertiesKt.陈(receiver, text)
                Unit
            }
            24 -> {
                SemanticsPropertiesKt.陈(p1 as SemanticsPropertyReceiver, text)
                Unit
            }
            else -> {
                // Taken by every variant not matched above, including negative ones; only 沈 is
                // called with the text.
                val receiver = p1 as SemanticsPropertyReceiver
                val railConstant: Float = WideNavigationRailKt.赵
                SemanticsPropertiesKt.沈(receiver, text)
                Unit
            }
        }
    }
}
