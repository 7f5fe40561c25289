/*
 * Each delegate reads one extra by key from the activity it is attached to.
 */
package cc.ads;

import android.app.Activity;
import android.os.Bundle;

import kotlin.properties.ReadOnlyProperty;

/** Property delegates that read an extra of the activity's start Intent (null when absent). */
public final class IntentExtras {
    private IntentExtras() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ReadOnlyProperty<Activity, T> extra(String key) {
        // The Intent is read on every access, not cached; the unchecked cast means a wrong type
        // fails only where the value is used.
        return (thisRef, property) -> {
            Bundle extras = thisRef.getIntent().getExtras();
            return extras == null ? null : (T) extras.get(key);
        };
    }
}
