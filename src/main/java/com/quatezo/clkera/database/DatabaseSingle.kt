/*
 * Lazily builds the single AppDatabase for the process on first access to instance, under a lock,
 * using the application context.
 */
package com.quatezo.clkera.database

import androidx.room.Room
import com.quatezo.clkera.base.BaseApplication

class DatabaseSingle private constructor() {

    val db: AppDatabase =
        Room.databaseBuilder(
            BaseApplication.instance,
            AppDatabase::class.java, "AiTool.db"
        )
            // 允许重建数据库:在升级版本时,数据库会被销毁后重建。
            .fallbackToDestructiveMigration()
            .build()

    companion object {

        // Renaming the getter avoids a JVM signature clash with the getInstance() function below.
        @get:JvmName("instance")
        val instance: DatabaseSingle by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DatabaseSingle()
        }

        fun getInstance() = instance
    }
}
