/*
 * Room entity stored in a table named after the class and keyed by the non-null id. Room fills the
 * private final fields through the constructor, whose parameter names match the field names, and
 * reads them back through the getters, so renaming either side breaks the mapping.
 */
package com.solroto.clean.model.path;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A folder an installed app leaves junk in: cache/ad files (file_type) and whether they may go without asking (clean_type). */
@Entity
public class AppPath {
    @PrimaryKey
    @NonNull
    private final String id;
    private final String package_name;
    private final String file_path;
    private final int file_type;
    private final int clean_type;

    public AppPath(@NonNull String id, String package_name, String file_path, int file_type, int clean_type) {
        this.id = id;
        this.package_name = package_name;
        this.file_path = file_path;
        this.file_type = file_type;
        this.clean_type = clean_type;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public int getFile_type() {
        return file_type;
    }

    public int getClean_type() {
        return clean_type;
    }
}
