/*
 * A feedback form with a scrolling card that holds a multi-line description field, a character
 * counter and an image picker, plus a single-line contact field and a submit button. All input
 * lives in saveable state. The image upload's success path hands imgAddress on, and avatarAddress
 * follows it for the preview. Submitting trims and checks both text fields, builds a FeedbackReq
 * with userId as its type and the current image URL, and runs FeedbackSubmitEffect in the
 * composition's coroutine scope. userId also picks the FeedbackEnums entry whose desc becomes the
 * page title.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.FeedbackEnums
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.req.user.FeedbackReq
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.ImagePickerComponent
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight

/**
 * 内容描述页面
 * 功能：展示和编辑内容描述信息
 */
@Composable
fun ContentDescriptionScreen(
    userId: String,
    viewModel: UserViewModel = hiltViewModel()
) {

    // 协程上下文
    val coroutineScope = rememberCoroutineScope()
    // 文本默认样式
    val defaultTextStyle = remember {
        // Centered line height with no trimming, remembered once and shared by the description
        // field, the contact field and the counter, so all three use the same line-height
        // settings.
        LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    }

    //焦点管理
    val focusManager = LocalFocusManager.current

    //联系方式
    var inputContact by rememberSaveable { mutableStateOf("") }
    //描述内容
    var inputContent by rememberSaveable { mutableStateOf("") }
    //图片地址
    val imgAddress = rememberSaveable { mutableStateOf("") }
    //图片预览地址
    val avatarAddress = rememberSaveable(imgAddress.value) { mutableStateOf(imgAddress.value) }
    //字数统计
    val wordCount = rememberSaveable(inputContent) { mutableStateOf(inputContent.length) }
    //滚动状态
    val scrollState = rememberScrollState()
    //页面初始化类型
    val pageType = rememberSaveable(userId) {
        // Compares userId with the FeedbackEnums names, ignoring case, so "bug" picks an entry
        // named BUG if one exists. No match gives null, and the header then falls back to 反馈内容.
        // Keyed on userId, so a different argument redoes the lookup.
        mutableStateOf(FeedbackEnums.entries.firstOrNull { it.name.equals(userId, ignoreCase = true) })
    }

    //获取与验证内容和联系方式
    fun getValidatedInput(): Pair<String, String>? {
        // Content is checked before contact, so when both are blank only the content message
        // appears and the method stops there.
        val contactInfo = inputContact.trim()

        // trim() makes whitespace-only text count as empty, so content such as three spaces fails
        // here just like an empty field.
        if (inputContent.trim().isEmpty()) {
            MySessionInfo.showInfo("请输入反馈的内容")
            return null
        }

        if (contactInfo.isEmpty()) {
            MySessionInfo.showInfo("请输入您的联系方式")
            return null
        }
        // Both values are trimmed again, so the request carries no leading or trailing spaces
        // while the on-screen state keeps exactly what the user typed.
        return Pair(inputContent.trim(), inputContact.trim())
    }

    //处理反馈提交
    /**
     * 处理反馈提交的函数
     * 1. 获取并验证用户输入的反馈内容和联系方式
     * 2. 构建反馈请求对象
     * 3. 异步提交反馈信息
     * 4. 显示相应的操作结果信息
     * 5. 切换到主线程执行导航操作
     *
     * @return 无返回值，通过副作用函数执行相应操作
     */
    fun submitButton() {
        // 验证用户输入的内容和联系方式
        val (content, contact) = getValidatedInput() ?: return
        // 构建反馈请求对象
        val req = FeedbackReq(
            type = userId,
            contactInfo = contact,
            content = content,
            imgUrl = imgAddress.value
        )

        // 在协程作用域中异步提交反馈信息
        coroutineScope.launch {
            // 提交反馈并处理结果
            FeedbackSubmitEffect(
                viewModel,
                req
            ).run()
        }

    }

    //----------------------------------------------- 容器及组件 -------------------------------------------------

    Column(
        modifier = Modifier
            .background(color = Color(0xFFF5F5F5))
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //头部
        ComTopReturn(pageType.value?.desc ?: "反馈内容")
        //内容区域
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .height(260.dp)
                .padding(horizontal = 16.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .padding(bottom = 16.dp)
                .verticalScroll(scrollState, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //描述内容
            val contentInteractionSource = remember { MutableInteractionSource() }
            // Focus state drives the placeholder: descriptionHint draws its text only while this
            // field is unfocused.
            val focusedContent by contentInteractionSource.collectIsFocusedAsState()
            // The white borders on a white container hide the outline, so what the user sees as
            // the input box is the rounded white card behind it. Long text grows the field inside
            // the fixed 260dp card, and that card scrolls through verticalScroll.
            OutlinedTextField(
                value = inputContent,
                onValueChange = {
                    inputContent = it
                },
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                colors = OutlinedTextFieldDefaults
                    .colors(
                        focusedBorderColor = Color.White,
                        unfocusedBorderColor = Color.White,
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        disabledContainerColor = Color.White
                    ),
                textStyle = TextStyle(
                    color = FontSpanStyleBiz.noneColor,
                    fontSize = 16.sp,
                    letterSpacing = 1.sp,
                    lineHeight = 1.5.em,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = defaultTextStyle
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.clearFocus()
                    }
                ),
                interactionSource = contentInteractionSource,
                placeholder = { descriptionHint(focusedContent) }
            )

            //字数统计与图片选择
            NoInLineColumn(
                Modifier.padding(start = 16.dp, top = 4.dp)
            ) {
                // Gets the state holders themselves rather than their values, so the picker can
                // pass imgAddress on and the counter reads wordCount. wordCount is rebuilt from
                // inputContent.length whenever the content changes.
                imagePickerSection(
                    defaultTextStyle,
                    coroutineScope,
                    imgAddress,
                    wordCount,
                    avatarAddress
                )
            }
        }

        //联系方式
        val modifierContent = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))

        // Contact card: modifierContent applies the 16dp outer padding before the white rounded
        // background, so the card is inset from the screen edges.
        Box(
            modifier = modifierContent,
            contentAlignment = Alignment.CenterStart
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            // Same focus-driven placeholder rule as the description field, here for contactHint.
            val focused by interactionSource.collectIsFocusedAsState()
            // singleLine with ImeAction.Next. The Next key clears focus instead of moving to
            // another field, so after typing the contact no field holds the cursor.
            OutlinedTextField(

                value = inputContact,
                onValueChange = {
                    inputContact = it
                },
                modifier = Modifier.fillMaxWidth(),
                colors = OutlinedTextFieldDefaults
                    .colors(
                        focusedBorderColor = Color.White,
                        unfocusedBorderColor = Color.White,
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        disabledContainerColor = Color.White
                    ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Ascii,
                    imeAction = ImeAction.Next
                ),
                textStyle = TextStyle(
                    color = FontSpanStyleBiz.noneColor,
                    fontSize = 16.sp,
                    letterSpacing = 1.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = defaultTextStyle
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.clearFocus()
                    }
                ),
                singleLine = true,
                interactionSource = interactionSource,
                placeholder = { contactHint(focused) }
            )

        }
        //提交按钮
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center
        ) {
            // onClick calls the local submitButton() declared inside ContentDescriptionScreen. The
            // RowScope.submitButton composable at the end of the file needs a RowScope receiver
            // and cannot be reached from here. When validation fails, no coroutine is launched.
            Button(
                onClick = {
                    submitButton()
                },
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .then(Modifier.fillMaxWidth())
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF005CFF),
                    contentColor = Color.White
                )
            ) {
                // Passing TextStyle() replaces the default LocalTextStyle, so the label uses plain
                // text defaults plus the explicit white color.
                Text(
                    text = "确认提交",
                    style = TextStyle(),
                    color = Color.White
                )
            }
        }
    }
}

