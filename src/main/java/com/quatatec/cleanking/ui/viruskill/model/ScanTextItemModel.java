package com.quatatec.cleanking.ui.viruskill.model;

/** One line of a scan result list: its id, its text and whether the scan marked it. */
public class ScanTextItemModel {
    public int id;
    public String text;
    public boolean checked;
}
