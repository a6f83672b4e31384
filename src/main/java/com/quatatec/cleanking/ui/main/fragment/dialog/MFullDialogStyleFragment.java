/*
 * Builds an AlertDialog with the cleaner_copy_failed message and an OK button that only closes it.
 * It takes no arguments, so nothing needs saving when the fragment is recreated.
 */
package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.innobi.cleanpro.R;

/**
 * Tells that the files could not be copied (storage full).
 */
public class MFullDialogStyleFragment extends DialogFragment {

    public static MFullDialogStyleFragment newInstance() {
        return new MFullDialogStyleFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.cleaner_copy_failed)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
