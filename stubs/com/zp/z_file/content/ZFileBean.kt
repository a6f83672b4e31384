// Stand-in for ZFileManager's ZFileBean (com.zp.z_file, not served): one listed file, parcelled into a selection result.
package com.zp.z_file.content

import android.os.Parcel
import android.os.Parcelable

class ZFileBean(
    var fileName: String = "",
    var filePath: String = "",
    var size: String = "",
    var isDelete: Boolean = false,
    var originalduration: Long = 0L,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeString(filePath)
        dest.writeString(size)
        dest.writeInt(if (isDelete) 1 else 0)
        dest.writeLong(originalduration)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ZFileBean> {
        override fun createFromParcel(source: Parcel) = ZFileBean(
            source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
            source.readInt() == 1, source.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<ZFileBean>(size)
    }
}
