/*
 * Static helpers for the PPT features. They classify documents by extension and pick their icons,
 * format byte sizes, and show the outline editor's popup menu. They also keep the list of PPT
 * results as a JSON array in a dedicated SharedPreferences file, name new download files, and
 * phrase how long ago a result was made. getIcon relies on getType. getLineHistory and
 * setLineHistory read and write the same key in the same file through prefs.
 */
package com.quatezo.clkera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quatezo.clkera.R;
import com.quatezo.clkera.base.BaseApplication;
import com.quatezo.clkera.bean.PPTBean;
import com.quatezo.clkera.interfaces.ICallBackBaseClick2;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ComUtils {
    /**
     * Values returned by getType. getIcon maps each one except TYPE_OTHER to a drawable.
     */
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_PDF = 1;
    public static final int TYPE_WORD = 2;
    public static final int TYPE_TXT = 3;

    /**
     * Used both as the preferences file name and as the key inside it.
     */
    private static final String HISTORY = "ppt_history";

    /** Document type of a file name or path: TYPE_PDF, TYPE_WORD, TYPE_TXT or TYPE_OTHER. */
    public static int getType(String path) {
        // Lower-cased with the root locale so extensions match whatever the case or device
        // language; "Report.PDF" gives TYPE_PDF. A null path throws.
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".pdf")) return TYPE_PDF;
        if (name.endsWith(".doc") || name.endsWith(".docx")) return TYPE_WORD;
        // Markdown files count as text too.
        if (name.endsWith(".txt") || name.endsWith(".md")) return TYPE_TXT;
        return TYPE_OTHER;
    }

    /** Icon of a document's type, 0 when there is none. */
    public static int getIcon(String path) {
        switch (getType(path)) {
            case TYPE_PDF:
                return R.drawable.ic_file_pdf;
            case TYPE_WORD:
                return R.drawable.ic_file_word;
            case TYPE_TXT:
                return R.drawable.ic_file_txt;
            default:
                return 0;
        }
    }

    public static String getFormatSize(long size) {
        // Keeps at most two decimals and drops trailing zeros. 1536 bytes gives "1.5KB" and
        // 1048576 gives "1MB".
        DecimalFormat df = new DecimalFormat("0.##");
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024L * 1024 * 1024) return df.format(size / 1024.0 / 1024.0) + "MB";
        // Anything from 1 GiB up is shown in GB.
        return df.format(size / 1024.0 / 1024.0 / 1024.0) + "GB";
    }

    /**
     * The outline editor's menu. Position -1/-2 (main title/subtitle) offers "edit" (tag 1); a
     * chapter position offers edit (1), add sub-item (12), add chapter above (21) or below (22)
     * and delete (14).
     */
    public static void showPop(View anchor, Context context, LayoutInflater inflater, int position, ICallBackBaseClick2 callBack) {
        // Negative positions (the titles) get the short layout, and every other position gets the
        // full chapter menu.
        View view = inflater.inflate(position < 0 ? R.layout.pop_layout3 : R.layout.pop_layout3_1, null);
        PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // ids[i] pairs with tags[i]. An id missing from the inflated layout skips that entry,
        // which lets both layouts share this loop.
        int[] ids = {R.id.linEdit, R.id.linEdit3, R.id.linEdit4, R.id.linEdit5, R.id.linEdit6};
        int[] tags = {1, 12, 21, 22, 14};
        for (int i = 0; i < ids.length; i++) {
            View item = view.findViewById(ids[i]);
            if (item == null) continue;
            int tag = tags[i];
            item.setOnClickListener(v -> {
                popupWindow.dismiss();
                // parentPosition is always 0 here, so the receiver tells the actions apart by tag.
                callBack.clickPosition(position, 0, tag);
            });
        }
        // Both layouts need linRoot, or this line throws.
        view.findViewById(R.id.linRoot).setBackgroundResource(R.drawable.bgdeletes);
        popupWindow.showAsDropDown(anchor);
    }

    private static SharedPreferences prefs() {
        return BaseApplication.Companion.getContext().getSharedPreferences(HISTORY, Context.MODE_PRIVATE);
    }

    /** The stored PPT results, oldest first. */
    public static List<PPTBean> getLineHistory() {
        List<PPTBean> list = new ArrayList<>();
        try {
            // A missing key reads as an empty array, so an empty store yields an empty list.
            JSONArray array = new JSONArray(prefs().getString(HISTORY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                PPTBean bean = new PPTBean();
                bean.fromJSON(array.getJSONObject(i));
                list.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void setLineHistory(List<PPTBean> list) {
        JSONArray array = new JSONArray();
        try {
            for (PPTBean bean : list) array.put(bean.toJSON());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Replaces the whole stored array with this list, so callers pass the full history and not
        // just new items. apply writes in the background.
        prefs().edit().putString(HISTORY, array.toString()).apply();
    }

    /** A new file in the public Download folder, named prefix + time + ext. */
    public static File getOutputMediaFile(Activity activity, String ext, String prefix) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Falls back to the app's own Download folder when the public one can't be created.
        if (!dir.exists() && !dir.mkdirs()) dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Names are precise to the second, so two files with the same prefix and ext made within
        // one second get the same name.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(dir, prefix + time + ext);
    }

    /** Time of a result made today: "刚刚" within a minute, "N分钟前" within an hour, else hhmm. */
    public static String parse(long time, String hhmm) {
        // Integer division floors the minutes: 59 s gives 0 (刚刚) and 119 s gives 1. A time in the
        // future gives a negative count, which also returns 刚刚.
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        return hhmm;
    }
}
