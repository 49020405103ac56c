/*
 * Shows a generated PPT and lets the user save or share it as a PDF. With an empty pptUrl extra,
 * init reads the pending CreateResponse held by BaseApplication. poll then asks the PPT service
 * for progress on a network thread every two seconds and handles each answer on the UI thread;
 * when the status is done, it stores the result in the line history, shows it and posts two finish
 * events. With a url, init looks that url up in the history to restore the cover and any
 * downloaded file. export downloads through DownloadFileTask and waits for an EventRefresh, and
 * onDestroy stops polling.
 */
package com.quatezo.clkera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.ly.tool.constants.Constant;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.util.CacheUtils;
import com.ly.tool.util.ToastUtils;
import com.quatezo.clkera.R;
import com.quatezo.clkera.base.BaseAdActivity;
import com.quatezo.clkera.base.BaseApplication;
import com.quatezo.clkera.bean.CreateResponse;
import com.quatezo.clkera.bean.PPTBean;
import com.quatezo.clkera.databinding.ActivityPptResultBinding;
import com.quatezo.clkera.eventbus.EventRefresh;
import com.quatezo.clkera.ppt.ApiAuthAlgorithm;
import com.quatezo.clkera.ppt.ApiClient;
import com.quatezo.clkera.utils.ComUtils;
import com.quatezo.clkera.utils.DateUtils;
import com.quatezo.clkera.utils.DownloadFileTask;
import com.quatezo.clkera.utils.GlideUtil;
import com.quatezo.clkera.utils.ShareFileUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The finished PPT. Started after generation (empty url): follows the task's progress at the PPT
 * service until it is done, adds it to the history and closes the creation screens. Started from
 * the history: shows that result. Either way it can be downloaded and shared.
 */
public class PPTResultActivity extends BaseAdActivity<ActivityPptResultBinding> {
    /**
     * Delay between progress requests. The next request is scheduled only after the previous
     * answer has been handled, so requests do not overlap.
     */
    private static final long POLL_MS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ApiClient client;
    /**
     * Set in onDestroy and checked on both the network side and the UI side of poll, so an answer
     * that arrives after the screen closes is dropped.
     */
    private boolean destroyed = false;
    private String pptUrl;
    private String title;
    private String coverUrl;
    private long time;
    /**
     * Task id at the PPT service, taken from the pending CreateResponse; poll sends it with each
     * progress request.
     */
    private String sid;
    /**
     * The downloaded PDF. When it exists, export skips the download, and a tap on the preview
     * opens it in PdfViewActivity.
     */
    private File file;
    /**
     * Remembers which button started the current export, so done can either share the file or
     * report its path once the download ends.
     */
    private boolean share;
    /**
     * True only while a download runs. events ignores refresh events at other times.
     */
    private boolean downloading;

    /**
     * An empty or null pptUrl means the screen follows the task in BaseApplication's pending
     * result instead of showing a history entry. time is in milliseconds, as addHistory stores it.
     */
    public static void startIntent(Context context, String pptUrl, String title, long time) {
        Intent intent = new Intent(context, PPTResultActivity.class);
        intent.putExtra("pptUrl", pptUrl);
        intent.putExtra("title", title);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout);
        StatusBarUtil.setLightMode(this);
        setTitleCenter("PPT结果");
        pptUrl = getIntent().getStringExtra("pptUrl");
        title = getIntent().getStringExtra("title");
        time = getIntent().getLongExtra("time", 0L);
        binding.tvCommitNet.setOnClickListener(v -> export(false));
        binding.tvConfirm.setOnClickListener(v -> export(true));
        binding.llWebView.setOnClickListener(v -> {
            if (file != null && file.exists()) PdfViewActivity.startIntent(this, file.getPath());
        });

