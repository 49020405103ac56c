/*
 * Maps one row of the creation_list_info Room table, including its list of CreationContentInfo
 * rows, and carries it between components as a Parcelable. writeToParcel and createFromParcel
 * handle the same fields in the same order, and CREATOR fills a fresh no-argument object field by
 * field. Any new field must therefore be added at the same place in both.
 */
package com.quatezo.clkera.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.quatezo.clkera.bean.CreationContentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A creation template (type 0) of the category types; content lists its input rows. collect and
 * history mark it for the collection and history lists.
 */
@Entity(tableName = "creation_list_info")
public class CreationListInfo implements Parcelable {
    /**
     * Room assigns a new id on insert while this is 0, which is the value a fresh object starts
     * with.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title = "";
    public String types = "";
    public int type;
    public String image = "";
    public String introduction = "";
    /**
     * Starts as an empty list, so a new object can be iterated without a null check; an object
     * read from a Parcel gets whatever list, or null, was written.
     */
    public List<CreationContentInfo> content = new ArrayList<>();
    public boolean collect;
    public long collectTime;
    public boolean history;
    public long historyTime;
    public long time;
    public String messageContent = "";

    public CreationListInfo() {
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(types);
        dest.writeInt(type);
        dest.writeString(image);
        dest.writeString(introduction);
        // The list goes as a count followed by each element's own parcel form, so
        // CreationContentInfo must write and read its fields consistently for this record to round
        // trip.
        dest.writeTypedList(content);
        dest.writeByte((byte) (collect ? 1 : 0));
        dest.writeLong(collectTime);
        dest.writeByte((byte) (history ? 1 : 0));
        dest.writeLong(historyTime);
        dest.writeLong(time);
        dest.writeString(messageContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreationListInfo> CREATOR = new Creator<CreationListInfo>() {
        @Override
        public CreationListInfo createFromParcel(Parcel in) {
            CreationListInfo info = new CreationListInfo();
            info.id = in.readInt();
            info.title = in.readString();
            info.types = in.readString();
            info.type = in.readInt();
            info.image = in.readString();
            info.introduction = in.readString();
            info.content = in.createTypedArrayList(CreationContentInfo.CREATOR);
            info.collect = in.readByte() != 0;
            info.collectTime = in.readLong();
            info.history = in.readByte() != 0;
            info.historyTime = in.readLong();
            info.time = in.readLong();
            info.messageContent = in.readString();
            return info;
        }

        @Override
        public CreationListInfo[] newArray(int size) {
            return new CreationListInfo[size];
        }
    };
}