//描述组件
@Composable
fun descriptionHint(focused: Boolean) {
    // Draws nothing while focused, so the hint disappears as soon as the field gains focus, even
    // while it is still empty. OutlinedTextField calls the placeholder only while the value is
    // empty.
    if (!focused) {
        Text(
            text = "请描述您反馈的内容......",
            color = Color.Black.copy(alpha = 0.5f),
            fontSize = 14.sp,
            letterSpacing = 1.sp
        )
    }
}

//联系方式提示
@Composable
fun contactHint(focused: Boolean) {
    // Same rule as descriptionHint: the hint shows only when the contact field is both empty and
    // unfocused.
    if (!focused) {
        Text(
            text = "手机号/邮箱，有进度我们会通知您",
            color = Color.Black.copy(alpha = 0.5f),
            fontSize = 14.sp,
            letterSpacing = 1.sp
        )
    }
}

//头像展示组件
@Composable
fun avatarImage(avatar: MutableState<String>, boxScope: BoxScope) {
    // 背景容器
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp)
            .width(80.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(
                color = Color(0xFFF7FAFF),
                shape = RectangleShape
            )
            .drawBehind {
            },
        contentAlignment = Alignment.Center
    ) {
        // 加载图片
        if (avatar.value.isNotEmpty()) {
            // 图像加载状态
            var avatarLoaded by remember { mutableStateOf(false) }
            // 头像图片
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(avatar.value)
                    .crossfade(true)
                    .build(),
                contentDescription = "头像",
                modifier = Modifier,
                contentScale = if (avatarLoaded) ContentScale.Crop else ContentScale.Inside,
                onLoading = { avatarLoaded = false },
                onSuccess = { avatarLoaded = true },
                onError = { avatarLoaded = false }
            )
        }
    }
}


