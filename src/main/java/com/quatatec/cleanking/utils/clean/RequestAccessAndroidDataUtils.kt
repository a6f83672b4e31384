/*
 * Runs a storage-permission flow and reports its outcome through one stored callback.
 * requestPermission saves the callback and checks two runtime permissions. On Android R and later
 * it also looks for a persisted tree URI that equals ANDROID_DATA_PATH, and it requests whatever
 * is missing. The host Activity must forward onRequestPermissionsResult and onActivityResult here
 * so the flow can go on to call the callback. goManagerFileAccess is a separate entry point that
 * opens a settings screen; if its result is forwarded, onActivityResult reports false for it.
 */
package com.quatatec.cleanking.utils.clean

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import ad.nativead.support.StringDecoder

/**
 * Being an object, its callback and state are shared by every caller in the process.
 */
object RequestAccessAndroidDataUtils {

    /**
     * Sent to ActivityCompat.requestPermissions and matched in onRequestPermissionsResult.
     */
    private const val REQUEST_CODE_STORAGE_MANAGER = 250//请求存储挂载点管理回调
    /**
     * The only request code for which onActivityResult takes a persistable URI permission.
     */
    private const val REQUEST_CODE_DOCUMENT_TREE = 251//请求文档树回调
    /**
     * onActivityResult has no branch for this code, so a forwarded result with it falls into the
     * else branch and reports false.
     */
    private const val REQUEST_CODE_MANAGER_FILE_ACCESS_TREE = 20230302//清理文件管理授权回调

    /**
     * Matched by exact string equality against persisted grants, so a grant whose URI differs in
     * any character does not count; it is also parsed as the tree URI for the picker.
     */
    private val ANDROID_DATA_PATH = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val permissionList = arrayOf<String>()

    // 请求权限结果回调
    private var isPermissions: ((Boolean) -> Unit)? = null

    /**
     * 是否已授权Android/data
     */
    private fun isGrantAndroidData(activity: Activity): Boolean {
        // Before Android R there is no tree grant to look for, so the check passes at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                JSON.toJSONString(activity.contentResolver.getPersistedUriPermissions())
        // The first exact match returns true, and an empty persisted list yields false.
        activity.contentResolver.getPersistedUriPermissions().forEach {
            if (it.uri.toString() == ANDROID_DATA_PATH) {
                return true
            }
        }
        return false
    }

    /**
     * 请求授权Android/data
     */
    private fun requestAccessAndroidData(activity: Activity) {
        // A finishing Activity drops the request without calling the callback, which leaves the
        // flow pending.
        if (activity.isFinishing) return

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Built only to supply the tree URI for the initial-location extra below.
        val df = DocumentFile.fromTreeUri(activity, Uri.parse(ANDROID_DATA_PATH))
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
        // The extra is added only from Android O, and df must be non-null there because of the !!.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), df!!.uri)
        }

        // The picker's result comes back through onActivityResult with REQUEST_CODE_DOCUMENT_TREE.
        activity.startActivityForResult(intent, REQUEST_CODE_DOCUMENT_TREE)
    }

    /**
     * 授权文件管理
     */
    fun goManagerFileAccess(activity: Activity){
        // Below Android R this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Settings open only when the app is not yet an external storage manager; otherwise
            // nothing is started.
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The data URI is a fixed prefix joined with this app's package name, so it points
                // the screen at this app.
                intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    + AppUtils.getAppPackageName())
                try {
                    activity.startActivityForResult(intent, REQUEST_CODE_MANAGER_FILE_ACCESS_TREE)
                }catch (e: ActivityNotFoundException){
                    e.printStackTrace()
                    // If no activity handles the app-specific intent, a more general intent starts
                    // with the same request code; an exception from this second call is not
                    // caught.
                    activity.startActivityForResult(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        REQUEST_CODE_MANAGER_FILE_ACCESS_TREE)
                }
            }else{
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    /**
     * Activity回调
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // 请求文档树
        if (requestCode == REQUEST_CODE_DOCUMENT_TREE && data != null && resultCode == Activity.RESULT_OK) {
            // Persisting the grant is what lets isGrantAndroidData find it later; the grant covers
            // whatever tree the user picked.
            activity.contentResolver.takePersistableUriPermission(data?.data!!,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isGrantAndroidData(activity)
            // The callback gets the recheck, not the result code. Picking some other folder
            // returns RESULT_OK but still reports false.
            isPermissions?.invoke(isGrantAndroidData(activity))
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // A cancel, null data or any other request code all report false.
            isPermissions?.invoke(false)
        }
    }

    /**
     * 请求权限回调
     */
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions:
    Array<out String>, grantResults: IntArray) {
        // Only REQUEST_CODE_STORAGE_MANAGER is handled; other codes leave the callback uncalled.
        when (requestCode) {
            REQUEST_CODE_STORAGE_MANAGER -> {// 存储挂载点管理
                // grantResults is never read, so both permissions are checked again directly and
                // the outcome reflects their current state.
                if (ContextCompat.checkSelfPermission(activity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager
                        .PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager
                        .PERMISSION_GRANTED) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Android 11及以上需要检查Android/data授权
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!isGrantAndroidData(activity)) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            // The callback fires later, from onActivityResult.
                            requestAccessAndroidData(activity)
                        } else {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            isPermissions?.invoke(true)
                        }
                    } else {
                        isPermissions?.invoke(true)
                    }
                } else {
                    // A toast goes with the false result when either permission is missing.
                    ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    isPermissions?.invoke(false)
                }
            }
            else -> {
            }
        }
    }


    /**
     * 申请权限，结果通过 callback 返回
     */
    fun requestPermission(activity: Activity, callback: (Boolean) -> Unit) {
        // Replaces any earlier callback and is never cleared, so every later forwarded result can
        // call it again.
        isPermissions = callback
        if (ContextCompat.checkSelfPermission(activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager
                .PERMISSION_GRANTED) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            // Android 11及以上需要检查Android/data授权
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isGrantAndroidData(activity)
                // With the tree already granted, the callback fires synchronously, before this
                // method returns.
                if (isGrantAndroidData(activity)) {
                    isPermissions?.invoke(true)
                } else {
                    requestAccessAndroidData(activity)
                }
            } else {
                isPermissions?.invoke(true)
            }

        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The flow continues in onRequestPermissionsResult under REQUEST_CODE_STORAGE_MANAGER.
            ActivityCompat.requestPermissions(activity, permissionList, REQUEST_CODE_STORAGE_MANAGER)
        }
    }
}
