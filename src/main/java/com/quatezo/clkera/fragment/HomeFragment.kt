/*
 * Drives the home screen that starts PPT generation: the user picks one of four input tabs, a
 * language and a template fetched from the server, then commits. Choices reach EditOutlineActivity
 * through BaseApplication companion fields (tab, create model, flags, uploaded file, theme id,
 * language), not intent extras. setTag switches the tab UI and flags, and requestPptTheme loads
 * templates on a network thread and posts them to the UI thread, guarded by destroyed and the
 * current style. The commit handler checks login, validates the tab's input, passes the usage and
 * payment checks, then calls toLineOut. Document picking returns through request code 512 to
 * onActivityResult and fileCreatePpt.
 */
package com.quatezo.clkera.fragment

import android.app.Activity.RESULT_OK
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.Constant
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.ext.ensureUsePay
import com.ly.tool.ext.getAiUseCount
import com.ly.tool.ext.startActivity
import com.ly.tool.ext.toast
import com.ly.tool.net.AppExecutors
import com.ly.tool.net.common.dto.ThemeDto
import com.ly.tool.one_click_login.LoginUtil
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.CacheUtils.getConfig
import com.ly.tool.util.PermissionUtil
import com.ly.tool.util.ToastUtils
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.EditOutlineActivity
import com.quatezo.clkera.activity.HowToUseActivity
import com.quatezo.clkera.activity.PictureAllActivity
import com.quatezo.clkera.activity.SettingActivity
import com.quatezo.clkera.adapter.DataListAdapter
import com.quatezo.clkera.base.BaseApplication
import com.quatezo.clkera.base.BaseApplication.Companion.appCreateModel
import com.quatezo.clkera.base.BaseApplication.Companion.appStrCreateTtyle
import com.quatezo.clkera.base.BaseApplication.Companion.appTheme
import com.quatezo.clkera.base.BaseApplication.Companion.languagePosition
import com.quatezo.clkera.base.BaseApplication.Companion.languagePosition2
import com.quatezo.clkera.base.BaseApplication.Companion.languagePosition3
import com.quatezo.clkera.base.BaseApplication.Companion.languagePosition4
import com.quatezo.clkera.base.BaseApplication.Companion.mFileCreatePPTDoc
import com.quatezo.clkera.base.BaseApplication.Companion.mFlagCreatePPT
import com.quatezo.clkera.base.BaseApplication.Companion.mFlagCreatePPTDoc
import com.quatezo.clkera.base.BaseApplication.Companion.mMainTabPosition
import com.quatezo.clkera.base.BaseApplication.Companion.mTagCreateOutline
import com.quatezo.clkera.base.BaseApplication.Companion.pptLanguage
import com.quatezo.clkera.bean.NormalFile
import com.quatezo.clkera.databinding.FragmentHomeBinding
import com.quatezo.clkera.dialog.DialogCreateStyle
import com.quatezo.clkera.dialog.DialogLanguageSelect
import com.quatezo.clkera.dialog.PublicDialog
import com.quatezo.clkera.ppt.ApiAuthAlgorithm
import com.quatezo.clkera.ppt.ApiClient
import com.quatezo.clkera.utils.ComUtils
import java.io.File
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Template list from the latest reply that had records; written on the network thread and read
     * in the UI-thread block that requestPptTheme posts.
     */
    private var themes: List<ThemeDto>? = null

    /**
     * Only read in init, where a non-null value is shown as the chosen document right after the
     * views are set up.
     */
    private var path: String? = null

    /**
     * Path of the document last passed to fileCreatePpt, kept alongside the File built from it.
     */
    private var imagePath: String? = null

    //获取SD卡图片视频
    private var mList: ArrayList<NormalFile> = ArrayList()

    /**
     * Handles the return from the system all-files-access settings page. The result code is
     * ignored and the permission is checked again directly, so on Android 11+ the picker opens at
     * once if access was granted there, and nothing happens otherwise.
     */
    private val mySaveActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // Uses the same request code 512 as the other picker launches, so
                    // onActivityResult handles all of them alike.
                    startActivityForResult(
                        Intent(context, PictureAllActivity::class.java),
                        512
                    )
                }
            }
        }

    override fun createObserver() {
    }

    /**
     * Wires every listener first, then resets the shared BaseApplication state and applies the
     * current tab. Only after that does it start the template load, so the first network request
     * runs with listeners and adapters already in place.
     */
    override fun init(savedInstanceState: Bundle?) {
        // 进入设置页面
        binding.llSetting.setOnClickListener {
            requireContext().startActivity<SettingActivity>()
        }

        //// 创建风格相关
        binding.linClickBg.setOnClickListener {
            // The dialog hands back its choice as a string, which is converted to an int and used
            // as the tab index. A value outside 0..3 hides every tab panel and clears both flags
            // in setTag.
            val dialog = DialogCreateStyle.newInstance(requireContext())
            dialog.setDialog {
                setTag(it.toInt())
            }
            dialog.show()
        }

        // Any scroll of the page dismisses the keyboard.
        binding.nestedScrollViewRoot.setOnScrollChangeListener { _, _, _, _, _ ->
            activity?.let { KeyboardUtils.hideSoftInput(it) }
        }


        // Removes the picked document and swaps back to the upload placeholder, the reverse of
        // fileCreatePpt. Clearing mFileCreatePPTDoc makes a document-tab commit stop with the
        // upload prompt again.
        binding.visibleShowWord3.setOnClickListener {
            BaseApplication.mFileCreatePPTDoc = null
            binding.visibleLoadWord.setVisibility(View.VISIBLE)
            binding.visibleLoadWord3.setVisibility(View.VISIBLE)
            binding.visibleShowWord.setVisibility(View.GONE)
            binding.visibleShowWord3.setVisibility(View.GONE)
            binding.visibleShowWord2.setVisibility(View.GONE)
        }

        // The four tab headers map to indexes 0 topic, 1 text, 2 outline and 3 document, the same
        // numbering that setTag and mMainTabPosition use.
        binding.llType1.setOnClickListener {
            setTag(0)
        }
        binding.llType2.setOnClickListener {
            setTag(1)
        }
        binding.llType3.setOnClickListener {
            setTag(2)
        }
        binding.llType4.setOnClickListener {
            setTag(3)
        }
        // All four language rows open the same dialog, and its choice is written to all four
        // labels, so the language shown stays the same across tabs.
        binding.llLanguage1.setOnClickListener {
            selectLanguage()
        }
        binding.llLanguage2.setOnClickListener {
            selectLanguage()
        }
        binding.llLanguage3.setOnClickListener {
            selectLanguage()
        }
        binding.llLanguage4.setOnClickListener {
            selectLanguage()
        }

        // A user with no stored user name gets the login dialog and nothing else. Otherwise
        // setTag(type) re-applies the current tab's flags before the input checks below, which
        // read them.
        binding.tvCommitNet2.setOnClickListener {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                val dialog = PublicDialog.newInstance(7)
                dialog.setDialog {
                    LoginUtil.startLogin(context, null)
                }
                dialog.show(childFragmentManager, "PublicDialog")
                return@setOnClickListener
            }
            setTag(type)
            // On the topic tab, blank or whitespace-only text stops here with a toast before any
            // usage check runs.
            if (mMainTabPosition == 0) {
                // 输入主题的
                val text = binding.editTheme.text.toString()
                if (TextUtils.isEmpty(text.trim())) {
                    ToastUtils.showToast(context, "请输入正确的文本")
                    return@setOnClickListener
                }
            }

            if (BaseApplication.mMainTabPosition == 0) {
                // 输入主题
                requireContext().getAiUseCount(FunctionEnum.PPT_FUNCTION.name) {
                    requireContext().ensureUsePay(FunctionEnum.PPT_FUNCTION.name) {
                        appStrCreateTtyle = binding.editTheme.text.toString()
                        toLineOut()
                    }
                }
            } else {
                // Text-tab input is validated before the usage checks. Outline-tab text is checked
                // later, inside the payment callback, and the document tab is checked there by
                // whether a file was picked.
                if (BaseApplication.mMainTabPosition == 1) {
                    // 根据文本
                    val text = binding.editTheme2.text.toString()
                    if (TextUtils.isEmpty(text.trim())) {
                        ToastUtils.showToast(context, "请输入正确的文本")
                        return@setOnClickListener
                    }
                }
                requireContext().getAiUseCount(FunctionEnum.PPT_FUNCTION.name) {
                    requireContext().ensureUsePay(FunctionEnum.PPT_FUNCTION.name) {
                        // mFlagCreatePPT is true only after setTag(2), and mFlagCreatePPTDoc only
                        // after setTag(3). For example, on tab 3 with no file picked the toast
                        // shows and toLineOut is skipped; on tab 1 both flags are false and the
                        // text box content becomes appStrCreateTtyle.
                        if (mFlagCreatePPT) {
                            val text = binding.editTheme4.text.toString()
                            if (TextUtils.isEmpty(text.trim())) {
                                ToastUtils.showToast(context, "请输入正确的文本")
                                return@ensureUsePay
                            }
                            appStrCreateTtyle = binding.editTheme4.text.toString()
                            toLineOut()
                        } else {
                            if (mFlagCreatePPTDoc) {
                                if (BaseApplication.mFileCreatePPTDoc == null) {
                                    ToastUtils.showToast(context, "请上传文档")
                                    return@ensureUsePay
                                }
                                // The document path sends an empty text; the document itself is
                                // handed over through mFileCreatePPTDoc.
                                appStrCreateTtyle = ""
                                toLineOut()
                            } else {
                                // Reached on tab 1, or with a tab index outside 0..3, in which
                                // case an empty string is sent.
                                appStrCreateTtyle =
                                    if (BaseApplication.mMainTabPosition == 1) binding.editTheme2.text.toString() else ""
                                toLineOut()
                            }
                        }
                    }
                }
            }
        }


        // Caps the text-tab box at 8000 characters and keeps its counter current.
        binding.editTheme2.addTextChangedListener(watcher)
        binding.llClear.setOnClickListener { binding.editTheme2.setText("") }
        binding.llClear4.setOnClickListener { binding.editTheme4.setText("") }
        binding.tvRhsy.setOnClickListener { HowToUseActivity.startIntent(context) }
        binding.tvSyfl.setOnClickListener {
            // Fills the outline box with a sample text resource; the outline box's watcher then
            // updates its counter.
            binding.editTheme4.setText(getString(R.string.dgsl))
            activity?.let { KeyboardUtils.hideSoftInput(it) }
        }

        // Same cap pattern as watcher, but at 5000 characters for the outline box, with its own
        // counter tvNum4.
        binding.editTheme4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable!!.length > 5000) {
                    editable.delete(5000, editable.length)
                }
                binding.tvNum4.text = editable.length.toString()
            }
        })

        // While a finger is down on the box, the scrolling parent is told not to intercept, so
        // dragging scrolls the box's own text instead of the page; lifting the finger hands
        // scrolling back. Returning false leaves the event to the EditText for cursor and focus
        // handling.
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

        // Same touch handling as the outline box, applied to the text-tab box.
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

        // Same touch handling, applied to the topic box.
        binding.editTheme.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        // Acts only while the upload placeholder is showing. Once fileCreatePpt has run, the clear
        // button must be used before another file can be picked.
        binding.linClickLoad.setOnClickListener {
            if (binding.visibleLoadWord.getVisibility() == View.VISIBLE) {
                // Android 11 and later need all-files access instead of the runtime storage
                // permission, so the picker opens directly only when that access is already
                // granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        startActivityForResult(
                            Intent(
                                context,
                                PictureAllActivity::class.java
                            ),
                            512
                        )
                    } else {
                        try {
                            // Explains the need in a dialog. Its confirm opens this app's
                            // all-files-access settings page through mySaveActivityLauncher, whose
                            // callback re-checks access and opens the picker.
                            val dialog = PublicDialog.newInstance(24)
                            dialog.setDialog {
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                                )
                                intent.data = Uri.parse("package:" + requireContext().packageName)
                                mySaveActivityLauncher.launch(intent)
                            }
                            dialog.show(childFragmentManager, "dialog13")
                        } catch (e: Exception) {
                            // If building or showing the dialog throws, the general
                            // all-files-access settings list is opened instead. Its result is not
                            // observed, so the user has to tap upload again.
                            val intent = Intent()
                            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                            startActivity(intent)
                        }
                    }
                } else {
                    // Below Android 11 the read and write storage permissions are requested at
                    // runtime. A grant opens the picker with request code 512, and a refusal does
                    // nothing.
                    PermissionUtil.requestFragmentPermission(this,
                        "存储权限，用于浏览本地图片", PermissionUtil.writeReadPermission,
                        object : PermissionUtil.OnGrantedListener {
                            override fun onConsent() {
                                startActivityForResult(
                                    Intent(
                                        context,
                                        PictureAllActivity::class.java
                                    ),
                                    512
                                )
                            }

                            override fun onReject() {}
                        })
                }
            }
        }

        // Resets the BaseApplication state shared with other screens so nothing from an earlier
        // instance carries over: no flags, no file, tab 0, every language index 0 and language
        // "cn", which matches languageKey's default.
        mFlagCreatePPT = false
        mFlagCreatePPTDoc = false
        mFileCreatePPTDoc = null
        mMainTabPosition = 0
        languagePosition = 0
        languagePosition2 = 0
        languagePosition3 = 0
        languagePosition4 = 0
        pptLanguage = "cn"

        // type is 0 on a fresh instance, so this re-applies the topic tab and its model "topic"
        // after the reset above.
        setTag(type)
        if (path != null) fileCreatePpt(path!!)
        // Must run after the views exist, because it starts the first template request.
        adapterTheme()
    }



    /**
     * Language key chosen in DialogLanguageSelect. It is copied to pptLanguage only when toLineOut
     * passes its template check, so a choice without a commit leaves the shared value as it was.
     */
    private var languageKey = "cn"

    private fun selectLanguage() {
        // The first label's text is passed as the current choice; all four labels always hold the
        // same text.
        DialogLanguageSelect(requireContext(), binding.tvLanguage1.text.toString())
            .setListener(object : DialogLanguageSelect.OnCallback {
                override fun onConfirm(languageStr: String, languageKey: String) {
                    this@HomeFragment.languageKey = languageKey
                    binding.tvLanguage1.text = languageStr
                    binding.tvLanguage2.text = languageStr
                    binding.tvLanguage3.text = languageStr
                    binding.tvLanguage4.text = languageStr
                }
            }).show()
    }

    /**
     * Last step of every commit path. It clears mTagCreateOutline and refuses to continue until a
     * template id exists, then publishes the template id and language to BaseApplication before
     * opening the outline editor.
     */
    internal fun toLineOut() {
        mTagCreateOutline = 0
        // templateIndexId stays empty until a template list loads with at least one entry or the
        // user taps a template. A failed or still-running load therefore stops here with a toast.
        if (templateIndexId.isEmpty()) {
            requireContext().toast("PPT风格还未加载出来，请先选择风格")
            return
        }
        appTheme = templateIndexId
        pptLanguage = languageKey
        EditOutlineActivity.startIntent(context)
    }

    /**
     * Handles all three picker launches that use code 512; only a successful pick is read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        if (requestCode == 512 && resultCode == RESULT_OK) {
            // The picker returns its selection under RESULT_PICK_VIDEO. Only the first item's path
            // is used, so picking several files keeps just the first.
            mList = resultData!!.getParcelableArrayListExtra(PictureAllActivity.RESULT_PICK_VIDEO)!!
            fileCreatePpt(mList[0].path)
        }
    }

    /**
     * Records the document and switches from the upload placeholder to the file view. The
     * mFileCreatePPTDoc set here is what the document-tab commit checks for.
     */
    private fun fileCreatePpt(path: String) {
        imagePath = path
        mFileCreatePPTDoc = File(imagePath!!)
        binding.visibleLoadWord.setVisibility(View.GONE)
        binding.visibleLoadWord3.setVisibility(View.GONE)
        binding.visibleShowWord.setVisibility(View.VISIBLE)
        binding.visibleShowWord3.setVisibility(View.VISIBLE)
        binding.visibleShowWord2.setVisibility(View.VISIBLE)
        binding.visibleShowWord2.text = mFileCreatePPTDoc!!.name
        // A result of 0 leaves the current image in place; any other value is set as the file
        // icon.
        val res = ComUtils.getIcon(mFileCreatePPTDoc!!.name)
        if (res != 0) binding.visibleShowWord.setImageResource(res)
        val filename = mFileCreatePPTDoc!!.absolutePath
        Log.e("url", "filename= $filename    " + mFileCreatePPTDoc!!.name)
    }

    /**
     * Current tab index, 0 to 3; set only by setTag and re-applied by the commit handler.
     */
    private var type = 0
    /**
     * Current style filter, starting as "全部", the same value the first request uses. It is
     * compared with each reply's style to drop stale answers, and RecyclerAdapter reads it to
     * highlight the tab.
     */
    private var style = "全部"
    private val adapterStyle = RecyclerAdapter(R.layout.item_ppt_style)
    /**
     * Template id sent on commit; empty means none is chosen or loaded yet.
     */
    private var templateIndexId = ""

    /**
     * Single place that switches tabs. It stores the index in both type and the shared
     * mMainTabPosition, highlights the chosen header, and shows only that tab's panel, plus the
     * two helper links on tab 2. It also sets the shared create model and flags; for example,
     * setTag(3) shows the document panel, sets mFlagCreatePPTDoc true and sets mFlagCreatePPT
     * false.
     */
    private fun setTag(num: Int) {
        type = num
        mMainTabPosition = num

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

        binding.linalg1.setBackgroundResource(
            if (num == 0) R.drawable.home_content_back else R.drawable.home_content_back1)

        binding.tvType1.setTextColor(Color.parseColor(if (num == 0) "#FD6A2C" else "#333333"))
        binding.tvType2.setTextColor(Color.parseColor(if (num == 1) "#FD6A2C" else "#333333"))
        binding.tvType3.setTextColor(Color.parseColor(if (num == 2) "#FD6A2C" else "#333333"))
        binding.tvType4.setTextColor(Color.parseColor(if (num == 3) "#FD6A2C" else "#333333"))

        binding.indicator1.visibility = if (num == 0) View.VISIBLE else View.INVISIBLE
        binding.indicator2.visibility = if (num == 1) View.VISIBLE else View.INVISIBLE
        binding.indicator3.visibility = if (num == 2) View.VISIBLE else View.INVISIBLE
        binding.indicator4.visibility = if (num == 3) View.VISIBLE else View.INVISIBLE

        binding.linRoot1Root.visibility = if (num == 0) View.VISIBLE else View.GONE
        binding.linRootEdit2.visibility = if (num == 1) View.VISIBLE else View.GONE
        binding.linRootEdit3.visibility = if (num == 2) View.VISIBLE else View.GONE
        binding.linRootEdit4.visibility = if (num == 3) View.VISIBLE else View.GONE
        binding.tvRhsy.visibility = if (num == 2) View.VISIBLE else View.GONE
        binding.tvSyfl.visibility = if (num == 2) View.VISIBLE else View.GONE

        // Tab 3 leaves appCreateModel as it was, so only the flags mark the document path. Tabs 1
        // and 2 share "text" and differ only by mFlagCreatePPT.
        when (num) {
            0 -> {
                appCreateModel = "topic"
                mFlagCreatePPT = false
                mFlagCreatePPTDoc = false
            }

            1 -> {
                appCreateModel = "text"
                mFlagCreatePPT = false
                mFlagCreatePPTDoc = false
            }

            2 -> {
                appCreateModel = "text"
                mFlagCreatePPT = true
                mFlagCreatePPTDoc = false
            }

            3 -> {
                mFlagCreatePPT = false
                mFlagCreatePPTDoc = true
            }

            else -> {
                mFlagCreatePPT = false
                mFlagCreatePPTDoc = false
            }

        }
    }

    /**
     * Kept so onDestroy can cancel its in-flight call; each request replaces it.
     */
    private var client: ApiClient? = null
    /**
     * Set in onDestroy and read on the network thread before the binding is touched.
     */
    private var destroyed = false
    /**
     * Shows the loading view and hides the list and retry button. On a network thread it then
     * signs a template-list request with the configured app id, secret and current Unix seconds,
     * and posts the outcome to the UI thread. A non-empty list is shown with its first template
     * preselected. Anything else (IO error, empty reply, missing data, bad JSON, empty list) shows
     * the retry button. The loading view is hidden in every case.
     */
    private fun requestPptTheme(style: String) {
        binding.linLoad.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.tvStyleBtn.visibility = View.GONE
        AppExecutors.runNetworkIO {
            // Integer division drops the milliseconds; for example, 1234567890123 ms becomes
            // 1234567890, and the same value feeds both the signature and ts.
            val timestamp = System.currentTimeMillis() / 1000
            val ts = timestamp.toString()
            // 创建对象，并进行签名
            val algorithm = ApiAuthAlgorithm()
            val signature = algorithm.getSignature(
                getConfig(SysConfigEnum.AITOOL_PPT_APPID.keyName, ""),
                getConfig(SysConfigEnum.AITOOL_PPT_SECRET.keyName, ""),
                timestamp)
            // A new client is created for each request and stored in client, so the latest one can
            // be cancelled.
            client = ApiClient(Constant.PPT_URL)
            val response = try {
                // The chosen style is passed together with two fixed "全部" values.
                client!!.getTemplateList(
                    getConfig(SysConfigEnum.AITOOL_PPT_APPID.keyName, ""),
                    ts, signature,
                    style,
                    "全部",
                    "全部")
            } catch (e: IOException) {
                // An IO failure becomes a null response, which the empty check below sends to the
                // retry button.
                e.printStackTrace()
                null
            }
            try {
                // The destroyed flag is checked after the blocking network call returns, so a
                // reply that arrives after onDestroy never touches the binding; a reply for a style
                // no longer selected is dropped as well.
                if (destroyed || style != this@HomeFragment.style) return@runNetworkIO
                // A null or empty response shows the retry button.
                if (!TextUtils.isEmpty(response)) {
                    val data = JSONObject(response!!).optJSONObject("data")
                    // A missing "data" object (a failed answer) shows the retry button; getString
                    // throws JSONException when "records" is absent, which is caught below and
                    // shows it too.
                    val records = data?.getString("records")
                    if (!TextUtils.isEmpty(records)) {
                        // Checked again right before the list is parsed and stored, since themes
                        // is shared with the UI thread.
                        if (destroyed || style != this@HomeFragment.style) return@runNetworkIO
                        themes =
                            Gson().fromJson(records, object : TypeToken<List<ThemeDto?>?>() {}.type)
                        activity?.runOnUiThread {
                            try {
                                if (themes != null) {
                                    if (themes!!.isNotEmpty()) {
                                        // The first template becomes the commit default, so a
                                        // commit right after loading needs no tap on the list.
                                        templateIndexId = themes!![0].templateIndexId
                                        dataListAdapter!!.setList(themes, 0)
                                        binding.tvStyleBtn.visibility = View.GONE
                                        // The commit button is shown only after a list with
                                        // entries has arrived.
                                        binding.tvCommitNet2.visibility = View.VISIBLE
                                        binding.recyclerView.visibility = View.VISIBLE
                                    } else {
                                        binding.tvStyleBtn.visibility = View.VISIBLE
                                    }
                                } else {
                                    binding.tvStyleBtn.visibility = View.VISIBLE
                                }
                                binding.linLoad.visibility = View.GONE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        activity?.runOnUiThread {
                            binding.tvStyleBtn.visibility = View.VISIBLE
                            binding.linLoad.visibility = View.GONE
                        }
                    }
                } else {
                    activity?.runOnUiThread {
                        binding.tvStyleBtn.visibility = View.VISIBLE
                        binding.linLoad.visibility = View.GONE
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                activity?.runOnUiThread {
                    binding.tvStyleBtn.visibility = View.VISIBLE
                    binding.linLoad.visibility = View.GONE
                }
            }
        }
    }

    private var dataListAdapter: DataListAdapter? = null
    /**
     * Sets up the style tabs and the two-column template grid, then fires the first request for
     * all styles. tvStyleBtn retries with whatever style is current at the time of the tap.
     */
    private fun adapterTheme() {
        binding.tvStyleBtn.setOnClickListener { requestPptTheme(style) }
        binding.rvTab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTab.adapter = adapterStyle

        adapterStyle.setNewData(Constant.pptStyle)
        // A tap stores the tapped style, turning the first entry into "全部". It then repaints the
        // tabs so the highlight follows and reloads templates for that style. Replies for earlier
        // styles are dropped by requestPptTheme's style check.
        adapterStyle.setOnItemClickListener { _, _, position ->
            style = Constant.pptStyle[position]
            if (style == Constant.pptStyle[0]) style = "全部"
            adapterStyle.notifyDataSetChanged()
            requestPptTheme(style)
        }

        // Tapping a template moves the selection from oldPosition to position in the adapter. It
        // also makes that template's id the one sent on commit and hides the keyboard.
        dataListAdapter = DataListAdapter { position, oldPosition, themeDto ->
            //刷新选中条目
            dataListAdapter!!.setPosition(position, oldPosition)
            templateIndexId = themeDto.templateIndexId
            activity?.let { KeyboardUtils.hideSoftInput(it) }
        }
        dataListAdapter!!.setHasStableIds(true)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = dataListAdapter

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)

        requestPptTheme("全部")
    }

    /**
     * Marks the fragment destroyed before cancelling the call, so a reply the background task is
     * still handling finds the flag set and returns without using the binding.
     */
    override fun onDestroy() {
        destroyed = true
        if (client != null && client!!.call != null) client!!.call!!.cancel()
        super.onDestroy()
    }

    /**
     * Style-tab row item: a tab is highlighted and shows its indicator when its text contains the
     * current style string, so notifyDataSetChanged after a tap moves the highlight.
     */
    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tvTitle, item)
            helper.setTextColor(
                R.id.tvTitle,
                Color.parseColor(if (item.contains(style)) "#FD6A2C" else "#333333"))

            helper.setGone(R.id.indicator, !item.contains(style))
        }
    }

    /**
     * Text-tab box watcher. For example, pasting 8200 characters deletes positions 8000 to 8200;
     * that edit fires this callback once more at exactly 8000 with nothing to delete, and the
     * counter ends at 8000.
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

    companion object {
        const val dialogueTitle = "Ai对话"
    }

}
