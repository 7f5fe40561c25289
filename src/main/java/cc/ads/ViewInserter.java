/*
 * Declares one call that inserts a view into an activity, given an int.
 */
package cc.ads;

import android.app.Activity;
import android.view.View;

public interface ViewInserter {
    void insert(Activity activity, View view, int i);
}
