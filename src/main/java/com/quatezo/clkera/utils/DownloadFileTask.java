/*
 * Fetches a URL into a local file on AsyncTask's background thread and reports the outcome over
 * EventBus. doInBackground takes the URL and the target path from execute's two arguments and
 * copies the stream in 8 KB chunks. It returns false on a status other than 200 or on any
 * exception. onPostExecute, back on the main thread, turns that flag into one EventRefresh.
 */
package com.quatezo.clkera.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.quatezo.clkera.eventbus.EventRefresh;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads execute(url, path) into path, then posts EventRefresh 26 (done) or 25 (failed).
 */
public class DownloadFileTask extends AsyncTask<String, Integer, Boolean> {
    public DownloadFileTask(Activity activity) {
    }

    @Override
    protected Boolean doInBackground(String... params) {
        File target = new File(params[1]);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(params[0]).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(60000);
            // Returns before the output stream is opened, so the target file is not created or
            // truncated.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return false;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Deletes the partial file so a failed copy leaves no truncated download behind.
            target.delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        // Posted on the main thread, since onPostExecute runs there.
        EventBus.getDefault().post(new EventRefresh<>(ok ? EventRefresh.EVENTREFRESH26 : EventRefresh.EVENTREFRESH25));
    }
}
