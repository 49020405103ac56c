/*
 * Static helpers that fetch the application context from ToolModuleInit on each call. They provide
 * the app label, package info and manifest meta-data from PackageManager, a clipboard copy
 * labelled with the app name, a per-install id kept in SpUtils, and the asset URLs of the two
 * protocol pages.
 */
package com.ly.tool.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ly.tool.base.ToolModuleInit;

import java.util.UUID;

/** App facts (name, package info, manifest meta-data), clipboard, device id and protocol pages. */
public class PublicUtil {
    private static final String KEY_UNIQUE_ID = "UNIQUE_ID";
    /** Pages shown by ProtocolActivity (types 1 and 2) and by the one-key login page. */
    public static final String USER_AGREEMENT_URL = "file:///android_asset/protocol/user_agreement.html";
    public static final String PRIVACY_POLICY_URL = "file:///android_asset/protocol/privacy_policy.html";

    private static Context context() {
        return ToolModuleInit.getContext();
    }

    public static String getAppName() {
        Context ctx = context();
        return ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()).toString();
    }

    /**
     * Looks up the app's own package, so NameNotFoundException is rethrown unchecked rather than
     * returned as null.
     */
    public static PackageInfo getAppInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The manifest meta-data value of key as text, or null when the manifest has none. */
    public static String metadata(String key) {
        try {
            ApplicationInfo info = context().getPackageManager()
                    .getApplicationInfo(context().getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Bundle.get keeps the stored type, so a numeric manifest value comes back through
            // toString: an integer 123 becomes "123".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void copyTextToClipboard(Context ctx, String text) {
        Context c = ctx != null ? ctx : context();
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(getAppName(), text));
    }

    /** An id made once per installation and kept. */
    public static String getUniqueId() {
        String id = (String) SpUtils.get(KEY_UNIQUE_ID, "");
        if (id.isEmpty()) {
            // A random UUID without dashes is 32 hex characters. It is stored in SpUtils, so
            // clearing app data produces a new id.
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtils.put(KEY_UNIQUE_ID, id);
        }
        return id;
    }

    /**
     * The activity is not used; every caller gets the same asset URL.
     */
    public static String getPrivacyPolicyUser(Activity activity) {
        return USER_AGREEMENT_URL;
    }

    public static String getPrivacyPolicy(Activity activity) {
        return PRIVACY_POLICY_URL;
    }
}
