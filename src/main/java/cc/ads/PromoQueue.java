/*
 * A single shared queue hands out CleanItems one at a time by walking a fixed ordered list of six
 * step names. Each call to next moves the cursor forward and maps the step name to one of six item
 * factories. A step yields an item only when ScaleProvider reports its kind enabled and its own
 * skip flag is false; otherwise the walk moves on. Past the last step next returns null until
 * reset moves the cursor back before the first step.
 */
package cc.ads;

import android.text.SpannableString;

import com.solroto.clean.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fulfils TaskSource through reset and next, which share the index cursor.
 */
public final class PromoQueue implements TaskSource {

    public static final InstanceProvider holder = new InstanceProvider(null);
    /**
     * Volatile so a thread that reads a non-null instance outside the lock sees it fully
     * constructed.
     */
    public static volatile PromoQueue instance;

    public static final class InstanceProvider {
        public InstanceProvider() {
        }

        /**
         * The marker argument is ignored; construction is the same as the no-arg constructor.
         */
        public InstanceProvider(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Double-checked locking: a lock-free read serves the common case, and the second read
         * inside the lock stops two racing threads from each creating a queue.
         */
        public final PromoQueue obtain() {
            PromoQueue queue = PromoQueue.getInstance();
            if (queue != null) return queue;
            synchronized (this) {
                queue = PromoQueue.getInstance();
                if (queue == null) {
                    queue = new PromoQueue(null);
                    PromoQueue.setInstance(queue);
                }
            }
            return queue;
        }
    }

    /**
     * Each flag suppresses one factory: A primary, T secondary, D tertiary, E quaternary, J
     * quinary, R senary. All start false, so nothing is skipped until a setter is called.
     */
    public boolean skipTypeR;
    public boolean skipTypeT;
    public boolean skipTypeD;
    public boolean skipTypeE;
    public boolean skipTypeJ;
    public boolean skipTypeA;
    public String title;
    /**
     * -1 means no step taken yet; next increments before reading, so its first call looks at
     * steps[0].
     */
    public int index;

    public String[] steps;

    public PromoQueue() {
        // The order of this array is the order in which items come out of next.
        this.steps = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        this.title = StringDecoder.decode("");
        this.index = -1;
    }

    public PromoQueue(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public void reset() {
        // Rewinds the cursor so the following next starts again at steps[0] with the current flags
        // and ScaleProvider settings.
        index = -1;
    }

    public final static PromoQueue getInstance() {
        return instance;
    }

    public final static void setInstance(PromoQueue queue) {
        instance = queue;
    }

    // Advances to the next step; steps that are disabled or skipped fall through to the one after.
    @Override
    public CleanItem next() {
        // Example: from index -1 a call reads steps[0]. If that kind is disabled, the recursive
        // call reads steps[1], and so on. The recursion is never deeper than six, and after
        // steps[5] the next call gets null.
        index += 1;
        if (index >= steps.length) return null;

        String step = steps[index];
        // The hash only picks a case; the equals check confirms the name. A name that fits no
        // case, or that fails equals, falls through to next like a skipped step.
        switch (step.hashCode()) {
            case 650928898:
                if (step.equals(StringDecoder.decode(""))) {
                    // The ScaleProvider check comes before the skip flag, but either one failing
                    // moves on to the following step.
                    if (!ScaleProvider.isSecondaryItemEnabled()) return next();
                    if (!skipTypeT) return createSecondaryItem();
                }
                return next();
            case 792013821:
                if (step.equals(StringDecoder.decode(""))) {
                    if (!ScaleProvider.isQuaternaryItemEnabled()) return next();
                    if (!skipTypeE) return createQuaternaryItem();
                }
                return next();
            case 1011970832:
                if (step.equals(StringDecoder.decode(""))) {
                    if (!ScaleProvider.isTertiaryItemEnabled()) return next();
                    if (!skipTypeD) return createTertiaryItem();
                }
                return next();
            case 1097983964:
                if (step.equals(StringDecoder.decode(""))) {
                    if (!ScaleProvider.isPrimaryItemEnabled()) return next();
                    if (!skipTypeA) return createPrimaryItem();
                }
                return next();
            case 1114180658:
                if (step.equals(StringDecoder.decode(""))) {
                    if (!ScaleProvider.isQuinaryItemEnabled()) return next();
                    if (!skipTypeJ) return createQuinaryItem();
                }
                return next();
            case -787241772:
                if (step.equals(StringDecoder.decode(""))) {
                    if (!ScaleProvider.isSenaryItemEnabled()) return next();
                    if (!skipTypeR) return createSenaryItem();
                }
                return next();
            default:
                return next();
        }
    }

    /**
     * Each factory builds a new CleanItem on every call and uses the title current at that moment.
     * The factories differ only in their drawable and their trailing int, which is 101 here.
     */
    public final CleanItem createPrimaryItem() {
        return new CleanItem(
                this.title,
                new SpannableString(StringDecoder.decode("")),
                new SpannableString(StringDecoder.decode("")),
                R.drawable.U,
                StringDecoder.decode(""),
                101
        );
    }

    public final CleanItem createSecondaryItem() {
        return new CleanItem(
                this.title,
                new SpannableString(StringDecoder.decode("")),
                new SpannableString(StringDecoder.decode("")),
                R.drawable.V,
                StringDecoder.decode(""),
                107
        );
    }

    public final CleanItem createTertiaryItem() {
        return new CleanItem(
                this.title,
                new SpannableString(StringDecoder.decode("")),
                new SpannableString(StringDecoder.decode("")),
                R.drawable.W,
                StringDecoder.decode(""),
                103
        );
    }

    public final CleanItem createQuaternaryItem() {
        return new CleanItem(
                this.title,
                new SpannableString(StringDecoder.decode("")),
                new SpannableString(StringDecoder.decode("")),
                R.drawable.X,
                StringDecoder.decode(""),
                102
        );
    }

    public final CleanItem createQuinaryItem() {
        return new CleanItem(
                this.title,
                new SpannableString(StringDecoder.decode("")),
                new SpannableString(StringDecoder.decode("")),
                R.drawable.Y,
                StringDecoder.decode(""),
                104
        );
    }

    public final CleanItem createSenaryItem() {
        return new CleanItem(
                this.title,
                new SpannableString(StringDecoder.decode("")),
                new SpannableString(StringDecoder.decode("")),
                R.drawable.Z,
                StringDecoder.decode(""),
                105
        );
    }

    public final void setSkipTypeA(boolean skip) {
        this.skipTypeA = skip;
    }

    public final void setSkipTypeT(boolean skip) {
        this.skipTypeT = skip;
    }

    public final void setSkipTypeD(boolean skip) {
        this.skipTypeD = skip;
    }

    public final void setSkipTypeE(boolean skip) {
        this.skipTypeE = skip;
    }

    public final void setSkipTypeJ(boolean skip) {
        this.skipTypeJ = skip;
    }

    public final void setSkipTypeR(boolean skip) {
        this.skipTypeR = skip;
    }
}
