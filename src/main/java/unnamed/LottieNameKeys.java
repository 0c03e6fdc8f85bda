/*
 * Lets JsonReader.selectName match "nm", "r" and "hd" as indices 0, 1 and 2.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieNameKeys {

    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "r", "hd");
}
