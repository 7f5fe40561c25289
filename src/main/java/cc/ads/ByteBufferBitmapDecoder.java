package cc.ads;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 用于从ByteBuffer数据中解码出Bitmap对象
 */
public class ByteBufferBitmapDecoder implements com.bumptech.glide.load.f<ByteBuffer, Bitmap> {
   public final BitmapDownsampler downsampler;

   public ByteBufferBitmapDecoder(BitmapDownsampler downsampler) {
      this.downsampler = downsampler;
   }

   @Override
   public boolean b(@NonNull ByteBuffer source, @NonNull RequestOptions options) {
      return downsampler.handles(source);
   }

   @Override
   public Resource<Bitmap> a(@NonNull ByteBuffer source, int width, int height, @NonNull RequestOptions options) throws IOException {
      InputStream is = ByteBufferUtil.toStream(source);
      return downsampler.decode(is, width, height, options);
   }
}
