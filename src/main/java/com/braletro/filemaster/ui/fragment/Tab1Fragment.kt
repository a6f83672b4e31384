/*
 * Shows device storage use and four file-category shortcuts in two RecyclerViews: a 2-column grid
 * of category tiles and a list of five size rows. initView wires both adapters, then initFun
 * either shows the no-permission panel or starts a loading cycle. In a loading cycle,
 * getAndUpdateData starts the spinner and getFileCount runs scanFiles, rebinds both lists on the
 * UI thread and ends with finishLoading. Permission and settings results reach this fragment only
 * as "code,result" strings on the EventBus "requestCode" channel, using the same request codes
 * passed to startActivityForResult and requestPermissions.
 */
package com.braletro.filemaster.ui.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.obvadex.common.decoration.GridSpacingItemDecoration
import com.obvadex.common.models.FileType
import com.braletro.filemaster.R
import com.braletro.filemaster.bean.FileMemoryBean
import com.braletro.filemaster.bean.RomSizeBean
import com.braletro.filemaster.databinding.FragmentTab1Binding
import com.braletro.filemaster.ui.adapter.FileMemoryAdapter
import com.braletro.filemaster.ui.adapter.RomSizeAdapter
import com.quatatec.cleanking.ui.main.activity.PhoneInternalStorageActivity

import ad.nativead.support.DensityUtils
import ad.nativead.support.EventBus
import ad.nativead.support.FileSizeFormatter
import ad.nativead.support.MediaScanner
import ad.nativead.support.scanFiles

import nu.vellania.catalyst.base.fragment.BaseVmFragment

import we.ketone.titration.dialog.PermissionAskDialog
import we.ketone.titration.vm.EmptyViewModel

@Route(path = "/audit/FRAGMENT1")
class Tab1Fragment : BaseVmFragment<FragmentTab1Binding, EmptyViewModel>() {
    //文件管理分类
    private val mFileMemoryAdapter: FileMemoryAdapter by lazy {
        FileMemoryAdapter()
    }

    //文件内存分布
    private val mRomSizeAdapter: RomSizeAdapter by lazy {
        RomSizeAdapter()
    }

    /**
     * Lazy, so it is computed once per fragment instance; with 128 GB total and 40 GB free it
     * stays 88 GB for the fragment's lifetime, even after files are deleted.
     */
    private val usedSpace: Long by lazy { Environment.getDataDirectory().totalSpace - Environment.getDataDirectory().freeSpace }
    /**
     * Assigned in initView; every later use (getAndUpdateData, finishLoading) depends on initView
     * having run first.
     */
    private lateinit var rotateAnimation: ObjectAnimator

