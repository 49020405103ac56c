// Stand-in for Aliyun number auth's page click callback (com.mobile.auth.gatewayauth).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
