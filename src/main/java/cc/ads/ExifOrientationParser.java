/*
 * Implements the Glide ImageHeaderParser interface by reading only the EXIF orientation through
 * androidx ExifInterface. Both getType overloads always return UNKNOWN, so this parser never
 * identifies an image format. The ByteBuffer overload turns the buffer into a stream and delegates
 * to the stream overload. The RequiresApi annotation marks use as limited to API level 27 and
 * above.
 */
package cc.ads;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(27)
public final class ExifOrientationParser implements ImageHeaderParser {
    
    @Override
    @NonNull
    public ImageHeaderParser.ImageType getType(@NonNull InputStream is) { return ImageHeaderParser.ImageType.UNKNOWN; }
    @Override
    @NonNull
    public ImageHeaderParser.ImageType getType(@NonNull ByteBuffer ins) { return ImageHeaderParser.ImageType.UNKNOWN; }
    
    @Override
    public int getOrientation(@NonNull InputStream is, @NonNull ArrayPool bys) throws IOException  {
        // When the orientation tag is absent, ExifInterface returns the supplied
        // ORIENTATION_NORMAL default; a read error surfaces as IOException.
        int orientation = new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // A stored value of 0 (ExifInterface.ORIENTATION_UNDEFINED) is reported as -1; every other
        // value passes through unchanged.
        return  orientation == 0 ? -1 : orientation;
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer bb, @NonNull ArrayPool bys) throws IOException {
        // The buffer's bytes are read through a stream view, so both overloads give the same
        // result for the same data.
        return getOrientation(ByteBufferUtil.toStream(bb), bys);
    }
}
