package com.quatezo.clkera.utils;

import java.io.File;
import java.io.FileNotFoundException;

public class FileSizeUtil {

    /** Size in bytes of a file, or of all files under a folder. */
    public static long getFileSize(File file) throws FileNotFoundException {
        if (!file.exists()) throw new FileNotFoundException(file.getPath());
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error, and that folder then counts as 0 bytes.
        if (children != null) for (File child : children) size += getFileSize(child);
        return size;
    }
}
