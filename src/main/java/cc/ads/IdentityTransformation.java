/*
 * Transformation that hands back the resource it receives, with one shared instance reused for
 * every type argument.
 */
package cc.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityTransformation<Z> implements ResourceTransformation<Z, Z> {

    public static final IdentityTransformation<?> instance = new IdentityTransformation<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTransformation<Z, Z> getIdentity() {
        // The unchecked cast cannot fail at run time because transform returns its argument
        // untouched.
        return (ResourceTransformation<Z, Z>) instance;
    }

    @Nullable
    @Override
    public Resource<Z> transform(@NonNull Resource<Z> resource,
                                 @NonNull RequestOptions options) {
        return resource;
    }
}
