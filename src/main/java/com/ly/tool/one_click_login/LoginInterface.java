/*
 * Sends login and token-refresh calls to the server on the network IO executor and stores the
 * results through CacheUtils. The one-click and refresh paths each generate a fresh AES key per
 * call and send it RSA-encrypted with the request. They use the same key to decrypt the refresh
 * token in the reply, so the cached LoginVO holds the plain token in its encryptedRefreshToken
 * field. A failed response on those two paths clears the login, while exceptions are only printed.
 */
package com.ly.tool.one_click_login;

import android.util.Log;

import com.ly.tool.bean.LoginSucceedEvent;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.AlyunMobileOneclickLoginDto;
import com.ly.tool.net.common.dto.AlyunRefreshTokenDto;
import com.ly.tool.net.common.dto.RegisterUserDto;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.net.eventbus.ExitLoginEventBus;
import com.ly.tool.util.AESUtil;
import com.ly.tool.util.CacheUtils;
import com.ly.tool.util.RSAUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginInterface {

    /**
     * The service call runs synchronously inside the executor task and returns the DataResponse
     * directly. On failure nothing is cached or cleared.
     */
    public static void login(String userName, String password){
        AppExecutors.runNetworkIO(() -> {
            DataResponse<LoginVO> dataResponse = HttpUtils.getService(CommonApiService.class)
                    .login(new RegisterUserDto(userName, password));
            if (dataResponse.success()){
                CacheUtils.setLoginData(dataResponse.getData());
                CacheUtils.setUserNamePassword(userName, password, false);
            }
        });
    }
    public static void loginOneClick(String authenticationToken){
        AppExecutors.runNetworkIO(() -> {
            try {
                String key = AESUtil.generateKey();
                String encryptedKey = RSAUtil.encrypt(key);
                DataResponse<LoginVO> response = HttpUtils.getService(CommonApiService.class).alyunMobileLogin(new AlyunMobileOneclickLoginDto(authenticationToken, encryptedKey));
                if (response.success()) {
                    String refreshToken = AESUtil.decrypt(response.getData().getEncryptedRefreshToken(), key);
                    // The password is stored as an empty string because one-click login supplies
                    // none.
                    CacheUtils.setUserNamePassword(response.getData().getUserName(), "", false);
                    response.getData().setEncryptedRefreshToken(refreshToken);
                    CacheUtils.setLoginData(response.getData());
                    // Posted only after the login data is cached, so subscribers that read
                    // CacheUtils see the new session.
                    EventBus.getDefault().post(new LoginSucceedEvent());
                }else {
                    CacheUtils.exitLogin();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
    public static void refreshToken(String refreshToken){
        AppExecutors.runNetworkIO(() -> {
            try {
                String key = AESUtil.generateKey();
                String encryptedKey = RSAUtil.encrypt(key);
                // The same key encrypts the outgoing refresh token and decrypts the new one, so it
                // must stay in scope for the whole call.
                String encryptedRefreshToken = AESUtil.encrypt(refreshToken,key);
                DataResponse<LoginVO> response = HttpUtils.getService(CommonApiService.class).alyunRefreshToken(new AlyunRefreshTokenDto(encryptedRefreshToken, encryptedKey));
                if (response.success()) {
                    LoginVO loginVO = response.getData();
                    String newRefreshToken = AESUtil.decrypt(loginVO.getEncryptedRefreshToken(), key);
                    loginVO.setEncryptedRefreshToken(newRefreshToken);
                    CacheUtils.setLoginData(loginVO);
                    Log.e("url", "刷新token成功");
                }else {
                    CacheUtils.exitLogin();
                    // Unlike loginOneClick, a failed refresh also posts ExitLoginEventBus so
                    // listening screens can react to the logout.
                    EventBus.getDefault().post(new ExitLoginEventBus());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


}
