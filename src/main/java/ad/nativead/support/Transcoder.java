package ad.nativead.support;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

// What TranscoderRegistry registers: a Glide resource transcoder from Z to R.
public interface Transcoder<Z, R> extends ResourceTranscoder<Z, R> {
}
