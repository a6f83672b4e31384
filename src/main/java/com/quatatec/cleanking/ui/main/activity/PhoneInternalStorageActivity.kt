/*
 * Shows the files of one chosen kind from phone storage in a three-column grid and opens a tapped
 * file in another app. The kind comes from an intent extra read in initData. Documents are
 * gathered by ZFileStipulateAsync, while pictures, videos and audio come from the storage scan
 * through MediaScanner, with each size formatted for display. Both routes end in showFiles, which
 * stops the spinning loading icon and either fills the adapter or shows a toast. initView sets up
 * the shared PathConstants with a configuration and listeners, and opening goes through a
 * FileProvider URI and a MIME type picked by extension.
 */
package com.quatatec.cleanking.ui.main.activity

import ad.nativead.support.AppLogger
import ad.nativead.support.LoadingViewUtils
import ad.nativead.support.MediaScanner
import ad.nativead.support.PathConstants
import ad.nativead.support.StringDecoder
import ad.nativead.support.extension
import ad.nativead.support.getPathConstants
import ad.nativead.support.scanFiles
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import we.ketone.titration.vm.EmptyViewModel
import com.innobi.cleanpro.R
import com.innobi.cleanpro.databinding.ActivityPhoneInternalStorageBinding
import com.ellefen.wenjianguanjia.adapter.ItemsAdapter
import com.obvadex.common.models.FileType
import com.quatatec.cleanking.utils.clean.MyFileImageListener
import com.quatatec.cleanking.utils.clean.MyFileTypeListener
import com.quatatec.cleanking.widget.statusbarcompat.StatusBarCompat
import com.zp.z_file.async.ZFileStipulateAsync
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.content.ZFileConfiguration
import java.io.File
import java.util.Locale
import nu.vellania.catalyst.base.activity.BaseVmActivity

