package com.quatezo.clkera.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved drawing: the file path and when it was made.
 */
@Entity(tableName = "drawing_info")
public class DrawingInfo {
    /**
     * Room assigns id on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String path = "";
    public long time;
}
