package cc.ads;

import android.os.Build;

/** A strategy for downsampling images to match a target width and height. */
public abstract class DownsampleStrategy {
    static {
        new MinSize();
        new PowerOfTwoCeil();
    }

    public static final DownsampleStrategy ADAPTIVE = new Adaptive();
    public static final DownsampleStrategy AT_LEAST = new MinSize();
    public static final DownsampleStrategy EXACT = new Exact();
    public static final DownsampleStrategy ORIGINAL = new Original();
    public static final DownsampleStrategy DEFAULT_STRATEGY = EXACT;

    /**
     * An option that indicates which of several (potentially lossy) downsampling strategies should be
     * used to decode data.
     */
    public static final Option<DownsampleStrategy> STRATEGY_OPTION = Option.withValue(
            "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy",
            DEFAULT_STRATEGY
    );
    
    public static final boolean IS_KITKAT_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    
    public enum SampleRounding { MEMORY, QUALITY }
    
    /** Returns the scale factor to apply as a float to the original dimensions of the data. */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);
    
    /**
     * Returns one of {@link SampleRounding#QUALITY} or {@link SampleRounding#MEMORY} to favor
     * image quality or lowest memory usage respectively.
     *
     * <p>Implementations should only return {@link SampleRounding#MEMORY} if the value returned
     * from {@link #getScaleFactor(int, int, int, int)} is less than or equal to 1.
     */
    public abstract SampleRounding getSampleRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);
    
    /**
     * Scales like {@link Adaptive}, but never scales the image up.
     */
    public static class RoundDown extends DownsampleStrategy {
    
        @Override
        public DownsampleStrategy.SampleRounding getSampleRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight) == 1.f
                    ? DownsampleStrategy.SampleRounding.QUALITY : DownsampleStrategy.ADAPTIVE.getSampleRounding(sourceWidth, sourceHeight,
                    targetWidth, targetHeight);
        }
        
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return Math.min(1f,
                    DownsampleStrategy.ADAPTIVE.getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight));
        }
    }
    
    /** Keeps the original dimensions. */
    public static class Original extends DownsampleStrategy {
        
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return 1.0f;
        }
        
        @Override
        public DownsampleStrategy.SampleRounding getSampleRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return DownsampleStrategy.SampleRounding.QUALITY;
        }
    }
    
    /** Downsamples by the smallest power of two that makes both dimensions fit within the target. */
    public static class PowerOfTwoCeil extends DownsampleStrategy {
        @Override
        public float getScaleFactor(
                int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            int nearestPowerOfTwo = (int) Math.ceil(Math.max(
                    sourceHeight / (float) targetHeight,
                    sourceWidth / (float) targetWidth));
    
            int floorNearestPowerOfTwo = Math.max(1, Integer.highestOneBit(nearestPowerOfTwo));
            boolean nearestPowerOfTwoLessThanTarget = floorNearestPowerOfTwo >= nearestPowerOfTwo;
            // Round up to the next power of two unless the ratio already is one.
            if (!nearestPowerOfTwoLessThanTarget) {
                floorNearestPowerOfTwo <<= 1;
            }
            return 1f / floorNearestPowerOfTwo;
        }
    
        @Override
        public SampleRounding getSampleRounding(
                int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return SampleRounding.MEMORY;
        }
    }
    
    /**
     * Downsamples by a power of two while keeping both dimensions at least as large as the given
     * width and height.
     */
    public static class MinSize extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            int widthScaleInt = sourceWidth / requestedWidth;
            int heightScaleInt = sourceHeight / requestedHeight;
            int minScaleInt = Math.min(widthScaleInt, heightScaleInt);
            int powerOfTwoSampleSize = minScaleInt == 0 ? 1 : Integer.highestOneBit(minScaleInt);
            return 1.f / powerOfTwoSampleSize;
        }
        
        @Override
        public DownsampleStrategy.SampleRounding getSampleRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return DownsampleStrategy.SampleRounding.QUALITY;
        }
    }
    
    /**
     * Downsamples the image so that the image dimensions are as close to as possible the same as the
     * target dimensions without becoming smaller than the given dimensions.
     */
    public static class Exact extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            float widthScaleInt = (float) targetWidth / sourceWidth;
            float heightScaleInt = (float) targetHeight / sourceHeight;
            return Math.max(widthScaleInt, heightScaleInt);
        }
        
        @Override
        public DownsampleStrategy.SampleRounding getSampleRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            return DownsampleStrategy.SampleRounding.QUALITY;
        }
    }
    
    
    /**
     * On KitKat and later scales the image to fit inside the target dimensions; before that
     * downsamples by a power of two.
     */
    public static class Adaptive extends DownsampleStrategy {
        @Override
        public DownsampleStrategy.SampleRounding getSampleRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            if (IS_KITKAT_OR_LATER) {
                return DownsampleStrategy.SampleRounding.QUALITY;
            } else {
                return DownsampleStrategy.SampleRounding.MEMORY;
            }
        }
        
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
            if (IS_KITKAT_OR_LATER) {
                return Math.min((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
            } else {
                int widthScaleInt = sourceWidth / targetWidth;
                int heightScaleInt = sourceHeight / targetHeight;
                int sampleSize = Math.max(widthScaleInt, heightScaleInt);
                int powerOfTwoSampleSize = sampleSize == 0 ? 1 : Integer.highestOneBit(sampleSize);
                
                return 1f / powerOfTwoSampleSize;
            }
        }
    }
    
    
}
