/*
 * Lets Glide decode Bitmaps from a ByteBuffer by reusing a Downsampler. handles defers to the
 * Downsampler's own ByteBuffer check. decode wraps the buffer as an InputStream and passes it,
 * with the requested size and options, to the same Downsampler.
 */
package cc.ads;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 用于从ByteBuffer数据中解码出Bitmap对象
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
   public final Downsampler downsampler;

   public ByteBufferBitmapDecoder(Downsampler downsampler) {
      this.downsampler = downsampler;
   }

   @Override
   public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {
      return downsampler.handles(source);
   }

   @Override
   public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
      // The stream reads from the buffer's current position. The Downsampler uses width and height
      // as the target size when choosing how far to scale down.
      InputStream is = ByteBufferUtil.toStream(source);
      return downsampler.decode(is, width, height, options);
   }
}
