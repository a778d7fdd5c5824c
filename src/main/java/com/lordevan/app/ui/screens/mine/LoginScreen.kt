/*
 * Builds a phone-number login screen in Compose with three modes: verification-code login,
 * password login, and set-password-then-login. LoginScreen keeps the mode in saveable state.
 * LoginTypeSwitcher and the links under the form change it, and AnimatedContent fades between the
 * field groups that loginPageContent picks. Every field value lives in UserViewModel flows: each
 * form collects them and writes edits back, and LoginScreen reads the same flows when the login
 * button is pressed. The two code-based modes each keep their own countdown, which disables the
 * send button until it reaches zero.
 */
package com.lordevan.app.ui.screens.mine

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.common.PasswordTextField
import com.lordevan.app.ui.components.common.ProblemLink
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun UsedPwdLogin(model: UserViewModel, focusManager: FocusManager) {

    // Collected from the view model rather than held locally, so LoginScreen sees the same text
    // when it submits.
    val phone by model.phone.collectAsState()

    val password by model.password.collectAsState()

    // Saveable, so the show/hide choice survives a configuration change while this mode is on
    // screen.
    var pwdVisible by rememberSaveable { mutableStateOf(false) }

    NoInLineColumn {

        PhoneTextField(phone, {

            // Phone edits go through onPhoneChanged, while the password below is written straight
            // into the flow's value.
            model.onPhoneChanged(it)

        }, focusManager)

        Spacer(modifier = Modifier.height(12.dp))

        PasswordTextField(password, {

            model.password.value = it

        }, pwdVisible, {

            pwdVisible = it

        }, "输入密码", focusManager)

    }

}

@Composable
fun PhoneTextField(
    value: String,
    onValueChange: (String) -> Unit,
    focusManager: FocusManager
) {

    // Remembered so the same requester stays attached across recompositions; the LaunchedEffect at
    // the end uses it.
    val focusRequester = remember { FocusRequester() }

    val shape = RoundedCornerShape(28.dp)

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next
    )

    // Next moves focus to the field below, the code or password field in every mode.
    val keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })

    val colors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = Color(0xFF005CFF),
        unfocusedBorderColor = Color.Gray.copy(alpha = 0.5f)
    )

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = phoneHintText,
        leadingIcon = phoneLeadingIcon,
        trailingIcon = {

            if (value.isNotEmpty()) {
                // Shown only when there is text; clearing sends "" through the same onValueChange,
                // so the view model treats it as an ordinary edit.
                IconButton(onClick = { onValueChange("") }) {
                    Icon(imageVector = Icons.Rounded.Clear, contentDescription = null)
                }
            }

        },
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth()
            .focusRequester(focusRequester),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = shape,
        colors = colors
    )

    // Keyed on Unit, so focus is requested once each time this field enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun UsedCodeLogin(model: UserViewModel, focusManager: FocusManager) {

    // Kept as a State instead of a delegated value so SendCodeAction can read the current phone
    // when the button is clicked.
    val phone = model.phone.collectAsState()

    // Passed to SendCodeAction as a State so the check uses the value at click time.
    val phoneValid = model.phoneValid.collectAsState()

    val code by model.code.collectAsState()

    val newPassword by model.newPassword.collectAsState()

    val sc = rememberCoroutineScope()

    // Seconds left before another code can be sent; 0 means sending is allowed. Saveable, so a
    // running countdown survives rotation.
    val cdSec = rememberSaveable { mutableIntStateOf(0) }

    // Counts the resend countdown down once per second
    LaunchedEffect(cdSec.intValue) {
        // The effect is keyed on the counter, so each decrement cancels and restarts it, and every
        // run sleeps one second and subtracts one. From 90 it takes 90 restarts to reach 0, where
        // the loop is skipped and the effect ends.
        while (cdSec.intValue > 0) {
            delay(1000)
            cdSec.intValue -= 1
        }
    }

    NoInLineColumn {

        PhoneTextField(phone.value, {

            model.onPhoneChanged(it)

        }, focusManager)

        Spacer(modifier = Modifier.height(12.dp))

        // Send: check the phone, start the 90 s countdown and request a REG_LOGIN code.
        CodeTextField(code, {

            model.code.value = it

        }, cdSec.intValue, {

            // Receives the counter itself, so the action can start the countdown by setting it.
            SendCodeAction(sc, phoneValid, cdSec, model, phone).invoke()

        }, focusManager)

    }

}

