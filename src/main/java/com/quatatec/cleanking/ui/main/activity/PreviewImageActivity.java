package com.quatatec.cleanking.ui.main.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.utils.CleanAllFileScanUtil;

import java.io.File;
import java.util.List;

import ad.nativead.support.StringDecoder;

/**
 * Shows the picture at the given position of the list that the clean pages hand over in
 * {@link CleanAllFileScanUtil#clean_image_list}; back returns to the list.
 */
public class PreviewImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        List<FileEntity> images = CleanAllFileScanUtil.clean_image_list;
        int position = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (position < images.size()) {
            imageView.setImageURI(Uri.fromFile(new File(images.get(position).path)));
        }
    }
}
