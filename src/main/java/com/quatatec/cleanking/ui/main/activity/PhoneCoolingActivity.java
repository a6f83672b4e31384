package com.quatatec.cleanking.ui.main.activity;

import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo;

import java.util.List;

/** The cooling page's running apps, which ProcessInfoActivity lists (the page itself is not in the first commit). */
public class PhoneCoolingActivity {
    public static List<FirstJunkInfo> mRunningProcess;
}
