package ad.nativead.support;

import org.devio.takephoto.compress.CompressConfig;

/** The photo taker a TakePhotoActivity hands out: takes a camera photo, compressed when asked. */
public interface PhotoPicker {
    void enableCompress(CompressConfig config, boolean showCompressDialog);

    void takePhoto();
}
