/*
 * Declares a Room database at version 2 that holds the AppPath, UninstallList and UselessApk
 * entity tables without exporting a schema. AppPathDataBase_Impl supplies the three DAO accessors.
 */
package com.solroto.clean.room.clean;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import cc.ads.CleanPathDao;
import cc.ads.UninstallListDao;
import cc.ads.UselessApkDao;

import com.solroto.clean.model.path.AppPath;
import com.solroto.clean.model.path.UninstallList;
import com.solroto.clean.model.path.UselessApk;

@Database(entities = {AppPath.class, UninstallList.class, UselessApk.class}, version = 2, exportSchema = false)
public abstract class AppPathDataBase extends RoomDatabase {
    public abstract CleanPathDao cleanPathDao();
    public abstract UninstallListDao uninstallListDao();
    public abstract UselessApkDao uselessApkDao();
}
