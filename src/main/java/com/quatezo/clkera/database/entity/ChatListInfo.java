/*
 * Maps one row of the chat_list_info Room table and lets the same object travel between Android
 * components as a Parcelable. Room builds rows through the no-argument constructor and the public
 * fields, while app code uses the two ignored constructors. writeToParcel and CREATOR must keep
 * one field order, since a Parcel carries values without names.
 */
package com.quatezo.clkera.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A chat partner: type 1 a role, type 2 a user app. system marks the entries seeded from assets.
 */
@Entity(tableName = "chat_list_info")
public class ChatListInfo implements Parcelable {
    /**
     * With autoGenerate, Room assigns a fresh id on insert while this is 0, and every constructor
     * leaves it at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int type;
    /**
     * Text fields start as empty strings, so an object from the no-argument constructor has no
     * null text until something assigns one.
     */
    public String title = "";
    public String content = "";
    public String info = "";
    public String prologue = "";
    public String image = "";
    public long time;
    public boolean system;
    public String tag1 = "";
    public String chatImage = "";
    public int sex;
    public String tag2 = "";
    public String tag3 = "";
    public String character = "";

    public ChatListInfo() {
    }

    @Ignore
    public ChatListInfo(int type, String title, String content, String info, String prologue, String image, long time) {
        this(type, title, content, info, prologue, image, time, false, "", "", 0, "", "", "");
    }

    @Ignore
    public ChatListInfo(int type, String title, String content, String info, String prologue, String image, long time,
                        boolean system, String tag1, String chatImage, int sex, String tag2, String tag3, String character) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.info = info;
        this.prologue = prologue;
        this.image = image;
        this.time = time;
        this.system = system;
        this.tag1 = tag1;
        this.chatImage = chatImage;
        this.sex = sex;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.character = character;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(info);
        dest.writeString(prologue);
        dest.writeString(image);
        dest.writeLong(time);
        // system travels as one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte((byte) (system ? 1 : 0));
        dest.writeString(tag1);
        dest.writeString(chatImage);
        dest.writeInt(sex);
        dest.writeString(tag2);
        dest.writeString(tag3);
        dest.writeString(character);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatListInfo> CREATOR = new Creator<ChatListInfo>() {
        @Override
        public ChatListInfo createFromParcel(Parcel in) {
            // id is read first because it was written first and the long constructor has no id
            // parameter; Java evaluates the arguments below left to right, which matches the write
            // order from type to character.
            int id = in.readInt();
            ChatListInfo info = new ChatListInfo(in.readInt(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readLong(), in.readByte() != 0, in.readString(),
                    in.readString(), in.readInt(), in.readString(), in.readString(), in.readString());
            info.id = id;
            return info;
        }

        @Override
        public ChatListInfo[] newArray(int size) {
            return new ChatListInfo[size];
        }
    };
}
