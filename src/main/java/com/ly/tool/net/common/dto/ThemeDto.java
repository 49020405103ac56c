package com.ly.tool.net.common.dto;

import com.google.gson.Gson;

/**
 * A PPT template from the PPT service's template list (data.records). detailImage is a JSON
 * text holding the template's preview images.
 */
public class ThemeDto {
    public String templateIndexId;
    public String style;
    public String industry;
    public String color;
    public String detailImage;

    public ThemeDtoInner getThemeDtoInner() {
        // Never returns null: a null detailImage or a JSON null gives an empty inner. Malformed
        // JSON throws JsonSyntaxException.
        ThemeDtoInner inner = detailImage == null ? null : new Gson().fromJson(detailImage, ThemeDtoInner.class);
        return inner == null ? new ThemeDtoInner() : inner;
    }

    public static class ThemeDtoInner {
        public String titleCoverImage;
    }
}
