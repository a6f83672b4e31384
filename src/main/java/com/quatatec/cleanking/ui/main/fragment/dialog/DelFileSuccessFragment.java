/*
 * Keeps the already formatted size and count strings in its arguments and shows them in a
 * one-button AlertDialog. The button only closes it.
 */
package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.innobi.cleanpro.R;

/**
 * Tells how many files were deleted and how much space that freed.
 */
public class DelFileSuccessFragment extends DialogFragment {

    public static DelFileSuccessFragment newInstance(String size, String count) {
        DelFileSuccessFragment fragment = new DelFileSuccessFragment();
        Bundle args = new Bundle();
        args.putString("size", size);
        args.putString("count", count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.cleaner_del_success, getArguments().getString("count"), getArguments().getString("size")))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
