// Stand-in for TakePhoto's TakePhotoActivity (org.devio.takephoto, not served): asks the camera app for a photo
// into a file shared through the app's FileProvider, shrinks it to the Luban limits when compression is on,
// and reports takeSuccess / takeFail / takeCancel.
package org.devio.takephoto.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import ad.nativead.support.PhotoPicker;
import ad.nativead.support.TakeResult;

public class TakePhotoActivity extends AppCompatActivity implements PhotoPicker {
    private static final int REQUEST_CAMERA = 1001;
    private CompressConfig compressConfig;
    private File photoFile;

    /**
     * Returns the activity itself; the library's getTakePhoto returns a separate TakePhoto object.
     */
    public PhotoPicker getTakePhoto() {
        return this;
    }

    @Override
    public void enableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void takePhoto() {
        photoFile = new File(getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName(), photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            takeFail(new TakeResult(new ArrayList<>()), e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode != RESULT_OK) {
            takeCancel();
            return;
        }
        TImage image = new TImage(photoFile.getPath());
        ArrayList<TImage> images = new ArrayList<>();
        images.add(image);
        try {
            if (compressConfig != null) {
                image.compressPath = compress(photoFile, compressConfig.lubanOptions);
            }
            takeSuccess(new TakeResult(images));
        } catch (IOException e) {
            takeFail(new TakeResult(images), e.getMessage());
        }
    }

    /**
     * Shrinks the photo by power-of-two sampling and by lowering JPEG quality instead of running
     * Luban, which the library uses when given LubanOptions.
     */
    private static String compress(File file, LubanOptions options) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int sample = 1;
        while (bounds.outWidth / sample > options.maxWidth || bounds.outHeight / sample > options.maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), decode);
        if (bitmap == null) {
            throw new IOException("Not an image: " + file);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > options.maxSize && quality > 10);
        File target = new File(file.getParent(), "compress_" + file.getName());
        try (FileOutputStream stream = new FileOutputStream(target)) {
            out.writeTo(stream);
        }
        return target.getPath();
    }

    public void takeSuccess(TakeResult result) {
    }

    public void takeFail(TakeResult result, String msg) {
    }

    public void takeCancel() {
    }
}
