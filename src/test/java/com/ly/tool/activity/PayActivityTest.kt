/*
 * Walks the pay screen as a freshly logged-in user. The product list loads from the server, a
 * product is picked, and paying is tried twice: before and after BackendStandIn.markPaid records
 * the payment. CacheUtils.canUse tells whether AI_TOOL became usable.
 */
package com.ly.tool.activity

import android.widget.TextView
import com.ly.tool.NetTesting.await
import com.ly.tool.NetTesting.loggedInUser
import com.ly.tool.R
import com.ly.tool.adapter.ProductAdapter
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.BackendStandIn
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PayActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    @Test
    fun payScreen_listsProductsAndAnUnpaidUserStaysUnpaid() {
        val user = loggedInUser("abc123")
        val activity = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        await { list.adapter!!.itemCount == 4 }
        // A RecyclerView creates no child views until it is laid out, so without this measure and
        // layout pass getChildAt would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("18", list.getChildAt(0).findViewById<TextView>(R.id.tvMoney)!!.text.toString())
        assertEquals("1个月", list.getChildAt(0).findViewById<TextView>(R.id.tvTime)!!.text.toString())
        val products = list.adapter as ProductAdapter
        list.getChildAt(1).performClick()
        // A second tap on the same item must leave it checked, not toggle it off.
        list.getChildAt(1).performClick()
        assertEquals(products.datas[1], products.checkedProduct)

        activity.binding.tvPay.performClick()
        // Before markPaid the payment is not complete: the activity stays open and the feature
        // stays locked.
        await { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertFalse(CacheUtils.canUse(FeatureEnum.AI_TOOL))
        assertFalse(activity.isFinishing)

        BackendStandIn.markPaid(user)
        activity.binding.tvPay.performClick()
        await { activity.isFinishing }
        assertTrue(CacheUtils.canUse(FeatureEnum.AI_TOOL))
    }
}
