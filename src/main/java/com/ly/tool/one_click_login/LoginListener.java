/*
 * Callback run when a login completes, passed through LoginUtil.startLogin to the one-click flow.
 */
package com.ly.tool.one_click_login;

public interface LoginListener {
    void onLoginSuccess();
}
