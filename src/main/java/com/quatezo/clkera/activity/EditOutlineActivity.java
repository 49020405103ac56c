/*
 * Loads a presentation outline from a remote service on a background thread, shows it for editing,
 * then sends the edited outline back to generate slides and opens the result screen. The request
 * uses either an uploaded document or a stored text input, chosen by a flag in BaseApplication.
 * The parsed response lives in process-wide BaseApplication state, and the adapter shows that same
 * chapters list, so every edit mutates the shared object and then refreshes the list. The client
 * object created during loading is reused by next(). Background callbacks check the destroyed flag
 * before touching the UI, and next() is only reachable once mFlagNet has been set after a
 * successful load.
 */
package com.quatezo.clkera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.utils.ToastUtils;
import com.ly.tool.constants.Constant;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.dialog.DialogTextViewBuilder;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.common.vo.OutlineVo;
import com.ly.tool.util.CacheUtils;
import com.quatezo.clkera.R;
import com.quatezo.clkera.adapter.AdapterCreateStyle;
import com.quatezo.clkera.base.BaseAdActivity;
import com.quatezo.clkera.base.BaseApplication;
import com.quatezo.clkera.bean.CreateResponse;
import com.quatezo.clkera.databinding.ActivityStyleCreateBinding;
import com.quatezo.clkera.dialog.DialogEditTitle;
import com.quatezo.clkera.dialog.PublicDialog;
import com.quatezo.clkera.eventbus.EventRefresh;
import com.quatezo.clkera.interfaces.ICallBackBaseClick2;
import com.quatezo.clkera.interfaces.IDialogCallBack;
import com.quatezo.clkera.ppt.ApiAuthAlgorithm;
import com.quatezo.clkera.ppt.ApiClient;
import com.quatezo.clkera.utils.ClickUtil;
import com.quatezo.clkera.utils.ComUtils;
import com.quatezo.clkera.utils.SoftHideKeyBoardUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditOutlineActivity extends BaseAdActivity<ActivityStyleCreateBinding> {

    /**
     * Holds the dialog most recently opened by showEditDialog, so the delayed handler there can
     * fill in its text after the show call.
     */
    private DialogEditTitle dialogEditTitle;
    private AdapterCreateStyle adapter;
    /**
     * Created on the network thread during the initial load and reused by next(); onDestroy
     * cancels its pending call.
     */
    private ApiClient client;
    /**
     * Text used to prefill the edit dialog; click handlers set it just before showEditDialog for
     * editing actions, and other actions leave it at its previous value.
     */
    private String title = "";

    /**
     * 是否销毁
     **/
    private boolean destroyed = false;

    /**
     * 标题内容，网络请求成功
     **/
    private boolean mFlagNet = false;

    /**
     * Passes no extras; every input this screen uses is read from BaseApplication state.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, EditOutlineActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout);
        StatusBarUtil.setLightMode(this);
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so the editable
        // list stays reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Clears the edited flag on entry, so only changes made on this screen set it back to
        // true.
        BaseApplication.Companion.setAppIsUpdate(false);

        // The animated loading image sits in llLoad, which stays visible until the outline arrives
        // and is then hidden.
        Glide.with(context)
                .asGif()
                .load(R.drawable.ppt_load)
                .into(binding.ivLoad);
        binding.tvSelectTheme.setOnClickListener(view -> {
            ThemeSelectActivity.startIntent(this, 1);
        });

        //大纲
        binding.imgDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored on the main-title row with -1. Its callback reports
                // position -1 for the main title and -2 for the subtitle, and title is preloaded
                // with the current text before the dialog opens.
                ComUtils.showPop(binding.imgDot, EditOutlineActivity.this, getLayoutInflater(), -1, new ICallBackBaseClick2() {
                    @Override
                    public void click(int tag) {

                    }

                    @Override
                    public void clickPosition(int position, int parentPosition, int tag) {
                        if (position == -1) { //主标题
                            title = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().title;
                        } else if (position == -2) { //副标题
                            title = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().subTitle;
                        }
                        showEditDialog(position, parentPosition, tag);
                    }
                });
            }
        });

        //大纲
        binding.imgDot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the main-title popup but anchored on the subtitle row and passed -2;
                // positions -1 and -2 are still mapped to main title and subtitle.
                ComUtils.showPop(binding.imgDot2, EditOutlineActivity.this, getLayoutInflater(), -2, new ICallBackBaseClick2() {
                    @Override
                    public void click(int tag) {

                    }

                    @Override
                    public void clickPosition(int position, int parentPosition, int tag) {
                        if (position == -1) { //主标题
                            title = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().title;
                        } else if (position == -2) { //副标题
                            title = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().subTitle;
                        }
                        showEditDialog(position, parentPosition, tag);
                    }
                });
            }
        });

        // Starts empty and is filled by setList once the outline loads. Its callback gets an item
        // position, a parentPosition (the chapter index for sub-items) and a tag naming the
        // action.
        adapter = new AdapterCreateStyle(this, new ArrayList<>(), getLayoutInflater());
        adapter.setOnItemClickListener(new ICallBackBaseClick2() {
            @Override
            public void click(int tag) {

            }

            @Override
            public void clickPosition(int position, int parentPosition, int tag) {

                // Tag 5 edits the sub-item chapters[parentPosition].chapterContents[position]. Tag
                // 1 edits the main title (-1), the subtitle (-2) or the chapter title at
                // chapters[position].
                if (tag == 5 || tag == 1) { //编辑标题
                    if (tag == 5)
                        title = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.get(position).chapterTitle;
                    else {
                        if (position == -1) { //主标题
                            title = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().title;
                        } else if (position == -2) { //副标题
                            title = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().subTitle;
                        } else {
                            title = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(position).chapterTitle;
                        }
                    }
                    showEditDialog(position, parentPosition, tag);
                } else if (tag == 6 || tag == 7) { //添加子标题 上方 下方
                    // Inserting above (6) or below (7) opens an empty dialog, because the prefill
                    // in showEditDialog runs only for tags 1 and 5.
                    showEditDialog(position, parentPosition, tag);
                } else if (tag == 8) { //删除子项
                    // The sub-item is removed only when the user confirms in dialog 91; the
                    // indexes captured at click time are used at that moment.
                    PublicDialog publicDialog = PublicDialog.newInstance(91);
                    publicDialog.setDialog(new IDialogCallBack() {
                        @Override
                        public void ok(String text) {
                            BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.remove(position);
                            adapter.notifyDataSetChanged();
                            BaseApplication.Companion.setAppIsUpdate(true);
                        }
                    });
                    publicDialog.show(getSupportFragmentManager(), "PublicDialog91");
                } else if (tag == 11) { //合并
                    //修改大纲标题为当前标题
                    String chapterTitle = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.get(position).chapterTitle;
                    BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterTitle = chapterTitle;
                    BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.remove(position);

                    adapter.notifyDataSetChanged();
                    BaseApplication.Companion.setAppIsUpdate(true);
                } else if (tag == 12) { // 添加章节内容
                    showEditDialog(position, parentPosition, tag);
                } else if (tag == 14) { //删除大纲
                    // Stores the one-based chapter number in shared state before the confirmation
                    // dialog opens; position 2 is stored as 3.
                    BaseApplication.Companion.setPptChapterNum(position + 1);
                    PublicDialog publicDialog = PublicDialog.newInstance(92);
                    publicDialog.setDialog(new IDialogCallBack() {
                        @Override
                        public void ok(String text) {
                            // Removes the whole chapter, then hands the same list object back to
                            // the adapter so it redraws.
                            List<OutlineVo.Chapter> chapters = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters;
                            chapters.remove(position);
                            adapter.setList(chapters);
                            BaseApplication.Companion.setAppIsUpdate(true);
                        }
                    });
                    publicDialog.show(getSupportFragmentManager(), "PublicDialog91");
                } else if (tag == 21) { //添加章节 上方
                    showEditDialog(position, parentPosition, tag);
                } else if (tag == 22) { //添加章节 下方
                    showEditDialog(position, parentPosition, tag);
                } else if (tag == 31) { //排序 上移
                    // Swaps the sub-item with the one before it; position 0 is ignored. For
                    // example, [A, B, C] at position 2 becomes [A, C, B].
                    if (position > 0) {
                        OutlineVo.Chapter chapter = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.get(position - 1);

                        OutlineVo.Chapter chapter2 = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.get(position);

                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.set(position, chapter);
                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.set(position - 1, chapter2);
                        BaseApplication.Companion.setAppIsUpdate(true);
                        adapter.notifyDataSetChanged();
                    }

                } else if (tag == 32) { //排序 下移
                    // Only acts when the list exists and the item is not the last one. For
                    // example, [A, B, C] at position 0 becomes [B, A, C].
                    if (BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents != null && (position < BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.size() - 1)) {

                        OutlineVo.Chapter chapter = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.get(position + 1);

                        OutlineVo.Chapter chapter2 = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.get(position);

                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.set(position, chapter);
                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.set(position + 1, chapter2);
                        BaseApplication.Companion.setAppIsUpdate(true);
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Clears any response left from an earlier run. A null response later means nothing was
        // loaded, which sends the load into the failure branch.
        BaseApplication.Companion.setAppCreateResponse(null);
        BaseApplication.Companion.setAppOutlineVo(null);

        // The whole load runs off the main thread; each UI update below is posted back to the main
        // looper.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                // The timestamp is in seconds. The same value is sent as text and used in the
                // signature, so both must come from this one reading.
                long timeStamp = System.currentTimeMillis() / 1000;
                String timeStampStr = String.valueOf(timeStamp);
                ApiAuthAlgorithm api = new ApiAuthAlgorithm();
                // Signs with the app id and secret from cached config; each falls back to "" when
                // not configured.
                String signatureStr = api.getSignature(CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.getKeyName(), ""), CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_SECRET.getKeyName(), ""), timeStamp);

                client = new ApiClient(Constant.PPT_URL);
                String response = null;
                try {
                    // In document mode the response is parsed here first. An error code or an
                    // unparseable body shows a message and closes the screen. Execution then
                    // continues below, where the same response goes through the shared checks
                    // again.
                    if (BaseApplication.Companion.getMFlagCreatePPTDoc()) { //上传文档
                        String appId = CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.getKeyName(), "");
                        response = client.createOutlineByDoc(appId, timeStampStr, signatureStr, BaseApplication.Companion.getMFileCreatePPTDoc());
                        CreateResponse pptResponse = JSON.parseObject(response, CreateResponse.class);
                        if (pptResponse == null || pptResponse.getCode() != 0) {
                            if (pptResponse != null) {
                                // Checked both before posting and inside handleMessage, because
                                // the activity can be destroyed between the post and the moment
                                // the message runs.
                                if (destroyed) return;

                                // An anonymous Handler on the main looper runs this block on the
                                // UI thread; the message value 1 is never read.
                                new Handler(Looper.getMainLooper()) {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);

                                        if (destroyed) return;

                                        // Prefers the server's description and falls back to a
                                        // generic retry message when it is empty.
                                        if (!TextUtils.isEmpty(pptResponse.getDesc()))
                                            ToastUtils.showToast(EditOutlineActivity.this, pptResponse.getDesc());
                                        else
                                            ToastUtils.showToast(EditOutlineActivity.this, "获取大纲数据失败，请重试");

                                        finish();
                                    }
                                }.sendEmptyMessage(1);
                            } else {
                                if (destroyed) return;
                                new Handler(Looper.getMainLooper()) {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);

                                        if (destroyed) return;
                                        ToastUtils.showToast(EditOutlineActivity.this, "获取大纲数据失败，请重试");

                                        finish();

                                    }
                                }.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        // Text mode sends the stored input string; the response is parsed by the
                        // shared code below.
                        response = client.createOutline(
                                CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.getKeyName(), ""),
                                timeStampStr,
                                signatureStr,
                                BaseApplication.Companion.getAppStrCreateTtyle()
                        );
                    }
                } catch (IOException e) {
                    // An IOException leaves response null. The stored response is still null from
                    // the reset above, so control reaches the failure branch that shows a message
                    // and finishes.
                    e.printStackTrace();
                }
                if (destroyed) return;

                if (!TextUtils.isEmpty(response)) {
                    // The parsed object becomes the shared outline that the adapter and every edit
                    // action read and change.
                    BaseApplication.Companion.setAppCreateResponse(JSON.parseObject(response, CreateResponse.class));
                    //code==0 输出当前页面
                    if (BaseApplication.Companion.getAppCreateResponse() != null && BaseApplication.Companion.getAppCreateResponse().getCode() != 0) {

                        AppExecutors.runOnUi(() -> {
                            com.ly.tool.util.ToastUtils.showLong(BaseApplication.Companion.getAppCreateResponse().getDesc());
                            if (destroyed) return;
                            finish();
                        });

                        return;
                    } else if (BaseApplication.Companion.getAppCreateResponse() == null
                            || BaseApplication.Companion.getAppCreateResponse().getData() == null
                            || BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat() == null
                            || BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters == null
                            || BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.size() == 0) {
                        AppExecutors.runOnUi(() -> {
                            com.ly.tool.util.ToastUtils.showLong("大纲数据为空，请修改输入关键字后重试");

                            if (destroyed) return;
                            finish();                        });
                        return;
                    }
                }

                if (BaseApplication.Companion.getAppCreateResponse() != null && BaseApplication.Companion.getAppCreateResponse().getData() != null) {
                    if (BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat() != null && BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters != null)
                        for (int i = BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.size() - 1; i >= 0; i--) {
                            if (TextUtils.isEmpty(BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(i).chapterTitle))
                                BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.remove(i);
                        }

                    // The session id from this response is stored before the UI is shown.
                    BaseApplication.Companion.setAppSID(BaseApplication.Companion.getAppCreateResponse().getData().getSid());

                    new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (destroyed) return;

                            binding.tvNameTitle.setText(BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().title);
                            binding.tvNameTitle2.setText(BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().subTitle);
                            // The adapter gets the shared chapters list itself, so later in-place
                            // edits only need a refresh to appear.
                            adapter.setList(BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters);
                            binding.llContent.setVisibility(View.VISIBLE);
                            binding.llConfirm.setVisibility(View.VISIBLE);
                            binding.llLoad.setVisibility(View.GONE);

                            // Set last, after the content is visible; it unlocks the next button.
                            mFlagNet = true;
                        }
                    }.sendEmptyMessage(1);

                } else {
                    new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (destroyed) return;

                            ToastUtils.showToast(EditOutlineActivity.this, "获取大纲数据失败，请重试");

                            finish();

                        }
                    }.sendEmptyMessage(1);
                }

            }
        });

        binding.tvNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing unless ClickUtil.canOperate() passes and the outline has
                // loaded.
                if (ClickUtil.canOperate()) if (mFlagNet) next();
            }
        });

    }

    @Override
    public void createObserver() {

    }

    @Override
    protected void setTitleReturnClick() {
        // The title bar's back action and the system back key both go through the same
        // confirmation.
        onBack();

    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void onBack() {
        // Only the first button's callback ("是") finishes the activity.
        new DialogTextViewBuilder.Builder(context, "提示", "还未完成此次操作，是否退出", "是").twoButton("否").listener(new DialogTextViewBuilder.ListenerRealize() {
            @Override
            public void oneClick() {
                super.oneClick();
                finish();
            }
        }).build(false);
    }

    /**
     * Builds a fresh timestamp and signature, fills in empty titles, serializes the edited outline
     * and asks the service to build the presentation. The result is reported on the main thread.
     */
    private void next() {
        if (destroyed) return;
        showProgress();
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                long timeStamp = System.currentTimeMillis() / 1000;
                String timeStampStr = String.valueOf(timeStamp);
                ApiAuthAlgorithm api = new ApiAuthAlgorithm();
                String signatureStr = api.getSignature(CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.getKeyName(), ""), CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_SECRET.getKeyName(), ""), timeStamp);

                try {
                    if (destroyed) return;

                    //检验Title
                    if (BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().title.isEmpty()) {
                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().title = BaseApplication.Companion.getAppCreateResponse().getData().getTitle();
                    }

                    if (BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().subTitle.isEmpty()) {
                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().subTitle = BaseApplication.Companion.getAppCreateResponse().getData().getSubTitle();
                    }

                    // Serialized after the title fill-ins, so the values filled in above are what
                    // gets sent.
                    String outlineStr = JSON.toJSONString(BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat());

                    // The fourth argument is the outline title in document mode and the stored
                    // input text otherwise.
                    String response = client.createPptByOutline(
                            CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.getKeyName(), ""),
                            timeStampStr,
                            signatureStr,
                            BaseApplication.Companion.getMFlagCreatePPTDoc() ? BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().title : BaseApplication.Companion.getAppStrCreateTtyle(),
                            outlineStr
                    );
                    CreateResponse pptResponse = JSON.parseObject(response, CreateResponse.class);
                    // On success, the result and its session id are stored in shared state before
                    // the result screen is opened.
                    if (pptResponse != null && pptResponse.getCode() == 0) {
                        BaseApplication.Companion.setAppPPTResult(pptResponse);
                        BaseApplication.Companion.setAppSID(pptResponse.getData().getSid());
                        //跳转 PPTResultActivity
                        new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if (destroyed) return;

                                hideProgress();

                                // In document mode, the displayed main title replaces the stored
                                // input text.
                                if (BaseApplication.Companion.getMFlagCreatePPTDoc()) BaseApplication.Companion.setAppStrCreateTtyle(binding.tvNameTitle.getText().toString());

                                PPTResultActivity.startIntent(EditOutlineActivity.this, "", "", 0L);
                            }
                        }.sendEmptyMessage(1);
                    } else if (pptResponse != null) {
                        if (destroyed) return;
                        new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                hideProgress();
                                ToastUtils.showToast(EditOutlineActivity.this, "PPT生成失败，" + pptResponse.getDesc());

                            }
                        }.sendEmptyMessage(1);
                    } else {
                        if (destroyed) return;
                        new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                hideProgress();

                                ToastUtils.showToast(EditOutlineActivity.this, "PPT生成失败，请重试");


                            }
                        }.sendEmptyMessage(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (destroyed) return;
                    new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            hideProgress();

                            ToastUtils.showToast(EditOutlineActivity.this, "生成错误" + e.getMessage());


                        }
                    }.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Opens a dialog whose heading comes from getEditTitleName. On confirm, it applies the entered
     * text to the shared outline according to the tag. Tags 21 and 22 re-set the adapter list and
     * return early; every other tag ends with a refresh.
     */
    private void showEditDialog(int position, int parentPosition, int tag) {
        dialogEditTitle = DialogEditTitle.newInstance(getEditTitleName(position, tag));
        dialogEditTitle.setDialog(new IDialogCallBack() {
            @Override
            public void ok(String text) {
                if (tag == 5) {
                    BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.get(position).chapterTitle = text;
                    Log.e("url", text + "=字段  " + position + "=position   " + parentPosition + "=parentPosition");
                    BaseApplication.Companion.setAppIsUpdate(true);
                } else if (tag == 1) { //编辑标题
                    if (position == -1) { //主标题
                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().title = text;
                        binding.tvNameTitle.setText(BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().title);
                    } else if (position == -2) { //副标题
                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().subTitle = text;
                        binding.tvNameTitle2.setText(BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().subTitle);
                    } else {
                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(position).chapterTitle = text;
                    }
                    BaseApplication.Companion.setAppIsUpdate(true);
                    Log.e("url", text + "=字段  " + position + "=position   ");

                } else if (tag == 6) { //添加子项 上方
                    OutlineVo.Chapter chapterContentsTemp = new OutlineVo.Chapter();
                    chapterContentsTemp.chapterTitle = text;
                    // Math.max clamps a negative position to index 0, so inserting above never
                    // uses a negative index.
                    BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.add(Math.max(position, 0), chapterContentsTemp);
                    Log.e("url", "上方增加一行   " + text + "=字段  " + position + "=position   " + parentPosition + "=parentPosition");
                    BaseApplication.Companion.setAppIsUpdate(true);

                } else if (tag == 7) { //添加子项 下方
                    OutlineVo.Chapter chapterContentsTemp = new OutlineVo.Chapter();
                    chapterContentsTemp.chapterTitle = text;
                    // Inserting below item 1 of [A, B, C] uses index 2 and gives [A, B, X, C].
                    BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(parentPosition).chapterContents.add(position + 1, chapterContentsTemp);
                    Log.e("url", "下方增加一行   " + text + "=字段  " + position + "=position   " + parentPosition + "=parentPosition");
                    BaseApplication.Companion.setAppIsUpdate(true);

                } else if (tag == 12) { //章节 中间 添加子项
                    OutlineVo.Chapter chapterContentsTemp = new OutlineVo.Chapter();
                    chapterContentsTemp.chapterTitle = text;
                    // A chapter from the service may have no sub-item list, so one is created on
                    // demand; the new item goes first.
                    if (BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(position).chapterContents == null)
                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(position).chapterContents = new ArrayList<>();
                    BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.get(position).chapterContents.add(0, chapterContentsTemp);

                    BaseApplication.Companion.setAppIsUpdate(true);
                } else if (tag == 21) { //添加章节 上方
                    OutlineVo.Chapter chapterTemp = new OutlineVo.Chapter();
                    chapterTemp.chapterTitle = text;
                    chapterTemp.chapterContents = new ArrayList<>();
                    // Both branches insert at index position, placing the new chapter directly
                    // above the clicked one.
                    if (position == 0)
                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.add(0, chapterTemp);
                    else
                        BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.add(position, chapterTemp);

                    BaseApplication.Companion.setAppIsUpdate(true);
                    // Re-sets the list and returns, which skips the refresh at the end of the
                    // method.
                    adapter.setList(BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters);
                    return;
                } else if (tag == 22) { //添加章节 下方
                    OutlineVo.Chapter chapterTemp = new OutlineVo.Chapter();
                    chapterTemp.chapterContents = new ArrayList<>();
                    chapterTemp.chapterTitle = text;
                    BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters.add(position + 1, chapterTemp);

                    BaseApplication.Companion.setAppIsUpdate(true);
                    adapter.setList(BaseApplication.Companion.getAppCreateResponse().getData().getOutlineFormat().chapters);
                    return;
                }

                adapter.notifyDataSetChanged();
            }
        });
        dialogEditTitle.show(getSupportFragmentManager(), "dialogEditTitle");


        // Only edit actions get a prefill. It is posted 100 ms later so it runs after the dialog's
        // show call has had time to take effect, and it uses the title chosen by the caller.
        if (tag == 5 || tag == 1) {
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    dialogEditTitle.setStr(title);

                }
            }.sendEmptyMessageDelayed(1, 100);

        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any HTTP call still held by the client before the activity is torn down.
        if (client != null && client.call != null) {
            client.call.cancel();
        }

        super.onDestroy();
        // The edited flag is reset, and destroyed is set last; background work checks that flag
        // before posting UI updates.
        BaseApplication.Companion.setAppIsUpdate(false);
        destroyed = true;
    }

    /**
     * Either of two refresh events, delivered on the main thread, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void events(EventRefresh event) {
        if (event.path.equals(EventRefresh.EVENTREFRESH24_FINISH)) {
            finish();
        } else if (!TextUtils.isEmpty(event.path) && event.path.equals(EventRefresh.EVENTREFRESH29FINISH)) {
            finish();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    /**
     * Positions -1 and -2 take priority over the tag. For example, tag 1 at position -1 gives
     * "编辑主标题", tag 1 at position 3 gives "编辑章节", and any unlisted tag falls back to the default
     * heading.
     */
    private String getEditTitleName(int position, int tag) {
        if (position == -1) return "编辑主标题";
        if (position == -2) return "编辑副标题";
        if (tag == 1) return "编辑章节";
        if (tag == 5) return "编辑章节";
        if (tag == 6) return "新增子项";
        if (tag == 7) return "新增子项";
        if (tag == 12) return "新增子项";
        if (tag == 21) return "新增章节";
        if (tag == 22) return "新增章节";

        return "编辑PPT大纲";
    }
}
