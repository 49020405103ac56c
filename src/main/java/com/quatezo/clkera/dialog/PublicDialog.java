/*
 * Builds one shared confirmation dialog whose message, button labels and click behaviour are
 * picked by an integer flag fixed in newInstance. createView fills the dialog_public layout by
 * flag. Many flags wire their own Yes and No handlers and return early, while the rest only set
 * text and fall through to common wiring at the end. Results go to IDialogCallBack, or for flag 6
 * optionally to IDialogCallBack2, which is also told when the dialog is cancelled.
 */
package com.quatezo.clkera.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.quatezo.clkera.R;
import com.quatezo.clkera.base.BaseApplication;
import com.quatezo.clkera.interfaces.IDialogCallBack;
import com.quatezo.clkera.interfaces.IDialogCallBack2;

public class PublicDialog extends AbsBaseCircleDialog {
    /**
     * Each dialog keeps its own flag, set by newInstance.
     */
    private int flag;
    /**
     * Set through setDialog; any flag whose Yes button calls ok needs it set before the user taps
     * Yes.
     */
    IDialogCallBack iDialogCallBack;
    /**
     * Used only by flag 6, where it makes that dialog report both the Yes path and the cancel
     * paths.
     */
    IDialogCallBack2 iDialogCallBack2;

    /**
     * Back cancels the dialog but a tap outside does not. Corners get radius 10 and the frame a
     * fully transparent background (alpha 00), so the layout draws the visible card.
     */
    public static PublicDialog newInstance(int flag) {
        PublicDialog dialog = new PublicDialog();
        dialog.flag = flag;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public PublicDialog setDialog(IDialogCallBack iDialog) {
        this.iDialogCallBack = iDialog;
        return this;
    }

    /**
     * Unlike setDialog it returns nothing, so it cannot be chained; call it before the view is
     * created, because flag 6 checks it inside createView.
     */
    public void setDialog2(IDialogCallBack2 iDialogCallBack2) {
        this.iDialogCallBack2 = iDialogCallBack2;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View parent = inflater.inflate(R.layout.dialog_public, container, false);
        // The close icon dismisses by default; flag 6 with IDialogCallBack2 replaces this listener
        // so closing also reports cancel.
        parent.findViewById(R.id.imgClicks2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView tvNoClick = parent.findViewById(R.id.tvnoclicks);
        TextView tvContext = parent.findViewById(R.id.tvContext);
        TextView tvClickYes = parent.findViewById(R.id.tvClickYes);
        View viewSpace = parent.findViewById(R.id.viewSpace);

        // Flags 1, 3, 7, 8, 9, 13, 15, 16, 24, 91 and 92 only set texts here and rely on the
        // shared listeners at the end of the method. A flag matching no branch keeps the layout's
        // own texts and gets those same listeners.
        if (flag == 1) {
            tvContext.setText("是否删除收藏记录？");
            tvClickYes.setText("是");
            tvNoClick.setText("否 ");
        } else if (flag == 2) {
            tvContext.setText("是否退出应用？");
            tvClickYes.setText("退出");
            tvNoClick.setText("取消");

            tvNoClick.setOnClickListener(v -> {
                dismiss();
            });

            tvClickYes.setOnClickListener(v -> {
                dismiss();
                iDialogCallBack.ok("1");
            });
            return parent;
        } else if (flag == 3) {
            tvContext.setText("你还未同意并勾选用户协议 ！");
            tvClickYes.setText("知道了");
            tvNoClick.setVisibility(View.GONE);
        } else if (flag == 4) {
            tvContext.setText("是否注销账号？注销后将\n会清除该账号所有数据！");
            tvClickYes.setText("注销");
            tvNoClick.setText("暂不");

            tvNoClick.setOnClickListener(v -> {
                dismiss();
            });
            tvClickYes.setOnClickListener(v -> {
                dismiss();
                iDialogCallBack.ok("1");
            });
            return parent;
        } else if (flag == 5) {
            tvContext.setText("是否清空所有记录？");
            tvClickYes.setText("删除");
            tvNoClick.setText("暂不");
            tvNoClick.setOnClickListener(v -> {
                dismiss();
            });
            tvClickYes.setOnClickListener(v -> {
                dismiss();
                iDialogCallBack.ok("1");
            });
            return parent;
        } else if (flag == 6) {
            tvContext.setText("退出页面，即放弃本次操作");
            tvClickYes.setText("退出");
            tvNoClick.setText("继续操作 ");
            // With IDialogCallBack2, Yes reports ok with an empty string, and both No and the
            // close icon report cancel. Without it, the dialog behaves like the other early-return
            // flags and sends "1" to IDialogCallBack.
            if (iDialogCallBack2 != null) {
                tvClickYes.setOnClickListener(v -> {
                    dismiss();
                    iDialogCallBack2.ok("");
                });
                tvNoClick.setOnClickListener(v -> {
                    dismiss();
                    iDialogCallBack2.cancel();
                });
                parent.findViewById(R.id.imgClicks2).setOnClickListener(v -> {
                    dismiss();
                    iDialogCallBack2.cancel();
                });
            } else {
                tvNoClick.setOnClickListener(v -> {
                    dismiss();
                });
                tvClickYes.setOnClickListener(v -> {
                    dismiss();
                    iDialogCallBack.ok("1");
                });
            }
            return parent;
        } else if (flag == 7) {
            tvContext.setText("还未登录，是否立即登录？");
            tvClickYes.setText("去登录");
            tvNoClick.setText("返回");
        } else if (flag == 8) {
            // Only the message changes, so both button labels come from the layout.
            tvContext.setText("是否清空所有历史记录？");
        } else if (flag == 9) {
            tvContext.setText("是否删除该记录？");
            tvClickYes.setText("是");
            tvNoClick.setText("否");
        } else if (flag == 10) {
            tvContext.setText("是否清空所有记录？");
            tvClickYes.setText("删除");
            tvNoClick.setText("暂不");

            tvNoClick.setOnClickListener(v -> {
                dismiss();
            });

            tvClickYes.setOnClickListener(v -> {
                dismiss();
                iDialogCallBack.ok("1");
            });

            return parent;
        } else if (flag == 11) {
            tvContext.setText("是否清空所有记录");
            tvClickYes.setText("删除");
            tvNoClick.setText("暂不");

            tvNoClick.setOnClickListener(v -> {
                dismiss();
            });
            tvClickYes.setOnClickListener(v -> {
                dismiss();
                iDialogCallBack.ok("1");
            });
            return parent;
        } else if (flag == 12) {
            tvContext.setText("是否退出账户？");
            tvClickYes.setText("退出账号");
            tvNoClick.setText("继续使用");

            tvNoClick.setOnClickListener(v -> {
                dismiss();
            });

            // Here ok is called while the dialog is still showing and dismiss follows, the reverse
            // of the other early-return flags.
            tvClickYes.setOnClickListener(v -> {
                iDialogCallBack.ok("1");
                dismiss();
            });
            return parent;
        } else if (flag == 13) {
            tvContext.setText("保存和导出分享文件需要文件存储权限，是否现在去获取？");
            tvClickYes.setText("是");
            tvNoClick.setText("否 ");
        } else if (flag == 14) {
            tvContext.setText("是否删除上下文关联？");
            tvClickYes.setText("删除");
            tvNoClick.setText("暂不");

            tvNoClick.setOnClickListener(v -> {
                dismiss();
            });
            tvClickYes.setOnClickListener(v -> {
                dismiss();
                iDialogCallBack.ok("1");
            });

            return parent;
        } else if (flag == 15) {
            tvContext.setText("获得文件存储权限才可以正常访问相册图片，请授予存储权限~");
            tvClickYes.setText("获取权限");
            tvNoClick.setText("取消");
        } else if (flag == 16) {
            tvContext.setText("退出结果页面后，请到历史记录中查看PPT文档");
            tvClickYes.setText("知道了");
            // Unlike flag 3, this one also hides viewSpace besides the No button.
            tvNoClick.setVisibility(View.GONE);
            viewSpace.setVisibility(View.GONE);
        } else if (flag == 24) {
            tvContext.setText("导入文件需要文件存储权限，是否现在去获取？");
            tvClickYes.setText("是");
            tvNoClick.setText("否 ");
        } else if (flag == 91) {
            tvContext.setText("是否删除该内容？");
            tvClickYes.setText("是");
            tvNoClick.setText("否");
        } else if (flag == 92) {
            // The chapter number is read from BaseApplication when the view is created, so a
            // change made after that is not shown.
            tvContext.setText("是否删除章节" + BaseApplication.Companion.getPptChapterNum() + "和下面的信息？");
            tvClickYes.setText("是");
            tvNoClick.setText("否");
        } else if (flag == 102) {
            tvContext.setText("是否删除该记录？");
            tvClickYes.setText("删除");
            tvNoClick.setText("暂不");

            tvNoClick.setOnClickListener(v -> {
                dismiss();
            });

            tvClickYes.setOnClickListener(v -> {
                dismiss();
                iDialogCallBack.ok("1");
            });
            return parent;
        } else if (flag == 156) {
            tvContext.setText("是否清除此应用历史记录？");
            tvClickYes.setText("删除");
            tvNoClick.setText("暂不");
            tvNoClick.setOnClickListener(v -> {
                dismiss();
            });
            tvClickYes.setOnClickListener(v -> {
                dismiss();
                iDialogCallBack.ok("1");
            });

            return parent;
        }

        // Shared wiring for flags that did not return early: Yes calls ok with "1" and then
        // dismisses, and No just dismisses.
        tvClickYes.setOnClickListener(v -> {
            iDialogCallBack.ok("1");
            dismiss();
        });

        tvNoClick.setOnClickListener(v -> {
            dismiss();
        });
        return parent;
    }

    /**
     * Runs when the dialog is cancelled, for example by Back, since newInstance makes it
     * cancelable. Only flag 6 reacts, telling IDialogCallBack2 about the cancel when one is set.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (flag == 6) {
            if (iDialogCallBack2 != null) {
                iDialogCallBack2.cancel();
            }
        }
    }
}
