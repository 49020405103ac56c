/*
 * Password login screen that checks both fields are filled in, hands them to LoginViewModel and
 * closes with RESULT_OK once the login result reports success. Registration runs as a child screen
 * through registerLauncher. An OK result from registration closes this screen the same way, so
 * whoever started the login sees one outcome either way.
 */
package com.ly.tool.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.databinding.ActivityLoginBinding
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.ToastUtils
import com.ly.tool.viewmodel.LoginViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Password login. Registering opens the SMS-code or the user-name screen, as config
 * need_sms_verification_code says; a registration that logged in closes this screen too.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started. Any result other than RESULT_OK, such as the user backing out of
     * registration, leaves this screen open.
     */
    private val registerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        binding.etUsername.setText(CacheUtils.getUserName())
        binding.tvLogin.setOnClickListener { login() }
        binding.tvRegister.setOnClickListener {
            // Read on each tap, so a changed config picks the other registration screen without a
            // restart.
            val smsRegister = CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE)
            registerLauncher.launch(Intent(this,
                if (smsRegister) RegisterSmsCodeActivity::class.java else RegisterActivity::class.java))
        }
    }

    private fun login() {
        // Only the user name is trimmed: a name of only spaces counts as empty, while a password
        // of spaces is sent as typed.
        val username = binding.etUsername.text.toString().trim()
        val password = binding.etPassword.text.toString()
        if (username.isEmpty()) {
            ToastUtils.show("请输入用户名")
            return
        }
        if (password.isEmpty()) {
            ToastUtils.show("请输入密码")
            return
        }
        viewModel.login(username, password, true)
    }

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.loginLiveData.observe(this) {
            // A result that is not a success falls through here and leaves the screen open.
            if (it.success()) {
                ToastUtils.show("登录成功")
                EventBus.getDefault().post(LoginSucceedEvent())
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
