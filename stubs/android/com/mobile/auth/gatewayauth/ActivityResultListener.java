// Stand-in for Aliyun number auth's activity result callback (com.mobile.auth.gatewayauth).
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
