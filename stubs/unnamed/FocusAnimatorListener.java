// Stand-in for part of the biometrics SDK (its own code can't be had): the update listener of the
// 4F capture screen's focus pulse; it scales the fragment's focus icon.
package unnamed;

import android.animation.ValueAnimator;

import com.drateria.sdk.fourf.ui.FourFUIFragment;

public class FocusAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final FourFUIFragment fragment;
    private final int type;

    public FocusAnimatorListener(FourFUIFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        FourFUIFragment.updateFocusScale(fragment, animation);
    }
}
