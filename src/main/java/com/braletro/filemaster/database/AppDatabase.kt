/*
 * Defines a Room database named "app_database" holding DayBean rows, and hands out one lazily
 * built, shared instance through getDatabase.
 */
package com.braletro.filemaster.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ad.nativead.support.DayBean
import ad.nativead.support.DayDao

@Database(entities = [DayBean::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun DayDao(): DayDao

    companion object {
        private var instance: AppDatabase? = null

        // 单例模式，确保只有一个Database实例
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            // The application context keeps the instance from holding an Activity, and
            // @Synchronized stops two threads from each building one.
            return instance ?: Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "app_database"
            )
                .build()
                .also { instance = it }
        }
    }
}
