/*
 * A one-argument callback bound to one MutableState, where the type code decides how the argument
 * becomes the state's new value. Tap codes take an Offset and then store a constant, toggle a
 * label or flip a flag. Text codes store strings or a TextFieldValue, and two of them filter for a
 * single digit. Codes 9 and 13 draw a bar from the stored percentage string, 12 answers a stored
 * web permission request from a grant map, and 20 checks an entered code against the stored one.
 * Every branch returns Unit.
 */
package unnamed

import android.view.View
import android.webkit.PermissionRequest
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import coil3.compose.AsyncImagePainter
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.base.utils.PercentUtils

class StateSetterLambda: (Any?) -> Any? {

    val state: MutableState<Any?>
    val type: Int

    /**
     * The unchecked cast lets any branch write any value. The caller must pass a state whose
     * content type fits the chosen code, such as a String for 4 to 6, 9 and 13, or a Boolean for
     * 8.
     */
    constructor(state: MutableState<*>, type: Int) {
        this.state = state as MutableState<Any?>
        this.type=type
    }

    override fun invoke(it: Any?): Any? {

        when (type){
            0 -> {
                // The Offset is only cast and not otherwise used, but the cast still throws if the
                // argument has another type.
                it as Offset
                state.value = ""
            }
            1->{
                it as Offset
                state.value = true
            }
            2->{
                // only a single digit is accepted
                val str=it as String

                // The digit loop and the length check together accept only "" or one character for
                // which isDigit is true, including non-ASCII digits. For example, "7" is stored,
                // while "12" and "a" leave the old value in place.
                var isAllNum = true
                for (char in str) {
                    if (!char.isDigit()) {
                        isAllNum = false
                        break
                    }
                }
                if (isAllNum && str.length<=1) {
                    state.value=it
                }
            }
            3->{
                it as Offset
                state.value = false
            }

            4 -> {
                it as Offset
                // Toggles between the label and "": any other current value, such as "Aa", becomes
                // "Align".
                state.value = if (state.value as String  != "Align") "Align" else ""
            }
            5->{
                it as Offset
                state.value = if (state.value as String  != "Aa") "Aa" else ""
            }
            6->{
                it as Offset
                state.value = if (state.value as String  != "frameTitle") "frameTitle" else ""
            }
            7->{
                // only a single digit is accepted
                val str=it as String
                // Applies the same single-digit rule as code 2.
                var isAllNum = true
                for (char in str) {
                    if (!char.isDigit()) {
                        isAllNum = false
                        break
                    }
                }
                if (isAllNum && str.length<=1) {
                    state.value=it
                }
            }
            8->{
                it as Offset
                // The state must already hold a Boolean, or the cast throws.
                state.value = !(state.value as Boolean)
            }
            9 -> {
                // rounded track, then a bar filled to the stored percentage of the width
                val scope = it as DrawScope
                // With no size or offset given, the track fills the whole draw area. The bar below
                // starts at the same top-left corner with full height, so it overlays the track's
                // left part.
                scope.drawRoundRect(Color(4290105599L), cornerRadius = CornerRadius(16.0f, 16.0f))
                val color = Color(4278213887L)
                val cornerRadius = CornerRadius(16.0f, 16.0f)
                // The result of PercentUtils.parsePercent scales the full width directly, so the
                // bar's width is that result times the draw width.
                val width = (PercentUtils.parsePercent(state.value as String) * scope.size.width).toFloat()
                val height = scope.size.height
                scope.drawRoundRect(color, size = Size(width, height), cornerRadius = cornerRadius)
            }
            10->{
                it as LayoutCoordinates?
                state.value = it
            }
            11->{
                it as Selection?
                state.value = it
            }
            12 -> {
                val map = it as Map<*, *>
                // Nothing happens when no request is stored.
                val request = state.value as PermissionRequest?
                if (request != null) {
                    // A single false value denies the whole request, and an empty map counts as
                    // all granted.
                    var allGranted = true
                    for (entry in map.entries) {
                        if(entry.value as Boolean){}else{
                            allGranted=false
                        }
                    }
                    val granted = allGranted
                    if(granted){
                        // All requested resources are granted together. Otherwise the request
                        // is denied and cleared from state.
                        request.grant(request.getResources());
                    } else {
                        // On a grant the request stays in state, and only a denial sets it to
                        // null.
                        request.deny()
                        state.value = null
                    }
                }
            }
            13 -> {
                // rounded track, then a bar filled to the stored percentage of the width
                val scope = it as DrawScope
                scope.drawRoundRect(Color(4294309365L), cornerRadius = CornerRadius(16.0f, 16.0f))
                val color = Color(4278213887L)
                val cornerRadius = CornerRadius(16.0f, 16.0f)
                val width = (PercentUtils.parsePercent(state.value as String) * scope.size.width).toFloat()
                val height = scope.size.height
                scope.drawRoundRect(color, size = Size(width, height), cornerRadius = cornerRadius)
            }
            14->{
                val textFieldValue = it as TextFieldValue
                // Codes 14 and 15 behave the same, and each stores the full TextFieldValue.
                state.value = textFieldValue
            }
            15->{
                val textFieldValue = it as TextFieldValue
                state.value = textFieldValue
            }
            16 -> {
                it as LayoutCoordinates?
                state.value = it

            }
            17->{
                // Codes 17 to 19 map image load states to a flag, and only Success stores true.
                it as AsyncImagePainter.State.Loading
                state.value = false
            }
            18->{
                it as AsyncImagePainter.State.Success
                state.value = true
            }
            19->{
                it as AsyncImagePainter.State.Error
                state.value = false
            }
            20->{
                val code = it as String
                // An empty code and a mismatch show the same message. The input is trimmed before
                // the comparison but the stored value is not, so a null stored value never
                // matches.
                if(code.isEmpty()){
                    MySessionInfo.showInfo("❌ 号码错误，请验证后重试")
                }else  if(code.trim()!=state.value as String?){
                    MySessionInfo.showInfo("❌ 号码错误，请验证后重试")
                }else{
                    // Navigation through the app-wide navController happens only when the trimmed
                    // input equals the stored string.
                    ApplicationMain.navController.navigate("MINE/changeBoundPhone")
                }
            }
            21 -> {
                val header = it as String?
                if (header != null) {
                    // Headers of up to 16 characters are kept as they are. Longer ones keep their
                    // first 14 and gain "...", so a 20-character header shows as 17 characters,
                    // and a null header leaves the state unchanged.
                    state.value = if (header.length > 14 + 2) {
                        header.take(14) + "..."
                    } else {
                        header
                    }
                }
            }
            22 -> {
                val rootView = it as View?
                state.value = rootView
            }
            else->{
                // Unlisted codes behave like code 1 and store true.
                it as Offset
                state.value = true
            }
        }

        return Unit
    }


}
