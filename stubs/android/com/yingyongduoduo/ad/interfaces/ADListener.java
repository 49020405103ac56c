// Stand-in for the yingyongduoduo ad SDK's splash listener (not served).
package com.yingyongduoduo.ad.interfaces;

public interface ADListener {
    void onAdDismissed();

    void onAdFailed(String msg);

    void onAdPresent();

    void onAdClick();

    void onAdTick(long millisUntilFinished);
}
