/*
 * Scans a folder tree under external storage, sorts the files it finds into titled buckets by name
 * suffix and modification date, and hands the buckets to the view. It also copies chosen files
 * into a folder under the public DCIM directory while reporting percent progress, and deletes
 * chosen files. init must run before start, because the scan adds each found file straight into
 * listsChat by bucket index 0 to 4. Scanning, copying and deleting each run on an io thread and
 * report back on the main thread. copyFile and the stream copy helper share the two copy counters.
 */
package com.quatatec.cleanking.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;
import com.quatatec.cleanking.utils.DateUtils;
import com.quatatec.cleanking.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

public class WXCleanVideoPresenter extends RxPresenter<WXVideoSaveListFragment, CameraFileModel> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String path;
    private Disposable mDispoableCopyFile;
    /**
     * Root of the scan: the external storage path joined with a fixed suffix, fixed when the
     * presenter is built.
     */
    private String wxRootPath = Environment.getExternalStorageDirectory().getPath() +
            StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Title buckets filled by init; the scan appends children by index, so bucket 0 holds
     * suffix-matched files and buckets 1 to 4 hold date-grouped ones.
     */
    private List<FileTitleEntity> listsChat = new ArrayList<>();
    private List<FileTitleEntity> listsCamera = new ArrayList<>();
    /**
     * Byte total of the current copy batch, reset and summed in copyFile before any copying, and
     * used as the divisor for progress.
     */
    private int mFileTotalSize = 0;
    /**
     * Bytes written so far across the whole batch, not per file, so progress climbs from 0 to 100
     * over all files together.
     */
    private int mFileReadSize = 0;

    @Inject
    public WXCleanVideoPresenter() {
    }

    /**
     * Copies source to dest in 1024-byte chunks and emits the batch-wide percentage after each
     * chunk; for example, 1024 of 4096 total bytes gives (1024/4096)*100 = 25.
     */
    private void copyFileUsingFileStreams(File source, File dest,
                                          ObservableEmitter<Integer> emitter)
            throws IOException {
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
                // Float division keeps the fraction from truncating to 0 before scaling; the int
                // cast then truncates, so 2047 of 4096 gives 49.975 and becomes 49.
                emitter.onNext((int) (((float) mFileReadSize / mFileTotalSize) * 100));
            }
        } catch (Exception e) {
            // On a read or write failure the view is told, and disposing the copy subscription
            // means later progress and completion are no longer delivered to the view.
            mView.onCopyFaile();
            if (null != mDispoableCopyFile) {
                mDispoableCopyFile.dispose();
            }
        } finally {
            // Streams are closed whether or not the copy failed; an IOException from close
            // propagates out of this method.
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
            // Runs after every attempt, success or failure, so the view is handed dest either way.
            mView.updateDIM(dest);

        }
    }

    /**
     * Returns the path of the first directory under rootDir whose name is longer than 20
     * characters and that contains an entry with a fixed name; returns null when rootDir is not a
     * directory, cannot be listed, or nothing matches.
     */
    private String getPath(String rootDir) {
        File file = new File(rootDir);// 把路径穿进去
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isDirectory() && f.getName().length() > 20) {
                        File[] files1 = f.listFiles();
                        if (files1 != null) {
                            for (File k : files1) {
                                if (k.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    f.getPath();
                                    return f.getPath();
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs the scan on an io thread, then on the main thread recomputes bucket sizes, passes
     * listsChat to the view once, and closes the loading dialog on completion.
     */
    private void getVideoChat() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Fills listsChat as a side effect; the emitted value only signals that the scan
                // finished.
                scanAllVideoChat(wxRootPath);
                e.onNext("");
                e.onComplete();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String mp4FileBean) {
                        // Sizes are summed before the view sees the list, so each title shows its
                        // total.
                        totalFileSize(listsChat);
                        mView.updateImgSaveList(listsChat);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        mView.cancelLoadingDialog();
                    }
                });

    }

    /**
     * 遍历所有视频
     */
    private void scanAllVideoChat(String wxRootPath) {

        // Walks three levels: directories under the root with names longer than 20 characters,
        // then a child directory with a fixed name, then the plain files inside it. Folders that
        // cannot be listed are skipped.
        File file = new File(wxRootPath);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    if (file1.isDirectory() && file1.getName().length() > 20) {
                        File[] files1 = file1.listFiles();
                        if (files1 != null) {
                            for (File k : files1) {
                                if (k.isDirectory() && k.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    File[] files2 = k.listFiles();
                                    if (files2 == null) {
                                        continue;
                                    }
                                    for (File j : files2) {
                                        if (!j.isDirectory()) {
                                            // Files ending in either of the first two suffixes go
                                            // to bucket 0 without dating; the continue keeps them
                                            // from also being tested against the third suffix.
                                            if (j.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                    || j.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                                FileChildEntity childEntity = new FileChildEntity();
                                                childEntity.name = j.getName();
                                                childEntity.path = j.getPath();
                                                childEntity.size = j.length();
                                                childEntity.parentId = 0;
                                                // Each listsChat.get here needs init to have added
                                                // at least index+1 titles, or ArrayList throws
                                                // IndexOutOfBoundsException.
                                                listsChat.get(0).lists.add(childEntity);
                                                continue;
                                            }
                                            // Files with the third suffix are marked fileType 1
                                            // and placed by modification time.
                                            if (j.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                                FileChildEntity childEntity = new FileChildEntity();
                                                childEntity.name = j.getName();
                                                childEntity.path = j.getPath();
                                                childEntity.size = j.length();
                                                childEntity.fileType = 1;

                                                String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + j.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + j.lastModified();

                                                // Checks run in the order today, yesterday, this
                                                // month, older. When today is the 1st, a file
                                                // changed yesterday lands in bucket 2, not 4,
                                                // because yesterday is tested first.
                                                if (DateUtils.isSameDay(System.currentTimeMillis(), j.lastModified())) {
                                                    childEntity.parentId = 1;
                                                    listsChat.get(1).lists.add(childEntity);
                                                } else if (DateUtils.isYesterday(j.lastModified())) {
                                                    childEntity.parentId = 2;
                                                    listsChat.get(2).lists.add(childEntity);
                                                } else {
                                                    if (DateUtils.isSameMonth(System.currentTimeMillis(), j.lastModified())) {
                                                        childEntity.parentId = 3;
                                                        listsChat.get(3).lists.add(childEntity);
                                                    } else {
                                                        childEntity.parentId = 4;
                                                        listsChat.get(4).lists.add(childEntity);
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies every file into one folder under the public DCIM directory, keeping each file's name.
     * A same-named file already there is overwritten, and two sources with the same name leave
     * only the later one.
     */
    public void copyFile(final List<File> files) {
        // Counters are reset so progress from a previous batch does not carry over.
        mFileTotalSize = 0;
        mFileReadSize = 0;

        final String path = Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode(new byte[]{}, new byte[]{});

        File filePath = new File(path);
        if (!filePath.exists()) {
            // mkdir creates only the last path segment, so the DCIM directory itself must already
            // exist.
            filePath.mkdir();
        }

        // The total is fixed before copying starts, so each emitted percentage is relative to the
        // whole batch.
        for (File file : files) {
            mFileTotalSize += file.length();
        }

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                for (File file : files) {
                    File file1 = new File(path, file.getName());
                    copyFileUsingFileStreams(file, file1, e);
                }
                e.onComplete();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the copy helper can dispose this subscription when a copy fails.
                        mDispoableCopyFile = d;
                    }

                    @Override
                    public void onNext(Integer s) {
                        // Receives the batch percentage, not a success flag, once per chunk
                        // written.
                        mView.copySuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reached only if every copy finished without the subscription being
                        // disposed or an exception escaping.
                        mView.cancelLoadingDialog();
                    }
                });
    }

    /**
     * Deletes each entry's path on an io thread, then gives the view the same list once, whatever
     * each individual delete returned.
     */
    public void delFile(final List<FileChildEntity> files) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                for (FileChildEntity file : files) {
                    File file1 = new File(file.path);
                    file1.delete();
                    FileUtils.deleteFileAndFolder(file1);

                }
                e.onNext("");
                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        mView.updateDelFileView(files);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds one title bucket per string in the resource array, with type and id set to its index.
     * Those indexes are the bucket numbers the scan uses, so the array needs at least five entries
     * once a file reaches bucket 4.
     */
    public void init(Context context) {
        String[] arrays = context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < arrays.length; i++) {
            FileTitleEntity titleEntity = new FileTitleEntity();
            titleEntity.title = arrays[i];
            titleEntity.type = i;
            titleEntity.id = String.valueOf(i);
            listsChat.add(titleEntity);
        }
    }

    /**
     * Starts an asynchronous scan; init must be called first.
     */
    public void start() {
        getVideoChat();
    }

    /**
     * Overwrites each title's size with the sum of its children's sizes; for example, children of
     * 100 and 250 bytes give 350. A null or empty list is left unchanged.
     */
    public void totalFileSize(List<FileTitleEntity> lists) {
        if (lists == null || lists.size() == 0) {
            return;
        }
        for (FileTitleEntity entity : lists) {
            long sumSize = 0;
            for (FileChildEntity childenEntity : entity.lists) {
                sumSize += childenEntity.size;
            }
            entity.size = sumSize;
        }

    }
}
