/*
 * Callback interface that receives a sleep-mode flag and an integer quality for each state change.
 */
package cc.ads;

public interface StateListener {
	void onStateChanged(boolean isSleepMode, int quality);
}
