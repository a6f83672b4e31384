/*
 * Stores the given title and content in the fragment's arguments and builds an AlertDialog from
 * them, so the text survives the fragment being recreated. The delete button calls
 * OnDelConfirmListener.onConfirm, and the cancel button only closes the dialog.
 */
package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.innobi.cleanpro.R;

/**
 * Asks to confirm the deletion of the selected files.
 */
public class DelDialogStyleFragment extends DialogFragment {
    /**
     * The listener is not kept in the arguments. A fragment recreated by the system therefore has
     * none, and its delete button then only closes the dialog.
     */
    private OnDelConfirmListener mListener;

    public static DelDialogStyleFragment newInstance(String title, String content) {
        DelDialogStyleFragment fragment = new DelDialogStyleFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDelConfirmListener(OnDelConfirmListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("content"))
                .setPositiveButton(R.string.cleaner_delete, (d, w) -> {
                    if (mListener != null) {
                        mListener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.cleaner_cancel, null)
                .create();
    }

    public interface OnDelConfirmListener {
        void onConfirm();
    }
}
