/*
 * Dispatches a four-argument call to one of many composable content functions, picked by the kind
 * code given at construction, or builds a text selection behaviors object. Code 0 passes an
 * Integer and a MyDoc to a home screen content function, codes 1 through 25 each call one
 * destination content function from the main activity, and any other code constructs a
 * PlatformSelectionBehaviorsImpl. The four arguments are untyped, so each branch casts them to
 * what its target expects, and a mismatch fails with ClassCastException at invoke time rather than
 * at construction. The holder has no state beyond kind and can be reused for any number of calls.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.navigation.NavBackStackEntry;

import com.lordevan.app.ComposableSingletons$MainActivityKt;
import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.screens.home.ComposableSingletons$HomeMainScreenKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class ScreenContentFactory implements Function4 {
    /**
     * The only state. It is fixed at construction and never range-checked, so an unknown code
     * reaches the default branch without any error.
     */
    public final int kind;

    public ScreenContentFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each case number is tied to one target, so renumbering a case changes what every
        // existing holder with that code calls.
        switch (this.kind) {
            case 0:
                // Unlike the other content cases, this one takes an Integer and a MyDoc as its
                // first two arguments rather than a scope and a back stack entry.
                return ComposableSingletons$HomeMainScreenKt.invokeDocContent((Integer) obj, (MyDoc) obj2, (Composer) obj3, (Integer) obj4);
            case 1:
                // Codes 1 to 25 share one shape: AnimatedContentScope, NavBackStackEntry, then the
                // Composer and an Integer, matching the content lambda of a navigation-compose
                // composable destination.
                return ComposableSingletons$MainActivityKt.invitationCodeContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 2:
                return ComposableSingletons$MainActivityKt.myBenefitsContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 3:
                return ComposableSingletons$MainActivityKt.helpAndFeedbackContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 4:
                return ComposableSingletons$MainActivityKt.contentDescriptionContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 5:
                return ComposableSingletons$MainActivityKt.shareablePosterContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 6:
                return ComposableSingletons$MainActivityKt.loginContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 7:
                return ComposableSingletons$MainActivityKt.loginAltContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 8:
                return ComposableSingletons$MainActivityKt.guideContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 9:
                return ComposableSingletons$MainActivityKt.recycleBinContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 10:
                return ComposableSingletons$MainActivityKt.homeContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 11:
                return ComposableSingletons$MainActivityKt.searchContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 12:
                return ComposableSingletons$MainActivityKt.webContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 13:
                return ComposableSingletons$MainActivityKt.myEditContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 14:
                return ComposableSingletons$MainActivityKt.structDocsContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 15:
                return ComposableSingletons$MainActivityKt.mineMainContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 16:
                return ComposableSingletons$MainActivityKt.mineVipBuyContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 17:
                return ComposableSingletons$MainActivityKt.permanentFreeSpaceContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 18:
                return ComposableSingletons$MainActivityKt.userSettingContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 19:
                return ComposableSingletons$MainActivityKt.aboutContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 20:
                return ComposableSingletons$MainActivityKt.accountSecurityContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 21:
                return ComposableSingletons$MainActivityKt.notificationsContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 22:
                return ComposableSingletons$MainActivityKt.deviceManageContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 23:
                return ComposableSingletons$MainActivityKt.storageSpaceContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 24:
                return ComposableSingletons$MainActivityKt.changeBoundPhoneContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            case 25:
                return ComposableSingletons$MainActivityKt.changePwdContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, (Integer) obj4);
            // Reached by every code outside 0 to 25, including negative ones. Here the four
            // arguments are a CoroutineContext, a Context, a SelectedTextType and a LocaleList.
            default:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Context context = (Context) obj2;
                SelectedTextType selectedTextType = (SelectedTextType) obj3;
                LocaleList localeList = (LocaleList) obj4;
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = PlatformSelectionBehaviors_androidKt.赵;
                // A new PlatformSelectionBehaviorsImpl is built on every call; nothing is cached,
                // so callers that want a single instance must keep the result.
                return new PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localeList);
        }
    }
}
