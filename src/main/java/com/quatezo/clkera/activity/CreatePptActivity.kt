/*
 * Collects the input for a new presentation in one of four modes (topic, text, outline or
 * document) and then opens the next screen. setTag records the chosen mode in shared static fields
 * on BaseApplication. The commit button reads those fields to decide which input to check and what
 * to store in appStrCreateTtyle before toLineOut runs. In document mode the file comes from the
 * "path" extra or from PictureAllActivity's result, and fileCreatePpt stores it in
 * mFileCreatePPTDoc. init resets the shared fields before it applies the starting mode, and an
 * EventBus finish event closes the screen.
 */
package com.quatezo.clkera.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.KeyboardUtils
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.ext.ensureUsePay
import com.ly.tool.ext.getAiUseCount
import com.ly.tool.one_click_login.LoginUtil
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.PermissionUtil
import com.ly.tool.util.ToastUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.base.BaseAdActivity
import com.quatezo.clkera.base.BaseApplication
import com.quatezo.clkera.bean.NormalFile
import com.quatezo.clkera.databinding.ActivityCreatePptBinding
import com.quatezo.clkera.dialog.DialogCreateStyle
import com.quatezo.clkera.dialog.DialogLanguageSelect
import com.quatezo.clkera.dialog.PublicDialog
import com.quatezo.clkera.eventbus.EventRefresh
import com.quatezo.clkera.ppt.ApiClient
import com.quatezo.clkera.utils.ComUtils
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 创建PPT
class CreatePptActivity : BaseAdActivity<ActivityCreatePptBinding>() {

