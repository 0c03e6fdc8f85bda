package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/**
 * 帮助触发Slider的{@link Slider.OnChangeListener}
 */
public final class SliderListenerKt {

    /**
     * @param slider 值变化的Slider
     * @param value 新值
     * @param fromUser 是否由用户关联
     */
    public static void dispatchValueChange(Slider.OnChangeListener self,
            @NonNull Object slider, float value, boolean fromUser) {
        // slider must be a Slider; any other object throws ClassCastException.
        self.onValueChange((Slider) slider, value, fromUser);
    }
}
