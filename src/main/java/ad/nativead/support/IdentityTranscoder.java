package ad.nativead.support;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

// The transcoder TranscoderRegistry gives when no transcoding is needed: it hands the resource back.
public final class IdentityTranscoder<Z> implements Transcoder<Z, Z> {
    private static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

    public static <Z> Transcoder<Z, Z> get() {
        return (Transcoder<Z, Z>) INSTANCE;
    }

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }
}