@Composable
fun CodeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    countdown: Int,
    onSend: () -> Unit,
    focusManager: FocusManager,
    vm: EventVm = hiltViewModel()
) {

    // Scope for MineActionHandler's delayed onSend; it is cancelled when this field leaves
    // composition, so pending work stops with it.
    val sc = rememberCoroutineScope()

    val sendWidthPx = remember { ApplicationMain.dpToPx(21f) }

    val style = TextStyle(fontSize = 16.sp, letterSpacing = 1.sp)

    val shape = RoundedCornerShape(28.dp)

    val colors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = Color(0xFF005CFF),
        unfocusedBorderColor = Color.Gray.copy(alpha = 0.5f)
    )

    val modifier = Modifier
        .padding(start = 16.dp, end = 16.dp)
        .fillMaxWidth()

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next
    )

    val keyboardActions = KeyboardActions(
        onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }
    )

    // Enabled only when the countdown is 0 or less, so repeated sends are blocked while it runs.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = codeHintText,
        leadingIcon = codeLeadingIcon,
        trailingIcon = {

            TextButton(
                enabled = countdown <= 0,
                onClick = {
                    // Logs Get_Verify_Code_Btn, then runs onSend after a short delay.
                    MineActionHandler(vm, sc, onSend).invoke(Unit)
                }
            ) {

                // While counting, shows the remaining seconds in gray, e.g. 57 becomes "57s"; at 0
                // it shows the blue send label.
                Text(
                    text = if (countdown > 0) "${countdown}s" else "发 送",
                    color = if (countdown > 0) Color.Gray else Color.Blue,
                    fontWeight = FontWeight.Medium
                )

            }

        },
        textStyle = style,
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = shape,
        colors = colors
    )

}

@Composable
fun SetPwdThenLogin(
    model: UserViewModel,
    focusManager: FocusManager
) {

    // Held as a State so SendCodeCountdownAction reads the phone at click time.
    val phone = model.phone.collectAsState()

    val code by model.code.collectAsState()

    val password by model.password.collectAsState()

    val newPassword by model.newPassword.collectAsState()

    val confirm by model.confirmPassword.collectAsState()

    // Plain remember, unlike UsedPwdLogin's rememberSaveable, so both visibility flags reset to
    // hidden on a configuration change.
    val pwdVisible = remember { mutableStateOf(false) }

    val confirmVisible = remember { mutableStateOf(false) }

    val sc = rememberCoroutineScope()

    // This mode's own countdown, separate from UsedCodeLogin's counter.
    val cdSec = rememberSaveable { mutableIntStateOf(0) }

    // Counts the resend countdown down once per second
    LaunchedEffect(cdSec.intValue) {
        while (cdSec.intValue > 0) {
            delay(1000)
            cdSec.intValue -= 1
        }
    }

    NoInLineColumn {

        PhoneTextField(phone.value, {

            model.onPhoneChanged(it)

        }, focusManager)

        Spacer(modifier = Modifier.height(12.dp))

        // Send: start the 90 s countdown and request a SET_PWD code.
        CodeTextField(code, {

            model.code.value = it

        }, cdSec.intValue, {

            // Unlike UsedCodeLogin, no phoneValid state is handed to this send action.
            SendCodeCountdownAction(sc, cdSec, model, phone).invoke()

        }, focusManager)

        Spacer(modifier = Modifier.height(12.dp))

        // Mode 2 writes newPassword rather than password; LoginScreen submits newPassword in this
        // mode.
        PasswordTextField(newPassword, {

            model.newPassword.value = it

        }, pwdVisible.value, {

            pwdVisible.value = it

        }, "输入密码", focusManager)

        Spacer(modifier = Modifier.height(12.dp))

        // Writes confirmPassword, which LoginScreen passes to the submit action as hint2.
        PasswordTextField(confirm, {

            model.confirmPassword.value = it

        }, confirmVisible.value, {

            confirmVisible.value = it

        }, "确认密码", focusManager)

    }

}