    /**
     * Path of the last chosen document, written only by fileCreatePpt.
     */
    private var filePath: String? = null
    /**
     * Replaced by each picker result, and only its first entry is read.
     */
    private var mList = arrayListOf<NormalFile>()
    private var client: ApiClient? = null
    private var destroyed = false
    /**
     * Comes from the "type" extra and has two jobs: setTag uses it as the starting tab, and
     * toLineOut uses it to choose the next screen (0 opens the outline editor, any other value
     * opens the theme picker).
     */
    private var type = 0
    /**
     * Optional "path" extra. When it is non-null, init preloads it as the document.
     */
    private var path: String? = null
    companion object {
        @JvmStatic
        fun startIntent(context: Context, type: Int, path: String) {
            val intent = Intent(context, CreatePptActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("path", path)
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this,0,binding.constraintlayout)
        StatusBarUtil.setLightMode(this)

        if (intent != null) {
            // Defaults to 0 (topic mode) when the extra is missing.
            type = intent.getIntExtra("type",0)
            path = intent.getStringExtra("path")
        }
        binding.linClickBg.setOnClickListener {
            // The style dialog's callback value is converted to Int and used as the mode index.
            val dialog = DialogCreateStyle.newInstance(context)
            dialog.setDialog {
                setTag(it.toInt())
            }
            dialog.show()
        }

        binding.visibleShowWord3.setOnClickListener {
            // Removes the chosen document. With mFileCreatePPTDoc null, a document-mode commit
            // shows the upload toast. Showing the load views again re-enables linClickLoad, which
            // only acts while visibleLoadWord is visible.
            BaseApplication.mFileCreatePPTDoc = null
            binding.visibleLoadWord.visibility = View.VISIBLE
            binding.visibleLoadWord3.visibility = View.VISIBLE
            binding.visibleShowWord.visibility = View.GONE
            binding.visibleShowWord3.visibility = View.GONE
            binding.visibleShowWord2.visibility = View.GONE
        }

        // Tab indices: 0 topic, 1 text, 2 outline, 3 document.
        binding.llType1.setOnClickListener { setTag(0) }
        binding.llType2.setOnClickListener { setTag(1) }
        binding.llType3.setOnClickListener { setTag(2) }
        binding.llType4.setOnClickListener { setTag(3) }

        // All four language rows open the same dialog, with tvLanguage1's text as the current
        // choice.
        binding.llLanguage1.setOnClickListener { selectLanguage() }
        binding.llLanguage2.setOnClickListener { selectLanguage() }
        binding.llLanguage3.setOnClickListener { selectLanguage() }
        binding.llLanguage4.setOnClickListener { selectLanguage() }

        binding.tvCommitNet2.setOnClickListener {
            // An empty user name means not logged in: login dialog type 7 is shown and nothing
            // else runs.
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                val dialog = PublicDialog.newInstance(7)
                dialog.setDialog {
                    // 去登录
                    LoginUtil.startLogin(context,null)
                }
                dialog.show(supportFragmentManager, "PublicDialog")
                return@setOnClickListener
            }
            // The topic text is checked before any usage or payment check starts.
            if (BaseApplication.mMainTabPosition == 0) {
                // 主题创建
                val input = binding.editTheme.text.toString()
                if (TextUtils.isEmpty(input.trim())) {
                    ToastUtils.showToast(context, "请输入正确的文本")
                    return@setOnClickListener
                }
            }
            // The creation step is passed as a callback, first through getAiUseCount and then
            // through ensureUsePay.
            if (BaseApplication.mMainTabPosition == 0) {
                // 主题创建
                getAiUseCount(FunctionEnum.PPT_FUNCTION.name) {
                    ensureUsePay(FunctionEnum.PPT_FUNCTION.name) {
                        BaseApplication.appStrCreateTtyle = binding.editTheme.text.toString()
                        toLineOut()
                    }
                }
            } else {
                // Only text mode is checked here. Outline input is checked later, inside the
                // payment callback, after the usage checks.
                if (BaseApplication.mMainTabPosition == 1) {
                    // 文本创建
                    val input = binding.editTheme2.text.toString()
                    if (TextUtils.isEmpty(input.trim())) {
                        ToastUtils.showToast(context, "请输入正确的文本")
                        return@setOnClickListener
                    }
                }
                getAiUseCount(FunctionEnum.PPT_FUNCTION.name) {
                    ensureUsePay(FunctionEnum.PPT_FUNCTION.name) {
                        // The branch uses flags rather than the tab index. setTag keeps them in
                        // step: tab 2 sets mFlagCreatePPT and tab 3 sets mFlagCreatePPTDoc.
                        if (BaseApplication.mFlagCreatePPT) {
                            // 大纲创建
                            val input = binding.editTheme4.text.toString()
                            if (TextUtils.isEmpty(input.trim())) {
                                ToastUtils.showToast(context, "请输入正确的文本")
                                // Returns from the ensureUsePay callback only, so toLineOut is
                                // skipped.
                                return@ensureUsePay
                            }
                            BaseApplication.appStrCreateTtyle = binding.editTheme4.text.toString()
                            toLineOut()
                        } else {
                            if (BaseApplication.mFlagCreatePPTDoc) {
                                // 文档创建
                                if (BaseApplication.mFileCreatePPTDoc == null) {
                                    ToastUtils.showToast(context, "请上传文档")
                                    return@ensureUsePay
                                }
                                // Document mode sends an empty theme string. The content comes
                                // from mFileCreatePPTDoc.
                                BaseApplication.appStrCreateTtyle = ""
                                toLineOut()
                            } else {
                                // 文本创建
                                BaseApplication.appStrCreateTtyle =
                                    if (BaseApplication.mMainTabPosition == 1) binding.editTheme2.text.toString() else ""
                                toLineOut()
                            }
                        }
                    }
                }
            }
        }

        binding.llClear.setOnClickListener { binding.editTheme2.setText("") }
        binding.llClear4.setOnClickListener { binding.editTheme4.setText("") }
        binding.tvRhsy.setOnClickListener { HowToUseActivity.startIntent(context) }
        binding.tvSyfl.setOnClickListener {
            // Fills the outline field with the sample outline resource and hides the keyboard.
            binding.editTheme4.setText(getString(R.string.dgsl))
            KeyboardUtils.hideSoftInput(this)
        }


        binding.editTheme2.addTextChangedListener(watcher)
        binding.editTheme4.addTextChangedListener(watcher4)

        // The three touch listeners stop the parent from taking the gesture from the first touch
        // until the finger lifts, so the text field can scroll its own content. Returning false
        // leaves normal EditText handling in place.
        binding.editTheme4.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        binding.editTheme2.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        binding.editTheme.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        // The picker only opens while the load views are visible, that is, while no document is
        // chosen.
        binding.linClickLoad.setOnClickListener {
            if (binding.visibleLoadWord.visibility == View.VISIBLE) {
                // On Android 11 and later, all-files access is required. Without it, dialog 24
                // opens this package's settings page, and the result goes to
                // allFilesAccessLauncher. If that intent throws, the general all-files settings
                // page opens instead, with no result callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        val intent = Intent(context, PictureAllActivity::class.java)
                        startActivityForResult(intent, 512)
                    } else {
                        val dialog = PublicDialog.newInstance(24)
                        dialog.setDialog {
                            try {
                                val intent =
                                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                intent.data = Uri.parse("package:$packageName")
                                allFilesAccessLauncher.launch(intent)
                            } catch (e: Exception) {
                                val intent = Intent()
                                intent.action =
                                    Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                                startActivity(intent)
                            }
                        }
                        dialog.show(supportFragmentManager, "dialog13")
                    }
                } else {
                    // Older versions request runtime storage permission instead. A rejection does
                    // nothing.
                    PermissionUtil.requestPermission(
                        this,
                        "存储权限，用于浏览本地图片",
                        PermissionUtil.writeReadPermission,
                        object : PermissionUtil.OnGrantedListener {
                            override fun onConsent() {
                        val intent = Intent(context, PictureAllActivity::class.java)
                        startActivityForResult(intent, 512)
                            }
                            override fun onReject() {
                            }
                        })
                }
            }
        }


        // BaseApplication's static fields outlive this screen, so they are reset here. The reset
        // must come before setTag(type), otherwise the reset would overwrite the flags that setTag
        // sets.
        BaseApplication.mFlagCreatePPT = false
        BaseApplication.mFlagCreatePPTDoc = false
        BaseApplication.mFileCreatePPTDoc = null
        BaseApplication.mMainTabPosition = 0
        BaseApplication.languagePosition = 0
        BaseApplication.languagePosition2 = 0
        BaseApplication.languagePosition3 = 0
        BaseApplication.languagePosition4 = 0
        BaseApplication.pptLanguage = "cn"

        // The starting tab follows type, even when a document path is preloaded below.
        setTag(type)

        // A preloaded path shows the document views whatever tab type selected.
        if (path != null) fileCreatePpt(path!!)
    }

    /**
     * Caps the text field at 8000 characters and shows the count in tvNum. Example: pasting up to
     * 8100 characters deletes the last 100. That delete triggers the watcher again, which now sees
     * 8000 and only updates the counter.
     */
    var watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (s.length > 8000) {
                s.delete(8000, s.length)
            }
            binding.tvNum.text = s.length.toString()
        }
    }

    /**
     * Caps the outline field at 5000 characters and shows the count in tvNum4. The editable is
     * assumed to be non-null.
     */
    private val watcher4: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val charSequence = s!!
            if (charSequence.length > 5000) {
                charSequence.delete(5000, charSequence.length)
            }
            binding.tvNum4.text = charSequence.length.toString()
        }
    }

    /**
     * Stores the language key globally for later steps and copies the label to all four language
     * rows, so every tab shows the same choice.
     */
    private fun selectLanguage() {
        DialogLanguageSelect(context, binding.tvLanguage1.text.toString())
            .setListener(object : DialogLanguageSelect.OnCallback {
                override fun onConfirm(languageStr: String, languageKey: String) {
                    BaseApplication.pptLanguage = languageKey
                    binding.tvLanguage1.text = languageStr
                    binding.tvLanguage2.text = languageStr
                    binding.tvLanguage3.text = languageStr
                    binding.tvLanguage4.text = languageStr
                }
            }).show()
    }

    /**
     * Resets mTagCreateOutline to 0 before opening the next screen. This screen stays open until
     * the finish event arrives.
     */
    internal fun toLineOut() {
        BaseApplication.mTagCreateOutline = 0

        if (type == 0) EditOutlineActivity.startIntent(context) else ThemeSelectActivity.startIntent(context, 2)
    }

    /**
     * Request code 512 is shared by all three picker launches. Only RESULT_OK is handled, and the
     * result list is assumed to be present and non-empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        if (requestCode == 512 && resultCode == Activity.RESULT_OK) {
            mList = resultData!!.getParcelableArrayListExtra(PictureAllActivity.RESULT_PICK_VIDEO)!!
            // 这里的path便是文件的路径
            val path = mList[0].path
            fileCreatePpt(path)
        }
    }

    /**
     * Stores the file both here and in BaseApplication, where the commit branch checks it. It then
     * swaps the load views for the file-name and icon views.
     */
    private fun fileCreatePpt(path: String) {
        filePath = path
        BaseApplication.mFileCreatePPTDoc = File(filePath)
        binding.visibleLoadWord.visibility = View.GONE
        binding.visibleLoadWord3.visibility = View.GONE
        binding.visibleShowWord.visibility = View.VISIBLE
        binding.visibleShowWord3.visibility = View.VISIBLE
        binding.visibleShowWord2.visibility = View.VISIBLE
        binding.visibleShowWord2.text = BaseApplication.mFileCreatePPTDoc!!.name

        // 显示文件图片
        val iconRes = ComUtils.getIcon(BaseApplication.mFileCreatePPTDoc!!.name)
        // An icon result of 0 means no icon matched, so the existing image is kept.
        if (iconRes != 0) {
            binding.visibleShowWord.setImageResource(iconRes)
        }
        Log.e(
            "url",
            "filename= "+BaseApplication.mFileCreatePPTDoc!!.absolutePath + "    " +BaseApplication.mFileCreatePPTDoc!!.name
        )
    }

    /**
     * Updates the title, tab colours, indicators and input panels for the mode. Indicators use
     * INVISIBLE so they keep their space, while panels use GONE. The second when block sets the
     * flags the commit button reads. Example: setTag(2) sets appCreateModel to "text" and
     * mFlagCreatePPT to true. Mode 3 leaves appCreateModel unchanged. A value outside 0 to 3
     * leaves the title unchanged, hides every panel and clears both flags.
     */
    private fun setTag(num: Int) {
        BaseApplication.mMainTabPosition = num
        when (num) {
            0 -> {
                binding.tvInputTitle.text = "主题创建"
            }
            1 -> {
                binding.tvInputTitle.text = "文本创建"
            }
            2 -> {
                binding.tvInputTitle.text = "大纲创建"
            }
            3 -> {
                binding.tvInputTitle.text = "文档创建"
            }
        }

        /**设置顶部 */
        binding.tvType1.setTextColor(Color.parseColor(if (num == 0) "#FD6A2C" else "#333333"))
        binding.tvType2.setTextColor(Color.parseColor(if (num == 1) "#FD6A2C" else "#333333"))
        binding.tvType3.setTextColor(Color.parseColor(if (num == 2) "#FD6A2C" else "#333333"))
        binding.tvType4.setTextColor(Color.parseColor(if (num == 3) "#FD6A2C" else "#333333"))
        binding.indicator1.visibility = if (num == 0) View.VISIBLE else View.INVISIBLE//0
        binding.indicator2.visibility = if (num == 1) View.VISIBLE else View.INVISIBLE//1
        binding.indicator3.visibility = if (num == 2) View.VISIBLE else View.INVISIBLE//2
        binding.indicator4.visibility = if (num == 3) View.VISIBLE else View.INVISIBLE//3
        binding.linRoot1Root.visibility = if (num == 0) View.VISIBLE else View.GONE//0
        binding.linRootEdit2.visibility = if (num == 1) View.VISIBLE else View.GONE//1
        binding.linRootEdit3.visibility = if (num == 2) View.VISIBLE else View.GONE//2
        binding.linRootEdit4.visibility = if (num == 3) View.VISIBLE else View.GONE//3
        // The how-to link and the sample fill are shown only in outline mode.
        binding.tvRhsy.visibility = if (num == 2) View.VISIBLE else View.GONE//2
        binding.tvSyfl.visibility = if (num == 2) View.VISIBLE else View.GONE//2
        when (num) {
            0 -> {
                BaseApplication.appCreateModel = "topic"
                BaseApplication.mFlagCreatePPT = false
                BaseApplication.mFlagCreatePPTDoc = false
            }
            1, 2 -> {
                BaseApplication.appCreateModel = "text"
                BaseApplication.mFlagCreatePPT = num == 2
                BaseApplication.mFlagCreatePPTDoc = false
            }
            3 -> {
                BaseApplication.mFlagCreatePPT = false
                BaseApplication.mFlagCreatePPTDoc = true
            }
            else -> {
                BaseApplication.mFlagCreatePPT = false
                BaseApplication.mFlagCreatePPTDoc = false
            }
        }
    }

    override fun onDestroy() {
        // Marks the screen as destroyed and cancels any call that client still holds, before the
        // base teardown.
        this.destroyed = true
        client?.call?.cancel()
        super.onDestroy()
    }

    /**
     * Runs on the main thread. Only the EVENTREFRESH24_FINISH event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun events(eventRefresh: EventRefresh<*>) {
        if (eventRefresh.path == EventRefresh.EVENTREFRESH24_FINISH) {
            finish()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun createObserver() {
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed. When settings returns, the result code is ignored: access is checked again, and
     * the picker opens only if access was granted.
     */
    private val allFilesAccessLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    val intent = Intent(context, PictureAllActivity::class.java)
                    startActivityForResult(intent, 512)
                }
            }
        }
}
