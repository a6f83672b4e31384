/*
 * Reads a 2D point from JSON, given either as an array or as two bare numbers, and scales it.
 */
package ad.nativead.support;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        // Remembering whether an array was opened lets the same code handle both layouts.
        boolean isArray = token == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();

        // Ignore any trailing values after the first two
        while (reader.hasNext()) {
            reader.skipValue();
        }
        // The array is closed only if it was opened here, which leaves the reader just past the
        // point.
        if (isArray) {
            reader.endArray();
        }

        // Each coordinate is divided by 100 and then multiplied by scale: for example, x = 50 with
        // scale 2 gives 1.0.
        return new PointF(x / 100 * scale, y / 100 * scale);
    }
}
