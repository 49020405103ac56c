/*
 * Runs the splash screen. A first-launch consent dialog gates all startup work. Once consent is
 * given, the screen seeds empty local tables from bundled JSON assets, initialises SDKs and ad
 * config off the main thread, and may show a splash ad, with a 10-second timer as a fallback.
 * Every exit path (ad dismissal, repeated ad failure, the timer, returning after an ad click, or
 * splash ads disabled) ends in getConfigs. The isToMain flag makes that config request fire once,
 * and the observers in createObserver then pick token refresh, password login or a direct jump to
 * MainActivity.
 */
package com.quatezo.clkera.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.constants.Constant
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.dialog.FirstProtocolDialog
import com.ly.tool.ext.startActivity
import com.ly.tool.one_click_login.OneKeyLoginUtils
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.FileUtils
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.SpUtils
import com.ly.tool.viewmodel.LoginViewModel
import com.quatezo.clkera.base.BaseApplication
import com.quatezo.clkera.database.DatabaseSingle
import com.quatezo.clkera.database.entity.ChatListInfo
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.databinding.ActivityWelcomeBinding
import com.yingyongduoduo.ad.ADControl
import com.yingyongduoduo.ad.config.AppConfig
import com.yingyongduoduo.ad.interfaces.ADListener
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    private var isToMain: Boolean = false
    /**
     * Set once the ad is clicked. After that, onAdDismissed no longer proceeds, and onResume moves
     * on when the user comes back.
     */
    private var isClickAd: Boolean = false
    /**
     * Counts splash-ad failures. Failures 1 to 3 each retry showKp and the fourth gives up, so the
     * ad is attempted at most four times.
     */
    private var failCount = 0
    /**
     * The %d is filled with whole seconds left, as supplied by onAdTick.
     */
    private val SKIP_TEXT = "点击跳过 %d"
    private val adControl: ADControl = ADControl()
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Holds the running fallback timer and is null whenever no timer is active.
     */
    private var disposable: Disposable? = null

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.adsRl)
        StatusBarUtil.setDarkMode(this)
        binding.tvName.text = PublicUtil.getAppName()
        binding.ivIcon.setImageResource(PublicUtil.getAppInfo().applicationInfo!!.icon)
        initProtocol()
    }

    private fun initProtocol() {
        // The consent flag is persisted, so once it is stored as true the dialog is skipped on
        // every later launch.
        if (!(SpUtils.get(Constant.IS_PROTOCOL_AGREE, false) as Boolean)) {
            FirstProtocolDialog(this)
                .setListener(object : FirstProtocolDialog.ProtocolClickListener {
                    override fun onConsent() {
                        SpUtils.put(Constant.IS_PROTOCOL_AGREE, true)
                        initData()
                    }

                    override fun onReject() {
                        onRejectHandler()
                    }
                })
                .show()
        } else {
            initData()
        }
    }

    /**
     * Rejection asks for confirmation. The first button finishes the activity, and the second
     * reopens the protocol dialog, so the user loops until they consent or exit.
     */
    private fun onRejectHandler() {
        DialogTextViewBuilder.Builder(
            context,
            "温馨提示",
            "是否确认退出应用？",
            "是"
        )
            .isCancelable()
            .twoButton("否")
            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    finish()
                }

                override fun twoClick() {
                    initProtocol()
                }
            })
            .build(false)
    }

    private fun initData() {
        // The timer starts before any SDK or ad work, so the config request still goes out after
        // 10 s if that work stalls.
        countDownInMain()
        initCreationList()
        initRoleList()
        val oneKeyLoginUtils = OneKeyLoginUtils()
        oneKeyLoginUtils.init(context, null)
        lifecycleScope.launch(Dispatchers.Main) {
            BaseApplication.initSDK(applicationContext)
            // initAD runs off the main thread, and the AppConfig.isShowKP check below waits for it
            // to finish.
            withContext(Dispatchers.IO) {
                initAD()
            }
            // This path leaves the timer running, but when it fires its getConfigs call returns
            // early because isToMain is already set.
            if (!AppConfig.isShowKP()) {
                hideProgress()
                getConfigs()
                return@launch
            }
            adControl.showKp(this@WelcomeActivity, binding.adsRl, null, listener)
        }
    }

    private fun countDownInMain() {
        // The interval first emits after 10 s, and the subscriber disposes it on that first tick,
        // so it acts as a one-shot timeout.
        disposable = Flowable.interval(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    cancelCountDown()
                    getConfigs()
                },
            )
    }

    private fun cancelCountDown() {
        // Nulling the field keeps repeated calls from onAdPresent, the timer and onDestroy
        // harmless.
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }

    private fun initCreationList() {
        lifecycleScope.launch {
            val creationListInfoDao = DatabaseSingle.getInstance().db.creationListInfoDao()
            val listSize = creationListInfoDao.getCount()
            // Seeding happens only when the table is empty, so later launches do not insert the
            // bundled rows again.
            if (listSize == 0) {
                val type = object : TypeToken<List<CreationListInfo?>?>() {}.type
                val stringBuffer = FileUtils.getStringBuffer(assets.open("creationList.json"))
                val list: List<CreationListInfo> = Gson().fromJson(stringBuffer.toString(), type)
                creationListInfoDao.inserts(list)
            }
        }
    }

    private fun initRoleList() {
        lifecycleScope.launch {
            val chatListInfoDao = DatabaseSingle.getInstance().db.chatListInfoDao()
            val listSize = chatListInfoDao.getCount()
            if (listSize == 0) { //初始化本地默认数据
                val type = object : TypeToken<List<ChatListInfo?>?>() {}.type
                val stringBuffer = FileUtils.getStringBuffer(assets.open("roleList.json"))
                val list: List<ChatListInfo> = Gson().fromJson(stringBuffer.toString(), type)
                // Every role loaded from the bundled asset is flagged as system before insert.
                for (chatListInfo in list) {
                    chatListInfo.system = true
                }
                chatListInfoDao.inserts(list)
            }
        }
    }

    private val listener: ADListener = object : ADListener {

        // After a click, dismissal is ignored here and onResume continues the flow instead.
        override fun onAdDismissed() {
            if (!isClickAd)
                getConfigs()
        }

        override fun onAdFailed(msg: String) {
            hideProgress()
            // Each failure increments the count before the check: the fourth failure makes
            // failCount 4, which fails the <= 3 test and so calls getConfigs.
            failCount++
            if (failCount <= 3) {
                adControl.showKp(
                    this@WelcomeActivity,
                    binding.adsRl,
                    null,
                    this
                )
            } else {
                getConfigs()
            }
        }

        override fun onAdPresent() {
            hideProgress()
            binding.skipView.visibility = View.GONE
            // A presented ad takes over timing, so the fallback timer is cancelled to avoid
            // cutting the ad short.
            cancelCountDown()
        }

        override fun onAdClick() {
            Log.i("RSplashActivity", "onAdClick")
            isClickAd = true
        }

        override fun onAdTick(millisUntilFinished: Long) {
            // For example, 4600 ms gives 4.6, which rounds to 5 and is shown as "点击跳过 5".
            binding.skipView.text =
                java.lang.String.format(SKIP_TEXT, (millisUntilFinished / 1000f).roundToInt())
        }
    }

    public fun initAD() {
        AppConfig.init(applicationContext, "aitool")
    }

    private fun getConfigs() {
        // This guard makes getConfigs idempotent across the timer, ad callbacks and onResume.
        if (isToMain) return
        isToMain = true
        viewModel.getConfigs()
    }

    private fun jump() {
        context.startActivity<MainActivity>()
        finish()
    }

    override fun createObserver() {
        useRequest(viewModel)
        // Both a successful token refresh and a successful password login lead to MainActivity.
        viewModel.refreshTokenLiveData.observe(this) {
            jump()
        }
        viewModel.loginLiveData.observe(this) {
            jump()
        }
        viewModel.configsLiveData.observe(this) {
            // With no cached user name the app goes straight to MainActivity. Otherwise
            // one-click-login mode refreshes a still-valid token, or clears the login and jumps if
            // the token has expired, while other modes log in again with the cached name and
            // password.
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                jump()
            } else {
                if (CacheUtils.getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN)) {
                    if (CacheUtils.isRefreshTokenValid()) {
                        viewModel.refreshToken(CacheUtils.getLoginData().encryptedRefreshToken)
                    } else {
                        CacheUtils.exitLogin()
                        jump()
                    }
                } else {
                    viewModel.login(
                        CacheUtils.getUserPassword().userName,
                        CacheUtils.getUserPassword().password
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from an ad the user clicked lets startup continue.
        if (isClickAd) {
            getConfigs()
        }
    }

    override fun onDestroy() {
        // Ad views and the timer are released before the activity is torn down.
        adControl.destroyView()
        cancelCountDown()
        super.onDestroy()
    }
}
