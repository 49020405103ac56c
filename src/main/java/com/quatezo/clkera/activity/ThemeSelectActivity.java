/*
 * Lets the user pick a PPT template theme and then, depending on the launch type, either return or
 * move on to outline editing or one-step generation. A horizontal tab list of styles drives
 * requestPptTheme, which signs and runs a template-list request on a network thread and posts the
 * parsed list to the main looper for the two-column grid. The current template id lives in key,
 * and the commit button copies it into BaseApplication before branching. Background tasks and
 * posted handlers share the destroyed flag and the client field with onBack and onDestroy, and
 * they stop touching views once the activity is finishing.
 */
package com.quatezo.clkera.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.ly.tool.constants.Constant;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.dialog.DialogTextViewBuilder;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.common.dto.ThemeDto;
import com.ly.tool.util.CacheUtils;
import com.ly.tool.util.ToastUtils;
import com.quatezo.clkera.R;
import com.quatezo.clkera.adapter.DataListAdapter;
import com.quatezo.clkera.base.BaseAdActivity;
import com.quatezo.clkera.base.BaseApplication;
import com.quatezo.clkera.bean.CreateResponse;
import com.quatezo.clkera.databinding.ActivityThemeSelectBinding;
import com.quatezo.clkera.eventbus.EventRefresh;
import com.quatezo.clkera.ppt.ApiAuthAlgorithm;
import com.quatezo.clkera.ppt.ApiClient;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ThemeSelectActivity extends BaseAdActivity<ActivityThemeSelectBinding> {

    /**
     * Set by onBack and onDestroy; every network task and posted handler checks it before touching
     * the UI, so late results are dropped rather than shown on a finished screen.
     */
    private boolean destroyed = false;
    /**
     * Replaced by each network task, so onDestroy can cancel only the call of whichever client was
     * assigned last.
     */
    private ApiClient client;
    /**
     * The style of the selected tab; RecyclerAdapter.convert reads it to color tabs, and the
     * template handler compares against it to drop responses for tabs that are no longer chosen.
     */
    private String style = "全部";
    /**
     * The type extra is read once in init: 1 makes commit just save and finish, 2 goes straight to
     * the outline editor, and any other value shows the edit-or-generate dialog.
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, ThemeSelectActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Launch mode copied from the intent; 0 when the extra is absent, which takes the dialog path
     * on commit.
     */
    private int type = 0;
    private DataListAdapter dataListAdapter;
    /**
     * Created at field initialization, before init runs, because it only needs a layout id; its
     * click listener is attached in init.
     */
    private RecyclerAdapter adapterStyle = new RecyclerAdapter(R.layout.item_ppt_style);
    /**
     * Template id currently selected. It starts as the saved app theme, follows grid clicks, and
     * may be reset by a template load; it is only persisted when the commit button is pressed.
     */
    private String key = "";
    @Override
    public void init(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout);
        StatusBarUtil.setLightMode(this);

        // With no "type" extra this falls back to 0.
        type = getIntent().getIntExtra("type",0);
        // Seeding key from the saved theme lets the first template load highlight that theme if it
        // is in the list.
        key = BaseApplication.Companion.getAppTheme();
        Glide.with(context).asGif().load(R.drawable.ppt_load_white).into(binding.ivLoad);
        // A grid click only moves the highlight and updates key; nothing is saved until commit.
        dataListAdapter = new DataListAdapter(new DataListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int previousPosition, ThemeDto themeDto) {
                dataListAdapter.setPosition(position,previousPosition);
                key = themeDto.templateIndexId;
            }
        });
        binding.tvCommitNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // key can still be empty if no template list has loaded yet and no theme was
                // saved, so commit is refused with a toast.
                if (TextUtils.isEmpty(key)){
                    ToastUtils.showToast(ThemeSelectActivity.this,"请选择模板");
                    return;
                }

                // Saved before branching so every path, including returning with type 1, sees the
                // chosen theme.
                BaseApplication.Companion.setAppTheme(key);
                if (type == 1){
                    finish();
                }else {
                    if (type ==2){
                        EditOutlineActivity.startIntent(context);
                    }else {
                        // The first button ("是") runs oneClick and opens the outline editor with
                        // the outline tag 0; the second ("否") runs twoClick, which sets the tag to
                        // 1 and generates the document directly.
                        new DialogTextViewBuilder.Builder(context,"是否需要编辑PPT大纲？","确认后可编辑大纲章节内容，否则将一键生成PPT结果","是")
                                .titleSize(16)
                                .titleColor(Color.parseColor("#333333"))
                                .contentSize(14)
                                .contentColor(Color.parseColor("#666666"))
                                .twoButton("否")
                                .listener(new DialogTextViewBuilder.DialogOnClickListener() {
                                    @Override
                                    public void oneClick() {
                                        BaseApplication.Companion.setMTagCreateOutline(0);
                                        EditOutlineActivity.startIntent(context);
                                    }

                                    @Override
                                    public void twoClick() {
                                        // The overlay stays visible until one of the posted
                                        // handlers below hides it; onBack reads its visibility to
                                        // decide whether to ask before leaving.
                                        showLoadDialog();
                                        BaseApplication.Companion.setMTagCreateOutline(1);
                                        AppExecutors.runNetworkIO(() -> {
                                            // Seconds, not milliseconds; the same value is sent as
                                            // text and passed as a long to the signature so both
                                            // match.
                                            long timestamp = System.currentTimeMillis() / 1000;
                                            String sTamp = String.valueOf(timestamp);
                                            ApiAuthAlgorithm apiAuthAlgorithm = new ApiAuthAlgorithm();
                                            String signature = apiAuthAlgorithm.getSignature(CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.getKeyName(), ""),CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_SECRET.getKeyName(), ""),timestamp);

                                            client = new ApiClient(Constant.PPT_URL);
                                            String response = null;
                                            try {
                                                // In this branch the flag is true, so the ternary in
                                                // the call always passes an empty style and the
                                                // request is built from the stored file instead.
                                                if(BaseApplication.Companion.getMFlagCreatePPTDoc()) {
                                                    String appid = CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.getKeyName(), "");
                                                    response = client.createPPTDocImmediate(appid, sTamp, signature, !BaseApplication.Companion.getMFlagCreatePPTDoc() ? BaseApplication.Companion.getAppStrCreateTtyle() : "", BaseApplication.Companion.getMFileCreatePPTDoc());
                                                    // Parsed here only to check the code early; the
                                                    // shared handling below parses the same response
                                                    // again.
                                                    CreateResponse createResponse = JSON.parseObject(response, CreateResponse.class);
                                                    // A null parse result or any nonzero code counts as
                                                    // failure. The toast is posted here and the task
                                                    // ends, skipping the shared result handling below.
                                                    if (createResponse==null || createResponse.getCode() != 0){
                                                        if (createResponse!=null){
                                                            if(destroyed) return;
                                                            new Handler(Looper.getMainLooper()){
                                                                @Override
                                                                public void handleMessage(Message msg) {
                                                                    super.handleMessage(msg);
                                                                    if(destroyed) return;
                                                                    if (!TextUtils.isEmpty(createResponse.getDesc())){
                                                                        ToastUtils.showToast(context,createResponse.getDesc());
                                                                    }else {
                                                                        ToastUtils.showToast(context,"生成失败，请重试");
                                                                    }
                                                                    hideLoadDialog();
                                                                }
                                                            }.sendEmptyMessage(1);
                                                        }else {
                                                            if(destroyed) return;
                                                            new Handler(Looper.getMainLooper()){
                                                                @Override
                                                                public void handleMessage(Message msg) {
                                                                    super.handleMessage(msg);
                                                                    if(destroyed) return;
                                                                    ToastUtils.showToast(context,"生成失败，请重试");
                                                                    hideLoadDialog();
                                                                }
                                                            }.sendEmptyMessage(1);
                                                        }
                                                        return;
                                                    }
                                                }else {
                                                    // Text mode passes the stored style text and no
                                                    // file, and skips the early code check, leaving the
                                                    // outcome to the shared handling below.
                                                    response = client.createPPTDocImmediate(CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.getKeyName(), ""), sTamp, signature, BaseApplication.Companion.getAppStrCreateTtyle(),null);
                                                }
                                            }catch (IOException exception){
                                                exception.printStackTrace();
                                                if(destroyed) return;
                                                runOnUiThread(() -> {
                                                    if (!TextUtils.isEmpty(exception.getMessage())){
                                                        ToastUtils.showToast(context, "异常：" +exception.getMessage());
                                                    }else {
                                                        ToastUtils.showToast(context, "异常：");
                                                    }
                                                    hideLoadDialog();
                                                });
                                            }

                                            if(destroyed) return;
                                            // This stores the parsed response globally even when
                                            // its code is nonzero, and clears it when the request
                                            // failed. The data null check below is what decides
                                            // between opening the result screen and showing the
                                            // failure toast.
                                            BaseApplication.Companion.setAppPPTResult(response != null ? JSON.parseObject(response, CreateResponse.class) : null);
                                            if (BaseApplication.Companion.getAppPPTResult() != null && BaseApplication.Companion.getAppPPTResult().getData() != null){
                                                new Handler(Looper.getMainLooper()){
                                                    @Override
                                                    public void handleMessage(Message msg) {
                                                        super.handleMessage(msg);
                                                        if(destroyed) return;
                                                        hideLoadDialog();

                                                        // The sid is stored before PPTResultActivity starts
                                                        // so that screen can read it from BaseApplication.
                                                        BaseApplication.Companion.setAppSID(BaseApplication.Companion.getAppPPTResult().getData().getSid());

                                                        // In document mode the title returned by the server
                                                        // replaces the stored style text.
                                                        if (BaseApplication.Companion.getMFlagCreatePPTDoc()){
                                                            BaseApplication.Companion.setAppStrCreateTtyle(BaseApplication.Companion.getAppPPTResult().getData().getTitle());
                                                        }

                                                        PPTResultActivity.startIntent(context,"","",0l);

                                                    }
                                                }.sendEmptyMessage(1);
                                            }else {
                                                new Handler(Looper.getMainLooper()){
                                                    @Override
                                                    public void handleMessage(Message msg) {
                                                        super.handleMessage(msg);
                                                        if(destroyed) return;
                                                        hideLoadDialog();
                                                        ToastUtils.showToast(context,"生成失败，请重试");
                                                    }
                                                }.sendEmptyMessage(1);
                                            }
                                        });
                                    }
                                }).build(false);

                    }

                }
            }
        });
        // Stable ids let the grid keep item identity across setList calls when the highlight
        // moves.
        dataListAdapter.setHasStableIds(true);
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are first disabled and then the animator is removed entirely, so
        // selection changes rebind items without any animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(dataListAdapter);
        // Two templates per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        binding.rvTab.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        binding.rvTab.setAdapter(adapterStyle);
        // Tabs come straight from Constant.pptStyle; the field style starts as "全部", which the
        // click handler also uses for the first entry.
        adapterStyle.setNewData(Constant.pptStyle);
        // Each tab click updates style, redraws all tabs so convert recolors them, and starts a
        // new request; responses for earlier tabs are discarded by the style check in the handler.
        adapterStyle.setOnItemClickListener((adapter, view, position) -> {
            style = Constant.pptStyle.get(position);
            // The first entry is always mapped to the literal "全部", whatever text it holds, so the
            // request filter and the tab highlight use that value.
            if (style.equals(Constant.pptStyle.get(0))){
                style = "全部";
            }
            adapterStyle.notifyDataSetChanged();

            requestPptTheme(style);

        });
        // Initial load uses "全部", matching the field's starting value so the check in the handler
        // accepts it.
        requestPptTheme("全部");
    }

    /**
     * The loading overlay doubles as the busy indicator that onBack inspects.
     */
    private void hideLoadDialog() {
        binding.llLoad.setVisibility(View.GONE);

    }

    private void showLoadDialog() {
        binding.llLoad.setVisibility(View.VISIBLE);

    }

    /**
     * Last list accepted by the handler; only the main thread writes it.
     */
    private List<ThemeDto> mThemeData;

    /**
     * The parameter shadows the field, so each request remembers the style it was made for. The
     * other two filters are always "全部", and the request is signed the same way as the generate
     * request.
     */
    private void requestPptTheme(String style){
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                long timestamp = System.currentTimeMillis() / 1000;
                String sTamp = String.valueOf(timestamp);
                ApiAuthAlgorithm apiAuthAlgorithm = new ApiAuthAlgorithm();
                String signature = apiAuthAlgorithm.getSignature(CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.getKeyName(), ""),CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_SECRET.getKeyName(), ""),timestamp);

                client = new ApiClient(Constant.PPT_URL);
                String response = null;
                try {
                    // On IOException response stays null, and the isEmpty check below then skips
                    // all parsing.
                    response = client.getTemplateList(CacheUtils.getConfig(SysConfigEnum.AITOOL_PPT_APPID.getKeyName(), ""),sTamp,signature,style,"全部","全部");
                } catch (IOException e) {
                    // Only the exception toast is shown here; the grid keeps whatever list it had.
                    e.printStackTrace();
                    if(destroyed) return;
                    runOnUiThread(() -> ToastUtils.showToast(context, "异常：" + e.getMessage()));
                }

                try {

                    if(destroyed) return;
                    // A JSONException from a malformed body is caught at the end and only logged,
                    // leaving the grid unchanged.
                    if (!TextUtils.isEmpty(response)){
                        JSONObject responseObject = new JSONObject(response);
                        JSONObject dataObject = responseObject.getJSONObject("data");
                        // getJSONObject and getString throw JSONException when "data" or "records"
                        // is absent, and that is caught below.
                        String dataList = dataObject.getString("records");

                        if (!TextUtils.isEmpty(dataList)){
                            if(destroyed) return;
                            Gson gson = new Gson();
                            // Each request keeps its own list, and the posted handler shows it
                            // only while its style is still the chosen tab.
                            List<ThemeDto> themeData = gson.fromJson(dataList, new TypeToken<List<ThemeDto>>() {
                            }.getType());

                            new Handler(Looper.getMainLooper()){
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    // Compares this request's style with the current tab; a stale
                                    // response returns here without replacing mThemeData or the
                                    // grid.
                                    if (!style.equals(ThemeSelectActivity.this.style)) return;
                                    mThemeData = themeData;
                                    try {

                                        // An empty or null list leaves the grid and key untouched.
                                        if (mThemeData != null && mThemeData.size() > 0){
                                            // With no theme saved in BaseApplication, the first
                                            // template becomes the default key.
                                            if ( TextUtils.isEmpty(BaseApplication.Companion.getAppTheme())){
                                                // For example, with no saved theme and templates [A,
                                                // B], key becomes A's id and the loop below finds it
                                                // at index 0.
                                                key = mThemeData.get(0).templateIndexId;
                                            }
                                            // The adapter is told the index of the selected
                                            // template so it can highlight it. When nothing
                                            // matches, it falls back to index 0 and key follows
                                            // that highlight.
                                            for (int i = 0; i < mThemeData.size(); i++) {
                                                if (key.equals(mThemeData.get(i).templateIndexId)){
                                                    dataListAdapter.setList(mThemeData,i);
                                                    return;
                                                }
                                            }
                                            // If key came from a different style's list, switching
                                            // tabs moves key to this list's first template, so
                                            // commit saves what is highlighted.
                                            key = mThemeData.get(0).templateIndexId;
                                            dataListAdapter.setList(mThemeData,0);

                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }.sendEmptyMessage(1);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }
        });
    }


    /**
     * Cancelling before super.onDestroy stops the most recent request; the flag set afterwards
     * makes any task already past its network call return at its next check.
     */
    @Override
    protected void onDestroy() {
        if (client!=null){
            if (client.call != null){
                client.call.cancel();
            }

        }
        super.onDestroy();

        destroyed = true;
    }

    @Override
    protected void setTitleReturnClick() {
        // The title bar's return action goes through the same confirmation as the system back
        // button.
        onBack();
    }

    /**
     * An inner class so convert can read the outer style. Matching uses contains rather than
     * equality, so a tab is highlighted whenever its title includes the selected style text.
     */
    class RecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public RecyclerAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String title) {
            baseViewHolder.setText(R.id.tvTitle,title);
            baseViewHolder.setTextColor(R.id.tvTitle,Color.parseColor(title.contains(style) ? "#FD6A2C" : "#333333"));
            // The indicator is shown only on tabs highlighted by the same test as the text color,
            // so color and indicator always agree.
            baseViewHolder.setGone(R.id.indicator,!title.contains(style));

        }
    }


    @Override
    public void createObserver() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread; only the EVENTREFRESH24_FINISH path closes this screen, and other
     * paths are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void events(EventRefresh eventRefresh)
    {
        switch (eventRefresh.path)
        {
            case EventRefresh.EVENTREFRESH24_FINISH:

                finish();

                break;

        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * While the overlay is visible, leaving needs confirmation; confirming sets destroyed before
     * finish so pending generation handlers return without opening the result screen. Cancelling
     * the dialog keeps the activity and its request running.
     */
    private void onBack(){
        if (binding.llLoad.getVisibility() == View.VISIBLE){
            new DialogTextViewBuilder.Builder(context,"提示","正在生成大纲中,还未完成此次操作，是否退出？","退出")
                    .twoButton("取消")
                    .listener(new DialogTextViewBuilder.ListenerRealize(){
                        @Override
                        public void oneClick() {
                            super.oneClick();
                            destroyed = true;
                            finish();
                        }
                    }).build(false);
        }else {
            // Setting the flag here, before onDestroy, makes any template load still in flight
            // drop its result.
            destroyed = true;
            finish();
        }
    }

}
