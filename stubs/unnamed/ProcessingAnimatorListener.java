// Stand-in for part of the biometrics SDK (its own code can't be had): the update listener of the
// 4F processing dialog; it moves the scan line over the fingerprint image.
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.drateria.sdk.fourf.ui.FourFUIFragment;
import com.drateria.sdk.fourf.ui.SlidingImageView;

public class ProcessingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final int type;
    private final SlidingImageView image;
    private final ImageView line;

    public ProcessingAnimatorListener(int type, SlidingImageView image, ImageView line) {
        this.type = type;
        this.image = image;
        this.line = line;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        FourFUIFragment.updateProcessingImagePosition(image, line, animation);
    }
}
