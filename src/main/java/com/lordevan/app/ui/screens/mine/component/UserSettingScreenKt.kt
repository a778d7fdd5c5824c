/*
 * Renders the account settings page as a grey full-screen column with a titled back header, three
 * white rounded cards, a logout button and a footer band. The first card shows the avatar and
 * nickname. Each is held in saveable Compose state seeded from ApplicationMain and handed to a
 * handler that can overwrite it, so the row redraws without re-reading the session. The second
 * card checks the typed current phone number before rebinding and navigates to the password and
 * device routes; the third hosts accountSecurityRow. The avatar, nickname and logout handlers
 * share the coroutine scope remembered here, so their work is cancelled when the screen leaves
 * composition.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.ComRowInfo
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.ImagePickerComponent
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import unnamed.StateSetterLambda

/**
 * Each view model defaults to the Hilt-provided instance for the current owner, so callers
 * normally pass none but can supply their own.
 */
@Composable
fun UserSettingScreen(
    confirmDialogViewModel: GlobalConfirmDialogViewModel = hiltViewModel(),
    userViewModel: UserViewModel = hiltViewModel(),
    homeMainViewModel: HomeMainViewModel = hiltViewModel()
) {
    val sessionInfo = ApplicationMain.LocalSessionInfo.current
    // This scope is cancelled when the screen leaves composition, which also cancels any avatar
    // upload, nickname update or logout still running in it.
    val scope = rememberCoroutineScope()
    // Shared value size for the nickname and phone rows so both texts match.
    val labelTextSize = 15.sp
    val showDialog = rememberSaveable { mutableStateOf(false) }
    ApplicationMain.userStateFlow.collectAsState()
    // Modifier order matters here: the grey background is drawn before statusBarsPadding, so grey
    // fills behind the status bar while the content starts below it.
    NoInLineColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5), RectangleShape)
            .statusBarsPadding()
    )
    {
        ComTopReturn(title = "设置")
        // Padding before the background gives a 16 dp margin outside the white card, and the
        // trailing start padding indents rows 16 dp inside it; clip after the background rounds
        // the content to the same 8 dp corners.
        NoInLineColumn(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // rememberSaveable reads the avatar URL once and keeps it across configuration
            // changes; later changes arrive only through avatarState, which the upload handler
            // writes, not through another getAvatarUrl call.
            val avatarState = rememberSaveable { mutableStateOf(ApplicationMain.getAvatarUrl()) }
            val avatar by avatarState
            // ImagePickerComponent gets the scope, the avatar row as its visible content and three
            // callbacks; only the third, which receives the picked path, size, height and width,
            // does any work here.
            ImagePickerComponent(
                scope,
                {
                    ComRowInfo(
                        label = "头像",
                        content = {
                            Box(
                                modifier = Modifier
                                    .size(28.dp)
                                    .border(2.dp, Color.White, CircleShape)
                            ) {
                                // An empty URL shows the bundled default avatar instead of
                                // building a network request.
                                if (avatar.isEmpty()) {
                                    AsyncImage(
                                        model = R.mipmap.default_avatar,
                                        contentDescription = "头像",
                                        modifier = Modifier.size(32.dp).clip(CircleShape),
                                        contentScale = ContentScale.Crop,
                                    )
                                } else {
                                    // The flag stays false until onSuccess, so the image scales
                                    // with FillWidth and then switches to Crop. It is remembered
                                    // without a key, so after a URL change it keeps its old value
                                    // until the new request reports loading.
                                    var imageLoaded by remember { mutableStateOf(false) }
                                    // The request is rebuilt on every recomposition. It decodes at
                                    // 300 by 300 pixels, fades in over 200 ms and crops to a
                                    // circle, and the 32 dp clip then trims it again.
                                    val request = ImageRequest.Builder(LocalContext.current)
                                        .data(avatar)
                                        .size(300, 300)
                                        .crossfade(200)
                                        .transformations(CircleCropTransformation())
                                        .build()
                                    AsyncImage(
                                        model = request,
                                        contentDescription = "头像",
                                        modifier = Modifier.size(32.dp).clip(CircleShape),
                                        onLoading = { imageLoaded = false },
                                        onSuccess = { imageLoaded = true },
                                        onError = { imageLoaded = false },
                                        contentScale = if (!imageLoaded) ContentScale.FillWidth else ContentScale.Crop,
                                    )
                                }
                            }
                        },
                    )
                },
                { },
                // AvatarUploadHandler launches updateAvatarOrShowError and says 头像更新成功.
                { path, size, height, width -> AvatarUploadHandler(scope, userViewModel, avatarState).invoke(path, size, height, width) },
                { },
            )
            // Seeded once from currentUser().nickname; the Text below reads this state, so the row
            // updates as soon as the handler writes an accepted new name.
            val nicknameState = rememberSaveable { mutableStateOf(ApplicationMain.currentUser().nickname) }
            val nickname by nicknameState
            ComRowInfo(
                label = "昵称",
                content = {
                    Text(
                        text = nickname,
                        modifier = Modifier,
                        color = Color.Gray,
                        fontSize = labelTextSize,
                        fontWeight = FontWeight.W800,
                        letterSpacing = 1.sp,
                        textAlign = TextAlign.Center,
                    )
                },
                onClick = {
                    // InviteCodeActionHandler (index 1) skips an empty or unchanged nickname, else
                    // launches updateNicknameOrShowError.
                    confirmDialogViewModel.showInputDialog(title = "昵称", message = nickname) { input ->
                        InviteCodeActionHandler(scope, userViewModel, nicknameState, 1).invoke(input)
                    }
                },
            )
        }
        NoInLineColumn(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // getMaskedPhone is read only when this row composes. On each tap, though, the bound
            // phone is read fresh from getUserInfo and wrapped in a new state object, so the check
            // compares against the number bound at that moment.
            ComRowInfo(
                label = "手机号码",
                content = {
                    Text(
                        text = ApplicationMain.getMaskedPhone(),
                        modifier = Modifier,
                        color = Color.Gray,
                        fontSize = labelTextSize,
                        letterSpacing = 1.sp,
                        textAlign = TextAlign.Center,
                    )
                },
                onClick = {
                    // StateSetterLambda (kind 20): the typed number must equal the bound one (only
                    // the input is trimmed) before the rebind screen opens.
                    confirmDialogViewModel.showInputDialog(
                        title = "请输入当前手机号码", keyboardType = KeyboardType.Phone
                    ) { input ->
                        StateSetterLambda(mutableStateOf(ApplicationMain.getUserInfo().phone), 20).invoke(input)
                    }
                },
            )
            // Plain route navigations: the strings must match routes registered in the graph of
            // ApplicationMain.navController, since navigate throws for an unknown route.
            ComRowInfo(label = "修改登录密码", onClick = { ApplicationMain.navController.navigate("MINE/changePwd") })
            ComRowInfo(label = "设备管理", onClick = { ApplicationMain.navController.navigate("MINE/deviceManage") })
        }
        NoInLineColumn(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The account security row sits alone in its own card, with the same margins and
            // corner shape as the cards above.
            accountSecurityRow()
        }
        // The whole card is the logout tap target; padding is applied before the debounced click,
        // so taps anywhere in the white area, not just on the text, count.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
                // InviteCodeRedeemHandler (index 1) launches confirmLogout in this scope.
                .clickableWithDebounce(300) {
                    // A new InviteCodeRedeemHandler is built on each accepted click from the
                    // shared scope and all three view models.
                    InviteCodeRedeemHandler(scope, confirmDialogViewModel, homeMainViewModel, userViewModel).invoke(it)
                },
        ) {
            // Centered in the full-width card and coloured with FontSpanStyleBiz.noneColor.
            Text(
                text = "退出登录",
                modifier = Modifier.align(Alignment.Center),
                color = FontSpanStyleBiz.noneColor,
                fontSize = 16.sp,
                letterSpacing = 1.sp,
            )
        }
        // The footer band has no side margin, unlike the cards. It is a fixed 32 dp tall, with its
        // text centered.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .height(32.dp)
                .background(Color.Blue, RectangleShape)
        ) {
            Text(
                text = "沪ICP备0000000000号-1",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Gray,
                fontSize = 14.sp,
                letterSpacing = 1.sp,
            )
        }
    }
}
