/*
 * Function whose behaviour is fixed by kind. Kinds 0 and 1 pass the stored arg and the applied
 * value, read as a DynamicScheme, to one of two DynamicColor helpers. Any other kind passes arg as
 * a TemperatureCache and the value as an Hct to a TemperatureCache helper.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int kind;
    public final Object arg;

    public DynamicColorFunction(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object object) {
        // Both arg and the applied value must have the types cast in the chosen case, or
        // ClassCastException is thrown.
        switch (kind) {
            case 0:
                return DynamicColor.a((TonalPalette) arg, (DynamicScheme) object);
            case 1:
                return DynamicColor.b((Hct)arg, (DynamicScheme) object);
            default:
                return TemperatureCache.a((TemperatureCache) arg, (Hct) object);
        }
    }
}
