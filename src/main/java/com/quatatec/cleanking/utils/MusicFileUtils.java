/*
 * Reads a media file's duration through MediaMetadataRetriever and formats it as minutes and
 * seconds.
 */
package com.quatatec.cleanking.utils;

import android.media.MediaMetadataRetriever;

import java.util.Locale;

/**
 * Media file helpers.
 */
public class MusicFileUtils {

    /** Play length of a media file as mm:ss (00:00 where it can't be read). */
    public static String getPlayDuration2(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long ms = 0;
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A file with no duration entry keeps ms at 0, so it shows 00:00.
            if (duration != null) {
                ms = Long.parseLong(duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release sits in finally so the retriever is freed even when setDataSource throws,
            // and a failure in release is swallowed so a string is still returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // Minutes are not wrapped at 59: 3,725,000 ms gives 62:05.
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
