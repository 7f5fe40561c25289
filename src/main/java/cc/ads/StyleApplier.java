/*
 * Callback that receives a refresh layout along with two RefreshState values; its annotation
 * limits use to the library group and subclasses.
 */
package cc.ads;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface StyleApplier {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void applyStyle(@NonNull RefreshLayout store, @NonNull RefreshState keyValueEntry,
        @NonNull RefreshState fallbackInstructions);
}
