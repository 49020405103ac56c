/*
 * Shared intent-extra and preference keys, feature labels, file-format strings, request codes and
 * option lists, plus helpers that build timestamped JPEG paths. Each path helper names its file as
 * the current milliseconds followed by "_100.jpg", so two calls within the same millisecond give
 * the same name.
 */
package com.ly.tool.constants;

import android.os.Build;
import android.os.Environment;

import com.ly.tool.base.ToolModuleInit;
import com.ly.tool.util.LogUtils;
import com.ly.tool.util.PublicUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class Constant {

    public static final String WXAPPID_KEY = "wxappId";
    public static final String disableAlipay_KEY = "disableAlipay";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String USE_NUMBER = "USE_NUMBER";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String REN_XIANG = "人像风格重绘";
    public static final String TU_XIANG_BEI_JING = "图像背景生成";
    public static final String TEXT_IMAGE = "文本生成图像";
    public static final String XIANG_SHI = "相似图片生成";
    public static final String WEN_ZI = "文字纹理";
    public static final String IS_PROTOCOL_AGREE = "IS_PROTOCOL_AGREE";
    public static final String IS_FIRST_USER = "IS_FIRST_USER";
    public static final String FORMAT_TITLEFRIST = "PPT__";
    public static final String FORMAT_PPT = ".ppt";
    public static final String FORMAT_TXT = ".txt";
    public static final String DOCX2 = "application/msword";
    public static final String FORMAT_TYPE_PDF = "application/pdf";
    public static final String PPT_URL = "https://zwapi.xfyun.cn/api/ppt/v2";
    public static final String BAIDU_TOKEN = "BAIDU_TOKEN";
    public static final int TOKEN_CODE = 900;
    public static final String APP_DOWNLOAD_URL = "app_download_url";

    /**
     * On Android Q and later the file goes under an app-named folder in the public DCIM directory;
     * on older versions it goes under the same folder at the external storage root. Only the path
     * string is built, and no directory is created.
     */
    public static String getDefaultImagePath() {
        String cacheName = System.currentTimeMillis() + "_100.jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return DEFAULT_CACHE + File.separator + PublicUtil.getAppName() + File.separator + cacheName;
        } else {
            return SDCARD + File.separator + PublicUtil.getAppName() + File.separator + cacheName;
        }
    }

    /**
     * Puts the file directly in the app's external cache directory and logs the path before
     * returning it.
     */
    public static String getDefaultImageCache() {
        String cacheName = System.currentTimeMillis() + "_100.jpg";
        String path = ToolModuleInit.getContext().getExternalCacheDir() + File.separator + cacheName;
        LogUtils.e("getDefaultImageCache = " + path);
        return path;
    }

    /**
     * Both paths are resolved once at class load and are not final, so code elsewhere could
     * reassign them.
     */
    public static String SDCARD = Environment.getExternalStorageDirectory()
            .getAbsolutePath();
    public static String DEFAULT_CACHE = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .getAbsolutePath();


    public final static List<String> pptStyle = Arrays.asList("全部风格", "简约", "卡通", "商务", "创意", "国风", "清新", "扁平", "插画", "节日");
    /**
     * Matches languageKey by index: for example index 1 pairs "英语" with "en", and both lists have
     * eleven entries that must stay aligned.
     */
    public final static List<String> languageName = Arrays.asList("中文", "英语", "日语", "俄语", "韩语", "德语", "法语", "葡萄牙语", "西班牙语", "意大利语", "泰语");
    /**
     * Arrays.asList gives fixed-size lists, so add or remove throws while set is allowed.
     */
    public final static List<String> languageKey = Arrays.asList("cn", "en", "ja", "ru", "ko", "de", "fr", "pt", "es", "it", "th");

    public static final int FailCount = 1;

    public static final int DATABASE_PAGE_SIZE = 10;
    public static final int REQUEST_CODE = 1002;
    public static final int RESULT_CODE = 1001;
}
