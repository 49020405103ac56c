/*
 * Holds the PPT service's answer as parsed by fastjson: code, desc and a Data block with the task
 * id, outline text, titles and cover image. getOutlineFormat turns the outline text into an
 * OutlineVo the first time it is called and returns that same object afterwards. Edits to that
 * object therefore remain until setOutline replaces the text and drops it. An empty or null
 * outline gives null.
 */
package com.quatezo.clkera.bean;

import com.alibaba.fastjson.JSON;
import com.ly.tool.net.common.vo.OutlineVo;

/**
 * Answer of the PPT service to an outline or PPT request: code 0 is success, desc the message.
 * data.outline is the outline as JSON text; getOutlineFormat parses it once and keeps that one
 * object, which the outline editor changes in place.
 */
public class CreateResponse {
    private int code;
    private String desc;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String sid;
        private String outline;
        private String title;
        private String subTitle;
        private String coverImgSrc;
        /**
         * Has no setter: it is filled lazily by getOutlineFormat and reset by setOutline.
         */
        private OutlineVo outlineFormat;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getOutline() {
            return outline;
        }

        public void setOutline(String outline) {
            this.outline = outline;
            // Drops the cached parse so the next getOutlineFormat reads the new text.
            outlineFormat = null;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getCoverImgSrc() {
            return coverImgSrc;
        }

        public void setCoverImgSrc(String coverImgSrc) {
            this.coverImgSrc = coverImgSrc;
        }

        public OutlineVo getOutlineFormat() {
            // Parses only once; later calls return the same object, including any changes made to
            // it.
            if (outlineFormat == null && outline != null && !outline.isEmpty()) {
                outlineFormat = JSON.parseObject(outline, OutlineVo.class);
            }
            return outlineFormat;
        }
    }
}