class PhoneInternalStorageActivity : BaseVmActivity<ActivityPhoneInternalStorageBinding, EmptyViewModel>() {
    /**
     * Created in initData with an empty list, then filled by showFiles and read by the item click
     * listener.
     */
    private var mAdapter: ItemsAdapter? = null
    /**
     * Set once in initData from the intent; it picks both the data source and the item layout.
     */
    private var mType: FileType? = null
    /**
     * Started in initData and cancelled by hideLoading, so it runs until the first file list
     * arrives.
     */
    private var rotateAnimation: ObjectAnimator? = null
    override fun initData() {
        LoadingViewUtils.show(binding.loadingLayout)
        // Animates a float property of the loading icon, named by the decoded string, from 0 to
        // 360.
        rotateAnimation = ObjectAnimator.ofFloat(binding.loadingIconImg, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, 360f)
        val animator = rotateAnimation
        // One second per cycle, repeating with no end until hideLoading cancels it.
        animator?.duration = 1000
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.interpolator = LinearInterpolator()
        animator?.start()
        // With no extra, the screen falls back to the PICS name.
        val typeName = intent.getStringExtra(SEL_TYPE) ?: FileType.PICS.name
        val typeByName = FileType.getTypeByName(typeName)
        mType = typeByName
        // Identity comparison is enough here because enum constants are single instances.
        if (mType === FileType.DOCS) {
            // An empty filter array is handed to ZFileStipulateAsync, whose callback delivers the
            // result to showFiles.
            showData(arrayOf<String>())
        } else {
            // The other kinds list the files that the storage scan sorts into them.
            scanFiles {
                // The grouping is recalculated inside the scan callback before the per-kind lists
                // are read.
                MediaScanner.recalculate()
                // Every kind other than PICS and VIDEOS, AUDIO included, reads the audio list.
                val files = when (mType) { FileType.PICS -> MediaScanner.images; FileType.VIDEOS -> MediaScanner.videos; else -> MediaScanner.audio }
                // Sizes are shown in short form, so a file of 1,536,000 bytes is shown as about
                // 1.5 MB.
                val beans = files.map { ZFileBean(it.name, it.path, Formatter.formatShortFileSize(this, it.length())) }
                // Posted to the UI thread because showFiles changes views and the adapter.
                runOnUiThread { showFiles(beans) }
            }
        }
        // The grid variant of the layout is requested, matching the three-column GridLayoutManager
        // below.
        val adapter = ItemsAdapter(getItemLayoutResId(true), typeByName, ArrayList())
        mAdapter = adapter
        binding.rvFiles.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rvFiles.adapter = mAdapter
        binding.backImg.setOnClickListener(View.OnClickListener { v: View? -> finish() })
        mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Ignores taps at positions past the end of the current data.
                if (position > adapter.getData().size - 1) {
                    return
                }
                val zFileBean = mAdapter?.getItem(position) as ZFileBean?
                if (zFileBean == null) {
                    return
                }
                try {
                    // A missing path becomes an empty string, which makes openFile return at once.
                    // Any exception while opening is logged rather than passed on.
                    openFile(zFileBean.filePath?:"")
                } catch (e: Exception) {
                    AppLogger.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Below API 23 the helper gets false as its last argument, and from API 23 it gets true,
        // with the same title colour.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.view_title_bg), false)
        } else {
            StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.view_title_bg), true)
        }
        val builder: ZFileConfiguration.Build = ZFileConfiguration.Build()
        builder.iLiIllIlIIIiiLliiIiiLLiiIiIliLiLiIlLLl(1)
        builder.iiIlilIILIIliLIlllIlllLiLiLILlliLll(4096)
        builder.IlLLLiLIilllIiLLliiILiLIILlIIliiiLiLLI(3)
        builder.LiliiiIlllILllilLlliilIIilIiLLLillIiIIL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // openFile also builds its FileProvider authority as the package name plus a decoded
        // suffix.
        builder.authority(AppUtils.getAppPackageName() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val configuration: ZFileConfiguration = builder.build()
        // The listeners and configuration are set on the object returned by getPathConstants.
        val instance: PathConstants = getPathConstants()
        instance.setImageListener(MyFileImageListener())
        instance.setConfiguration(configuration)
        instance.setTypeListener(MyFileTypeListener())
    }

    override fun getBinding(inflater: LayoutInflater): ActivityPhoneInternalStorageBinding {
        return ActivityPhoneInternalStorageBinding.inflate(inflater)
    }

    override fun createObserver() {
    }

    /**
     * Returns 0 when mType is null or is another kind. PICS uses one layout whatever the flag is,
     * so AUDIO with true gives item_grid_audio_layout but PICS always gives item_file_image.
     */
    private fun getItemLayoutResId(isGridStyle: Boolean = false): Int {
        var layoutResId = 0
        when (mType) {
            FileType.AUDIO -> layoutResId =
                if (isGridStyle) R.layout.item_grid_audio_layout else R.layout.item_audio_layout

            FileType.PICS -> layoutResId = R.layout.item_file_image
            FileType.DOCS -> layoutResId =
                if (isGridStyle) R.layout.item_document_grid else R.layout.item_document_list

            FileType.VIDEOS -> layoutResId =
                if (isGridStyle) R.layout.item_grid_video_layout else R.layout.item_file_video
            else -> {}
        }
        return layoutResId
    }

    /**
     * Copies at most 99 items, because count starts at 1 and copying stops once it reaches 100.
     * return@forEach only skips the current item, so a 250-item list is still walked fully and
     * yields 99.
     */
    private fun changeList(oldList: List<ZFileBean>): ArrayList<ZFileBean> {
        var count = 1
        val max = 100
        val newList = ArrayList<ZFileBean>()
        oldList.forEach {
            if (count < max) {
                newList.add(it)
                count++
            } else {
                return@forEach
            }
        }
        return newList
    }

    /**
     * Hides the loading layout and stops the icon animation together.
     */
    private fun hideLoading() {
        LoadingViewUtils.hide(binding.loadingLayout)
        rotateAnimation?.cancel()
    }

    private fun showData(filterArray: Array<String>) {
        ZFileStipulateAsync(this) { showFiles(it) }.start(filterArray)
    }

    private fun showFiles(files: List<ZFileBean>) {
        files.let {
            // Loading is hidden before the empty check, so both outcomes end the spinner.
            hideLoading()
            if (it == null || it.isEmpty()) {
                Toast.makeText(this@PhoneInternalStorageActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            } else {
                // The count message is built but not shown anywhere
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(it.size)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
                // Replaces the adapter's whole data set with the new list.
                mAdapter?.setNewData(it as ArrayList<ZFileBean>)
            }
        }
    }

    /**
     * An empty path or a file that no longer exists returns without any message.
     */
    private fun openFile(filePath: String) {
        if (filePath.isEmpty()) {
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        val mimeType = getMimeType(file)
        // The file is shared as a content URI from FileProvider rather than as a raw path.
        val data = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            file
        )
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.setDataAndType(data, mimeType)
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // If no installed app can handle the intent, the user gets a toast that includes the
        // file's extension.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            val fileExtension = extension(file)
            Toast.makeText(
                this,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fileExtension + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The extension is lowercased with the default locale before matching, so JPG and jpg pick the
     * same branch. Any extension not listed gets the else value.
     */
    private fun getMimeType(file: File): String {
        val extension = extension(file)!!
        val fileExtension = extension.lowercase(Locale.getDefault())
        val mimeType: String
        when (fileExtension) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> mimeType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> mimeType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> mimeType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> mimeType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> mimeType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> mimeType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> mimeType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return mimeType
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    /**
     * start places the type under a key from its own decode call, and initData reads the extra
     * named by SEL_TYPE.
     */
    companion object {
        @JvmField
        val SEL_TYPE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun start(context: Context, type: String) {
            // The type string passed here is what initData hands to FileType.getTypeByName.
            val intent = Intent(context, PhoneInternalStorageActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            context.startActivity(intent)
        }
    }

}
