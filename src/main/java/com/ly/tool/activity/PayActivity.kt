/*
 * Purchase screen. init decides from cached config which payment buttons show and loads the
 * products, whose first item becomes the default choice. The pay button passes pay to ensureLogin.
 * pay creates an order for the checked product and payment type and queries that order. When the
 * query returns exactly true, it refreshes the cached user features, posts PaySucceedEventBus and
 * closes. Every network call goes through request, which shows the progress dialog and turns any
 * thrown exception into one fixed toast.
 */
package com.ly.tool.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.ly.tool.adapter.ProductAdapter
import com.ly.tool.base.BaseActivity
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.databinding.ActivityPayBinding
import com.ly.tool.ext.ensureLogin
import com.ly.tool.net.BaseDto
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.OrderQueryDto
import com.ly.tool.net.common.dto.PayOrderDto
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.ToastUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Lists the backend's products; paying orders the checked one, by WeChat or Alipay as the configs
 * allow, and asks the backend whether the order was paid. A paid order brings the account's new
 * features and PaySucceedEventBus.
 */
class PayActivity : BaseActivity<ActivityPayBinding>() {

    private val service = HttpUtils.getService(ServiceApiKotlin::class.java)
    private lateinit var adapter: ProductAdapter

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setLightMode(this)
        // WeChat is offered whenever the WX_APPID config is non-empty, and Alipay unless
        // DISABLE_ALIPAY is set.
        val wxEnabled = CacheUtils.getConfig(SysConfigEnum.WX_APPID.keyName, SysConfigEnum.WX_APPID.value).isNotEmpty()
        val aliEnabled = !CacheUtils.getConfigBoolean(SysConfigEnum.DISABLE_ALIPAY)
        binding.rbWxPay.visibility = if (wxEnabled) View.VISIBLE else View.GONE
        binding.rbAliPay.visibility = if (aliEnabled) View.VISIBLE else View.GONE
        // WeChat wins the default. With both enabled only rbWxPay starts checked, and with only
        // Alipay enabled rbAliPay does. With neither enabled nothing is checked, and pay stops at
        // its payment-type toast.
        binding.rbWxPay.isChecked = wxEnabled
        binding.rbAliPay.isChecked = !wxEnabled && aliEnabled
        adapter = ProductAdapter(this) {}
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.tvPay.setOnClickListener { ensureLogin { pay() } }
        loadProducts()
    }

    private fun loadProducts() = request {
        service.products(BaseDto()).apply {
            if (success()) {
                // Marks the first product checked and hands it to the adapter as its selection. An
                // empty list passes null, so pay stops at its product toast until the user picks
                // one.
                data.firstOrNull()?.checked = true
                adapter.setCheckedProduct(data.firstOrNull()).setDatas(data)
            } else {
                ToastUtils.show(message)
            }
        }
    }

    private fun pay() {
        val product = adapter.checkedProduct ?: return ToastUtils.show("请选择要开通的会员")
        val payType = when {
            // Checked in this order, so rbWxPay takes precedence if both buttons were ever
            // checked.
            binding.rbWxPay.isChecked -> "wxpay"
            binding.rbAliPay.isChecked -> "alipay"
            else -> return ToastUtils.show("请选择支付方式")
        }
        request {
            val order = service.createOrder(PayOrderDto(product.id.toString(), payType))
            if (!order.success()) return@request ToastUtils.show(order.message)
            // The order id returned by createOrder is what gets queried. Only data exactly true
            // counts as paid; false or null shows a fixed toast and keeps the screen open.
            val paid = service.queryOrder(OrderQueryDto(order.data))
            if (!paid.success()) return@request ToastUtils.show(paid.message)
            if (paid.data != true) return@request ToastUtils.show("支付未完成")
            val features = service.userFeatures(BaseDto())
            // A failed feature fetch leaves the cached login data unchanged, yet the purchase is
            // still reported as successful and the event is still posted.
            if (features.success()) {
                CacheUtils.setLoginData(CacheUtils.getLoginData().apply { userFeatures = features.data })
            }
            ToastUtils.show("支付成功")
            EventBus.getDefault().post(PaySucceedEventBus())
            finish()
        }
    }

    private fun request(block: suspend () -> Unit) {
        // Tied to lifecycleScope, so a running request is cancelled when the activity is
        // destroyed. finally hides the progress dialog whether the block returned early, finished
        // or threw.
        lifecycleScope.launch {
            showProgress()
            try {
                block()
            } catch (e: Exception) {
                ToastUtils.show("网络连接失败，请稍后重试")
            } finally {
                hideProgress()
            }
        }
    }

    override fun createObserver() {
    }
}
