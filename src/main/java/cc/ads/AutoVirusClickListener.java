/*
 * Reports the timer's list position and its new on or off state.
 */
package cc.ads;

/**
 * Switch of one automatic-scan timer turned on or off.
 */
public interface AutoVirusClickListener {
    void onSwitchChanged(int position, boolean open);
}