@Composable
fun LoginTypeSwitcher(
    modifier: Modifier,
    onClick: (Int) -> Unit,
    type: Int
) {

    // Both are used only by the click handler below, for logging before the switch.
    val vm: EventVm = hiltViewModel()

    val sc = rememberCoroutineScope()

    // Modes 1 and 2 both offer a switch to code login; mode 0 offers password login.
    val txt = when(type) {
        1 -> "验证码登录"
        2 -> "验证码登录"
        else -> "密码登录"
    }

    // Type to switch to when the label is clicked
    val value = if (type == 1 || type == 2) 0 else 1

    // Clicks go through clickableWithDebounce with 300L, then LoginTypeSwitchClick receives the
    // label and the target mode.
    Text(
        text = txt,
        modifier = modifier.clickableWithDebounce(300L) {

            // Logs the chosen login type, then switches through onClick.
            LoginTypeSwitchClick(txt, vm, sc, onClick, value).invoke(it)

        },
        color = Color(0xFF005CFF),
        fontSize = 14.sp,

        fontWeight = FontWeight.Medium
    )

}

@Composable
fun LoginButton(
    type: Int,
    phone: String,
    password: String,
    newPassword: String,
    confirmPassword: String,
    agreed: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit
) {

    val vm: EventVm = hiltViewModel()

    val sc = rememberCoroutineScope()

    val modifier = Modifier
        .padding(start = 20.dp, end = 20.dp)
        .fillMaxWidth()
        .height(48.dp)

    val colors = ButtonDefaults.buttonColors(
        containerColor = Color(0xFF005CFF),
        contentColor = Color.White
    )

    val shape = RoundedCornerShape(12.dp)

    // Checks before sending are made inside the onClick that LoginScreen supplies, not in the
    // button.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = shape,
        colors = colors
    ) {

        // LoginScreen hands the same isLoading state to LoginModeSubmitAction, which controls when
        // the spinner shows.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White)
        } else {
            Text(text = "立即登录")
        }

    }

}

