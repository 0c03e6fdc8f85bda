/*
 * Prepared Lottie JsonReader options for the five keys nm, c, o, tr and hd.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonKeys {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

}
