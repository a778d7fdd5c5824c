/*
 * Back-press handler run as a Kotlin Function0. Depending on kind, it either exits at once on a
 * quick second press or first lets MySessionInfo's navigateToFolder take the press. A press that
 * is not rapid shows a prompt through showInfo instead of exiting, so leaving takes two presses.
 */
package unnamed;

import android.app.Activity;

import com.lordevan.app.common.session.MySessionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressExitAction implements Function0 {
    // 0: exit on a rapid second press; otherwise first checks navigateToFolder.
    public final int kind;
    public final Activity activity;

    public BackPressExitAction(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (MySessionInfo.Companion.isRapidClick()) {
                    Activity activity = this.activity;
                    // With a null activity a rapid press does nothing. finishAffinity closes this
                    // activity and the activities below it in the task that share its affinity.
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                } else {
                    MySessionInfo.Companion.showInfo("再按一次退出四色笔记", 2000L, null);
                }
                return Unit.INSTANCE;
            default:
                // When navigateToFolder returns true, the press is consumed and neither exit nor
                // prompt happens.
                if (!MySessionInfo.Companion.navigateToFolder()) {
                    if (MySessionInfo.Companion.isRapidClick()) {
                        Activity activity2 = this.activity;
                        if (activity2 != null) {
                            activity2.finishAffinity();
                        }
                    } else {
                        MySessionInfo.Companion.showInfo("再按一次退出四色笔记", 2000L, null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
