/*
 * Listener for keyframe value changes that marks state on its target. Kinds 0 to 2 set 褚 to true
 * on a TransformKeyframeAnimation. Any other kind keeps a BaseLayer's 张 equal to whether 秦.卫() is
 * exactly 1 and invalidates 韩 when 张 flips.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class KeyframeChangeListener implements BaseKeyframeAnimation.AnimationListener {
    public final int kind;
    public final Object target;

    public KeyframeChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onValueChanged() {
        // Kinds 0, 1 and 2 run identical code, so only the target's type differs between them.
        switch (this.kind) {
            case 0:
                TransformKeyframeAnimation transformKeyframeAnimation = (TransformKeyframeAnimation) this.target;
                transformKeyframeAnimation.褚 = true;
                break;
            case 1:
                TransformKeyframeAnimation transformKeyframeAnimation2 = (TransformKeyframeAnimation) this.target;
                transformKeyframeAnimation2.褚 = true;
                break;
            case 2:
                TransformKeyframeAnimation transformKeyframeAnimation3 = (TransformKeyframeAnimation) this.target;
                transformKeyframeAnimation3.褚 = true;
                break;
            default:
                BaseLayer baseLayer = (BaseLayer) this.target;
                // This is an exact float comparison, so 0.999f gives false.
                boolean bool = baseLayer.秦.卫() == 1.0f;
                // Invalidating only on a change means that two updates in a row at 1.0f invalidate
                // once, not twice.
                if (bool != baseLayer.张) {
                    baseLayer.张 = bool;
                    baseLayer.韩.invalidateSelf();
                    break;
                }
                break;
        }
    }
}
