/*
 * Adapts the SDK's SplashAD to the mediation BaseSplashAd contract. Most calls are forwarded to
 * the wrapped SplashAD, and SDK callbacks become numbered ADEvent messages for the listener given
 * to setADListener. Every event is posted to a main-looper handler and delivered there, so the
 * listener runs on the main thread, and nothing is delivered if no listener is set at that moment.
 * Closing and errors share the finished flag under the instance lock, so at most one of them is
 * reported, and present and click callbacks arriving afterwards are dropped.
 */
package cc.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseSplashAd;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GdtSplashAd extends BaseSplashAd {
	/**
	 * 30 * 60 * 1000 = 1,800,000 ms.
	 */
	public final long timeoutMillis = 30 * 60 * 1000L;
	public final Context context;
	public final String posId;
	public final Handler mainHandler;
	public boolean finished;
	public ADListener adListener;
	public SplashAD splashAd;

	public GdtSplashAd(Context context, String appId, String posId, String extra) {
		super(context, appId, posId, extra);
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(posId, StringDecoder.decode(""));
		this.context = context;
		this.posId = posId;

		// The anonymous listener closes over this instance and routes each SDK callback through
		// the static helpers below.
		this.splashAd = new SplashAD(this.context, this.posId, new SplashADListener() {
			@Override
			public void onADPresent() {
				if (!GdtSplashAd.this.finished) {
					GdtSplashAd.notifyEvent(GdtSplashAd.this, 3, null);
				}

			}

			@Override
			public void onADClicked() {
				if (!GdtSplashAd.this.finished) {
					GdtSplashAd.notifyEvent(GdtSplashAd.this, 4, null);
				}

				// A click also ends the ad through the close path, so a later dismiss reports
				// nothing more.
				GdtSplashAd.reportClosed(GdtSplashAd.this);
			}

			@Override
			public void onADExposure() {
				// Exposure is forwarded even after the ad has finished.
				GdtSplashAd.notifyEvent(GdtSplashAd.this, 6, null);
			}

			@Override
			public void onADDismissed() {
				GdtSplashAd.reportClosed(GdtSplashAd.this);
			}

			@Override
			public void onNoAD(AdError error) {
				Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
				GdtSplashAd.reportError(GdtSplashAd.this, error.getErrorCode());
			}

			@Override
			public void onADLoaded(long expireTimestamp) {
				// The payload is an elapsed-realtime deadline rather than the SDK's
				// expireTimestamp. For example, a load at elapsedRealtime 5,000 sends 1,805,000.
				GdtSplashAd.notifyEvent(GdtSplashAd.this, 7, new Object[]{SystemClock.elapsedRealtime() + GdtSplashAd.this.timeoutMillis});
			}

			@Override
			public void onADTick(long millisUntilFinished) {
			}
		});
		Looper mainLooper = Looper.getMainLooper();

		this.mainHandler = new Handler(mainLooper);
	}

	@Override
	public void fetchAdOnly() {
		this.splashAd.fetchAdOnly();
	}

	@Override
	public void fetchFullScreenAdOnly() {
		this.splashAd.fetchFullScreenAdOnly();
	}

	@Override
	public String getECPMLevel() {
		return this.splashAd.getECPMLevel();
	}

	@Override
	public int getECPM() {
		// No numeric value is reported; callers get -1 here.
		return -1;
	}

	@Override
	public Bitmap getZoomOutBitmap() {
		return this.splashAd.getZoomOutBitmap();
	}

	@Override
	public void setADListener(ADListener adListener) {
		this.adListener = adListener;
	}

	@Override
	public void setDeveloperLogo(int logoId) {
		this.splashAd.setDeveloperLogo(logoId);
	}

	@Override
	public void setDeveloperLogo(byte[] logoData) {
		this.splashAd.setDeveloperLogo(logoData);
	}

	/**
	 * Fetch delay, load params, skip view and zoom-out support are accepted and discarded.
	 */
	@Override
	public void setFetchDelay(int fetchDelay) {
	}

	@Override
	public void setLoadAdParams(LoadAdParams loadAdParams) {
	}

	@Override
	public void setSkipView(View adBar) {
	}

	@Override
	public void setSupportZoomOut(boolean fullScreen) {
	}

	@Override
	public void showAd(ViewGroup container) {
		this.splashAd.showAd(container);
	}

	@Override
	public void showFullScreenAd(ViewGroup container) {
		this.splashAd.showFullScreenAd(container);
	}

	@Override
	public void zoomOutAnimationFinish() {
		this.splashAd.zoomOutAnimationFinish();
	}

	public final void onAdError(int errorCode) {
		// Reading and setting finished inside one synchronized block lets only the first close or
		// error through. The event itself is posted outside the lock.
		synchronized (this) {
			if (this.finished) {
				return;
			}

			this.finished = true;
			Unit result = Unit.INSTANCE;
		}

		// The error code travels as the only element of the payload.
		postEvent(2, new Object[]{errorCode});
	}

	public final void onAdClosed() {
		synchronized (this) {
			if (this.finished) {
				return;
			}

			this.finished = true;
			Unit result = Unit.INSTANCE;
		}

		postEvent(1, null);
	}

	public final void postEvent(int event, Object[] msg) {
		// Posting instead of calling directly means delivery always happens later on the main
		// thread, even when postEvent already runs there.
		this.mainHandler.post(() -> {
			dispatchEvent(GdtSplashAd.this, event, msg);
		});
	}

	public static final void notifyEvent(GdtSplashAd ad, int event, Object[] msg) {
		ad.postEvent(event, msg);
	}

	public static final void dispatchEvent(GdtSplashAd ad, int event, Object[] msg) {
		Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(""));
		// The listener is read at delivery time, so a listener set after an event was posted still
		// receives that event.
		ADListener listener = ad.adListener;
		if(listener == null) return;

		listener.onADEvent(new ADEvent(event, msg));
	}

	public static final boolean isFinished(GdtSplashAd ad) {
		return ad.finished;
	}

	public static final long getTimeoutMillis(GdtSplashAd ad) {
		return ad.timeoutMillis;
	}

	public final Context getContext() {
		return this.context;
	}

	public static final void reportError(GdtSplashAd ad, int errorCode) {
		ad.onAdError(errorCode);
	}

	public static final void reportClosed(GdtSplashAd ad) {
		ad.onAdClosed();
	}
}