    /**
     * Category tiles; each tile's type picks the screen opened by gotoPhoneStorage.
     */
    private val list =
        listOf(
            FileMemoryBean("文件", FileType.DOCS, R.mipmap.ic_file),
            FileMemoryBean("图片", FileType.PICS, R.mipmap.ic_picture),
            FileMemoryBean("视频", FileType.VIDEOS, R.mipmap.ic_video),
            FileMemoryBean("音频", FileType.AUDIO, R.mipmap.ic_audio)
        )
    /**
     * Size rows; unlike the tiles, this list includes a UNKNOWN catch-all row.
     */
    private val romSizeList =
        listOf(
            RomSizeBean("文件", FileType.DOCS, R.drawable.progress_bg_file),
            RomSizeBean("图片", FileType.PICS, R.drawable.progress_bg_picture),
            RomSizeBean("视频", FileType.VIDEOS, R.drawable.progress_bg_video),
            RomSizeBean("音频", FileType.AUDIO, R.drawable.progress_bg_audio),
            RomSizeBean("其他", FileType.UNKNOWN, R.drawable.progress_bg_other)
        )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        rotateAnimation =
            ObjectAnimator.ofFloat(binding.loadingIconImg, "rotation", 0f, 360f).apply {
                duration = 1000 // 动画持续时间（毫秒）
                repeatCount = ObjectAnimator.INFINITE // 无限循环
                interpolator = LinearInterpolator() // 匀速插值器
            }
        // A null item falls back to UNKNOWN, which gotoPhoneStorage ignores.
        mFileMemoryAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mFileMemoryAdapter.getItem(position)
            gotoPhoneStorage(item?.type ?: FileType.UNKNOWN)
        }
        //文件管理分类
        val manager = GridLayoutManager(mActivity, 2)
        binding.rvList.apply {
            addItemDecoration(
                GridSpacingItemDecoration(2, DensityUtils.dp(11))
            )
            itemAnimator = null
            layoutManager = manager
            adapter = mFileMemoryAdapter
        }
        mFileMemoryAdapter.setNewData(list)


        //文件内存分布
        val manager1 = LinearLayoutManager(mActivity)
        binding.rvRomList.apply {
            itemAnimator = null
            layoutManager = manager1
            adapter = mRomSizeAdapter
        }
        mRomSizeAdapter.setNewData(romSizeList)

        // Runs after both adapters have data, so a loading cycle started here rebinds lists that
        // are already filled.
        initFun()
        // Results arrive as "requestCode,result"
        EventBus.get().with("requestCode", String::class.java).observe(viewLifecycleOwner, Observer {
            // For example, "2024080202,0" splits into code "2024080202" and result 0, which
            // triggers a reload.
            val split = it.split(",")
            // A zero result from the all-files settings page swaps the panel text and icon, and
            // the observer stops there.
            if (split[0] == "2024080201" && split[1].toInt() == 0) {
                binding.permissionTextTv.text = "当前功能需要【文件访问权限】访问文件数据"
                binding.permissionsImg.setImageResource(R.mipmap.no_use_flow_icon)
                return@Observer
            }
            if (split[0] == "2024080202" && split[1].toInt() == 0) {
                getAndUpdateData()
            }
        })

    }

    @SuppressLint("SetTextI18n")
    override fun lazyLoadData() {
        // The total gets a "GB" suffix and a second line, while the used-space text is shown
        // exactly as the formatter returns it.
        binding.tvTotalRomSize.text =
            "${FileSizeFormatter.format(Environment.getDataDirectory().totalSpace)}GB\n总内存"
        binding.tvUsedRomSize.text = "${FileSizeFormatter.format(usedSpace)}"
    }

    override fun onResume() {
        super.onResume()
        // Refreshes counts on every resume; with no loading cycle running, finishLoading leaves
        // the layout untouched.
        getFileCount()
    }

    override fun createObserver() {

    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTab1Binding {
        return FragmentTab1Binding.inflate(inflater)
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    /**
     * Hides both the no-permission panel and the size list until finishLoading shows the list
     * again.
     */
    private fun getAndUpdateData() {
        binding.loadingFlowDataLayout.visibility = View.VISIBLE
        binding.noPermissionLayout.visibility = View.GONE
        binding.rvRomList.visibility = View.GONE
        rotateAnimation.start()
        getFileCount()
    }

    private fun finishLoading() {
        // Only a cycle started by getAndUpdateData changes visibility here, so a plain onResume
        // refresh cannot reveal a list that initFun hid.
        if (!rotateAnimation.isStarted) {
            return
        }
        rotateAnimation.cancel()

        binding.loadingFlowDataLayout.visibility = View.GONE
        // Resets the angle so the next cycle starts from 0 instead of wherever cancel stopped it.
        binding.loadingIconImg?.rotation = 0F

        binding.rvRomList.visibility = View.VISIBLE
    }

    private fun initFun() {
        // Without permission the panel stays tappable, and each tap goes through the full
        // callPermission chain again.
        if (!hasPermission()) {
            binding.noPermissionLayout.visibility = View.VISIBLE
            binding.rvRomList.visibility = View.GONE
            binding.noPermissionLayout.setOnClickListener {
                callPermission {
                    getAndUpdateData()
                }
            }
            return
        }
        getAndUpdateData()
    }



    @SuppressLint("NotifyDataSetChanged")
    private fun getFileCount() {
        if (hasPermission()) {
            // The callback switches to the UI thread before touching views, so it is treated as
            // possibly off the main thread.
            scanFiles {
                MediaScanner.recalculate()
                // Written after recalculate, so usedSpace replaces whatever total the
                // recalculation produced.
                MediaScanner.totalSize = usedSpace
                requireActivity().runOnUiThread {
                    binding.apply {
                        // The bean lists are never replaced; only a full rebind is requested after
                        // the scan.
                        mFileMemoryAdapter.notifyDataSetChanged()
                        mRomSizeAdapter.notifyDataSetChanged()
                    }
                    finishLoading()
                }
            }
        } else {
            finishLoading()
        }
    }

    private fun gotoPhoneStorage(fileSelectType: FileType) {
        callPermission {
            // The enum name is passed as the extra; UNKNOWN and any other type open nothing.
            when (fileSelectType) {
                FileType.PICS -> {
                    PhoneInternalStorageActivity.start(requireContext(), FileType.PICS.name)
                }

                FileType.VIDEOS -> {
                    PhoneInternalStorageActivity.start(requireContext(), FileType.VIDEOS.name)
                }

                FileType.AUDIO -> {
                    PhoneInternalStorageActivity.start(requireContext(), FileType.AUDIO.name)
                }

                FileType.DOCS -> {
                    PhoneInternalStorageActivity.start(requireContext(), FileType.DOCS.name)
                }

                else -> {

                }
            }
        }
    }


    /**
     * Both legacy storage permissions must be granted; either one missing counts as no permission.
     */
    private fun hasPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun callPermission(jump: Runnable) {
        val sdkInt = Build.VERSION.SDK_INT
        // On R and later, all-files access is checked before the runtime permissions; when it is
        // missing, jump is dropped and the user must act again after returning from settings.
        if (sdkInt >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                AlertDialog.Builder(requireContext()).setTitle(R.string.zfile_11_title)
                        .setMessage("管理文件需要您同意“允许所有文件管理权限”才能正常使用！")
                        .setCancelable(false)
                        .setPositiveButton(R.string.zfile_down) { dialog, i ->
                            toFileManagerPage()
                            // The result comes back later through the activity under code
                            // 2024080201, not through this dialog.
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.zfile_cancel) { dialog, i ->
                            dialog.dismiss()
                        }
                        .show()
                return
            }
            checkHasPermission(jump)
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            checkHasPermission(jump)
        } else {
            // Below M, permissions are granted at install, so the action runs at once.
            jump.run()
        }
    }
    private fun checkHasPermission(jump: Runnable) {
        // Repeats the SDK test because callPermission is not its only possible caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermission()) {
                // jump is not queued; after a grant, only the EventBus observer's reload for code
                // 2024080202 runs, so a pending category click is lost.
                showPermissionDialog()
            } else {
                jump.run();
            }
        } else {
            jump.run();
        }
    }

    private fun showPermissionDialog() {
        // Showing a dialog on a finishing activity would fail, so the prompt is skipped.
        if (requireActivity().isFinishing()) {
            return;
        }
          PermissionAskDialog.show(requireActivity()) { isAgree ->
            if (isAgree) {
                // Asks for both permissions at once, matching the pair that hasPermission checks.
                requestPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                );
            } else {
                Toast.makeText(context, "请先授予文件管理权限", Toast.LENGTH_SHORT)
                    .show();
            }
        }
    }

    private fun requestPermission(vararg requestPermission: String) {
        // Requested through the activity, so the result goes to the activity's callback rather
        // than this fragment's, and the EventBus observer matches this same code.
        ActivityCompat.requestPermissions(
            requireActivity(),
            requestPermission,
            2024080202
        )
    }

    private fun toFileManagerPage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // Opens the per-app all-files toggle for this package first.
                val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()))
                try {
                    requireActivity().startActivityForResult(
                        intent,
                        2024080201
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()

                    // Falls back to the general all-files access list when no activity handles the
                    // per-app page; it reuses the same request code, so the observer treats both
                    // pages alike.
                    val intent =
                        Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION")
                    requireActivity().startActivityForResult(
                        intent,
                        2024080201
                    )
                }
            }
        }
    }
}
