/*
 * Reads an image source more than once, for its type, its EXIF orientation and a full decode, by
 * wrapping it in a Glide rewinder. Each read restarts from the beginning of the data. One
 * implementation wraps a ParcelFileDescriptor (API 21 and up), the other an InputStream buffered
 * with the shared ArrayPool. Both pass the same parser list and pool to ImageHeaderParserUtils,
 * which tries the parsers in order.
 */
package cc.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface ImageTypeReader {
    /**
     * Returns the orientation value found by the first parser that reports one.
     */
    int getOrientation() throws IOException;

    @Nullable
    Bitmap decode(BitmapFactory.Options options) throws IOException;

    /**
     * Called once header reads are done; implementations decide what, if anything, must be
     * restored.
     */
    void rewind();

    ImageHeaderParser.ImageType getType() throws IOException;

    @RequiresApi(21)
    final class ParcelImageReader implements ImageTypeReader {
        public final ArrayPool cache;
        public final List<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder rewinder;

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null pool or parser list.
         * The descriptor itself is handed to the rewinder unchecked.
         */
        public ParcelImageReader(ParcelFileDescriptor descriptor,
                                 List<ImageHeaderParser> imageParsers, ArrayPool objectCache) {
            cache = Preconditions.checkNotNull(objectCache);
            parsers = Preconditions.checkNotNull(imageParsers);
            rewinder = new ParcelFileDescriptorRewinder(descriptor);
        }

        @Override
        public int getOrientation() throws IOException {
            // Passes the rewinder itself rather than a stream, so the utility can rewind the
            // descriptor before each parser it tries.
            return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, rewinder, cache);
        }

        @Nullable
        @Override
        public Bitmap decode(BitmapFactory.Options options) throws IOException {
            // Rewinding first is what lets decode follow getType or getOrientation on the same
            // descriptor.
            return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public void rewind() {
        }

        @Override
        public ImageHeaderParser.ImageType getType() throws IOException {
            return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, rewinder, cache);
        }
    }

    final class StreamImageReader implements ImageTypeReader {
        public final ArrayPool cache;
        public final List<ImageHeaderParser> parsers;
        public final InputStreamRewinder reader;

        /**
         * The stream is wrapped together with the pool, so the buffer used for marking and
         * rewinding comes from the ArrayPool.
         */
        public StreamImageReader(InputStream inputStream,
                                 List<ImageHeaderParser> imageParsers, ArrayPool objectCache) {
            cache = Preconditions.checkNotNull(objectCache);
            parsers = Preconditions.checkNotNull(imageParsers);
            reader = new InputStreamRewinder(inputStream, objectCache);
        }

        @Override
        public int getOrientation() throws IOException {
            // rewindAndGet resets the stream to its start, so header parsing does not depend on
            // how much an earlier call consumed.
            return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, reader.rewindAndGet(), cache);
        }

        @Nullable
        @Override
        public Bitmap decode(BitmapFactory.Options options) throws IOException {
            // Like the other reads, decoding starts from the first byte even after header parsing.
            return BitmapFactory.decodeStream(reader.rewindAndGet(), null, options);
        }

        @Override
        public void rewind() {
            // Restores the buffered stream's normal mark limit once header reads no longer need to
            // rewind.
            reader.fixMarkLimits();
        }

        @Override
        public ImageHeaderParser.ImageType getType() throws IOException {
            return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, reader.rewindAndGet(), cache);
        }
    }
}
