/*
 * Keeps a list of DrawBean favorites in shared preferences under the key "route_favorite", stored
 * as JSON strings joined by "<#>". Every change reads the whole list with getFavorite, edits it in
 * memory and writes it all back with addFavorites, so nothing is held between calls. Reading skips
 * entries whose JSON fails to parse or whose image file is gone, so any later write also drops
 * them from storage.
 */
package com.quatezo.clkera.database;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.ly.tool.util.LogUtils;
import com.quatezo.clkera.bean.DrawBean;
import com.quatezo.clkera.utils.SharePreferenceUtils;
import com.quatezo.clkera.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteCache {
    // 添加收藏
    public static int addFavorite(DrawBean favorite) {
        int count = 0;
        try {
            List<DrawBean> beans = getFavorite();
            // Removing before inserting at index 0 moves an equal existing entry to the front
            // instead of storing it twice; the match uses DrawBean's equals.
            beans.remove(favorite);
            beans.add(0, favorite);
            addFavorites(beans);
            // The result is 1 only when the write succeeds and 0 after a JSONException.
            count = 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return count;
    }

    /// 删除收藏
    public static boolean deleteFavorite(DrawBean favorite) {
        boolean removed = false;
        try {
            List<DrawBean> beans = getFavorite();
            // The list is written back even when no equal entry was found, which still prunes
            // entries that getFavorite skipped.
            removed = beans.remove(favorite);
            addFavorites(beans);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return removed;
    }

    // 批量删除收藏
    public static boolean deleteFavorites(List<DrawBean> beans) {
        if (beans == null) {
            return false;
        }
        try {
            List<DrawBean> list = getFavorite();
            for (int i = 0; i < beans.size(); i++) {
                DrawBean bean = beans.get(i);
                String imagePath = bean.getImagePath();
                // A null image path makes new File throw; the broad catch then returns false
                // before anything is saved.
                File file = new File(imagePath);
                if (file.exists()) {
                    boolean result = FileUtils.delete(file);
                    if (!result) {
                        // A failed file delete is only logged, and the entry is still removed from
                        // the list.
                        LogUtils.e("deleteFavorites delete file failed!");
                    }
                }
                list.remove(bean);
            }
            addFavorites(list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 清空所有收藏
    public static boolean clearFavorite() {
        try {
            // Passing null stores the empty string, the same state as having no favorites.
            addFavorites(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 是否已经收藏
    public static boolean isContainerFavorite(DrawBean favorite) {
        List<DrawBean> infos = getFavorite();
        return (infos != null && infos.contains(favorite));
    }

    // 以 "<#>" 分隔的 JSON 字符串保存全部收藏
    public static void addFavorites(List<DrawBean> infos) throws JSONException {
        // An empty string is what getFavorite treats as no entries, so an empty list is saved that
        // way.
        if (infos == null || infos.isEmpty()) {
            SharePreferenceUtils.put("route_favorite", "");
            return;
        }
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < infos.size(); i++) {
            DrawBean favorite = infos.get(i);
            JSONObject object = favorite.toJSON();
            values.add(object.toString());
        }
        // For two beans the stored value is their two JSON texts with "<#>" between them.
        SharePreferenceUtils.put("route_favorite", StringUtils.convertToString(values, "<#>"));
    }

    public static List<DrawBean> getFavorite() {
        List<DrawBean> list = new ArrayList<>();
        String jsonString = (String) SharePreferenceUtils.get("route_favorite", "");
        if (!TextUtils.isEmpty(jsonString)) {
            String[] jsons = StringUtils.convertStrToArray(jsonString, "<#>");
            if (jsons.length > 0) {
                list = new ArrayList<DrawBean>();
                for (String json : jsons) {
                    DrawBean bean = new DrawBean();
                    try {
                        bean.fromJSON(new JSONObject(json));
                        // An entry with no image path is always kept; one with a path is kept only
                        // while that file exists.
                        if (TextUtils.isEmpty(bean.getImagePath()) || new File(bean.getImagePath()).exists()) {
                            list.add(bean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return list;
    }
}
