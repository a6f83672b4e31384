package com.quatatec.cleanking.callback;

/**
 * Listener of item selection in a clean list.
 */
public interface OnItemSelectListener {
}
