package com.ly.tool.net.common.vo;

import java.util.List;

/**
 * A PPT outline as the PPT service writes and reads it: title, subtitle and chapters, each
 * chapter with its sub-items (chapterContents).
 */
public class OutlineVo {
    /**
     * The class has a no-arg constructor, so these defaults stay "" when the JSON leaves the title
     * out. Chapters stay null.
     */
    public String title = "";
    public String subTitle = "";
    public List<Chapter> chapters;

    public static class Chapter {
        public String chapterTitle;
        public List<Chapter> chapterContents;

        public Chapter() {
        }
    }
}
