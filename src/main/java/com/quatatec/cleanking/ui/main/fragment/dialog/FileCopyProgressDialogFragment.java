/*
 * Shows a title, a message and a horizontal progress bar in a non-cancelable AlertDialog.
 * setProgress can be called before or after the dialog exists, because the value is kept in
 * mProgress and applied when the bar is built.
 */
package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Progress of copying the selected files.
 */
public class FileCopyProgressDialogFragment extends DialogFragment {
    private ProgressBar mProgressBar;
    /**
     * The last progress value passed in, so a bar created later starts at it. The bar's default
     * range is 0 to 100.
     */
    private int mProgress;

    public static FileCopyProgressDialogFragment newInstance(String title, String content) {
        FileCopyProgressDialogFragment fragment = new FileCopyProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        // Before onCreateDialog runs, the bar is null, so only the stored value changes.
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mProgressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setProgress(mProgress);
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("content"))
                .setView(mProgressBar)
                .create();
    }
}
