/*
 * Room entity holding only an id key and a folder path; the table name is set to uselessApk, so
 * queries must use that name rather than the class name.
 */
package com.solroto.clean.model.path;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A folder where downloaded installation packages collect. */
@Entity(tableName = "uselessApk")
public class UselessApk {
    @PrimaryKey
    @NonNull
    private final String id;
    private final String filePath;

    public UselessApk(@NonNull String id, String filePath) {
        this.id = id;
        this.filePath = filePath;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }
}
