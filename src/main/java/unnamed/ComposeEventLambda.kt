/*
 * Runs one of many small callbacks through a single Function1, with the branch chosen by the
 * selector integer fixed at construction. The four captured values (first to fourth) are cast to
 * whatever the chosen branch expects. The argument to invoke supplies the per-call input: an
 * animation scope, an effect scope, a tap offset, a focus state, a frame time, a placement scope,
 * a back-stack entry or a menu session. The branches cover animation bound clamping, text input
 * startup, infinite-transition frame stepping, lazy-layout prefetch wiring, mouse-wheel scroll
 * animation, drawer placement, navigation, and dialog or edit actions on view models. If the
 * selector and the captured values don't match, the first cast in the branch throws
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.u674e
import androidx.compose.foundation.gestures.赵
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.赵
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl

import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.config.env.AppConfig
import com.lordevan.app.infrastructure.http.res.user.LoginDeviceRes
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.screens.home.component.`HomeBottomMenuKt$CreateFromTemplate$lambda$3$0$$inlined$items$default$2`
import com.lordevan.app.ui.screens.home.component.`HomeBottomMenuKt$CreateFromTemplate$lambda$3$0$$inlined$items$default$3`
import com.lordevan.app.ui.screens.home.component.`HomeBottomMenuKt$CreateFromTemplate$lambda$3$0$$inlined$items$default$4`
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.app.ui.screens.mine.component.InviteCodeActionHandler
import com.lordevan.app.ui.screens.mine.component.VipPurchaseHandler
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.util.BitmapLoadUtils

import java.io.File

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope

/**
 * The selector and all four captured values are vals, so one instance always runs the same branch
 * on the same captured objects; only the invoke argument varies between calls.
 */
class ComposeEventLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val selector: Int) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments to the primary layout that branch 14 casts against: impl goes to
     * first, destination to second, bundle to third, the flag ref to fourth, and the selector to
     * 14.
     */
    constructor(ref: Ref.BooleanRef, impl: NavControllerImpl, destination: NavDestination, bundle: Bundle?) : this(impl, destination, bundle, ref, 14)

    override fun invoke(o: Any?): Any? {
        val i = selector
        // Only branch 16 changes z; its default of true means the context menu closes when no
        // predicate is supplied.
        var z = true
        var unit: Any? = Unit
        val fourthArg = fourth
        val thirdArg = third
        val secondArg = second
        val firstArg = first
        // The else branch handles every selector without a branch of its own, such as 5, 6, 17 or
        // anything larger, and treats the captured values as the nickname-dialog inputs.
        when (i) {
            // Per-frame callback for an Animatable that has bounds; the caller's BooleanRef
            // reports whether the animation was stopped at a bound.
            0 -> {
                val animatable = firstArg as Animatable<Any?, AnimationVector>
                val animationState = secondArg as AnimationState<Any?, AnimationVector>
                val block = thirdArg as Function1<Animatable<Any?, AnimationVector>, Unit>?
                val booleanRef = fourthArg as Ref.BooleanRef
                val animationScope = o as AnimationScope<Any?, AnimationVector>
                // The scope's frame value is copied into the Animatable's internal state first, so
                // the clamp and the block both see this frame rather than the previous one.
                animationScope.updateState(animatable.internalState)
                // With bounds 0..100 and a frame value of 120, clampedValue is 100, and the
                // out-of-bounds path is taken; a frame value of 50 is returned unchanged.
                val clampedValue = animatable.clampToBounds(animationScope.value)
                if (clampedValue != animationScope.value) {
                    // The clamped value is written into both the internal state and the caller's
                    // AnimationState, so both finish exactly at the bound.
                    animatable.internalState.value = clampedValue
                    animationState.value = clampedValue
                    // The block runs after the clamped value is set, so on the final frame it sees
                    // the bound rather than the overshoot.
                    if (block != null) {
                        block.invoke(animatable)
                    }
                    // Cancelling ends the frame loop; setting the ref afterwards lets the caller
                    // tell a bound stop apart from normal completion.
                    animationScope.cancelAnimation()
                    booleanRef.element = true
                } else if (block != null) {
                    block.invoke(animatable)
                }
                return unit
            }
            // Disposable effect that opens a platform text input session, but only while the field
            // state reports focus.
            1 -> {
                val legacyTextFieldState = firstArg as LegacyTextFieldState
                val textInputService = secondArg as TextInputService
                val textFieldValue = thirdArg as TextFieldValue
                val imeOptions = fourthArg as ImeOptions
                val disposableEffectScope = o as DisposableEffectScope
                if (legacyTextFieldState.hasFocus) {
                    val editProcessor = legacyTextFieldState.processor
                    val imeMergedSystemAdapter = legacyTextFieldState.onValueChange
                    val platformTextInputServiceInterceptor = legacyTextFieldState.onImeActionPerformed
                    // The ref is given to the edit-command handler while it is still empty; the
                    // session is stored in it only after startInput has returned.
                    val objectRef = Ref.ObjectRef<Any?>()
                    val onEditCommand = DragStartHandler(editProcessor, imeMergedSystemAdapter, objectRef, 7)
                    val platform = textInputService.platformTextInputService
                    // startInput gets the current value and IME options, the edit-command handler,
                    // and the state's IME-action callback.
                    platform.startInput(textFieldValue, imeOptions, onEditCommand, platformTextInputServiceInterceptor)
                    val textInputSession = TextInputSession(textInputService, platform)
                    textInputService.钱.set(textInputSession)
                    objectRef.element = textInputSession
                    // The session is recorded in both the input service and the field state, so
                    // later calls that go through either one reach the same session.
                    legacyTextFieldState.inputSession = textInputSession
                }
                // Whether or not focus was present, the returned dispose handler has an empty
                // body.
                return disposableEffectScope.onDispose { }
            }
            // Tap handler that shows a logout confirmation for a single login device; the confirm
            // action is built from the optional scope, the user view model and that device record.
            2 -> {
                val globalConfirmViewModel = firstArg as GlobalConfirmDialogViewModel
                val coroutineScope = secondArg as CoroutineScope?
                val memoViewModel = thirdArg as UserViewModel
                val loginDeviceRes = fourthArg as LoginDeviceRes
                val offset = o as Offset
                // The fixed title and message texts and the trailing 108 are passed through
                // exactly as written.
                GlobalConfirmDialogViewModel.showConfirmDialog(globalConfirmViewModel, "确定退出设备", "退出登录前，请确认该设备的内容已同步完成，避免内容丢失。", null, null, VipPurchaseHandler(coroutineScope, memoViewModel, loginDeviceRes), null, 108)
                return unit
            }
            // Focus-change callback for a frame-title paragraph.
            3 -> {
                val docEditViewModel = firstArg as DocEditViewModel
                val paragraphData = secondArg as ParagraphDataFrameTitle
                val focusRequester = thirdArg as FocusRequester
                val mutableState = fourthArg as MutableState<Boolean>
                // The flag is updated on every focus change. The view model is asked to focus the
                // paragraph only on a gain of focus, so a loss of focus only clears the flag.
                mutableState.value = (o as FocusState).钱()
                if (mutableState.value) {
                    docEditViewModel.focusParagraph(paragraphData, focusRequester)
                }
                return unit
            }
            // Fills a LazyListScope from the list currently held in the first State, one item per
            // element.
            4 -> {
                val value = firstArg as State<*>
                val eventVm = secondArg as EventVm
                val docViewModel = thirdArg as HomeMainViewModel
                val itemState = fourthArg as State<*>
                val lazyListScope = o as LazyListScope
                // The list is read once, and that same instance supplies the count and is captured
                // by all three item lambdas, so the count and the index lookups always agree
                // within this pass.
                val list = value.value as List<Any?>
                val keyLambda = ComposeActionLambda(22)
                // Arguments follow the LazyListScope.items order: item count, key factory,
                // content-type factory, then the composable item content, which also captures the
                // event and home view models and the item state.
                lazyListScope.items(list.size, `HomeBottomMenuKt$CreateFromTemplate$lambda$3$0$$inlined$items$default$2`(keyLambda, list), `HomeBottomMenuKt$CreateFromTemplate$lambda$3$0$$inlined$items$default$3`(list),
                    ComposableLambdaImpl(802480018, `HomeBottomMenuKt$CreateFromTemplate$lambda$3$0$$inlined$items$default$4`(list, eventVm, docViewModel, itemState), true)
                )
                return unit
            }
            // Frame callback for an InfiniteTransition; the argument is the frame time in
            // nanoseconds.
            7 -> {
                val mutableState = firstArg as MutableState<*>
                val infiniteTransition = secondArg as InfiniteTransition
                val durationScaleRef = thirdArg as Ref.FloatRef
                val coroutineScope2 = fourthArg as CoroutineScope
                val frameTimeNanos = o as Long
                // A tooling override, when present, replaces the frame time for play time calculation
                val value2 = mutableState.value as State<*>?
                val nowLong = if (value2 != null) (value2.value as Number).toLong() else frameTimeNanos
                val animations = infiniteTransition.animations
                // Timing restarts when no start time has been recorded (Long.MIN_VALUE) or when
                // the coroutine's duration scale differs from the cached one. The start is then
                // reset to this frame and every animation is flagged to rebase itself.
                if (infiniteTransition.startTimeNanos == Long.MIN_VALUE || durationScaleRef.element != coroutineScope2.coroutineContext.durationScale) {
                    infiniteTransition.startTimeNanos = frameTimeNanos
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as InfiniteTransition.TransitionAnimationState<*, *>).沈 = true
                    }
                    // Caching the scale here means the comparison on the next frame detects only
                    // later changes.
                    durationScaleRef.element = coroutineScope2.coroutineContext.durationScale
                }
                val scale = durationScaleRef.element
                // A scale of 0 skips timing entirely: each animation jumps to its target value and
                // stays flagged, so it rebases once a non-zero scale returns.
                if (scale == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val transitionAnimationState = content[index] as InfiniteTransition.TransitionAnimationState<*, *>
                        val targetValue = transitionAnimationState.animation.targetValue
                        (transitionAnimationState.陈 as MutableState<Any?>).value = targetValue
                        transitionAnimationState.沈 = true
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, now 3,000,000,000, start
                    // 1,000,000,000 and scale 2 give a play time of 1,000,000,000 ns.
                    val playTime = ((nowLong - infiniteTransition.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val transitionAnimationState = content[index] as InfiniteTransition.TransitionAnimationState<*, *>
                        // Finished animations are skipped, but they still count toward the
                        // allFinished check below.
                        if (!transitionAnimationState.isFinished) {
                            val value3 = transitionAnimationState.`this$0`.钱 as MutableState<Boolean>
                            value3.value = false
                            // A flagged animation takes the current play time as its own offset
                            // and clears the flag, so its local time starts from zero on this
                            // frame.
                            if (transitionAnimationState.沈) {
                                transitionAnimationState.沈 = false
                                transitionAnimationState.韩 = playTime
                            }
                            // With a play time of 1,500,000,000 and an offset of 1,000,000,000,
                            // the animation is sampled 500,000,000 ns in.
                            val j = playTime - transitionAnimationState.韩
                            val value4 = transitionAnimationState.animation.getValueFromNanos(j)
                            (transitionAnimationState.陈 as MutableState<Any?>).value = value4
                            transitionAnimationState.isFinished = transitionAnimationState.animation.isFinishedFromNanos(j)
                        }
                        // allFinished stays true only if no animation is still running after this
                        // frame's updates.
                        if (!transitionAnimationState.isFinished) {
                            allFinished = false
                        }
                    }
                    val value5 = infiniteTransition.李 as MutableState<Boolean>
                    // true xor allFinished equals !allFinished, so this state is true while at
                    // least one animation is still running.
                    value5.value = true xor allFinished
                }
                return unit
            }
            // Effect that gives the prefetch state a provider built from the item factory,
            // subcompose state and scheduler, then sets it back to null on dispose so no provider
            // is left once the effect ends.
            8 -> {
                val lazyLayoutPrefetchState = firstArg as LazyLayoutPrefetchState
                val lazyLayoutItemContentFactory = secondArg as LazyLayoutItemContentFactory
                val subcomposeLayoutState = thirdArg as SubcomposeLayoutState
                val prefetchScheduler = fourthArg as PrefetchScheduler
                val disposableEffectScope2 = o as DisposableEffectScope
                lazyLayoutPrefetchState.prefetchHandleProvider = PrefetchHandleProvider(lazyLayoutItemContentFactory, subcomposeLayoutState, prefetchScheduler)
                return disposableEffectScope2.onDispose {
                    lazyLayoutPrefetchState.prefetchHandleProvider = null
                }
            }
            // Per-frame step of an animated mouse-wheel scroll. The ref holds how much has already
            // been scrolled, so each frame scrolls only the difference from the animated total.
            9 -> {
                val scrolledRef = firstArg as Ref.FloatRef
                val mouseWheelScrollingLogic = secondArg as MouseWheelScrollingLogic
                val nestedScrollScope = thirdArg as NestedScrollScope
                val shouldCancelAnimation = fourthArg as u674e
                val animationScope2 = o as AnimationScope<Float, *>
                // For example, if 10 has been scrolled and the animation is now at 25, this
                // frame's delta is 15.
                val floatValue = animationScope2.value - scrolledRef.element
                // If the delta fails this check, no scroll is attempted on this frame and only the
                // stop predicate below is consulted.
                if (!赵(floatValue)) {
                    // The scroll logic's return value is subtracted from the delta and the
                    // remainder is tested the same way. On failure the animation is cancelled and
                    // the ref is left unchanged, so the stop predicate is not run.
                    if (!赵(floatValue - mouseWheelScrollingLogic.周(nestedScrollScope, floatValue))) {
                        animationScope2.cancelAnimation()
                        return unit
                    }
                    // Continuing the example, the ref goes from 10 to 25 and the next frame
                    // measures its delta from there.
                    scrolledRef.element = scrolledRef.element + floatValue
                }
                // The caller's predicate receives the running total, and a true result ends the
                // animation.
                if (shouldCancelAnimation.invoke(scrolledRef.element) as Boolean) {
                    animationScope2.cancelAnimation()
                }
                return unit
            }
            // Tap on a background-colour option. Tapping the option already selected flips the
            // second flag; tapping a different one sets the flag to true. Either way the option
            // becomes current and is applied.
            10 -> {
                val mutableState = firstArg as MutableState<Any?>
                val background = secondArg as BottomEnums.Background
                val mutableState2 = thirdArg as MutableState<Boolean>
                val docEditViewModel = fourthArg as DocEditViewModel
                val offset = o as Offset
                val value6 = mutableState.value
                val explicitSingleValue = background.value
                val explicitSingleValue2 = background.value
                // For example, with red current, tapping red flips the flag, while tapping blue
                // sets it to true and makes blue current.
                if (value6 == explicitSingleValue) {
                    mutableState2.value = !mutableState2.value
                } else {
                    mutableState2.value = true
                }
                mutableState.value = explicitSingleValue2
                // The background value is the second argument here, while branch 11 passes its
                // text colour first; the trailing 8189 is passed through as written.
                DocEditViewModel.applySpanStyle(docEditViewModel, null, explicitSingleValue2, null, null, null, 8189)
                return unit
            }
            // Same flow as branch 10, but for the text-colour option.
            11 -> {
                val mutableState = firstArg as MutableState<Any?>
                val color2 = secondArg as BottomEnums.Color
                val mutableState2 = thirdArg as MutableState<Boolean>
                val docEditViewModel = fourthArg as DocEditViewModel
                val offset = o as Offset
                val value7 = mutableState.value
                val explicitSingleValue3 = color2.value
                val explicitSingleValue4 = color2.value
                if (value7 == explicitSingleValue3) {
                    mutableState2.value = !mutableState2.value
                } else {
                    mutableState2.value = true
                }
                mutableState.value = explicitSingleValue4
                // The colour goes in as the first style argument with 8190 as the trailing value,
                // leaving the others null.
                DocEditViewModel.applySpanStyle(docEditViewModel, explicitSingleValue4, null, null, null, null, 8190)
                return unit
            }
            // Tap on a document menu. The menu flag is always toggled; a delete confirmation is
            // shown only when a document is present and its id is above 0.
            12 -> {
                val mutableState = firstArg as MutableState<Boolean>
                val mutableState2 = secondArg as State<MyDoc?>
                val globalConfirmViewModel = thirdArg as GlobalConfirmDialogViewModel
                val docViewModel = fourthArg as HomeMainViewModel
                val offset = o as Offset
                mutableState.value = !mutableState.value
                val memoData = mutableState2.value
                // A null document, or an id of 0 or less, produces only the toggle.
                if (memoData != null && memoData.id > 0L) {
                    // The message prefix is chosen by whether the type is 1 or anything else, then
                    // the title is added inside brackets. Confirming runs OpenDocAction on the
                    // home view model with this document and 1.
                    GlobalConfirmDialogViewModel.showConfirmDialog(globalConfirmViewModel, "删除确认", CodeHelpers.joinStrings3(if (memoData.type == 1) "删除 \uD83D\uDCC1 【" else "删除 \uD83D\uDCC3 【", memoData.title, "】吗?"), null, null, OpenDocAction(docViewModel, memoData, 1), null, 108)
                }
                return unit
            }
            // Tap that clears focus without forcing it, then switches the edit mode of the open
            // document.
            13 -> {
                val focusManager = firstArg as FocusManager
                val mutableState = secondArg as State<MyDoc?>
                val docEditViewModel = thirdArg as DocEditViewModel
                val mutableState2 = fourthArg as State<EditTypeEnums>
                val offset = o as Offset
                focusManager.clearFocus(false)
                if (mutableState.value != null) {
                    // Only STRUCT switches to VIEW; every other mode, VIEW included, switches to
                    // STRUCT. With no document loaded, only the focus is cleared.
                    if (mutableState2.value == EditTypeEnums.STRUCT) {
                        docEditViewModel.setEditType(EditTypeEnums.VIEW)
                    } else {
                        docEditViewModel.setEditType(EditTypeEnums.STRUCT)
                    }
                }
                return unit
            }
            // Back-stack callback. The flag is set before the entry is added, so the caller can
            // see the callback ran even if adding fails.
            14 -> {
                val booleanRef = fourthArg as Ref.BooleanRef
                val navControllerImpl = firstArg as NavControllerImpl
                val navDestination = secondArg as NavDestination
                val bundle3 = thirdArg as Bundle?
                val navBackStackEntry = o as NavBackStackEntry
                booleanRef.element = true
                // The destination and optional bundle are added together with the supplied entry,
                // and no extra entries are passed.
                navControllerImpl.addEntryToBackStack(navDestination, bundle3, navBackStackEntry, emptyList())
                return unit
            }
            // Placement step for a modal drawer with content beside it; the drawer's closed anchor
            // must sit at minus the drawer's width.
            15 -> {
                val drawerState = firstArg as DrawerState
                val placeable = secondArg as Placeable
                val placeable2 = thirdArg as Placeable
                val mutableState = fourthArg as MutableState<Boolean>
                val placementScope = o as Placeable.PlacementScope
                val anchoredDraggableState = drawerState.anchoredDraggableState
                val positionOf = anchoredDraggableState.anchors.positionOf(DrawerValue.Closed)
                val f = -placeable.width.toFloat()
                val spec: TweenSpec<*> = 赵
                // Anchors are rebuilt on the first placement (flag still false) or when the closed
                // position no longer matches the width. For example, a width of 300 sets the
                // closed anchor at -300f. Later passes with an unchanged width skip the rebuild.
                if (!mutableState.value || !(positionOf == f)) {
                    if (!mutableState.value) {
                        mutableState.value = true
                    }
                    anchoredDraggableState.updateAnchors(DraggableAnchors(SheetDrawAndAnchorsLambda(7, f)))
                }
                val width = placeable.width
                with(placementScope) {
                    // The second placeable sits directly right of the drawer. At offset -300 the
                    // drawer is at -300 and the second placeable at 0; at offset 0 they are at 0
                    // and 300.
                    placeable2.placeRelative(anchoredDraggableState.offset.roundToInt() + width, 0)
                    placeable.placeRelative(anchoredDraggableState.offset.roundToInt(), 0)
                }
                return unit
            }
            // Click on a text context menu item: the action runs first, then the menu is closed
            // unless the optional predicate returns false.
            16 -> {
                val function0 = firstArg as Function0<Unit>
                val function02 = secondArg as Function0<Boolean>?
                val textFieldSelectionState = thirdArg as TextFieldSelectionState
                val textToolbarState = fourthArg as TextToolbarState
                val textContextMenuSession = o as TextContextMenuSession
                function0.invoke()
                if (function02 != null) {
                    // The cast assumes the predicate returns a Boolean; a missing predicate leaves
                    // z true, so the menu closes.
                    z = function02.invoke() as Boolean
                }
                if (z) {
                    textContextMenuSession.close()
                }
                // Runs on every click, whether or not the menu was closed.
                textFieldSelectionState.华(textToolbarState)
                return unit
            }
            else -> {
                val globalConfirmViewModel2 = firstArg as GlobalConfirmDialogViewModel
                val coroutineScope3 = secondArg as CoroutineScope?
                val memoViewModel2 = thirdArg as UserViewModel
                val mutableState3 = fourthArg as MutableState<String?>
                val offset2 = o as Offset
                val navHostController: NavHostController = ApplicationMain.navController
                val driver = ApplicationMain.getUserInfo()
                // The title text and the trailing 440 are passed through exactly as written.
                GlobalConfirmDialogViewModel.showDialog(globalConfirmViewModel2, "修改昵称", driver.nickname, null, InviteCodeActionHandler(coroutineScope3, memoViewModel2, mutableState3, 1), 440)
                return unit
            }
        }
    }
}
