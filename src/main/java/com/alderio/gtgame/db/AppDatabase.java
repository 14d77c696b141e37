/*
 * Declares the Room database and its single accessor for the download DAO.
 */
package com.alderio.gtgame.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    //获取dao类
     public abstract GameDownloadDao gameDownloadDao();
}
