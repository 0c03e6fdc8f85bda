/*
 * Reads one animated Lottie property from JSON into a list of keyframes and then links
 * neighbouring keyframes. parseKeyframes reads only the "k" value and hands each keyframe to
 * KeyframeParser. It then calls setEndFrames on any non-empty result, so each keyframe ends where
 * the next starts.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class KeyframesParser {

    /**
     * selectName returns 0 only for "k"; any other name yields a different value and is skipped.
     */
    public static JsonReader.Options KEYFRAME_KEY = JsonReader.Options.of("k");

    public static <T> ArrayList<Keyframe<T>> parseKeyframes(
            JsonReader reader, Composition composition, float scale, ValueParser<T> valueParser, boolean strictParsing)
            throws IOException {
        ArrayList<Keyframe<T>> keyframes = new ArrayList<>();

        // A bare string is an expression: a warning is recorded and an empty list is returned,
        // leaving the string unread.
        if (reader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(KEYFRAME_KEY) != 0) {
                reader.skipValue();
                continue;
            }

            // An array whose first token is a number, e.g. [10, 20], is one value parsed with the
            // fifth argument false. Any other array is parsed element by element with that
            // argument true.
            if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    // For properties in which the static value is an array of numbers.
                    keyframes.add(
                            KeyframeParser.parse(reader, composition, scale, valueParser, false, strictParsing));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(
                                KeyframeParser.parse(reader, composition, scale, valueParser, true, strictParsing));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, strictParsing));
            }
        }
        reader.endObject();
        // setEndFrames reads index size - 1, so it must not see an empty list.
        if (!keyframes.isEmpty()) {
            setEndFrames(keyframes);
        }

        return keyframes;
    }

    public static <T> void setEndFrames(ArrayList<? extends Keyframe<T>> keyframes) {
        int size = keyframes.size();
        // Stops before the last index, so the last keyframe's endFrame is left as parsed; a single
        // keyframe skips the loop entirely.
        for (int i = 0; i < size - 1; i++) {
            // Each keyframe ends where the next one starts.
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> nextKeyframe = keyframes.get(i + 1);
            keyframe.endFrame = (nextKeyframe.startFrame);

            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                if (keyframe instanceof UpdatableKeyframe) {
                    ((UpdatableKeyframe) keyframe).update();
                }
            }
        }
        Keyframe<T> lastKeyframe = keyframes.get(size - 1);
        // Example: if the last of three keyframes has no endValue, it is removed, leaving two; a
        // lone keyframe stays even when incomplete.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            // Drop a trailing keyframe that lacks a start or end value.
            keyframes.remove(lastKeyframe);
        }
    }
}
