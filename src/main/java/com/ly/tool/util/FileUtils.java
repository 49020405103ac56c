/*
 * Reads a text stream into a StringBuffer in 4096-char chunks. An IOException is logged, and the
 * text read so far is returned instead of thrown. try-with-resources closes the reader, and with
 * it the stream.
 */
package com.ly.tool.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    /** Reads the whole UTF-8 stream, line breaks kept, and closes it. */
    public static StringBuffer getStringBuffer(InputStream in) {
        StringBuffer sb = new StringBuffer();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) != -1) sb.append(buf, 0, n);
        } catch (IOException e) {
            LogUtils.e("getStringBuffer: " + e);
        }
        return sb;
    }
}
