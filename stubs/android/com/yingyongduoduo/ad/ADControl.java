// Stand-in for the yingyongduoduo ad SDK's ADControl (not served): no ad network, so no ad is
// shown; a splash request reports "no ad" so the launch flow goes on.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yingyongduoduo.ad.interfaces.ADListener;

public class ADControl {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void showAd(LinearLayout adLayout, Activity activity) {
        adLayout.removeAllViews();
    }

    public void showKp(Activity activity, ViewGroup adsParent, View skipView, ADListener listener) {
        handler.post(() -> listener.onAdFailed("no ad"));
    }

    public void destroyView() {
        handler.removeCallbacksAndMessages(null);
    }
}
