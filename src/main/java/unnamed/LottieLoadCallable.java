/*
 * Runs one LottieCompositionFactory call, chosen by kind, when the Callable is executed, so the
 * call can be submitted to an executor. Kind 1 works from a LottieAnimationView and a name, kind 2
 * from an InputStream and a name, and kinds above 2 from a ZipInputStream and a name.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieLoadCallable implements Callable {
    public final int kind;
    public final Object source;
    public final Object name;

    public LottieLoadCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.name = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Object obj = this.name;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                throw null;
            case 1:
                LottieAnimationView view = (LottieAnimationView) obj2;
                String str = (String) obj;
                LottieResult result;
                // When the view's 卫 flag is set, the third argument is "asset_" followed by the
                // name, for example "asset_intro.json" for "intro.json"; otherwise null is passed.
                if (view.卫) {
                    Context context = view.getContext();
                    HashMap cache = LottieCompositionFactory.赵;
                    result = LottieCompositionFactory.钱(context, str, "asset_" + str);
                } else {
                    result = LottieCompositionFactory.钱(view.getContext(), str, null);
                }
                return result;
            case 2:
                return LottieCompositionFactory.李((InputStream) obj2, (String) obj);
            default:
                // Every kind above 2 ends up here and needs a ZipInputStream as its source; a null
                // first argument is passed.
                return LottieCompositionFactory.王(null, (ZipInputStream) obj2, (String) obj);
        }
    }
}
