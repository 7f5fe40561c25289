/*
 * Room entity for one leftover folder, with two display names and the owning package. The table is
 * named after the class and keyed by the non-null id, and Room builds instances through the
 * constructor, whose parameter names match the fields.
 */
package com.solroto.clean.model.path;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A folder that an app leaves behind after it is uninstalled. */
@Entity
public class UninstallList {
    @PrimaryKey
    @NonNull
    private final String id;
    private final String filePath;
    private final String nameEn;
    private final String nameZh;
    private final String packageName;

    public UninstallList(@NonNull String id, String filePath, String nameEn, String nameZh, String packageName) {
        this.id = id;
        this.filePath = filePath;
        this.nameEn = nameEn;
        this.nameZh = nameZh;
        this.packageName = packageName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameZh() {
        return nameZh;
    }

    public String getPackageName() {
        return packageName;
    }
}
