package com.quatezo.clkera.database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One message of a chat; type is the title of its ChatListInfo. role: 0 AI, 1 user, 2 waiting,
 * 3 history tip. Rows built for display only keep id 0.
 */
@Entity(tableName = "chat_info")
public class ChatInfo {
    /**
     * Room assigns the id on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String type = "";
    public int role;
    public long time;
    public String showTime = "";
    public String content = "";
    public boolean isIgnore;

    public ChatInfo() {
    }

    @Ignore
    public ChatInfo(String type, int role, long time, String showTime, String content, boolean isIgnore) {
        this.type = type;
        this.role = role;
        this.time = time;
        this.showTime = showTime;
        this.content = content;
        this.isIgnore = isIgnore;
    }
}
