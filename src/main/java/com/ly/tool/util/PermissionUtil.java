/*
 * requestPermission and requestFragmentPermission both pass a context and fragment manager to
 * request. request reports consent at once when every permission is held; otherwise it shows a
 * non-cancelable explanation dialog. Confirming adds a headless RequestFragment that carries the
 * permissions and listener, asks the system in onCreate and removes itself when the result
 * arrives. Cancelling reports rejection without asking the system.
 */
package com.ly.tool.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Runtime permissions: when any is missing, the reason (describe) is shown first; on "确定" the
 * system request follows and the listener hears whether all were granted.
 */
public class PermissionUtil {
    public static final String[] writeReadPermission = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The same array object as writeReadPermission, so both ask for the same two storage
     * permissions.
     */
    public static final String[] photoWritePermission = writeReadPermission;
    public static final String writeReadPermissionDescribe = "存储权限：用于保存和分享文件";
    public static final String photoWritePermissionDescribe = "存储权限：用于读取相册中的图片和保存生成的图片";
    public static final String cameraPermissionDescribe = "相机权限：用于拍摄照片";

    public interface OnGrantedListener {
        void onConsent();

        void onReject();
    }

    public static class OnGrantedListenerRealize implements OnGrantedListener {
        @Override
        public void onConsent() {
        }

        @Override
        public void onReject() {
        }
    }

    /**
     * A null context or array counts as not granted. An empty array counts as granted, because the
     * loop finds nothing missing.
     */
    public static boolean isAllAccredit(Context context, String[] permissions) {
        if (context == null || permissions == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPermission(Activity activity, String describe, String[] permissions, OnGrantedListener listener) {
        // The cast needs a FragmentActivity; any other Activity throws ClassCastException here.
        request(activity, ((FragmentActivity) activity).getSupportFragmentManager(), describe, permissions, listener);
    }

    public static void requestFragmentPermission(Fragment fragment, String describe, String[] permissions, OnGrantedListener listener) {
        if (fragment == null || fragment.getContext() == null) return;
        // Uses the child fragment manager, so the request fragment is tied to this fragment.
        request(fragment.requireContext(), fragment.getChildFragmentManager(), describe, permissions, listener);
    }

    private static void request(Context context, FragmentManager fm, String describe, String[] permissions, OnGrantedListener listener) {
        // A null permission array is reported as consent with no dialog. The listener is called
        // without a null check on every path, so it must not be null.
        if (permissions == null || isAllAccredit(context, permissions)) {
            listener.onConsent();
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(describe)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    RequestFragment fragment = new RequestFragment();
                    fragment.permissions = permissions;
                    fragment.listener = listener;
                    // commitNow attaches the fragment synchronously, so its onCreate runs with
                    // both fields already set.
                    fm.beginTransaction().add(fragment, "PermissionUtil").commitNowAllowingStateLoss();
                })
                .setNegativeButton("取消", (dialog, which) -> listener.onReject())
                .show();
    }

    /** Invisible fragment that asks the system and reports the answer once. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        OnGrantedListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // When the system recreates the fragment, the fields set by request are gone. In that
            // case it removes itself without asking or answering.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            // The system gives empty results when the request is interrupted; that counts as a
            // rejection. Otherwise every entry must be granted.
            boolean granted = results.length > 0;
            for (int result : results) granted &= result == PackageManager.PERMISSION_GRANTED;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) listener.onConsent();
            else listener.onReject();
        }
    }
}
