/*
 * Adapts an opacity callback to the animation's alpha scale by multiplying by 2.55, so 100 becomes
 * 255 and 50 becomes 127.5; a null value passes through as null.
 */
package unnamed;

public final class OpacityCallback extends ValueCallback {

    public final ValueCallback callback;

    public OpacityCallback(ValueCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final Object getValue(FrameInfo frameInfo) {
        Float opacity = (Float) callback.getValue(frameInfo);
        if (opacity == null) {
            return null;
        }
        return opacity * 2.55f;
    }

}
