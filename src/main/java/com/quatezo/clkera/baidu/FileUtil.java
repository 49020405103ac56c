/*
 * Reads a whole file into memory, either as text decoded from UTF-8 or as raw bytes. Both methods
 * throw FileNotFoundException before opening anything when the path does not exist.
 */
package com.quatezo.clkera.baidu;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FileUtil {
    public static String readFileAsString(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        // Files over 1024*1024*1024 bytes (1 GiB) are refused, which also keeps the int cast of
        // the length just below within range.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }

        // The capacity counts bytes while the builder holds chars, so multi-byte UTF-8 text only
        // overestimates the space it needs.
        StringBuilder sb = new StringBuilder((int) (file.length()));
        // 创建字节输入流
        FileInputStream fis = new FileInputStream(filePath);
        InputStreamReader reader = new InputStreamReader(fis, StandardCharsets.UTF_8);
        // 创建一个长度为10240的Buffer
        char[] bbuf = new char[10240];
        // 用于保存实际读取的字符数
        int hasRead = 0;
        // read returns -1 at end of stream, so the > 0 test ends the loop; closing fis afterwards
        // releases the stream the reader wraps.
        while ((hasRead = reader.read(bbuf)) > 0) {
            sb.append(bbuf, 0, hasRead);
        }
        fis.close();
        return sb.toString();
    }

    public static byte[] readFileByBytes(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        } else {
            // The buffer is presized to the file length, and the int cast assumes that length fits
            // in an int, since no size check is made on this path.
            ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
            BufferedInputStream in = null;

            try {
                in = new BufferedInputStream(new FileInputStream(file));
                short bufSize = 1024;
                byte[] buffer = new byte[bufSize];
                int len;
                while (-1 != (len = in.read(buffer, 0, bufSize))) {
                    bos.write(buffer, 0, len);
                }

                // The finally block still runs after this return, closing the input and then the
                // byte stream, which does not affect the array already copied.
                return bos.toByteArray();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                bos.close();
            }
        }
    }
}
