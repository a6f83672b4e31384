/*
 * Loads, sums, copies and deletes video files for a fragment view, doing the file work on an
 * RxJava io thread and reporting back on the main thread. init must run first: it builds one title
 * group per string in a resource array, then scans a directory tree under external storage and
 * files each matching video into a group by its last-modified date. After the scan, each group's
 * size is summed and the groups go to the view. copyFile streams the chosen files into a folder
 * under the public DCIM directory and emits a percent as it goes; delFile removes entries and
 * hands the same list back to the view.
 */
package com.quatatec.cleanking.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.WXVideoCameraFragment;
import com.quatatec.cleanking.utils.DateUtils;
import com.quatatec.cleanking.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ad.nativead.support.CameraFileModel;
import ad.nativead.support.StringDecoder;

public class WXVideoCameraPresenter extends RxPresenter<WXVideoCameraFragment, CameraFileModel> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Scan root: the external storage path plus a decoded suffix; getImgCamera appends a further
     * decoded segment before scanning.
     */
    private String wxRootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Date groups filled by the scan; scanAllVideoCamera indexes positions 0 to 3 directly, so
     * init must add at least four titles first.
     */
    private List<FileTitleEntity> listsCamera = new ArrayList<>();
    /**
     * Set in copyFile's onSubscribe so that a copy which throws can stop the running stream.
     */
    private Disposable mDispoableCopyFile;
    /**
     * Byte counters for one copyFile call, reset at its start; read divided by total gives the
     * progress percent.
     */
    private int mFileTotalSize = 0;
    private int mFileReadSize = 0;

    @Inject
    public WXVideoCameraPresenter() {
    }

    /**
     * Runs the recursive scan in the background, then on the main thread sums each group and
     * pushes the groups to the view; onComplete closes the loading dialog.
     */
    private void getImgCamera() {
        String pathLocal = wxRootPath + StringDecoder.decode(new byte[]{}, new byte[]{});
        // subscribeOn(io) below makes this body run off the UI thread, and observeOn(main)
        // delivers onNext and onComplete on the UI thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                scanAllVideoCamera(pathLocal);
                // The emitted value carries nothing; onNext only uses it as a cue that the scan
                // has finished.
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String integer) {
                totalFileSize(listsCamera);
                mView.updateImgCamera(listsCamera);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Depth-first walk: each subdirectory recurses with its name appended to path, and each
     * regular file that passes both the decoded prefix and suffix checks becomes a child entity in
     * listsCamera. A path that is not a directory, or whose listFiles returns null, adds nothing.
     */
    private void scanAllVideoCamera(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] listfile = file.listFiles();
            if (listfile != null) {
                int length = listfile.length;
                for (int i = 0; i < length; i++) {
                    File file2 = listfile[i];
                    if (file2.isDirectory()) {
                        scanAllVideoCamera(path + StringDecoder.decode(new byte[]{}, new byte[]{}) + file2.getName());
                    } else if (file2.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (file2.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            FileChildEntity child = new FileChildEntity();
                            child.name = (file2.getName());
                            child.path = (file2.getPath());
                            child.size = (file2.length());
                            child.fileType = (1);
                            String exists = StringDecoder.decode(new byte[]{}, new byte[]{}) + child.path;
                            // Group by modification date: today, yesterday, this month, earlier
                            if (DateUtils.isSameDay(System.currentTimeMillis(), file2.lastModified())) {
                                // Branch order matters, because a file from today also passes the
                                // same-month check: a file modified yesterday within the current
                                // month lands in index 1, not 2.
                                listsCamera.get(0).lists.add(child);
                            } else if (DateUtils.isYesterday(file2.lastModified())) {
                                listsCamera.get(1).lists.add(child);
                            } else if (DateUtils.isSameMonth(System.currentTimeMillis(), file2.lastModified())) {
                                listsCamera.get(2).lists.add(child);
                            } else {
                                listsCamera.get(3).lists.add(child);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the counters, makes sure the target folder exists, sums the source sizes up front,
     * then copies the files in list order on an io thread; each buffered write emits a cumulative
     * percent that the view receives through copySuccess.
     */
    public void copyFile(List<File> files) {
        mFileTotalSize = 0;
        mFileReadSize = 0;
        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        File f = new File(path);
        if (!f.exists()) {
            // mkdir creates only the last path level, so the DCIM directory itself must already
            // exist.
            f.mkdir();
        }
        for (File file : files) {
            // The total is taken before copying starts so the percent runs across all files: two
            // 512-byte files give 50 after the first and 100 after the second.
            mFileTotalSize += file.length();
        }

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                for (File file : files) {
                    File desFile = new File(path, file.getName());
                    copyFileUsingFileStreams(file, desFile, emitter);
                }
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mDispoableCopyFile = d;
            }

            @Override
            public void onNext(@NonNull Integer integer) {
                mView.copySuccess(integer);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Copies source to dest in 1 KB chunks, adding each chunk to the shared read counter.
     * Exceptions are caught here, so the view gets onCopyFaile and the stream is disposed rather
     * than reaching onError; the finally block closes both streams and calls updateDIM with dest
     * whether or not the copy succeeded.
     */
    private void copyFileUsingFileStreams(File source, File dest, ObservableEmitter<Integer> emitter) throws IOException {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(source);
            output = new FileOutputStream(dest);
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
                mFileReadSize += bytesRead;
                // Multiplying by 1f forces float division, which integer division would truncate
                // to 0 until the end; e.g. 1536 read of 2048 total gives 0.75 * 100 = 75.
                emitter.onNext((int) ((mFileReadSize * 1f / mFileTotalSize)*100));
            }
        } catch (Exception e) {
            e.printStackTrace();
            mView.onCopyFaile();
            if (mDispoableCopyFile != null) {
                mDispoableCopyFile.dispose();
            }
        } finally {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
            mView.updateDIM(dest);
        }
    }

    /**
     * Deletes each entry's path on an io thread, first with File.delete and then through
     * FileUtils.deleteFileAndFolder, then returns the same list to the view on the main thread.
     */
    public void delFile(List<FileChildEntity> files) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                for (FileChildEntity entity : files) {
                    File file = new File(entity.path);
                    file.delete();
                    FileUtils.deleteFileAndFolder(file);
                }
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String s) {
                mView.updateDelFileView(files);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Builds one title group per resource string, using the index as both type and id, then starts
     * the scan. listsCamera is not cleared here, so each call appends another set of groups.
     */
    public void init(Context c) {
        String[] arrays = c.getResources().getStringArray(R.array.wx_file_titles_video);

        for (int i = 0; i < arrays.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = arrays[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            listsCamera.add(entity);
        }
        getImgCamera();
    }

    /**
     * Overwrites each group's size with the sum of its children's sizes; a null or empty list is
     * left unchanged. E.g. children of 300 and 700 bytes set the group size to 1000.
     */
    public void totalFileSize(List<FileTitleEntity> volist) {
        if (volist == null || volist.size() == 0) {
            return;
        }

        for (FileTitleEntity closeableUsageEntity : volist) {
            long totalSize = 0L;
            for (FileChildEntity child : closeableUsageEntity.lists) {
                totalSize += child.size;
            }
            closeableUsageEntity.size = totalSize;
        }
    }
}
