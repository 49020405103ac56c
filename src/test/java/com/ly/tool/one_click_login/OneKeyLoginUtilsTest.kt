package com.ly.tool.one_click_login

import com.ly.tool.NetTesting.oneClickLogin
import com.ly.tool.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class OneKeyLoginUtilsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    @Test
    fun oneClickLogin_logsInAsTheSimNumberWithARefreshToken() {
        val phone = oneClickLogin()
        assertTrue(CacheUtils.isLogin())
        assertEquals(phone, CacheUtils.getUserName())
        assertTrue(CacheUtils.isRefreshTokenValid())
    }
}
