/*
 * Opens the camera as soon as the activity is created, with Luban compression enabled, and hands
 * the first captured image's original path back to the caller. The TakePhotoActivity callbacks
 * always end the activity: cancel and failure finish with no result set, while success goes
 * through returnResult.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import ad.nativead.support.StringDecoder;
import ad.nativead.support.PhotoPicker;
import ad.nativead.support.TakeResult;

import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TImage;

public class SimplePhotoActivity extends TakePhotoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final CompressConfig compressConfig;
        LubanOptions.Builder builder = new LubanOptions.Builder();
        // Luban limits cap the image at 1080 by 1080 and its size at 50 * 1024 = 51200.
        builder.setMaxWidth(1080);
        builder.setMaxHeight(1080);
        builder.setMaxSize(50 * 1024);
        LubanOptions option = builder.create();
        compressConfig = CompressConfig.ofLuban(option);

        final PhotoPicker photoPicker = getTakePhoto();
        photoPicker.enableCompress(compressConfig, true);

        photoPicker.takePhoto();
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        finish();
    }

    @Override
    public void takeFail(TakeResult result, String msg) {
        super.takeFail(result, msg);
        finish();
    }

    @Override
    public void takeSuccess(TakeResult result) {
        super.takeSuccess(result);
        final ArrayList<TImage> images = result.getImages();
        returnResult(images);
    }

    /**
     * Only the first image is returned, under the decoded extra key, with result code 17. With a
     * null or empty list no result is set, so finish leaves the caller with the default canceled
     * result.
     */
    public final void returnResult(ArrayList<TImage> images) {
        if (images != null && images.size() > 0) {
            Intent intent = new Intent();
            String outImageKey = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            intent.putExtra(outImageKey, images.get(0).getOriginalPath());
            setResult(17, intent);
        }
        finish();
    }
}
