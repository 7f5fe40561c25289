/*
 * Writes one log line per security centre click through Logger2; callers reach the methods through
 * the static Companion instance.
 */
package cc.ads;

/**
 * Counts the clicks of the security centre.
 */
public final class SecurityHomeTracker {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public void onAllKillVirusClick() {
            Logger2.log(StringDecoder.decode(""));
        }

        public void onCameraBarClick() {
            Logger2.log(StringDecoder.decode(""));
        }

        public void onBatteryBarClick() {
            Logger2.log(StringDecoder.decode(""));
        }

        /**
         * The function name is appended to the fixed message, so each function logs a distinct
         * line.
         */
        public void onFunctionClick(String function) {
            Logger2.log(StringDecoder.decode("") + function);
        }
    }
}
