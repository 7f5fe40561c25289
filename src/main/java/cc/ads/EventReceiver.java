/*
 * Broadcast receiver that only writes a log line through Logger2 for each broadcast, ignoring the
 * context and intent.
 */
package cc.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class EventReceiver extends BroadcastReceiver {

   @Override
   public void onReceive(Context context, Intent intent) {
      Logger2.log(StringDecoder.decode(""));
   }

}
