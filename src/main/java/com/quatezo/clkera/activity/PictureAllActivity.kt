/*
 * Lets the user pick one document from shared storage. load scans the whole external storage tree
 * on a background thread, keeps pdf, doc, docx, txt and md files, skips folders whose names start
 * with a dot, and sorts newest first before showing the list on the UI thread. The folder popup
 * groups that same full list by parent folder name, and choosing a group redraws the list and
 * clears the selection. The done button returns the single selected file under RESULT_PICK_VIDEO.
 */
package com.quatezo.clkera.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ly.tool.ext.toast
import com.ly.tool.net.AppExecutors
import com.quatezo.clkera.adapter.VideoPickAdapter
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.bean.NormalFile
import com.quatezo.clkera.databinding.ActivityVideoPickBinding
import com.quatezo.clkera.databinding.VwLayoutFolderListBinding
import com.quatezo.clkera.databinding.VwLayoutItemFolderListBinding
import com.quatezo.clkera.interfaces.OnSelectStateButtonListener
import com.quatezo.clkera.utils.ComUtils
import java.io.File

/**
 * Lists the documents on the device (the kinds the PPT service reads), one of which is picked and
 * returned under RESULT_PICK_VIDEO; the title-bar button filters by folder.
 */
class PictureAllActivity : BaseAdActivity<ActivityVideoPickBinding>() {
    companion object {
        const val RESULT_PICK_VIDEO = "ResultPickVideo"
        /**
         * Compared against the lowercased extension, so PDF and Pdf match too.
         */
        private val EXTENSIONS = setOf("pdf", "doc", "docx", "txt", "md")
    }

    private val adapter by lazy { VideoPickAdapter(this, false, 1, 0) }
    private var files = listOf<NormalFile>()
    /**
     * Holds only one file: the adapter's listener replaces it on select and clears it on deselect.
     */
    private var selected: NormalFile? = null

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("选择文档")
        binding.tvRight.text = "全部"
        binding.rlDone.text = "完成"
        adapter.setOnSelectStateListener(object : OnSelectStateButtonListener {
            override fun OnSelectStateChanged(state: Boolean, file: NormalFile?, view: ImageView?) {
                selected = if (state) file else null
            }

            override fun reset(file: File, type: Int) {
                // Preview is offered only for PDFs; other types do nothing here.
                if (type == ComUtils.TYPE_PDF) PdfViewActivity.startIntent(this@PictureAllActivity, file.path)
            }
        })
        binding.rvVideoPick.layoutManager = LinearLayoutManager(this)
        binding.rvVideoPick.adapter = adapter
        binding.rlDone.setOnClickListener {
            val file = selected
            if (file == null) {
                toast("请选择文档")
                return@setOnClickListener
            }
            // The result is an ArrayList holding one NormalFile, so readers get it with
            // getParcelableArrayListExtra.
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(RESULT_PICK_VIDEO, arrayListOf(file)))
            finish()
        }
        binding.llRefresh.setOnClickListener { load() }
        binding.llRight.setOnClickListener { showFolders(it) }
        load()
    }

    private fun load() {
        binding.pbVideoPick.visibility = View.VISIBLE
        binding.notDateLin.visibility = View.GONE
        AppExecutors.runNetworkIO {
            val found = ArrayList<NormalFile>()
            scan(Environment.getExternalStorageDirectory(), found)
            // Newest first, by each file's modification time on disk.
            found.sortByDescending { File(it.path).lastModified() }
            runOnUiThread {
                // files keeps the full scan, so the folder popup always groups from everything
                // rather than from the current filtered view.
                files = found
                show(found, "全部")
                binding.pbVideoPick.visibility = View.GONE
            }
        }
    }

    private fun scan(dir: File?, out: MutableList<NormalFile>) {
        // listFiles returns null for a folder that cannot be read, and such a folder is skipped.
        dir?.listFiles()?.forEach {
            if (it.isDirectory) {
                if (!it.name.startsWith(".")) scan(it, out)
            } else if (it.extension.lowercase() in EXTENSIONS) {
                out.add(NormalFile(it.nameWithoutExtension, it.path))
            }
        }
    }

    private fun show(list: List<NormalFile>, folder: String) {
        // Every redraw drops the selection, so a file picked before switching folders is not
        // returned.
        selected = null
        list.forEach { it.isSelected = false }
        binding.tvRight.text = folder
        adapter.refresh(list)
        binding.notDateLin.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.llData.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showFolders(anchor: View) {
        // The all entry goes first and maps to the whole list. linkedMapOf keeps the folders in
        // the order they are first seen in the newest-first list.
        val folders = linkedMapOf("全部" to files)
        // Groups by the folder's own name only, so folders with the same name in different places
        // share one entry. A file with no parent falls under an empty name.
        folders.putAll(files.groupBy { File(it.path).parentFile?.name ?: "" })
        val popup = VwLayoutFolderListBinding.inflate(layoutInflater)
        val window = PopupWindow(popup.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val names = folders.keys.toList()
        popup.rvFolder.layoutManager = LinearLayoutManager(this)
        popup.rvFolder.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(VwLayoutItemFolderListBinding.inflate(layoutInflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val name = names[position]
                // Shows the folder name with its file count, for example Download (12).
                VwLayoutItemFolderListBinding.bind(holder.itemView).tvFolderTitle.text = "$name (${folders[name]!!.size})"
                holder.itemView.setOnClickListener {
                    window.dismiss()
                    show(folders[name]!!, name)
                }
            }

            override fun getItemCount() = names.size
        }
        window.showAsDropDown(anchor)
    }

    override fun createObserver() {}
}
