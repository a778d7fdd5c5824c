package com.lordevan.app.ui.screens.home;

import android.content.Context;
import android.net.Uri;

import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Result callback for a Uri pick. It passes the context, the uri and the view model to a
 * HomeMainScreen block (importMarkdownFile).
 */
public final class UriPickedHandler implements Function1 {
	public final Context context;

	public final HomeMainViewModel viewModel;

	public final CoroutineScope scope;

	public UriPickedHandler(CoroutineScope coroutineScope, Context context, HomeMainViewModel homeMainViewModel) {
		this.scope = coroutineScope;
		this.context = context;
		this.viewModel = homeMainViewModel;
	}

	@Override
	public Object invoke(Object obj) {
		Uri uri = (Uri) obj;
		// The picker returns null when nothing was chosen
		if (uri == null) {
			return Unit.INSTANCE;
		}

		Context context = this.context;
		HomeMainViewModel viewModel = this.viewModel;
		// Past the check above, the uri captured here is never null.
		BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				(scope, continuation) -> HomeMainScreenKt.importMarkdownFile(context, uri, viewModel, continuation));
		return Unit.INSTANCE;
	}
}
