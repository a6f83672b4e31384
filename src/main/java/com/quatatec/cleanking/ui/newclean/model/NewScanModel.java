package com.quatatec.cleanking.ui.newclean.model;

import com.quatatec.cleanking.base.BaseModel;

import javax.inject.Inject;

/**
 * Model of the clean presenters.
 */
public class NewScanModel extends BaseModel {

    @Inject
    public NewScanModel() {
    }
}
