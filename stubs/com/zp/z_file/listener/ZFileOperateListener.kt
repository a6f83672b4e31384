// Stand-in for ZFileManager's ZFileOperateListener (com.zp.z_file, not served): the app only keeps a default instance.
package com.zp.z_file.listener

open class ZFileOperateListener
