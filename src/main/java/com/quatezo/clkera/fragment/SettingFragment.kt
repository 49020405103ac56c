/*
 * Settings screen that shows the user's login and membership state and sends taps to other
 * screens, account deletion or logout. initLoginData redraws every login-dependent view from
 * CacheUtils. It runs on init and on each resume, after login or payment events, after logout, and
 * after a successful deletion. Deletion goes through a confirm dialog, then a password dialog,
 * then viewModel.deleteUserBySelf. The outcome arrives through deleteUserBySelfLiveData, which
 * createObserver watches.
 */
package com.quatezo.clkera.fragment

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ly.tool.activity.PayActivity
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.base.BaseFragment
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.dialog.DialogInputPassword
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.applyIf
import com.ly.tool.ext.toast
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.eventbus.ExitLoginEventBus
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.one_click_login.LoginUtil
import com.ly.tool.util.CacheUtils
import com.ly.tool.viewmodel.LoginViewModel
import com.quatezo.clkera.R
import com.quatezo.clkera.activity.AboutActivity
import com.quatezo.clkera.activity.ElseSettingActivity
import com.quatezo.clkera.activity.FeedbackActivity
import com.quatezo.clkera.activity.ReportFeedbackActivity
import com.quatezo.clkera.activity.ShareActivity
import com.quatezo.clkera.databinding.FragmentSettingBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingFragment : BaseFragment<FragmentSettingBinding>() {
    /**
     * Scoped to this fragment, so the deletion request and its LiveData outlive dialog instances
     * and are observed in createObserver.
     */
    val viewModel: LoginViewModel by viewModels()
    /**
     * Kept as a field so the deletion observer can dismiss it after success; a new instance
     * replaces it each time the confirm button is pressed.
     */
    var dialogInputPassword: DialogInputPassword? = null
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initLoginData()
    }

    // Starts activity T; a service context needs FLAG_ACTIVITY_NEW_TASK
    private inline fun <reified T : Activity> toActivity(flags: Int? = null, extras: Bundle? = null) {
        // requireContext throws if the fragment is not attached; flags and extras are added only
        // when given, so toActivity<T>() starts T with a bare intent.
        val context = requireContext()
        context.startActivity(
            Intent(context, T::class.java)
                .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                .applyIf(flags != null) { addFlags(flags!!) }
                .applyIf(extras != null) { putExtras(extras!!) }
        )
    }

    private fun initView() {
        // Finishes the hosting activity rather than popping only this fragment.
        binding.llReturn.setOnClickListener { activity?.finish() }
        binding.llSetting.setOnClickListener { toActivity<ElseSettingActivity>() }
        // Starts login only when logged out; tapping the name while logged in does nothing.
        binding.tvUsername.setOnClickListener {
            if (!CacheUtils.isLogin()) {
                LoginUtil.startLogin(context,null)
            }
        }
        binding.ivPayVip.setOnClickListener { toActivity<PayActivity>() }
        binding.llSetting1.setOnClickListener { toActivity<FeedbackActivity>() }
        binding.llSetting2.setOnClickListener { toActivity<ReportFeedbackActivity>() }
        binding.llSetting3.setOnClickListener { toActivity<ShareActivity>() }
        binding.llSetting4.setOnClickListener { ProtocolActivity.startIntent(requireContext(), 1) }
        binding.llSetting5.setOnClickListener { ProtocolActivity.startIntent(requireContext(), 2) }
        binding.llSetting6.setOnClickListener { toActivity<AboutActivity>() }
        binding.llDeleteAccount.setOnClickListener {
            // First step of deletion: only the confirm button (oneClick) leads to the password
            // dialog; the second button just closes.
            DialogTextViewBuilder.Builder(requireContext(), "提示", "是否确定注销该账号？注销后将会清除该账号所有数据！", "注销")
                .twoButton("暂不")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        dialogInputPassword = DialogInputPassword(requireContext())
                            .setListener { password, _ ->
                                if (CacheUtils.getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN)) {
                                    viewModel.deleteUserBySelf("")
                                } else {
                                    viewModel.deleteUserBySelf(password)
                                }

                            }
                        dialogInputPassword?.show()
                    }
                }).build(false)
        }
        // Same login guard as the username tap.
        binding.llLogin.setOnClickListener {
            //登录
            if (!CacheUtils.isLogin()) {
                LoginUtil.startLogin(context,null)
            }
        }
        binding.llExit.setOnClickListener {
            if (CacheUtils.isLogin()) {
                DialogTextViewBuilder.Builder(requireContext(), "提示", "是否退出应用账号？", "退出")
                    .twoButton("取消")
                    .listener(object : DialogTextViewBuilder.ListenerRealize() {
                        override fun oneClick() {
                            // The cache is cleared before initLoginData so the refresh sees the
                            // logged-out state; the event is posted afterwards so other screens
                            // update too.
                            CacheUtils.exitLogin()
                            initLoginData()
                            requireContext().toast("退出成功")
                            EventBus.getDefault().post(ExitLoginEventBus())
                        }
                    }).build(false)
            }
        }
    }

    /**
     * Refreshing here picks up login or payment changes made in activities this screen launched.
     */
    override fun onResume() {
        super.onResume()
        initLoginData()
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(loginSucceedEvent: LoginSucceedEvent) {
        initLoginData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySucceed(paySucceedEventBus: PaySucceedEventBus) {
        initLoginData()
    }

    override fun createObserver() {
        useRequest(viewModel)
        // Only success is handled; on failure the password dialog stays open and nothing is
        // refreshed.
        viewModel.deleteUserBySelfLiveData.observe(this) {
            if (it.success()) {
                initLoginData()
                requireContext().toast("注销成功")
                EventBus.getDefault().post(ExitLoginEventBus())
                dialogInputPassword?.dismiss()
            }
        }
    }

    private fun initLoginData() {
        val isLogin = CacheUtils.isLogin()
        // One AI_TOOL permission check drives all membership-related views below.
        val canUse = CacheUtils.canUse(FeatureEnum.AI_TOOL)
        binding.ivHead.setImageResource(if (isLogin) R.drawable.head_icon else R.drawable.head_not_login_icon)
        binding.tvUsername.text = if (isLogin) "ID：" + CacheUtils.getUserName() else "你还未登录？"
        binding.llLoginInfo.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.llLogin.visibility = if (isLogin) View.GONE else View.VISIBLE
        binding.ivLoginStatus.visibility = if (isLogin && canUse) View.VISIBLE else View.GONE
        // titleBottom1 and ivPayVip follow one rule and titleBottom2 the reverse. Example: isFree
        // false and canUse false shows titleBottom1 and the pay button and hides titleBottom2. If
        // either is true, only titleBottom2 shows.
        binding.titleBottom1.visibility =
            if (CacheUtils.isFree() || canUse) View.GONE else View.VISIBLE
        binding.titleBottom2.visibility =
            if (CacheUtils.isFree() || canUse) View.VISIBLE else View.GONE
        binding.ivPayVip.visibility =
            if (CacheUtils.isFree() || canUse) View.GONE else View.VISIBLE
        // INVISIBLE rather than GONE keeps the layout space when logged out.
        binding.llDeleteAccount.visibility = if (isLogin) View.VISIBLE else View.INVISIBLE
        binding.llExit.visibility = if (isLogin) View.VISIBLE else View.INVISIBLE
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
