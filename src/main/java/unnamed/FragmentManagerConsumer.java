/*
 * Forwards host events to a FragmentManager through one Consumer. Its type, fixed at construction,
 * says what the payload is: 0 a Configuration, 1 an Integer, 2 a MultiWindowModeChangedInfo, and
 * anything else a PictureInPictureModeChangedInfo. Each branch first asks fragmentManager.章() and
 * does nothing when it returns false. Otherwise it calls one FragmentManager method with false.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int type;
    public final FragmentManager fragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.type = i;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        FragmentManager fragmentManager = this.fragmentManager;
        // type selects which host callback is forwarded to the fragment manager
        switch (i) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (fragmentManager.章()) {
                    fragmentManager.褚(false);
                    break;
                }
                break;
            case 1:
                Integer num = (Integer) obj;
                // Both tests must pass. For example, 章() true with a value of 80 calls 韩(false),
                // while a value of 40 or a false 章() leaves the manager untouched. A null Integer
                // throws on unboxing only when 章() is true, because && stops at the first false
                // test.
                if (fragmentManager.章() && num.intValue() == 80) {
                    fragmentManager.韩(false);
                    break;
                }
                break;
            case 2:
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                if (fragmentManager.章()) {
                    boolean z = multiWindowModeChangedInfo.赵;
                    fragmentManager.杨(false);
                    break;
                }
                break;
            default:
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo =
                    (PictureInPictureModeChangedInfo)obj;
                if (fragmentManager.章()) {
                    boolean z2 = pictureInPictureModeChangedInfo.赵;
                    fragmentManager.何(false);
                    break;
                }
                break;
        }
    }
}