@Composable
fun LoginScreen(
    model: UserViewModel = hiltViewModel(),
    vm: EventVm = hiltViewModel()
) {

    // 0: code login, 1: password login, 2: set password then login
    val type = rememberSaveable { mutableIntStateOf(0) }

    val sc = rememberCoroutineScope()

    // Kept as State objects so the submit lambda reads the current values at click time, not the
    // values from when the lambda was built.
    val phone = model.phone.collectAsState()

    val code = model.code.collectAsState()

    val password = model.password.collectAsState()

    // hint1 holds newPassword and hint2 holds confirmPassword.
    val hint1 = model.newPassword.collectAsState()

    val hint2 = model.confirmPassword.collectAsState()

    val agreed by model.agreed.collectAsState()

    // Saveable, so a rotation during a request keeps the spinner showing.
    val isLoading = rememberSaveable { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current

    val ctx = LocalContext.current

    // as? yields null when the context is not a ComponentActivity, and back presses then do
    // nothing.
    val act = (ctx as? ComponentActivity)

    // Back is always intercepted here: it finishes the activity instead of reaching the default
    // back handling.
    BackHandler { act?.finish() }

    // Leaving the screen clears the form (LoginScreenDisposeEffect).
    DisposableEffect(Unit) {

        LoginScreenDisposeEffect(model)

    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // Placed in the Box, outside the scrolling column, so it stays at the top end while the
        // form scrolls.
        LoginTypeSwitcher(
            Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(top = 16.dp, end = 20.dp)
                .align(Alignment.TopEnd),
            { type.intValue = it },
            type.intValue
        )

        // imePadding keeps the form above the keyboard, and verticalScroll lets it scroll when the
        // keyboard leaves too little room.
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding()
                .align(Alignment.Center)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The logo is hidden in mode 2, which has two extra password fields to fit.
            if(type.intValue != 2) {

                AsyncImage(
                    model = R.drawable.lordevan,
                    contentDescription = "App Logo",
                    modifier = Modifier.width(84.dp).height(70.dp)
                )

                Spacer(modifier = Modifier.height(16.dp))

            }

            Column {

                // Keyed on the mode, so a change fades the new field group in while the old one
                // fades out; the content scope is passed through as this.
                androidx.compose.animation.AnimatedContent(
                    targetState = type.intValue,
                    transitionSpec = { fadeIn() togetherWith fadeOut() }
                ) { it -> loginPageContent(model, focusManager, this, it) }

                Spacer(modifier = Modifier.height(4.dp))

                // Mode 1 gets the forgot-password link, which opens mode 2. The mode 0 entry
                // switches to mode 1. Mode 2 shows nothing here.
                when(type.intValue) {

                    1 -> {
                        Text(
                            text = "忘记密码",
                            modifier = Modifier
                                .padding(end = 20.dp)
                                .align(Alignment.End)
                                .clickableWithDebounce(300L) { type.intValue = 2 },
                            color = Color(0xFF005CFF),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }

                    0 -> {
                        Text(
                            text = "",
                            modifier = Modifier
                                .align(Alignment.End)
                                .clickableWithDebounce(300L) { type.intValue = 1 },
                            color = Color(0xFF005CFF),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }

                }

                Spacer(modifier = Modifier.height(8.dp))

                // The checkbox writes straight into model.agreed, which LoginScreen collects as
                // agreed.
                AgreementOption(agreed,{

                    model.agreed.value = it

                })

                Spacer(modifier = Modifier.height(8.dp))

                LoginButton(
                    type.intValue,
                    phone.value, password.value, hint1.value, hint2.value,

                    agreed,
                    isLoading.value,

                    {

                        // Mode 2 sets the new password typed into the reset form.
                        val pwd = if (type.intValue == 2) hint1 else password
                        // Checks phone, fields and agreement and logs Login_Btn, then
                        // LoginModeSubmitAction runs the request (LoginSubmit).
                        LoginSubmitAction(
                            phone.value, type.intValue, code.value, pwd.value, hint2.value, agreed, vm, sc,
                            LoginModeSubmitAction(sc, isLoading, type, code, pwd, hint2, model, phone, vm)
                        ).invoke()

                    }

                )

                Spacer(modifier = Modifier.height(16.dp))

            }

            // Aligned to the end of the outer column, below the login button.
            ProblemLink(Modifier.align(Alignment.End))

        }

    }

    // This also runs on first composition. Every mode change clears the fields the new mode does
    // not keep, saves the mode and drops focus, so the keyboard does not stay on a field that was
    // just removed (LoginFormReset).
    LaunchedEffect(type.intValue) {
        LoginFormReset(model, this, focusManager, type).run()
    }

}

/** The fields of login mode it, the content of LoginScreen's AnimatedContent (ComposeLambdaFunction kind 1 names it too). */
@Composable
internal fun loginPageContent(model: UserViewModel, focusManager: FocusManager, scope: AnimatedContentScope, it: Int) {

    // Any mode other than 0, 1 or 2 shows no fields.
    when(it) {

        0 -> UsedCodeLogin(model, focusManager)
        1 -> UsedPwdLogin(model, focusManager)
        2 -> SetPwdThenLogin(model, focusManager)

    }
}

/**
 * The checkbox reflects checked and reports changes upward. A tap on 《服务条款》 or 《隐私政策》
 * opens its page (AgreementOptionPointerHandler), mapped through the layout kept in annotated.
 */
@Composable
fun AgreementOption(checked: Boolean, onCheckedChange: (Boolean)->Unit) {

    // Holds the latest text layout, set by onTextLayout. It stays null until the first layout, so
    // taps before then have no layout to map.
    val annotated = remember { mutableStateOf<TextLayoutResult?>(null )}
    // Each pushStringAnnotation tags the text up to the matching pop with a page name, so only the
    // two bracketed titles can be hit and the plain text around them is not tagged.
    val text = buildAnnotatedString {
        append("阅读并同意")
        pushStringAnnotation(tag = "SERVICE_AGREEMENT", annotation = "terms_service_activity")
        withStyle(style = SpanStyle(color = Color(0xFF005CFF))) { append("《服务条款》") }
        pop()
        append("和")
        pushStringAnnotation(tag = "PRIVACY_POLICY", annotation = "privacy_policy_activity")
        withStyle(style = SpanStyle(color = Color(0xFF005CFF))) { append("《隐私政策》") }
        pop()
    }

    NoInLineRow(

        Modifier
            .padding(start = 30.dp, bottom = 8.dp)
            .fillMaxWidth()
            .height(20.dp),

        Arrangement.Start,
        Alignment.Bottom,

    ) {

        // Controlled: it shows the checked value passed in and only reports taps, so it changes
        // only when the caller updates agreed.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(20.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = text,
            modifier = Modifier.pointerInput(Unit, AgreementOptionPointerHandler(annotated, text)),
            onTextLayout = { annotated.value = it },
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )

    }

}
