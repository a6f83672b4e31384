/*
 * Shows the running-process list held in PhoneCoolingActivity's static mRunningProcess as a
 * vertical list, titled with the list's size followed by a decoded suffix. initView wires the
 * views, tints the status bar, sets the title and then passes the same list to a
 * ProcessInfoAdapter in initData. When the adapter reports a removed item, the title is rebuilt
 * from that list's current size. The back button closes the activity with finish.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.base.SimpleActivity;
import com.quatatec.cleanking.ui.main.adapter.ProcessInfoAdapter;
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo;
import com.quatatec.cleanking.widget.statusbarcompat.StatusBarCompat;

import java.util.List;

import ad.nativead.support.ProcessClickListener;
import ad.nativead.support.StringDecoder;

@Route(path = "/main/ProcessInfoActivity")
public class ProcessInfoActivity extends SimpleActivity {

    private TextView mTextTitle;
    private RecyclerView mRecyclerView;
    private View mImgBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_info;
    }

    @Override
    public void initView() {
        setRewardFlag();
        mTextTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPress(v);
            }
        });

        // The same views are looked up again, and the setOnClickListener below replaces the
        // anonymous listener set above, so a tap on the back image runs handleBackClick, which
        // also ends in finish.
        mTextTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerView);
        mImgBack = findViewById(R.id.img_back);

        mImgBack.setOnClickListener(this::handleBackClick);

        int layoutColorB = R.color.color_4690FD;

        // Both branches use the same color and differ only in the final flag: true on API 23 and
        // later, false before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources()
                    .getColor(layoutColorB), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources()
                    .getColor(layoutColorB), false);
        }

        // The list is read straight from PhoneCoolingActivity's static field. When it is null, the
        // title keeps its layout text, and initData still runs with null.
        List<FirstJunkInfo> runningProcess = PhoneCoolingActivity.mRunningProcess;
        if (runningProcess != null) {
            // The count comes first and the decoded suffix is appended, so a list of 5 processes
            // gives a title of 5 followed by that suffix.
            mTextTitle.setText(runningProcess.size() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        initData(runningProcess);
    }

    public void onBackPress(View vLabel) {
        finish();
    }

    private void handleBackClick(View view) {
        onBackPress(view);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A raw List is enough here because only size() is read, which keeps the text in the same
     * format as in initView.
     */
    private void updateTitle(List runningJunkList) {
        mTextTitle.setText(runningJunkList.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void initData(List<FirstJunkInfo> runningProcess) {
        ProcessInfoAdapter mJunkAdapter = new ProcessInfoAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mJunkAdapter);

        mJunkAdapter.setData(runningProcess);
        // The callback closes over runningProcess, the same reference passed to setData, so each
        // reported removal recomputes the title from that list's size at that moment.
        mJunkAdapter.setOnItemClickListener(new ProcessClickListener() {
            @Override
            public void onItemRemoved() {
                updateTitle(runningProcess);
            }
        });
    }

}
