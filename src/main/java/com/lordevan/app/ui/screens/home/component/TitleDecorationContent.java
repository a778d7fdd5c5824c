/*
 * Compose content lambda that calls Decoration on the stored title content again with the stored
 * inner content. The incoming Integer flags are unboxed and ignored. Instead, the captured changed
 * value is ORed with 1 and passed through RecomposeScopeImplKt.updateChangedFlags; for example, 4
 * becomes 5 before that update.
 */
package com.lordevan.app.ui.screens.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleDecorationContent implements Function2 {
	public final MyEditTitleKt$MyEditTitle$2 titleContent;

	public final Function2 content;

	public final int changed;

	public TitleDecorationContent(MyEditTitleKt$MyEditTitle$2 titleContent, Function2 function2, int i) {
		this.titleContent = titleContent;
		this.content = function2;
		this.changed = i;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		this.titleContent.Decoration(this.content, composer, flags);
		return Unit.INSTANCE;
	}
}
