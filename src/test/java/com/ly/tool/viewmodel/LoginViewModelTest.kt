/*
 * Tests LoginViewModel's server calls by starting each one and waiting on the LiveData it posts
 * to. The calls covered are refresh-token rotation, automatic login that registers its own
 * account, and deletion of the user's own account.
 */
package com.ly.tool.viewmodel

import com.ly.tool.NetTesting.await
import com.ly.tool.NetTesting.loggedInUser
import com.ly.tool.NetTesting.oneClickLogin
import com.ly.tool.constants.Constant
import com.ly.tool.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    @Test
    fun refreshToken_renewsTheTokenAndAUsedOneLogsOut() {
        oneClickLogin()
        // Kept so it can be replayed after it has been exchanged.
        val used = CacheUtils.getLoginData().encryptedRefreshToken
        val vm = LoginViewModel()
        vm.refreshToken(used)
        await { vm.refreshTokenLiveData.value != null }
        assertTrue(vm.refreshTokenLiveData.value!!.success())
        assertNotEquals(used, CacheUtils.getLoginData().encryptedRefreshToken)
        assertTrue(CacheUtils.isRefreshTokenValid())

        val again = LoginViewModel()
        // Replaying the spent token yields Constant.TOKEN_CODE, and the login is cleared.
        again.refreshToken(used)
        await { again.refreshTokenLiveData.value != null }
        assertEquals(Constant.TOKEN_CODE, again.refreshTokenLiveData.value!!.code)
        assertFalse(CacheUtils.isLogin())
    }

    @Test
    fun autoLogin_registersWithItsOwnPasswordAndLogsInAgainWithIt() {
        val vm = LoginViewModel()
        vm.autoLoginLaunch()
        await { vm.loginAutoLiveData.value != null }
        assertTrue(vm.loginAutoLiveData.value!!.success())
        // The account is registered with a password the view model chooses, not 123456, and that
        // password is stored.
        assertNotEquals("123456", CacheUtils.getUserPassword().password)

        val again = LoginViewModel()
        // A fresh view model must log in again with the stored credentials.
        again.autoLoginLaunch()
        await { again.loginAutoLiveData.value != null }
        assertTrue(again.loginAutoLiveData.value!!.success())
    }

    @Test
    fun deleteAccount_needsThePasswordThenLogsOut() {
        val user = loggedInUser("abc123")
        val vm = LoginViewModel()
        vm.deleteUserBySelf("abc124")
        await { vm.deleteUserBySelfLiveData.value != null }
        assertFalse(vm.deleteUserBySelfLiveData.value!!.success())
        assertTrue(CacheUtils.isLogin())

        vm.deleteUserBySelf("abc123")
        // The value is already set by the refused call, so this waits for it to turn into success,
        // not for any value.
        await { vm.deleteUserBySelfLiveData.value!!.success() }
        assertFalse(CacheUtils.isLogin())
        vm.login(user, "abc123", false)
        await { vm.loginLiveData.value != null }
        // The deleted account can no longer log in.
        assertFalse(vm.loginLiveData.value!!.success())
    }
}
