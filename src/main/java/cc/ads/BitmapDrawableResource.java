/*
 * Exposes a Glide Bitmap resource as a BitmapDrawable resource for the given Resources. Size,
 * recycling and initialization are forwarded to the wrapped bitmap resource, so both share one
 * lifetime.
 */
package cc.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    /**
     * A null bitmap resource gives null instead of a wrapper, so callers must handle null.
     */
    @Nullable
    public static Resource<BitmapDrawable> wrap(@NonNull Resources resources2, @Nullable Resource<Bitmap> resource) {
        if (resource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources2, resource);
    }

    @Override
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public int getSize() {
        // Reports the wrapped bitmap's size, because the drawable adds no pixel data of its own.
        return this.bitmapResource.getSize();
    }

    public BitmapDrawableResource(@NonNull Resources resources2, @NonNull Resource<Bitmap> resource) {
        this.resources = Preconditions.checkNotNull(resources2);
        this.bitmapResource = Preconditions.checkNotNull(resource);
    }

    @Override
    @NonNull
    public BitmapDrawable get() {
        // Each call builds a new drawable over the same bitmap, so recycling affects every
        // drawable returned.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        Resource<Bitmap> resource = this.bitmapResource;
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
}
