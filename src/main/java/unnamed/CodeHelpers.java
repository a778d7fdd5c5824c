/*
 * Static helpers that shorten repeated call sequences: filling a StringBuilder, small float
 * formulas, map puts, Compose composer and Updater steps, and returning a
 * KotlinNothingValueException after a library error routine. The helpers share no state and can be
 * called in any order. The class also implements CancellationSignal.OnCancelListener and leaves
 * onCancel abstract, so each subclass supplies the cancel behavior.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.util.ListUtilsKt;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.util.Util;
import androidx.recyclerview.widget.RecyclerView;

import com.lordevan.app.common.enums.FilterKeyEnums;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

public abstract class CodeHelpers implements CancellationSignal.OnCancelListener {
    /**
     * The message goes to ListUtilsKt.钱 first. The exception is returned, not thrown, so the
     * caller must throw it to stop; it is built only if that call returns normally.
     */
    public static KotlinNothingValueException throwError(String message) {
        ListUtilsKt.钱(message);
        return new KotlinNothingValueException();
    }

    public static void applyDrawOffset(CanvasDrawScope$drawContext$1 drawParams, long j) {
        drawParams.赵().朱();
        drawParams.王(j);
    }

    /**
     * The result covers the builder's whole content, including any earlier text. For example, sb
     * holding "w=" with 1.5f and 'x' yields "w=1.5x".
     */
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Computes (f - max) * maxDistance + forceMagnitude. For example, f=5, max=2, maxDistance=3,
     * forceMagnitude=1 gives 3*3+1 = 10.
     */
    public static float scaleAndOffset(float f, float max, float maxDistance, float forceMagnitude) {
        return ((f - max) * maxDistance) + forceMagnitude;
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns nothing, unlike the other append helpers, so the caller reads the builder itself.
     */
    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * Appends whatever recyclerView.华() yields and returns the full builder text.
     */
    public static String appendRecyclerInfo(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.华());
        return sb.toString();
    }

    /**
     * Counts from the end: i=1 gives the last element and i=size gives the first. i=0 or i>size
     * throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Computes (f3 - f*f2) / f4. For example, 2, 3, 10, 2 gives (10-6)/2 = 2. A zero f4 gives
     * infinity or NaN, not an exception, because this is float division.
     */
    public static float solveLinear(float f, float f2, float f3, float f4) {
        return (f3 - (f * f2)) / f4;
    }

    public static TextFieldCharSequence getTextFieldCharSequence(ParagraphDataText paragraphDataText) {
        return paragraphDataText.getData().getTextFieldState().李();
    }

    /**
     * The two Updater calls may target different composers and run in this order: first 孙 with the
     * key and function, then 钱 with function1.
     */
    public static void updateContent(int i, Composer composer, Function2 function2, Composer composer2, Function1 function1) {
        Updater.孙(composer, i, function2);
        Updater.钱(composer2, function1);
    }

    /**
     * composer.鲁() runs only after function2 returns; if function2 throws, it is skipped.
     */
    public static void invokeAndEndGroup(Function2 function2, Composer composer, int i) {
        function2.invoke(composer, i);
        composer.鲁();
    }

    /**
     * If str equals str2, the second put replaces the first value under that key.
     */
    public static void putTwoEntries(HashMap hashMap, String str, Integer num, int i, String str2) {
        hashMap.put(str, num);
        hashMap.put(str2, i);
    }

    /**
     * Uses the + operator, so a null part is written as the text "null" rather than throwing.
     */
    public static String concatStrings3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Each of the five values goes to Util.赵 in order; if one call throws, the rest are not
     * checked.
     */
    public static void checkAll(int i, int i2, int i3, int i4, int i5) {
        Util.赵(i);
        Util.赵(i2);
        Util.赵(i3);
        Util.赵(i4);
        Util.赵(i5);
    }

    public static ProvidedValue provideColor(long j, DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal) {
        return dynamicProvidableCompositionLocal.孙(new Color(j));
    }

    public static KotlinNothingValueException throwInlineError(String message) {
        InlineClassHelperKt.孙(message);
        return new KotlinNothingValueException();
    }

    public static StringBuilder newBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    /**
     * new StringBuilder(str) throws NullPointerException when str is null, unlike concatStrings3.
     */
    public static String joinStrings3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static void wrapContent(int i, Composer composer, int i2, Function2 function2) {
        composer.潘(i);
        composer.赵(i2, function2);
    }

    /**
     * The element is converted to its string form, then passed with i to JsonExceptionsKt.孙, and
     * that result is converted to a String.
     */
    public static String jsonSubstring(JsonElement jsonElement, int i) {
        return JsonExceptionsKt.孙(jsonElement.toString(), i).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Reusing a key replaces its value but keeps its original insertion position in the
     * LinkedHashMap.
     */
    public static void putEnumValue(int i, LinkedHashMap linkedHashMap, FilterKeyEnums filterKeyEnums) {
        linkedHashMap.put(filterKeyEnums, new Integer(i));
    }

    /**
     * Computes (f*f2 + f3) * f4. For example, 2, 3, 1, 0.5 gives (6+1)*0.5 = 3.5.
     */
    public static float scaleAffine(float f, float f2, float f3, float f4) {
        return (f * f2 + f3) * f4;
    }

    public static String concatTwo(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static KotlinNothingValueException throwComposeError(String message) {
        ComposerKt.钱(message);
        return new KotlinNothingValueException();
    }

    /**
     * Uses int arithmetic, so a large product wraps around silently instead of failing.
     */
    public static int hashCombine(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * For example, an empty sb with 42 and ',' returns "42,".
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so more can be appended. A null a throws
     * NullPointerException.
     */
    public static StringBuilder buildStringBuilder(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    public abstract void onCancel();
}
