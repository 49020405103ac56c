package com.quatezo.clkera.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One generated result of a creation: groupId is the CreationListInfo id, sendData what was sent.
 */
@Entity(tableName = "creation_record_info")
public class CreationRecordInfo {
    /**
     * Left at 0, id is assigned by Room when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int groupId;
    public String sendData = "";
    public String result = "";
    public long time;
}
