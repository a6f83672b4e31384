package com.quatatec.cleanking.callback;

/**
 * Told when a group or an item of a clean list is checked or unchecked.
 */
public interface OnCleanListSelectListener {
    void onGroupSelected(int groupPosition, boolean isChecked);

    void onFistChilSelected(int groupPosition, int childPosition, boolean isChecked);
}
