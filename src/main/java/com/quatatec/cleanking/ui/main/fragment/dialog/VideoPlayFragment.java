/*
 * Joins the size, duration and tip into one three-line message at creation and stores it with the
 * name in the arguments. It shows them in an AlertDialog whose play button calls
 * OnPlayConfirmListener.onConfirm, while cancel only closes.
 */
package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.innobi.cleanpro.R;

/**
 * Shows a video's name, size and length, and plays it on confirm.
 */
public class VideoPlayFragment extends DialogFragment {
    private OnPlayConfirmListener mListener;

    public static VideoPlayFragment newInstance(String name, String size, String duration, String tip) {
        VideoPlayFragment fragment = new VideoPlayFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        // The texts are joined here rather than in onCreateDialog. String concatenation turns a
        // null part into the word null, so size "12 MB", duration "00:30" and a null tip give "12
        // MB\n00:30\nnull".
        args.putString("message", size + "\n" + duration + "\n" + tip);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Not saved in the arguments, so a recreated fragment has no listener until this is called
     * again.
     */
    public void setOnPlayConfirmListener(OnPlayConfirmListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("name"))
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(R.string.cleaner_play, (d, w) -> {
                    if (mListener != null) {
                        mListener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.cleaner_cancel, null)
                .create();
    }

    public interface OnPlayConfirmListener {
        void onConfirm();
    }
}
