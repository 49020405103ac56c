/*
 * Lists the entries of one chapter by title and opens a popup menu from each row's dot. Every menu
 * entry dismisses the popup and then reports three values to the listener: the row position, the
 * parent chapter position fixed at construction, and a fixed action code. The popup opens to the
 * lower left of the dot and is raised much higher when little screen height is left below it.
 * setOnItemClickListener must be called before a menu entry is tapped.
 */
package com.quatezo.clkera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.ly.tool.net.common.vo.OutlineVo;
import com.quatezo.clkera.R;
import com.quatezo.clkera.interfaces.ICallBackBaseClick2;

import java.util.List;

public class AdapterCreateStyleInner extends BaseRecyclerAdapter<OutlineVo.Chapter> {
    /**
     * Refers to the popup shown most recently; the menu handlers dismiss it through this field.
     */
    private PopupWindow popupWindow;
    LayoutInflater layoutInflater;
    ICallBackBaseClick2 iCallBackBaseClick2;
    /**
     * Index of the enclosing chapter row, sent as the second argument of every callback.
     */
    private final int mParentPosition;

    public void setOnItemClickListener(ICallBackBaseClick2 onItemClickListener) {
        this.iCallBackBaseClick2 = onItemClickListener;
    }

    public AdapterCreateStyleInner(Context context, List<OutlineVo.Chapter> dataList, LayoutInflater mInflater, int parentPosition) {
        super(context, dataList);
        this.layoutInflater = mInflater;
        mParentPosition = parentPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_style_create_inner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OutlineVo.Chapter item = getList().get(position);
        ((TextView) (holder.getItemView().findViewById(R.id.tvTitle))).setText(item.chapterTitle);
        ImageView imageViewDot = holder.getItemView().findViewById(R.id.imgDot);
        imageViewDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is inflated anew on each tap, so each popup gets its own handlers bound
                // to this row's position.
                View menuView = layoutInflater.inflate(R.layout.pop_layout2, null);
                // Action codes per entry: linEdit 5, linEdit2 6, linEditAddChapter 11, linEdit3 7,
                // linEdit4 8, linEdit5 31, linEdit6 32. The receiver tells the actions apart only
                // by these numbers.
                menuView.findViewById(R.id.linEdit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // position is the bind-time row index captured by the anonymous class, not
                        // a value read at click time.
                        iCallBackBaseClick2.clickPosition(position, mParentPosition, 5);
                    }
                });
                menuView.findViewById(R.id.linEdit2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        iCallBackBaseClick2.clickPosition(position, mParentPosition, 6);
                    }
                });
                menuView.findViewById(R.id.linEditAddChapter).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        iCallBackBaseClick2.clickPosition(position, mParentPosition, 11);
                    }
                });
                menuView.findViewById(R.id.linEdit3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        iCallBackBaseClick2.clickPosition(position, mParentPosition, 7);
                    }
                });

                menuView.findViewById(R.id.linEdit4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        iCallBackBaseClick2.clickPosition(position, mParentPosition, 8);
                    }
                });
                menuView.findViewById(R.id.linEdit5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        iCallBackBaseClick2.clickPosition(position, mParentPosition, 31);
                    }
                });
                menuView.findViewById(R.id.linEdit6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        iCallBackBaseClick2.clickPosition(position, mParentPosition, 32);
                    }
                });
                LinearLayout linearLayout = menuView.findViewById(R.id.linRoot);
                // Wraps its content and is made focusable and outside-touchable, so it takes input
                // focus and receives touches outside its bounds.
                popupWindow = new PopupWindow(menuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                int[] location = new int[2];
                imageViewDot.getLocationOnScreen(location);
                // Raw pixels from the dot's top edge down to the bottom of the screen.
                int spaceBelow = ScreenUtils.getScreenHeight() - location[1];
                // The 800 threshold is in pixels, not dp. With a 2000 px screen and the dot at y
                // 1300, the space below is 700, so the popup is lifted 240 dp instead of 8 dp.
                // Both branches shift it 120 dp left and use the same background.
                if (spaceBelow > 800) {
                    linearLayout.setBackgroundResource(R.drawable.bgdeletes);
                    popupWindow.showAsDropDown(imageViewDot, -DensityUtil.dip2px(getContext(), 120), -DensityUtil.dip2px(getContext(), 8));
                } else {
                    linearLayout.setBackgroundResource(R.drawable.bgdeletes);
                    popupWindow.showAsDropDown(imageViewDot, -DensityUtil.dip2px(getContext(), 120), -DensityUtil.dip2px(getContext(), 240));
                }
            }
        });
    }

}
