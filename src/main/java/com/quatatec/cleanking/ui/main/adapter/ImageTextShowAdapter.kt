/*
 * Shows a list of FileEntity records in a RecyclerView, one row per entry with its name, time and
 * a scaled size. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the entry
 * to SuperViewHolder.setData and attaches a click listener. On a click, getImageContentUri turns
 * the file path into a media store image URI, and that URI is passed with a type in an Intent that
 * starts an activity. The list is fixed at construction, and no method here reassigns it.
 */
package com.quatatec.cleanking.ui.main.adapter

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.innobi.cleanpro.R
import com.quatatec.cleanking.ui.main.bean.FileEntity

import java.io.File

import ad.nativead.support.StringDecoder

class ImageTextShowAdapter(val context: Context, private var datas: List<FileEntity>) :
    RecyclerView.Adapter<ImageTextShowAdapter.SuperViewHolder>() {

    private fun getItem(i: Int): FileEntity {
        return datas[i]
    }

    /**
     * Looks up the external images table by absolute path and returns the table URI with the row
     * id appended. If no row matches and the file exists, it returns whatever insert returns,
     * which may be null; otherwise it returns null.
     */
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        val cursor = context.contentResolver
            .query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(StringDecoder.decode(byteArrayOf(),byteArrayOf())),
                StringDecoder.decode(byteArrayOf(),byteArrayOf()), arrayOf(filePath), null
            )
        // Only the first matching row is read, so if several rows share the path the rest are
        // ignored; the cursor is closed in both branches.
        return if (cursor != null && cursor!!.moveToFirst()) {
            val id = cursor!!.getInt(cursor!!.getColumnIndex(StringDecoder.decode(byteArrayOf(),byteArrayOf())))
            cursor!!.close()
            // For example, id 42 yields the external images URI followed by "/42".
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id)
        } else {
            cursor?.close()
            // Not yet indexed by the media store: register the file to obtain a content URI
            if (imageFile.exists()) {
                val values = ContentValues()
                values.put(StringDecoder.decode(byteArrayOf(),byteArrayOf()), filePath)
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                null
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: SuperViewHolder, position: Int) {
        val data = getItem(position)
        holder.itemView.setOnClickListener { v ->
            val f = File(data.path)
            // A file removed after the list was built makes the click do nothing.
            if (!f.exists()) return@setOnClickListener
            // If no URI can be obtained, no activity is started.
            getImageContentUri(context, f)?.let {
                val intent = Intent(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                intent.setDataAndType(it, StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                context.startActivity(intent)
            }
        }
        // The listener is set on every bind, so a recycled row always opens its current entry.
        holder.setData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_text_list, parent, false)
        return SuperViewHolder(view)
    }

    class SuperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once per holder and reused on every later bind.
         */
        private val nameTxt: TextView = itemView.findViewById<View>(R.id.item_super_nameTxt) as TextView
        private val dateTxt: TextView = itemView.findViewById<View>(R.id.item_super_dateTxt) as TextView
        private val sizeTxt: TextView = itemView.findViewById<View>(R.id.item_super_sizeTxt) as TextView

        /**
         * 将字节数按级别换算为更大的单位
         */
        fun getProgressFormatted(bytes: Int): String {
            // The limits are 1024, 1024² and 1024³. Below 1024 the bare number is returned with no
            // suffix; 2048, for example, takes the second branch and formats 2048 / 1024f = 2.0
            // before appending a suffix.
            return if (bytes < 1024) {
                "$bytes"
            } else {
                if (bytes < 1048576) {
                    (String.format(StringDecoder.decode(byteArrayOf(),byteArrayOf()), bytes / 1024f) + StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                } else {
                    if (bytes < 1073741824) {
                        (String.format(StringDecoder.decode(byteArrayOf(),byteArrayOf()), bytes / (1024f * 1024f)) + StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                    } else {
                        (String.format(StringDecoder.decode(byteArrayOf(),byteArrayOf()), bytes / (1024f * 1024f * 1024f)) + StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                    }
                }
            }
        }

        /**
         * 设置新数据
         */
        fun setData(data: FileEntity) {
            nameTxt.text = data.displayName
            dateTxt.text = data.time
            sizeTxt.text = getProgressFormatted(data.size.toInt())
        }
    }
}
