package cc.ads;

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
    public int a(@NonNull InputStream is, @NonNull ObjectCache bys) throws IOException  {
        int orientation = new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        return  orientation == 0 ? -1 : orientation;
    }
}
