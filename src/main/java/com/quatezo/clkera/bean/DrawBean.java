/*
 * Carries the settings and outputs of one image job: text, pixel size, image count, local and
 * remote image locations, degree, style and a creation time. Data moves in three ways: setters and
 * constructors, an Android Parcel, and a JSONObject through fromJSON and toJSON. The Parcel
 * constructor and writeToParcel must list all sixteen fields in the same order, and fromJSON and
 * toJSON must use the same key names. Equality and hashing use only imageUrl, falling back to
 * imagePath, so two beans that point at the same image count as equal whatever their other
 * settings.
 */
package com.quatezo.clkera.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public class DrawBean implements Parcelable {
    private String title;//描述信息
    private String content;//描述信息
    private String unwanted;
    private int res;
    /**
     * The 720 by 1280 size and count of 1 stay only when a constructor or setter leaves them
     * alone; fromJSON replaces them with 0 when the key is absent.
     */
    private int width = 720;//图片的宽
    private int height = 1280;//图片的高
    private int count = 1;//生成图片的数量
    private String imagePath;//图片地址 【本地or网络】
    private String imageUrl;//图片地址 【网络】
    private String imageUrl2;//图片地址 【网络】
    /**
     * Defaults to 0.5; fromJSON sets NaN when the key is absent, and toJSON then throws
     * JSONException because JSONObject rejects NaN and infinite doubles.
     */
    private float degree = 0.5f;//相似度
    private String style;// 预置风格
    /**
     * These three start as empty strings, unlike the other strings, so constructors that skip them
     * still leave "" rather than null.
     */
    private String interfaceType="";
    private String imagePath2="";//图片地址 【本地or网络】
    private String widthBHeight="";//图片比例

    private long time;//创建时间

    public String getUnwanted() {
        return unwanted;
    }

    public void setUnwanted(String unwanted) {
        this.unwanted = unwanted;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getWidthBHeight() {
        return widthBHeight;
    }

    public void setWidthBHeight(String widthBHeight) {
        this.widthBHeight = widthBHeight;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath2() {
        return imagePath2;
    }

    public void setImagePath2(String imagePath2) {
        this.imagePath2 = imagePath2;
    }

    public DrawBean() {
    }

    /**
     * Leaves interfaceType, imagePath2 and widthBHeight empty and title, unwanted, imageUrl and
     * imageUrl2 null; res and time stay 0.
     */
    public DrawBean(String content, int width, int height, int count, String imagePath, float degree, String style) {
        this.content = content;
        this.width = width;
        this.height = height;
        this.count = count;
        this.imagePath = imagePath;
        this.degree = degree;
        this.style = style;
    }

    public DrawBean(String content, int width, int height, int count, String imagePath, float degree, String style, String interfaceType) {
        this.content = content;
        this.width = width;
        this.height = height;
        this.count = count;
        this.imagePath = imagePath;
        this.degree = degree;
        this.style = style;
        this.interfaceType = interfaceType;
    }

    /**
     * The only constructor that fills widthBHeight and unwanted; title, both image URLs,
     * imagePath2, res and time still need setters.
     */
    public DrawBean(String content, String widthBHeight, int width, int height, int count, String imagePath, float degree, String style, String unwanted, String interfaceType) {
        this.content = content;
        this.widthBHeight = widthBHeight;
        this.width = width;
        this.height = height;
        this.count = count;
        this.imagePath = imagePath;
        this.degree = degree;
        this.style = style;
        this.unwanted = unwanted;
        this.interfaceType = interfaceType;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters, which return void.
     */
    public DrawBean setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(String interfaceType) {
        this.interfaceType = interfaceType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or moving a
     * field on one side only shifts every later value and garbles the bean. A null string written
     * there comes back as null.
     */
    public DrawBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        unwanted = in.readString();
        res = in.readInt();
        width = in.readInt();
        height = in.readInt();
        count = in.readInt();
        imagePath = in.readString();
        imageUrl = in.readString();
        imageUrl2 = in.readString();
        degree = in.readFloat();
        style = in.readString();
        interfaceType = in.readString();
        imagePath2 = in.readString();
        widthBHeight = in.readString();
        time = in.readLong();
    }

    /**
     * Lets Android rebuild a DrawBean, or allocate an array of them, from a Parcel through the
     * Parcel constructor.
     */
    public static final Creator<DrawBean> CREATOR = new Creator<DrawBean>() {
        @Override
        public DrawBean createFromParcel(Parcel in) {
            return new DrawBean(in);
        }

        @Override
        public DrawBean[] newArray(int size) {
            return new DrawBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(unwanted);
        dest.writeInt(res);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(count);
        dest.writeString(imagePath);
        dest.writeString(imageUrl);
        dest.writeString(imageUrl2);
        dest.writeFloat(degree);
        dest.writeString(style);
        dest.writeString(interfaceType);
        dest.writeString(imagePath2);
        dest.writeString(widthBHeight);
        dest.writeLong(time);
    }

    /**
     * Overwrites every field. With org.json a missing key yields "" for strings, 0 for ints and
     * longs and NaN for degree. As a result, a partial object resets width, height and count to 0
     * instead of keeping the defaults.
     */
    public void fromJSON(JSONObject json) {
        this.title = json.optString("title");
        this.content = json.optString("content");
        this.unwanted = json.optString("unwanted");
        this.res = json.optInt("res");
        this.width = json.optInt("width");
        this.height = json.optInt("height");
        this.count = json.optInt("count");
        this.imagePath = json.optString("imagePath");
        this.imageUrl = json.optString("imageUrl");
        this.imageUrl2 = json.optString("imageUrl2");
        this.degree = (float) json.optDouble("degree");
        this.style = json.optString("style");
        this.interfaceType = json.optString("interfaceType");
        this.imagePath2 = json.optString("imagePath2");
        this.widthBHeight = json.optString("widthBHeight");
        this.time = json.optLong("time");
    }

    /**
     * A null string field is left out, because put with a null value removes the key, and fromJSON
     * later reads it back as "". A null therefore comes back as an empty string after a round
     * trip. Degree is widened to double, so a NaN value makes this throw.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("title", this.title);
        json.put("content", this.content);
        json.put("unwanted", this.unwanted);
        json.put("res", this.res);
        json.put("width", this.width);
        json.put("height", this.height);
        json.put("count", this.count);
        json.put("imagePath", this.imagePath);
        json.put("imageUrl", this.imageUrl);
        json.put("imageUrl2", this.imageUrl2);
        json.put("degree", this.degree);
        json.put("style", this.style);
        json.put("interfaceType", this.interfaceType);
        json.put("imagePath2", this.imagePath2);
        json.put("widthBHeight", this.widthBHeight);
        json.put("time", this.time);
        return json;
    }

    @Override
    public boolean equals(Object anObject) {
        if (this == anObject) {
            return true;
        }
        if (anObject instanceof DrawBean) {
            DrawBean bean = (DrawBean) anObject;
            if (!TextUtils.isEmpty(getImageUrl())) {
                return getImageUrl().equals(bean.getImageUrl());
            }
            if (!TextUtils.isEmpty(getImagePath())) {
                return getImagePath().equals(bean.getImagePath());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return !TextUtils.isEmpty(getImageUrl()) ? getImageUrl().hashCode() : Objects.hashCode(getImagePath());
    }
}
