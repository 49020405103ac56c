/*
 * Carries a picked document's name and path, plus whether it is selected in the list, across an
 * Intent as a Parcelable. The parcel constructor reads the fields in the order writeToParcel
 * writes them: name, then path, then selected as one byte.
 */
package com.quatezo.clkera.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A document found on the device by PictureAllActivity; name is without its extension. */
public class NormalFile implements Parcelable {
    private String name;
    private String path;
    private boolean selected;

    public NormalFile(String name, String path) {
        this.name = name;
        this.path = path;
    }

    protected NormalFile(Parcel in) {
        name = in.readString();
        path = in.readString();
        // Any nonzero byte means selected; writeToParcel writes only 1 or 0.
        selected = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NormalFile> CREATOR = new Creator<NormalFile>() {
        @Override
        public NormalFile createFromParcel(Parcel in) {
            return new NormalFile(in);
        }

        @Override
        public NormalFile[] newArray(int size) {
            return new NormalFile[size];
        }
    };
}
