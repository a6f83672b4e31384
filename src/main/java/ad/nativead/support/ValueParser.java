package ad.nativead.support;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

// Lottie's value parser (package-private in lottie, so it stands here for PointFParser).
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
