/*
 * Callback pair that reports either successful completion or failure with an integer error code.
 */
package cc.ads;

public interface AdCallback {
  void onComplete();
  void onError(int code);
}