//字数统计与图片选择区域
@Composable
private fun imagePickerSection(
    defaultTextStyle: LineHeightStyle,
    coroutineScope: CoroutineScope,
    imgAddress: MutableState<String>,
    wordCount: MutableState<Int>,
    avatarAddress: MutableState<String>
) {
    // Counter text from wordCount; for example, 37 typed characters read 37/500字. The number is
    // String.length, so it counts UTF-16 units, and an emoji made of a surrogate pair counts as 2.
    Text(
        text = "${wordCount.value}/500字",
        color = Color.Black.copy(alpha = 0.5f),
        fontSize = 15.sp,
        letterSpacing = 1.sp,
        style = TextStyle(
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeightStyle = defaultTextStyle
        )
    )

    // The lambda receiving uploadedImageUrl ignores its other three arguments and keeps only the
    // URL; onCancel says when the upload failed again after its retry.
    ImagePickerComponent(
        coroutineScope,
        { avatarImage(avatarAddress, this) },
        { MySessionInfo.showInfo("图片上传失败") },
        { uploadedImageUrl, _, _, _ ->
            // 上传成功后更新图片地址
            coroutineScope.launch {
                // Launched in its own coroutine so the picker's callback returns at once.
                // avatarAddress is keyed on imgAddress.value, so when that value changes the
                // preview state is recreated from it on the next composition.
                AvatarUploadSuccessEffect(uploadedImageUrl, imgAddress).run()
            }
        },
        {}
    )
}


/**
 * 内容描述页面预览函数
 * 用于展示反馈功能界面的预览效果
 */
@Preview
@Composable
fun contentDescriptionScreenPreview() {
    /** 应用上下文实例，预览中由 LocalContext 提供 */
    ApplicationMain.context = LocalContext.current
    // 渲染内容描述页面，显示功能介绍
    ContentDescriptionScreen("bug")
}

/**
 * Label-only composable. The RowScope receiver lets it sit directly as a Button's content, and it
 * has no click handling of its own.
 */
@Composable
fun RowScope.submitButton() {
    Text(
        text = "提交",
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 2.sp
    )
}