        // Without a url there is nothing to show yet, and a missing pending result leaves no task
        // to follow, so the screen closes at once.
        if (TextUtils.isEmpty(pptUrl)) {
            CreateResponse result = BaseApplication.Companion.getAppPPTResult();
            if (result == null || result.getData() == null) {
                finish();
                return;
            }
            sid = result.getData().getSid();
            coverUrl = result.getData().getCoverImgSrc();
            // The service's title is used first; when it is empty, the text from
            // getAppStrCreateTtyle is used instead.
            title = !TextUtils.isEmpty(result.getData().getTitle()) ? result.getData().getTitle() : BaseApplication.Companion.getAppStrCreateTtyle();
            Glide.with(context).asGif().load(R.drawable.ppt_load).into(binding.ivLoad);
            binding.llLoad.setVisibility(View.VISIBLE);
            binding.rlButton.setVisibility(View.GONE);
            binding.tvLoadTip.setText("PPT生成中...");
            poll();
        } else {
            // Linear scan of the saved history. If several entries share the url, the cover and
            // file of the last match are kept.
            for (PPTBean bean : ComUtils.getLineHistory()) {
                if (pptUrl.equals(bean.pptUrl)) {
                    coverUrl = bean.coverUrl;
                    if (!TextUtils.isEmpty(bean.downFilePath)) file = new File(bean.downFilePath);
                }
            }
            showResult();
        }
    }

    private void poll() {
        // The signature is built from the configured app id, the secret and the current time in
        // seconds, so each request is signed afresh.
        AppExecutors.runNetworkIO(() -> {
            long ts = System.currentTimeMillis() / 1000;
            String appId = CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.getKeyName(), "");
            String signature = new ApiAuthAlgorithm().getSignature(appId, CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_SECRET.getKeyName(), ""), ts);
            client = new ApiClient(Constant.PPT_URL);
            String response = null;
            try {
                response = client.getProgress(appId, String.valueOf(ts), signature, sid);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Checked before the answer is handed to the UI thread. The UI callback checks again,
            // since the screen may close in between.
            if (destroyed) return;
            JSONObject json = response == null ? null : JSON.parseObject(response);
            AppExecutors.runOnUi(() -> {
                if (destroyed) return;
                JSONObject data = json == null ? null : json.getJSONObject("data");
                // An IO error (null response), a nonzero code, missing data or the status
                // build_failed all end the screen with a toast. The message is taken from data's
                // errMsg first, then from the top-level desc.
                if (json == null || json.getIntValue("code") != 0 || data == null || "build_failed".equals(data.getString("pptStatus"))) {
                    String msg = data != null && !TextUtils.isEmpty(data.getString("errMsg")) ? data.getString("errMsg") : json != null ? json.getString("desc") : null;
                    ToastUtils.showToast(context, "PPT生成失败" + (TextUtils.isEmpty(msg) ? "" : "，" + msg));
                    finish();
                } else if ("done".equals(data.getString("pptStatus"))) {
                    pptUrl = data.getString("pptUrl");
                    time = System.currentTimeMillis();
                    binding.tvNumber.setText("共" + data.getIntValue("totalPages") + "页");
                    addHistory();
                    showResult();
                    EventBus.getDefault().post(new EventRefresh<>(EventRefresh.EVENTREFRESH24_FINISH));
                    EventBus.getDefault().post(new EventRefresh<>(EventRefresh.EVENTREFRESH29FINISH));
                } else {
                    int total = data.getIntValue("totalPages");
                    // When the service reports a page total, progress is shown as a count; for
                    // example, donePages 3 and totalPages 10 shows 3/10. With totalPages 0, only
                    // the generic text appears.
                    binding.tvLoadTip.setText(total > 0 ? "PPT生成中 " + data.getIntValue("donePages") + "/" + total : "PPT生成中...");
                    // Schedules the next round after POLL_MS; onDestroy removes it from the
                    // handler.
                    handler.postDelayed(this::poll, POLL_MS);
                }
            });
        });
    }

    /**
     * Appends the finished PPT to the saved history. id is the list size plus one, so with 4
     * entries the new one gets 5.
     */
    private void addHistory() {
        List<PPTBean> history = ComUtils.getLineHistory();
        PPTBean bean = new PPTBean();
        bean.id = history.size() + 1;
        bean.time = time;
        bean.title = title;
        bean.pptUrl = pptUrl;
        bean.coverUrl = coverUrl;
        history.add(bean);
        ComUtils.setLineHistory(history);
    }

    /**
     * Used by both start paths. It hides the loader and rebuilds the preview as one ImageView with
     * the cover, which stays blank when there is no cover url.
     */
    private void showResult() {
        binding.llLoad.setVisibility(View.GONE);
        binding.rlButton.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(title);
        binding.tvTime.setText(DateUtils.dateFormat(DateUtils.longToDate(time), "yyyy-MM-dd HH:mm"));
        // Clearing first keeps a repeated call from stacking a second cover view.
        binding.llWebView.removeAllViews();
        ImageView cover = new ImageView(this);
        cover.setAdjustViewBounds(true);
        binding.llWebView.addView(cover, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (!TextUtils.isEmpty(coverUrl)) GlideUtil.loadMain(this, coverUrl, cover);
    }

    /** Shares the document, or tells where it is saved; downloads it first when needed. */
    private void export(boolean share) {
        // Nothing can be downloaded before generation has produced a url.
        if (TextUtils.isEmpty(pptUrl)) return;
        this.share = share;
        if (file != null && file.exists()) {
            done();
            return;
        }
        // The file name includes the current milliseconds, so each download goes to a new file in
        // the app's external Downloads folder.
        file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Constant.FORMAT_TITLEFRIST + System.currentTimeMillis() + ".pdf");
        downloading = true;
        showProgress(false, share ? "正在分享..." : "正在保存...");
        // events treats EVENTREFRESH26 as success and EVENTREFRESH25 as failure of this download.
        new DownloadFileTask(this).execute(pptUrl, file.getPath());
    }

    private void done() {
        if (share) ShareFileUtils.sharePictureFileNew(this, file, Constant.FORMAT_TYPE_PDF);
        else ToastUtils.showToast(context, "保存成功,位置：" + file.getPath());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void events(EventRefresh eventRefresh) {
        // Only the first event after export is looked at, because downloading is cleared before
        // the event's kind is checked.
        if (!downloading) return;
        downloading = false;
        if (EventRefresh.EVENTREFRESH26.equals(eventRefresh.path)) {
            hideProgress();
            List<PPTBean> history = ComUtils.getLineHistory();
            // Records the saved path on every history entry with this url, so a later open from
            // the history reuses the file.
            for (PPTBean bean : history) {
                if (pptUrl.equals(bean.pptUrl)) bean.downFilePath = file.getPath();
            }
            ComUtils.setLineHistory(history);
            done();
        } else if (EventRefresh.EVENTREFRESH25.equals(eventRefresh.path)) {
            hideProgress();
            // Forgets the file so the next export downloads again.
            file = null;
            ToastUtils.showToast(context, "下载PPT失败");
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void createObserver() {
    }

    @Override
    protected void onDestroy() {
        // The flag is set first, then queued polls are dropped and the running request is
        // cancelled, so neither side of poll updates the closed screen.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (client != null && client.call != null) client.call.cancel();
        super.onDestroy();
    }
}
