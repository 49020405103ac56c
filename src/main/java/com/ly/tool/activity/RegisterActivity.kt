/*
 * Collects a username, password and confirmation, checks them locally, and only then asks
 * LoginViewModel to register. Registration is two steps: when registerLiveData emits, its observer
 * logs in with the values still in the fields, and only a successful login posts
 * LoginSucceedEvent, sets RESULT_OK and closes the screen. The agreement text holds two clickable
 * spans that open ProtocolActivity, and the box must be ticked before registering.
 */
package com.ly.tool.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.databinding.ActivityRegisterBinding
import com.ly.tool.util.ToastUtils
import com.ly.tool.viewmodel.LoginViewModel
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    private val viewModel by viewModels<LoginViewModel>()

    override fun init(savedInstanceState: Bundle?) {
        title = "注册"
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        initProtocol()
        binding.tvRegister.setOnClickListener {
            register()
        }
        binding.llLogin.setOnClickListener {
            finish()
        }
    }

    /**
     * Span offsets are fixed indices into the 19-character sentence: [6,12) covers the first
     * bracketed title with its brackets and [13,19) the second, so changing the wording means
     * recomputing both ranges.
     */
    private fun initProtocol() {
        val spannableString = SpannableStringBuilder()
        spannableString.append("已阅读并同意《用户协议》和《隐私政策》")

        val userAgreementSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ProtocolActivity.startIntent(context, 1)
            }
        }
        val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ProtocolActivity.startIntent(context, 2)
            }
        }
        spannableString.setSpan(userAgreementSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicySpan, 13, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cbProtocol.text = spannableString


        // The colour spans are added after the clickable spans so they override the default link
        // colour; the text is set again below because the earlier assignment does not pick up
        // later span changes.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 13, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod routes taps on the checkbox text to the ClickableSpan handlers;
        // without it the spans are drawn but never receive clicks.
        binding.cbProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.cbProtocol.text = spannableString
    }

    private fun register() {
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()
        // Checks run in order and stop at the first failure, so only one toast appears; bounds are
        // inclusive, e.g. a 2-character name fails and an 11-character one passes.
        if (username.length < 3 || username.length > 11) {
            ToastUtils.show("请输入3-11位的用户名")
            return
        }
        if (password.length < 6 || password.length > 16) {
            ToastUtils.show("请输入6-16位的密码")
            return
        }
        if (hasSpecialCharacter(password)) {
            ToastUtils.show("密码只能输入字母和数字")
            return
        }
        if (password != confirmPassword) {
            ToastUtils.show("两次输入的密码不一致")
            return
        }
        if (!binding.cbProtocol.isChecked) {
            ToastUtils.show("请先勾选同意用户协议和隐私政策")
            return
        }
        viewModel.register(username, password)
    }

    /**
     * Returns true as soon as find() meets any one character from the listed ASCII or full-width
     * punctuation anywhere in text; an empty string gives false.
     */
    private fun hasSpecialCharacter(text: String): Boolean {
        val pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
        val matcher = pattern.matcher(text)
        return matcher.find()
    }

    override fun createObserver() {
        useRequest(viewModel)
        // Reads the fields again when registration succeeds instead of reusing the values sent, so
        // the login uses whatever they hold at that moment; the emitted value is ignored.
        viewModel.registerLiveData.observe(this) {
            val username = binding.etUsername.text.toString()
            val password = binding.etPassword.text.toString()
            viewModel.login(username, password, false)
        }
        viewModel.loginLiveData.observe(this) {
            // A failed login does nothing here, leaving the screen open.
            if (it.success()) {
                ToastUtils.show("注册并登录成功！")
                EventBus.getDefault().post(LoginSucceedEvent())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }


}
