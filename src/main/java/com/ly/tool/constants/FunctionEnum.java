package com.ly.tool.constants;

/** The app's AI functions; name() is the key for use counts and free trials. */
public enum FunctionEnum {
    /**
     * name() is the stored key. Renaming a constant loses the counts and trials kept under the old
     * name.
     */
    CHAT_FUNCTION, PPT_FUNCTION, DRAWING_FUNCTION
}
