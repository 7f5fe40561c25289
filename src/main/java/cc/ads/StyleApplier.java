package cc.ads;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public interface StyleApplier {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void applyStyle(@NonNull KeyValueStore store, @NonNull KeyValueEntry keyValueEntry,
        @NonNull KeyValueEntry fallbackInstructions);
}
