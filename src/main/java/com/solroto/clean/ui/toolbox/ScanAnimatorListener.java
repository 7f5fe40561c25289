package com.solroto.clean.ui.toolbox;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the WiFi measure animation, which repeats without end: none of its events needs an answer.
 */
final class ScanAnimatorListener extends AnimatorListenerAdapter {
}
