package com.quatezo.clkera.interfaces;

import android.widget.ImageView;

import com.quatezo.clkera.bean.NormalFile;

import java.io.File;

/**
 * Callbacks of a file list whose rows can be selected or opened.
 */
public interface OnSelectStateButtonListener {
    /** file is null when the selection was cleared before a new pick. */
    void OnSelectStateChanged(boolean state, NormalFile file, ImageView view);

    /** A row was tapped: open the file; type is ComUtils.getType of its path. */
    void reset(File file, int type);
}
