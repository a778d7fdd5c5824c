/*
 * Handles the result of an image-picking activity and decides whether an upload may start. It
 * first compares the used and total space of the user held by ApplicationMain. If the quota is
 * reached, it stores one of two fixed messages, chosen by isVip, in statusMessage, shows it, and
 * stops. Otherwise, on a successful result that carries an output Uri, it either shows the pending
 * statusMessage again or starts the upload. To start the upload it calls onUploadStart and then
 * passes a handleImageUpload block to BuildersKt.孙 with DefaultIoScheduler.INSTANCE. That block
 * holds the Uri, context, view model, and the done and cancel callbacks.
 */
package com.lordevan.app.ui.components.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.ui.components.img.vm.ImgViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class ImagePickResultHandler implements Function1 {
    public final MutableState isVip;
    public final MutableState statusMessage;
    public final Function0 onUploadStart;
    public final Context context;
    public final Function4 onUploadDone;
    public final Function0 onCancel;
    public final ImgViewModel viewModel;
    public final CoroutineScope scope;

    public ImagePickResultHandler(MutableState mutableState, MutableState mutableState2, Function0 function0, Context context, Function4 function4, Function0 function02, ImgViewModel imgViewModel, CoroutineScope coroutineScope) {
        this.isVip = mutableState;
        this.statusMessage = mutableState2;
        this.onUploadStart = function0;
        this.context = context;
        this.onUploadDone = function4;
        this.onCancel = function02;
        this.viewModel = imgViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object input) {
        ActivityResult activityResult = (ActivityResult) input;
        NavHostController navHostController = ApplicationMain.navController;

        long usedSpace = ApplicationMain.Companion.getUserInfo().getUsedSpace();
        long totalSpace = ApplicationMain.Companion.getUserInfo().getTotalSpace();
        MutableState mutableState = this.statusMessage;
        // The quota check runs before the result code is read, so a full account gets the message
        // even for a cancelled pick. For example, with usedSpace 1024 and totalSpace 1024 the >=
        // test blocks the upload, while at 1023 the code goes on to the result handling.
        if (usedSpace >= totalSpace) {
            if (((Boolean) this.isVip.getValue()).booleanValue()) {

                mutableState.setValue("存储空间已满,请联系我们");

                String logTag = MySessionInfo.logTag;

                MySessionInfo.Companion.showInfo((String) mutableState.getValue(), 2000L, null);
            } else {

                mutableState.setValue("存储空间已满,请升级会员");

                String logTag = MySessionInfo.logTag;

                MySessionInfo.Companion.showInfo((String) mutableState.getValue(), 2000L, null);
            }
        } else {
            // -1 is Activity.RESULT_OK
            if (activityResult.getResultCode() == -1) {
                Intent intent = activityResult.getData();
                if (intent != null) {
                    // The Uri is read only from the uCrop output extra, so a result without that
                    // extra, or without data at all, ends here silently.
                    Uri uri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    if (uri != null) {
                        String message = (String) mutableState.getValue();
                        // A non-empty statusMessage blocks the upload: its text is shown again
                        // instead. A full-storage message stored above therefore keeps blocking
                        // later picks until something clears statusMessage.
                        if (message.length() > 0) {

                            String logTag = MySessionInfo.logTag;

                            MySessionInfo.Companion.showInfo((String) mutableState.getValue(), 2000L, null);
                        } else {
                            // onUploadStart may be null. When it is set, it runs synchronously
                            // before the upload block is handed off.
                            Function0 function0 = this.onUploadStart;
                            if (function0 != null) {
                                function0.invoke();
                            }
                            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                            DefaultIoScheduler defaultIoScheduler = DefaultIoScheduler.INSTANCE;
                            Context context = this.context;
                            ImgViewModel imgViewModel = this.viewModel;
                            ImagePickerComponentKt$handleImageUpload$1 imagePickerComponentKt$handleImageUpload$1 = new ImagePickerComponentKt$handleImageUpload$1(uri, context, imgViewModel, this.onUploadDone, this.onCancel, null);
                            BuildersKt.孙(this.scope, defaultIoScheduler, null, imagePickerComponentKt$handleImageUpload$1, 2);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
