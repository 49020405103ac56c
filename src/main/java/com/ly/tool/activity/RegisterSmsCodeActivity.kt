/*
 * Registers with a phone number and SMS verification code, validating input locally before calling
 * LoginViewModel. Tapping the code button checks for an 11-character number and requests a code;
 * the 60-second countdown that locks the button starts only once sendSmsCodeLiveData confirms the
 * send. Success can arrive two ways: registerAndLoginLiveData closes the screen directly, while
 * registerBySmsCodeLiveData triggers a login whose successful result closes it. Both paths post
 * LoginSucceedEvent and return RESULT_OK.
 */
package com.ly.tool.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.databinding.ActivityRegisterSmsCodeBinding
import com.ly.tool.ext.toast
import com.ly.tool.util.ToastUtils
import com.ly.tool.viewmodel.LoginViewModel
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

class RegisterSmsCodeActivity : BaseActivity<ActivityRegisterSmsCodeBinding>() {

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Counts down 60 s in 1 s ticks; integer division truncates, so a tick with 59,990 ms left
     * shows "59S". The button stays unclickable until onFinish restores its label, colour and
     * clickability.
     */
    private val countDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            binding.tvSmsCode.text = "${seconds}S"
            binding.tvSmsCode.setTextColor(Color.parseColor("#999999"))
            binding.tvSmsCode.isClickable = false
        }

        override fun onFinish() {
            binding.tvSmsCode.text = "获取验证码"
            binding.tvSmsCode.setTextColor(Color.parseColor("#FD6A2C"))
            binding.tvSmsCode.isClickable = true
        }
    }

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
        binding.tvSmsCode.setOnClickListener {
            val phone = binding.etUsername.text.toString()
            // Only the length is checked, so any 11 characters pass and reach sendSmsCode.
            if(TextUtils.isEmpty(phone) || phone.length != 11){
                toast("请输入正确的手机号码")
                return@setOnClickListener
            }
            viewModel.sendSmsCode(phone)

        }
    }

    /**
     * Offsets index the 19-character sentence: [6,12) is the first bracketed title and [13,19) the
     * second, so new wording needs new ranges.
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


        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 13, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cbProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.cbProtocol.text = spannableString
    }

    private fun register() {
        val phone = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        val smsCode = binding.etSmsCode.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()
        // Checks stop at the first failure; the phone must be exactly 11 characters, the same rule
        // as the code button.
        if (phone.length != 11) {
            ToastUtils.show("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show("请输入验证码")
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
        // The phone number is passed as both the first and the third argument.
        viewModel.registerBySmsCode(phone, password, phone, smsCode)
    }

    /**
     * Returns true once find() meets any one listed ASCII or full-width punctuation character; an
     * empty string gives false.
     */
    private fun hasSpecialCharacter(text: String): Boolean {
        val pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
        val matcher = pattern.matcher(text)
        return matcher.find()
    }

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.registerAndLoginLiveData.observe(this) {
            ToastUtils.show("注册并登录成功！")
            EventBus.getDefault().post(LoginSucceedEvent())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The timer starts on the send result rather than on the tap, so the button stays
        // clickable until the request answers.
        viewModel.sendSmsCodeLiveData.observe(this){
            countDownTimer.start()
            toast("验证码已发送")
        }
        // Logs in with the field values read at this moment, not those sent to registerBySmsCode;
        // the emitted value is ignored.
        viewModel.registerBySmsCodeLiveData.observe(this){
            val username = binding.etUsername.text.toString()
            val password = binding.etPassword.text.toString()
            viewModel.login(username, password, false)
        }


        viewModel.loginLiveData.observe(this) {
            // A failed login leaves the screen open with no message from this observer.
            if (it.success()) {
                ToastUtils.show("注册并登录成功！")
                EventBus.getDefault().post(LoginSucceedEvent())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops pending onTick and onFinish callbacks from writing to the views
        // of a destroyed screen.
        countDownTimer.cancel()
        super.onDestroy()
    }

}
