/*
 * Single-method contract that runs a query for a Uri and returns the resulting Cursor.
 */
package cc.ads;

import android.database.Cursor;
import android.net.Uri;

public interface UriQuery {
    Cursor query(final Uri uri);
}
