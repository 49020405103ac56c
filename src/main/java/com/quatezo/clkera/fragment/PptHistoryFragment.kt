/*
 * Shows the user's saved PPT history as a two-column grid, newest first, and lets each entry be
 * opened, renamed, exported as a PDF (shared or saved) or deleted. getData, run on every resume,
 * loads the entries from the ComUtils line history into the adapter. Export and delete share one
 * path: the tapped item goes into mBean, mAction picks the branch, a storage-permission step runs,
 * and then export() shows either the save/share dialog or a delete confirmation. A download
 * started by export reports back as an EventRefresh to onDownloadEvent, which reads file, mBean,
 * mAction and downOrShareType, so these must not change before that event arrives.
 */
package com.quatezo.clkera.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.ToastUtils
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.Constant
import com.ly.tool.ext.ensureWriteAndReadPermission
import com.ly.tool.util.CacheUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.PPTResultActivity
import com.quatezo.clkera.bean.PPTBean
import com.quatezo.clkera.databinding.FragmentCreationPptBinding
import com.quatezo.clkera.dialog.DialogEditPpt
import com.quatezo.clkera.dialog.DialogPPTSave
import com.quatezo.clkera.dialog.DialogRename
import com.quatezo.clkera.dialog.PublicDialog
import com.quatezo.clkera.eventbus.EventRefresh
import com.quatezo.clkera.eventbus.PageEventBus
import com.quatezo.clkera.utils.ComUtils
import com.quatezo.clkera.utils.DateUtils
import com.quatezo.clkera.utils.DownloadFileTask
import com.quatezo.clkera.utils.GlideUtil
import com.quatezo.clkera.utils.ShareFileUtils
import java.io.File
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PptHistoryFragment : BaseFragment<FragmentCreationPptBinding>() {

    /**
     * The adapter is an inner class, so its click handlers can set this fragment's mBean and
     * mAction and call export().
     */
    private val adapter = RecyclerAdapterInner(R.layout.adapter_ppt_history)

    /**
     * Set to true by getData and to false in onPause. onDownloadEvent drops every event while it
     * is false, so a download that ends while the fragment is paused changes nothing, not even the
     * progress dialog.
     */
    private var mOnResume = false

    override fun useEventBus(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        // Two columns per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter

        // Only ivMore is registered, so the child-click listener below fires for that view alone.
        adapter.addChildClickViewIds(R.id.ivMore)
        // position indexes adapter.data, which is in newest-first order rather than stored order;
        // the later callbacks match against the store by mBean's pptUrl.
        adapter.setOnItemChildClickListener { _, _, position ->
            this.mBean = adapter.data[position]
            DialogEditPpt(requireContext())
                .setListener(object : DialogEditPpt.OnCallback {
                    override fun onExport() {
                        // mAction must be set before any permission request, because the launcher
                        // callback calls export() later and branches on it.
                        mAction = 1
                        // On API 30 and above, all-files access is checked first. Without it, the
                        // settings screen opens and mySaveActivityLauncher resumes export on
                        // return. Below API 30, the permission helper calls export once access is
                        // granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                val intent: Intent =
                                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                intent.data = Uri.parse("package:" + requireContext().packageName)
                                mySaveActivityLauncher.launch(intent)
                            } else {
                                export()
                            }
                        } else {
                            ensureWriteAndReadPermission(this@PptHistoryFragment) {
                                export()
                            }
                        }
                    }

                    override fun onRename() {
                        val title = mBean?.title
                        if (title != null) {
                            DialogRename(requireContext())
                                .setContent(title)
                                .setListener(object : DialogRename.OnCallback {
                                    override fun onConfirm(content: String) {
                                        // Every stored entry whose pptUrl matches is renamed, and
                                        // the whole list is written back once per match. getData
                                        // then reloads from the store instead of patching the
                                        // adapter.
                                        val lineHistory = ComUtils.getLineHistory()
                                        for (entry in lineHistory) {
                                            if (entry.pptUrl == mBean!!.pptUrl) {
                                                entry.title = content
                                                ComUtils.setLineHistory(lineHistory)
                                            }
                                        }
                                        getData()
                                    }
                                })
                                .show()
                        }
                    }

                    override fun onDelete() {
                        // mAction 0 routes export() to the delete-confirmation branch. The
                        // storage-permission path is shared with export, so deleting also waits
                        // for access.
                        mAction = 0
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                val intent: Intent =
                                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                intent.data = Uri.parse("package:" + requireContext().packageName)
                                mySaveActivityLauncher.launch(intent)
                            } else {
                                export()
                            }
                        } else {
                            ensureWriteAndReadPermission(this@PptHistoryFragment) {
                                export()
                            }
                        }
                    }
                })
                .show()

        }

        // Posts PageEventBus(0); the create button changes no state in this fragment.
        binding.llCreate.setOnClickListener {
            EventBus.getDefault().post(PageEventBus(0))
        }

    }

    override fun onPause() {
        super.onPause()
        mOnResume = false
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume also sets mOnResume back to true, so download events are
        // handled again.
        getData()
    }

    override fun createObserver() {
    }


    /**
     * The history entry that the open dialog, export or delete acts on; item clicks set it.
     */
    internal var mBean: PPTBean? = null
    /**
     * 1 means export and 0 means delete; export() and onDownloadEvent branch on it.
     */
    internal var mAction = 0
    fun getData() {
        try {
            mOnResume = true
            val password = CacheUtils.getUserPassword()
            // With no stored user name, the empty-state view is shown whatever the history holds.
            if (TextUtils.isEmpty(password.userName)) {
                binding.recyclerView.visibility = View.GONE
                binding.notDateLin.visibility = View.VISIBLE
            } else {
                val history = ComUtils.getLineHistory()
                if (history != null && history.size > 0) {
                    val newestFirst: MutableList<PPTBean> = ArrayList()
                    // Walks the stored indices backwards, so a stored list [A, B, C] is shown as
                    // [C, B, A].
                    for (i in history.indices.reversed()) {
                        newestFirst.add(history[i])
                    }
                    adapter.setList(newestFirst)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.notDateLin.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.notDateLin.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, and the views keep whatever visibility they already had.
            e.printStackTrace()
        }
    }

    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the fragment reaches STARTED. The callback ignores the result code and checks the
     * permission again; if the user still has not granted access, nothing happens.
     */
    private val mySaveActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    export()
                }
            }
        }

    /**
     * Target of the current download. onDownloadEvent uses it to record downFilePath once the
     * download finishes.
     */
    private var file: File? = null
    /**
     * With mAction 1, a dialog offers share or save, reusing an existing local PDF or downloading
     * a new one. Otherwise, a confirmation dialog removes mBean's entry from the store and redraws
     * the list.
     */
    fun export() {
        if (mAction == 1) {
            val saveDialog = DialogPPTSave.newInstance()
            // type "1" means share; any other value means save.
            saveDialog.setDialog { type ->
                if (!TextUtils.isEmpty(mBean!!.downFilePath) && File(mBean!!.downFilePath).exists()) {
                    if (type == "1") {
                        ShareFileUtils.sharePictureFileNew(
                            requireActivity(),
                            File(mBean!!.downFilePath),
                            Constant.FORMAT_TYPE_PDF
                        )
                    } else {
                        ToastUtils.showToast(context, "保存成功,位置：" + mBean!!.downFilePath)
                    }
                } else {
                    // With no usable local copy, a fresh ".pdf" file is created and downloaded.
                    // The result arrives later as an EventRefresh through onDownloadEvent, which
                    // reads this same field.
                    file = ComUtils.getOutputMediaFile(requireActivity(), ".pdf", Constant.FORMAT_TITLEFRIST)
                    // The download runs asynchronously, and the progress dialog stays up until
                    // onDownloadEvent hides it.
                    DownloadFileTask(requireActivity()).execute(mBean!!.pptUrl, file!!.absolutePath)
                    showProgress(false, if (type == "1") "正在分享..." else "正在保存...")
                    // The encoding is inverted here: type "1" (share) becomes 0 and any other type
                    // becomes 1, which is what onDownloadEvent tests.
                    downOrShareType = if (type == "1") {
                        0
                    } else {
                        1
                    }
                }
            }
            saveDialog.show(childFragmentManager, "DialogPPTSave")
        } else {
            // The delete happens only after the user confirms in PublicDialog type 9.
            val dialog = PublicDialog.newInstance(9)
            dialog.setDialog {
                val lineHistory = ComUtils.getLineHistory()
                // Only the first entry whose URL matches is removed. The break right after remove
                // is needed, because advancing a for-each over a list just modified would fail.
                for (entry in lineHistory) {
                    if (entry.pptUrl == mBean!!.pptUrl) {
                        lineHistory.remove(entry)
                        ComUtils.setLineHistory(lineHistory)
                        // This repeats getData's redraw but without the user-name check.
                        if (lineHistory != null && lineHistory.size > 0) {
                            val newestFirst: MutableList<PPTBean> = ArrayList()
                            for (i in lineHistory.indices.reversed()) {
                                newestFirst.add(lineHistory[i])
                            }
                            adapter.setList(newestFirst)
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.notDateLin.visibility = View.GONE
                        } else {
                            binding.recyclerView.visibility = View.GONE
                            binding.notDateLin.visibility = View.VISIBLE
                        }
                        break
                    }
                }
            }
            // Shown on the activity's fragment manager, while the save dialog uses
            // childFragmentManager.
            dialog.show(
                requireActivity().supportFragmentManager,
                "publicDialog9"
            )
        }
    }

    /**
     * 0 shares the downloaded file and 1 only reports the save location, as set in export().
     */
    private var downOrShareType = 0

    /**
     * Delivered on the main thread, so the views, toasts and progress dialog can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(event: EventRefresh<*>?) {
        try {
            if (mOnResume) {
                // EVENTREFRESH26 is handled as a finished download and EVENTREFRESH25 as a
                // failure; any other path is ignored.
                if (event!!.path == EventRefresh.EVENTREFRESH26) {
                    hideProgress()
                    //1.修改列表
                    val datas = adapter.data
                    // The adapter items are updated in memory, so a second export reuses the file
                    // without a reload. No redraw is needed because convert never shows
                    // downFilePath.
                    for (bean in datas) {
                        if (bean.pptUrl == mBean!!.pptUrl) {
                            bean.downFilePath = file!!.absolutePath
                        }
                    }
                    //2.修改本地存储
                    val lineHistory = ComUtils.getLineHistory()
                    // The stored history gets the same path, so the reuse check in export() still
                    // holds after the next getData.
                    for (entry in lineHistory) {
                        if (entry.pptUrl == mBean!!.pptUrl) {
                            entry.downFilePath = file!!.absolutePath
                            ComUtils.setLineHistory(lineHistory)
                        }
                    }
                    // mAction 0 (delete) never triggers a download, so this branch only finishes
                    // export requests.
                    if (mAction == 1) {
                        if (downOrShareType == 0) {
                            ShareFileUtils.sharePictureFileNew(
                                requireActivity(),
                                file,
                                Constant.FORMAT_TYPE_PDF
                            )
                        } else {
                            ToastUtils.showToast(context, "保存成功,位置：" + file?.absolutePath)
                        }
                    }
                } else if (EventRefresh.EVENTREFRESH25 == event.path) {
                    ToastUtils.showToast(requireActivity(), "下载PPT失败")
                    hideProgress()
                }
            }
        } catch (e: Exception) {
            // Any exception, for example a null mBean or file, is logged and the progress dialog
            // is dismissed so it does not stay on screen.
            e.printStackTrace()
            hideProgress()
        }
    }

    /**
     * Binds one history card: title, cover, a relative or absolute time, and open, export and
     * delete actions.
     */
    inner class RecyclerAdapterInner(layoutResId: Int) :
        BaseQuickAdapter<PPTBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: PPTBean) {
            holder.setText(R.id.tvTitle, item.title)
            // Tapping the card opens PPTResultActivity with the entry's URL, title and time.
            holder.getView<LinearLayout>(R.id.rootSearchHistory).setOnClickListener {
                PPTResultActivity.startIntent(
                    requireActivity(),
                    item.pptUrl,
                    item.title,
                    item.time
                )
            }
            GlideUtil.loadMain(requireActivity(), item.coverUrl, holder.getView(R.id.imgSrc))
            val requestTime =
                DateUtils.dateFormat(DateUtils.longToDate(item.time), "yyyy-MM-dd")
            val today =
                DateUtils.dateFormat(
                    DateUtils.longToDate(System.currentTimeMillis()),
                    "yyyy-MM-dd"
                )
            // Both sides are compared as yyyy-MM-dd strings. An item from today at 14:05 passes
            // "14:05" to ComUtils.parse; an older item shows its MM-dd HH:mm form instead.
            if (DateUtils.isToday(today, requestTime)) {
                holder.setText(
                    R.id.tvTime,
                    ComUtils.parse(item.time, DateUtils.dateFormat(Date(item.time), "HH:mm"))
                )
            } else {
                holder.setText(
                    R.id.tvTime,
                    DateUtils.dateFormat(DateUtils.longToDate(item.time), "MM-dd HH:mm")
                )
            }

            //下载导出PPT
            holder.getView<LinearLayout>(R.id.linExit).setOnClickListener {
                // Unlike the more menu, these card buttons skip the API 30 all-files check and go
                // straight to the permission helper.
                mBean = item
                mAction = 1
                ensureWriteAndReadPermission(this@PptHistoryFragment) {
                    export()
                }
            }

            //删除PPT
            holder.getView<LinearLayout>(R.id.linDelete).setOnClickListener {
                // Sets mAction to 0, so export() opens the delete confirmation instead of the save
                // dialog.
                mBean = item
                mAction = 0
                ensureWriteAndReadPermission(this@PptHistoryFragment) {
                    export()
                }
            }

        }
    }
}
