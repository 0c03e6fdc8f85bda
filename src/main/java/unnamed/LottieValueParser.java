/*
 * Builds a Lottie animated value from a JSON object matched against the names in NAMES.
 * parseTransformProperty returns the case 0 result from parseShapes when there is one, else a
 * SplitPathValue from the two float values of cases 1 and 2, either of which may be null.
 * parseShapes turns an array into one PathFrame per element, with end frames then set across the
 * list, and anything else into a single FrameValue.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LottieValueParser {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    public static AnimatedValue parseTransformProperty(com.airbnb.lottie.parser.moshi.a reader, Composition composition) throws IOException {
        reader.g();
        BannerPageListener lottieAnimatable = null;
        FloatValue lottieFloatValueParser = null;
        FloatValue lottieFloatValueParser2 = null;
        boolean parsed = false;

        while(reader.I() != JsonReader.Token.END_OBJECT) {
            switch(reader.K(NAMES)) {
                case 0:
                    lottieAnimatable = parseShapes(reader, composition);
                    break;
                case 1:
                    // A STRING token here is not parsed as a number; it sets parsed, so one
                    // expression warning is added after the loop however many occur.
                    if (reader.I() == JsonReader.Token.STRING) {
                        reader.N();
                        parsed = true;
                    } else {
                        lottieFloatValueParser = ObserveUtils.parseFloatValue(reader, composition, true);
                    }
                    break;
                case 2:
                    if (reader.I() == JsonReader.Token.STRING) {
                        reader.N();
                        parsed = true;
                    } else {
                        lottieFloatValueParser2 = ObserveUtils.parseFloatValue(reader, composition, true);
                    }
                    break;
                default:
                    reader.M();
                    reader.N();
            }
        }

        reader.n();
        if (parsed) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // If case 0 and also case 1 or 2 appear, the case 0 value wins and the float values are
        // dropped.
        return lottieAnimatable != null ? lottieAnimatable : new SplitPathValue(lottieFloatValueParser, lottieFloatValueParser2);
    }

    public static BannerPageListener parseShapes(com.airbnb.lottie.parser.moshi.a reader, Composition composition) throws IOException {
        List<FrameValue> list = new ArrayList();
        if (reader.I() == JsonReader.Token.BEGIN_ARRAY) {
            reader.c();
            while(reader.o()) {
                // Each element is parsed as a full keyframe when it is an object and otherwise
                // with isObject false; e.g. an array of two objects yields two PathFrames.
                boolean isObject = reader.I() == JsonReader.Token.BEGIN_OBJECT;
                FrameValue keyframesAnimation = FrameParser.parse(reader, composition, ScaleUtils.scale(), PointValueParser.INSTANCE, isObject, false);
                list.add(new PathFrame(composition, keyframesAnimation));
            }
            reader.l();
            KeyframesParser.setEndFrames(list);
        } else {
            list.add(new FrameValue(PointReader.read(reader, ScaleUtils.scale())));
        }

        return new BannerPageListener(list);
    }
}
