package com.solroto.clean.ui.main.bean;

import androidx.room.Entity;

/** Row of {@link com.solroto.clean.room.AppDataBase}'s game selection table; its columns are the generated schema. */
@Entity
public class GameSelectEntity {
}
