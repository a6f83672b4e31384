/*
 * Builds intents that pass a local file to another app, as a URI plus a MIME type, with the
 * action, category and type all produced by StringDecoder. Every file path goes through fileUri,
 * which picks a FileProvider content URI or a plain file URI by SDK level. The per-type builders
 * repeat the same four steps and differ only in the decoded values they pass. No state is kept, so
 * each call returns a fresh intent.
 */
package com.quatatec.cleanking.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import java.io.File;

import ad.nativead.support.StringDecoder;

public class IntentDocumentUtil {

    // From Android 7 a file URI may not leave the app: the file goes out as a content URI of the app's FileProvider
    private static Uri fileUri(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Utils.getApp supplies the application context, so callers need not pass one in.
            Context context = Utils.getApp();
            // The package name is used as the provider authority, so a FileProvider must be
            // declared under that authority with a path covering the file, or getUriForFile throws
            // IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName(), new File(path));
        }
        return Uri.fromFile(new File(path));
    }

    public static Intent getChmFileIntent(String path) {
        // Each builder sets the action first, then a category, the flags and finally the data and
        // type together; setDataAndType is needed because setData alone would clear the type.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The numeric flag is ORed with the read grant so both bits are set; the grant is what
        // lets the receiving app open the content URI on Android 7 and later.
        intent.addFlags(268435456 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri(path), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return intent;
    }

    public static Intent getExcelFileIntent(String path) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(268435456 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri(path), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return intent;
    }

    /**
     * 获取文本文件文档意图
     *
     * @param path  文件路径或uri
     * @param isUri true则传入的path是uri
     * @return 打开文件的意图
     */
    public static Intent getTextFileIntent(String path, boolean isUri) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // On Android 7 and later setFlags replaces any flags with the read grant alone; below that
        // only the numeric new-task flag is added, since a file URI carries no grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When isUri is true the string is parsed as is, bypassing FileProvider, so a content URI
        // the caller already holds passes through unchanged.
        if (isUri) {
            intent.setDataAndType(Uri.parse(path), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            intent.setDataAndType(fileUri(path), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }


    /**
     * 获取PDF文档文档意图
     *
     * @param path 文件路径
     * @return 打开文件的意图
     */
    public static Intent getPdfFileIntent(String path) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(268435456 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Same steps as the other builders; only the decoded action, category and type differ.
        intent.setDataAndType(fileUri(path), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return intent;
    }


    /**
     * 获取PPT文档文档意图
     *
     * @param path 文件路径
     * @return 打开文件的意图
     */
    public static Intent getPptFileIntent(String path) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(268435456 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri(path), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return intent;
    }

    /**
     * 获取Word文档文档意图
     *
     * @param path 文件路径
     * @return 打开文件的意图
     */
    public static Intent getWordFileIntent(String path) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(268435456 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri(path), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return intent;
    }

    /**
     * 获取压缩文件文档意图
     *
     * @param path 文件路径
     * @return 打开文件的意图
     */
    public static Intent getZipRarFileIntent(String path) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(268435456 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // fileUri is resolved here, so a path outside the provider's configured paths fails on
        // Android 7 and later before any intent is returned.
        intent.setDataAndType(fileUri(path), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return intent;
    }


}
