/*
 * Declares the Room database over two entity tables at schema version 2, with one abstract
 * accessor per DAO for the generated subclass to supply.
 */
package com.solroto.clean.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import cc.ads.GameSelectDao;
import cc.ads.HomeRecommendDao;

import com.solroto.clean.ui.main.bean.GameSelectEntity;
import com.solroto.clean.ui.main.bean.HomeRecommendListEntity;

@Database(entities = { HomeRecommendListEntity.class, GameSelectEntity.class }, version = 2, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    public abstract HomeRecommendDao homeRecommendDao();

    public abstract GameSelectDao gameSelectDao();
}
