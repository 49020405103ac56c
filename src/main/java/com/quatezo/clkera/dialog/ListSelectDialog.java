/*
 * Dialog that lets the user pick words from a fixed list and hands them back joined by 、. With
 * type 0 the list holds modifier words; any other type gives artist names. The constructor builds
 * everything through init, which picks the list and the selection cap (three or one) from type.
 * Tapping a grid cell toggles it in selectContent and redraws all cells. Confirm joins the
 * selection in the order picked and passes it to the ConfirmListener.
 */
package com.quatezo.clkera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.tool.util.ScreenUtils;
import com.ly.tool.util.ToastUtils;
import com.ly.tool.view.RecyclerSpaceItemDecoration;
import com.quatezo.clkera.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 修饰词、艺术家选择
 */
public class ListSelectDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private ConfirmListener confirmListener;
    private RecyclerView recyclerView;

    /**
     * The list actually shown. init fills it once from one of the two fixed lists below, and it is
     * read by position when a cell is tapped.
     */
    private final List<String> list = new ArrayList<>();
    private final List<String> listQualifier = Arrays.asList("CG渲染", "写实", "精细刻画", "赛博朋克", "高清", "摄影风格", "黑白", "像素艺术", "波普艺术", "对称", "雾化效果", "明亮", "微距", "吉卜力", "精致");
    private final List<String> listArtist = Arrays.asList("梵高", "莫奈", "宫崎骏", "毕加索", "达芬奇", "鲁本斯", "齐白石", "保罗塞尚", "蒙克", "潘克", "米开朗基罗", "马奈");
    private final RecyclerAdapter adapter = new RecyclerAdapter(R.layout.item_list_select);
    /**
     * Names currently chosen, in the order they were added; the adapter reads it to decide how
     * each cell looks.
     */
    private List<String> selectContent = new ArrayList<>();
    //0：修饰词 1：艺术家
    private int type;
    /**
     * Upper bound on the size of selectContent; init resets it to 3 for type 0 and to 1 otherwise.
     */
    private int selectCount = 3;

    public ListSelectDialog(Context context, int type) {
        super(context, R.style.mDialog);
        this.context = context;
        this.type = type;
        init();
    }

    public ListSelectDialog setListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Splits a previous result on 、 and marks those names, so "写实、高清" selects two cells. An empty
     * string returns without change. The names are added on top of any selection already present.
     */
    public ListSelectDialog setContent(String content) {
        if (content.equals("")) return this;
        String[] names = content.split("、");
        Collections.addAll(selectContent, names);
        adapter.notifyDataSetChanged();
        return this;
    }


    private void init() {

        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_list_select);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // The width is the screen width less 32 dp, and the height fits the content.
            layoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 32);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }


        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvTitle1 = findViewById(R.id.tvTitle1);
        tvTitle.setText(type == 0 ? "修饰词" : "艺术家");
        tvTitle1.setText(type == 0 ? "( 最多能选填三项 )" : "( 只能选填一项 )");

        list.addAll(type == 0 ? listQualifier : listArtist);


        selectCount = type == 0 ? 3 : 1;


        findViewById(R.id.llConfirm).setOnClickListener(this);
        findViewById(R.id.llCancel).setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new RecyclerSpaceItemDecoration(3, ScreenUtils.dp2px(context, 8), ScreenUtils.dp2px(context, 8)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String name = list.get(position);
            // Tapping a chosen cell always deselects it. Once the cap is reached, a new pick is
            // refused with a toast, so with type 1 the current artist must be cleared before
            // another can be picked.
            if (selectContent.contains(name)) {
                selectContent.remove(name);
            } else if (selectContent.size() >= selectCount) {
                ToastUtils.show("最多只能选择" + selectCount + "项，请先取消其他选中内容");
            } else {
                selectContent.add(name);
            }
            // A full refresh is needed because a toggle changes only selectContent, not list, and
            // every cell reads its state from selectContent.
            adapter.notifyDataSetChanged();
        });
        adapter.setNewData(list);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.llCancel:
                dismiss();
                break;
            case R.id.llConfirm:
                // Example: picking 写实 then 高清 builds "写实、高清、", and dropping the last character
                // gives "写实、高清"; no picks give an empty string.
                StringBuilder stringBuilder = new StringBuilder();
                for (String name : selectContent) {
                    stringBuilder.append(name + "、");
                }
                String joined = stringBuilder.toString();
                // Throws if setListener was never called, since confirmListener is used without a
                // null check.
                confirmListener.onConfirm(TextUtils.isEmpty(joined) ? "" : joined.substring(0, joined.length() - 1));
                dismiss();
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm(String content);
    }

    class RecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RecyclerAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // A cell's look depends only on whether its name is in selectContent: selected cells
            // get the filled background and white text.
            boolean selected = selectContent.contains(item);
            helper.setText(R.id.tvName, item);
            helper.setBackgroundResource(R.id.llRootLayout, selected ? R.drawable.oval_item_list_select1 : R.drawable.oval_item_list_select);
            helper.setTextColor(R.id.tvName, Color.parseColor(selected ? "#FFFFFF" : "#1B9E0E"));
        }
    }
}
