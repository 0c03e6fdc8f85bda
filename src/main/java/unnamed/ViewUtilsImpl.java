/*
 * Implements each CompatTransitionHelper operation with a single delegating call and keeps no
 * state. Matrix transforms, bounds and the alpha read go straight to View methods, while the
 * visibility and alpha setters pass through ViewUtilsApi.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;

public final class ViewUtilsImpl extends CompatTransitionHelper {
    @Override
    public final void transformToGlobal(@NonNull View view, @NonNull Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(@NonNull View view, @NonNull Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    /**
     * The four ints are passed to the view unchanged as left, top, right and bottom, in that
     * order.
     */
    @Override
    public final void setBounds(@NonNull View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void setTransitionVisibility(int i, @NonNull View view) {
        ViewUtilsApi.setTransitionVisibility(i, view);
    }

    @Override
    public final float getTransitionAlpha(@NonNull View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(float f, @NonNull View view) {
        ViewUtilsApi.setTransitionAlpha(f, view);
    }
}
