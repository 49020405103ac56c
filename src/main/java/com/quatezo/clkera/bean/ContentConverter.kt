/*
 * Lets Room keep a CreationContentInfo list in one text column: the list is written as Gson JSON
 * and read back through a TypeToken that carries the generic element type.
 */
package com.quatezo.clkera.bean

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ContentConverter {
    @TypeConverter
    fun contentToString(list: List<CreationContentInfo>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToContent(data: String): List<CreationContentInfo> {
        val listType = object : TypeToken<List<CreationContentInfo>>() {}.type
        val gson = Gson()
        return gson.fromJson(data, listType)
    }
}
