// Stand-in for the vivo push client's log file writer (com.vivo.push.util.LogWriter): opens (creates) a log file
// in the app's files and closes it.
package com.vivo.push.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

public class LogWriter {
    private FileOutputStream out;

    public void open(Context context, String name) {
        try {
            out = new FileOutputStream(new File(context.getFilesDir(), "push" + name + ".log"), true);
        } catch (Exception e) {
            LogUtil.e(name, e);
        }
    }

    public void close() {
        try {
            if (out != null) {
                out.close();
            }
        } catch (Exception e) {
            LogUtil.e("", e);
        }
    }
}
