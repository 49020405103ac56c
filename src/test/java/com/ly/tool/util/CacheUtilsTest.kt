/*
 * Exercises two kinds of cached state in CacheUtils. Server config values are read by key with
 * built-in defaults. Login data carries a refresh token and feature rights that expire at given
 * times.
 */
package com.ly.tool.util

import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.gson.GsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheUtilsTest {

    @Test
    fun configsDecideChargingAndFallBackToDefaults() {
        assertFalse(CacheUtils.isFree())
        // 5 is the default while no config is cached.
        assertEquals(5, CacheUtils.getConfigInt(SysConfigEnum.AITOOL_CONTINUOUS_CHAT_COUNT))
        CacheUtils.setConfigs(mapOf("ischarge" to "true"))
        // A map holding only ischarge leaves system auto-login at its default, false.
        assertFalse(CacheUtils.getConfigBoolean(SysConfigEnum.SYSTEM_AUTO_LOGIN))
        CacheUtils.setConfigs(mapOf("ischarge" to "false", "aitool_continuous_chat_count" to "8"))
        assertTrue(CacheUtils.isFree())
        // Config values are cached as strings; "8" is read back as the int 8.
        assertEquals(8, CacheUtils.getConfigInt(SysConfigEnum.AITOOL_CONTINUOUS_CHAT_COUNT))
        assertEquals("x", CacheUtils.getConfig("absent", "x"))
    }

    @Test
    fun loginDataGivesSessionAndFeaturesUntilExitLogin() {
        assertFalse(CacheUtils.isLogin())
        val now = System.currentTimeMillis()
        // Builds a LoginVO from JSON whose refresh token and AI_TOOL right both expire at expire,
        // so one timestamp flips both checks.
        fun login(expire: Long) = GsonUtil.fromJson("""{"userName":"13800000000","encryptedRefreshToken":"rt",
            "refreshTokenExpireTime":$expire,"userFeatures":[{"feature":"AI_TOOL","limitExpireTime":true,"expireTime":$expire}]}""",
            LoginVO::class.java)
        CacheUtils.setUserNamePassword("13800000000", "pw", false)
        CacheUtils.setLoginData(login(now + 60_000))
        assertTrue(CacheUtils.isLogin())
        assertTrue(CacheUtils.isRefreshTokenValid())
        assertTrue(CacheUtils.canUse(FeatureEnum.AI_TOOL))
        assertEquals("pw", CacheUtils.getUserPassword().password)

        // One millisecond in the past, so both the feature and the refresh token count as expired.
        CacheUtils.setLoginData(login(now - 1))
        assertFalse(CacheUtils.canUse(FeatureEnum.AI_TOOL))
        assertFalse(CacheUtils.isRefreshTokenValid())

        CacheUtils.exitLogin()
        assertFalse(CacheUtils.isLogin())
        assertNull(CacheUtils.getLoginData())
        assertEquals("", CacheUtils.getUserName())
    }
}
