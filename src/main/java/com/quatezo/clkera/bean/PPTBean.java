/*
 * Holds one record with a numeric id, a long time, a title, two URLs and a local file path in
 * public fields. It converts that record to and from an Android Parcel and a JSONObject. The
 * Parcel constructor and writeToParcel share one field order, and fromJSON and toJSON share one
 * key mapping, so each pair must change together.
 */
package com.quatezo.clkera.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class PPTBean implements Parcelable {

    public int id;
    public long time;
    public String title;
    public String pptUrl;
    public String coverUrl;
    public String downFilePath;

    /**
     * Must read in the order writeToParcel writes: id, time, then title, pptUrl, coverUrl and
     * downFilePath.
     */
    protected PPTBean(Parcel in) {
        id = in.readInt();
        time = in.readLong();
        title = in.readString();
        pptUrl = in.readString();
        coverUrl = in.readString();
        downFilePath = in.readString();
    }

    public PPTBean() {
    }

    public static final Creator<PPTBean> CREATOR = new Creator<PPTBean>() {
        @Override
        public PPTBean createFromParcel(Parcel in) {
            return new PPTBean(in);
        }

        @Override
        public PPTBean[] newArray(int size) {
            return new PPTBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(time);
        dest.writeString(title);
        dest.writeString(pptUrl);
        dest.writeString(coverUrl);
        dest.writeString(downFilePath);
    }

    /**
     * JSON keys differ from field names: id under nameStart, time under nameEnd, title under
     * latStart, pptUrl under modelType and coverUrl under img. toJSON uses the same mapping. A
     * missing key gives 0 or "".
     */
    public void fromJSON(JSONObject json) {
        this.id = json.optInt("nameStart");
        this.time = json.optLong("nameEnd");
        this.title = json.optString("latStart");
        this.pptUrl = json.optString("modelType");
        this.coverUrl = json.optString("img");
        this.downFilePath = json.optString("downFilePath");
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("nameStart", this.id);
        json.put("nameEnd", this.time);
        json.put("latStart", this.title);
        json.put("modelType", this.pptUrl);
        json.put("img", this.coverUrl);
        json.put("downFilePath", this.downFilePath);
        return json;
    }

    @Override
    public String toString() {
        try {
            return toJSON().toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.toString();
    }
}
