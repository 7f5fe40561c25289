/*
 * Binds a list of AutoVirusBean entries into RecyclerView rows, each showing a 12-hour time, a
 * label for before or after noon, an on/off switch and, while the switch is on, the time left
 * until that time next occurs. onCreateViewHolder inflates a row and InnerHolder caches its four
 * views; onBindViewHolder fills them from the entry at the given position. The countdown is worked
 * out once per bind through getCountdown, getPreSetTimeStamp and countTimer, so it only changes
 * when the row is bound again. Switch changes are not written back to the list here; they are
 * passed to the AutoVirusClickListener with the row position.
 */
package com.solroto.clean.ui.autov.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.ads.AutoVirusClickListener;
import cc.ads.PermissionUtils;
import cc.ads.StringDecoder;

import com.solroto.clean.R;
import com.solroto.clean.ui.autov.model.AutoVirusBean;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Auto virus list adapter.
 */

public final class AutoVirusAdapter extends RecyclerView.Adapter<AutoVirusAdapter.InnerHolder> {

    /**
     * The list is read on every bind and by getItemCount, so entries changed by the caller show up
     * on the next bind or notify call.
     */
    private final List<AutoVirusBean> data;

    private final Context context;

    /**
     * Receives every switch toggle as a position and the new checked state.
     */
    private final AutoVirusClickListener click;

    public AutoVirusAdapter(
            List<AutoVirusBean> data,
            Context context,
            AutoVirusClickListener click
    ) {

        // Kotlin runtime checks that throw at once if any argument is null, rather than failing
        // later during binding.
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(click, StringDecoder.decode(""));

        this.data = data;
        this.context = context;
        this.click = click;
    }

    /**
     * Shows the time left, ignoring whole days.
     */
    @SuppressLint("")
    private final void countTimer(long interval, TextView textView) {

        // Whole days are split off and dropped, so only the part under 24 hours is shown. For
        // example, 90,061,000 ms is 1 day, 1 h, 1 min and 1 s, and it shows hours 1, minutes 1 and
        // seconds 1.
        long day = interval / DateUtils.DAY_IN_MILLIS;
        interval -= day * DateUtils.DAY_IN_MILLIS;
        long hours = interval / DateUtils.HOUR_IN_MILLIS;
        interval -= hours * DateUtils.HOUR_IN_MILLIS;
        long minutes = interval / DateUtils.MINUTE_IN_MILLIS;
        interval -= minutes * DateUtils.MINUTE_IN_MILLIS;
        // Whatever is left is under a minute, and integer division drops the milliseconds.
        long seconds = interval / 1000;

        // The view is made visible here because onBindViewHolder hides it on every bind.
        textView.setVisibility(View.VISIBLE);
        if (hours > 0) {
            textView.setText(hours + StringDecoder.decode("") + minutes + StringDecoder.decode("") + seconds + "");
        } else if (minutes > 0) {
            textView.setText(hours + StringDecoder.decode("") + minutes + StringDecoder.decode("") + seconds + "");
        } else {
            // With no hours or minutes left, only the seconds count is shown.
            textView.setText(seconds + "");
        }
    }

    /**
     * Milliseconds until the preset time, rolling over to the next day once it has passed.
     */
    private final long getCountdown(int hour, int minute) {

        long presetTimeStamp = getPreSetTimeStamp(hour, minute);
        long currentTime = System.currentTimeMillis();

        // If the time is still ahead today, the gap is returned directly. For example, a preset of
        // 10:00 at 09:00 gives one hour.
        if (presetTimeStamp > currentTime) {
            return presetTimeStamp - currentTime;
        }

        // If the time has passed or is exactly now, one day minus the time since it passed is
        // returned. For example, a preset of 08:00 at 09:00 gives 23 hours.
        return DateUtils.DAY_IN_MILLIS - (currentTime - presetTimeStamp);
    }

    /**
     * Timestamp of the preset hour and minute on the current day.
     */
    private final long getPreSetTimeStamp(int hour, int minute) {

        try {
            Calendar calendar = Calendar.getInstance();
            StringBuilder time = new StringBuilder();

            // Calendar.MONTH counts from zero, so one is added to get the calendar month number.
            int mo = 1;
            time.append(calendar.get(Calendar.YEAR))
                    .append("-")
                    .append(calendar.get(Calendar.MONTH) + mo)
                    .append("-")
                    .append(calendar.get(Calendar.DAY_OF_MONTH))
                    .append("-")
                    .append(hour)
                    .append("-")
                    .append(minute)
                    .append(StringDecoder.decode(""));

            // The text built above is year, month, day, hour and minute joined by dashes, plus a
            // decoded suffix, and it is parsed back to a Date with a decoded pattern. The result
            // is therefore that hour and minute on today's date in the default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA);
            Date date = dateFormat.parse(time.toString());

            return date.getTime();
        } catch (Throwable th) {
            // A ParseException is checked, so it is rethrown unchecked through rethrow instead of
            // being declared.
            throw rethrow(th);
        }
    }

    /**
     * Section label chosen by whether the hour is before 12.
     */
    private final String getSection(int hour) {

        // Hours 0 to 11 get the first label; 12 to 23 get the second.
        if (hour < 12) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public final AutoVirusClickListener getClick() {
        return this.click;
    }

    public final Context getContext() {
        return this.context;
    }

    public final List<AutoVirusBean> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        // The row count always equals the current list size; an empty list shows no rows.
        return data.size();
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(InnerHolder holder, final int position) {

        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));

        String minute;
        // Minutes under 10 get a decoded prefix, so 5 is shown with that prefix while 30 becomes
        // plain "30".
        if (data.get(position).getMinute() < 10) {
            minute = Intrinsics.stringPlus(StringDecoder.decode(""), data.get(position).getMinute());
        } else {
            minute = String.valueOf(data.get(position).getMinute());
        }

        /*
         * Clear the listener so resetting a recycled view does not fire it
         */
        holder.getItemSwitch().setOnCheckedChangeListener(null);
        // For example, hour 14 and minute 30 are shown as "2:30" through convertHour.
        holder.getItemTime().setText(convertHour(data.get(position).getHour()) + ":" + minute);
        holder.getItemSection().setText(getSection(data.get(position).getHour()));
        // Hidden on every bind so a recycled row never keeps a countdown from an entry whose
        // switch is off; countTimer shows it again when needed.
        holder.getItemCountdown().setVisibility(View.GONE);

        /*
         * Restore the saved switch state
         */
        holder.getItemSwitch().setChecked(data.get(position).getSwitch());

        /*
         * The switch is only clickable when the permission check passes
         */
        holder.getItemSwitch().setClickable(PermissionUtils.hasOverlayPermission(context));
        // The listener is attached only after setChecked, so restoring the saved state does not
        // report a change. It reports the position captured at this bind.
        holder.getItemSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {

            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
            this.getClick().onSwitchChanged(position, isChecked);
        });

        // The countdown is shown only for entries whose switch is on.
        if (data.get(position).getSwitch()) {

            countTimer(getCountdown(data.get(position).getHour(), data.get(position).getMinute()), holder.getItemCountdown());
        }
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(""));

        // The row is inflated against the parent so its layout params are resolved, but it is not
        // attached; RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.i1, viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(itemView, StringDecoder.decode(""));

        return new InnerHolder(itemView);
    }

    /*
     * Converts a 24-hour value to 12-hour format
     */
    private final int convertHour(int hour) {
        // Only hours above 12 are shifted, so 13 becomes 1, while 12 and 0 are returned unchanged.
        if (hour > 12) {
            return hour - 12;
        }
        return hour;

    }

    /*
     * Rethrows a checked exception without declaring it
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause; the method
        // never actually returns a value.
        throw (T) thrown;
    }

    /**
     * Looks up the time, section, countdown and switch views by id once per row, so binding does
     * not search the tree again. The casts assume those ids are a TextView, TextView, TextView and
     * Switch in the row layout.
     */
    public static final class InnerHolder extends RecyclerView.ViewHolder {

        private TextView itemTime;

        private TextView itemSection;

        private Switch itemSwitch;

        private TextView itemCountdown;

        public InnerHolder(View view) {
            super(view);

            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));

            View timeView = view.findViewById(R.id.we);

            // Fails at once if the layout lacks the id, rather than later during binding.
            Intrinsics.checkNotNullExpressionValue(timeView, StringDecoder.decode(""));

            this.itemTime = (TextView) timeView;

            View sectionView = view.findViewById(R.id.Dd);

            Intrinsics.checkNotNullExpressionValue(sectionView, StringDecoder.decode(""));

            this.itemSection = (TextView) sectionView;

            View countdownView = view.findViewById(R.id.dc);

            Intrinsics.checkNotNullExpressionValue(countdownView, StringDecoder.decode(""));

            this.itemCountdown = (TextView) countdownView;

            View switchView = view.findViewById(R.id.c9);

            Intrinsics.checkNotNullExpressionValue(switchView, StringDecoder.decode(""));

            this.itemSwitch = (Switch) switchView;
        }

        public final TextView getItemCountdown() {
            return itemCountdown;
        }

        public final TextView getItemSection() {
            return itemSection;
        }

        public final Switch getItemSwitch() {
            return itemSwitch;
        }

        public final TextView getItemTime() {
            return itemTime;
        }

        public final void setItemCountdown(TextView textView) {
            // Each setter rejects null, so the getters never return null to onBindViewHolder.
            Intrinsics.checkNotNullParameter(textView, StringDecoder.decode(""));

            itemCountdown = textView;
        }

        public final void setItemSection(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, StringDecoder.decode(""));

            itemSection = textView;
        }

        public final void setItemSwitch(Switch switchView) {
            Intrinsics.checkNotNullParameter(switchView, StringDecoder.decode(""));

            itemSwitch = switchView;
        }

        public final void setItemTime(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, StringDecoder.decode(""));

            itemTime = textView;
        }
    }
}
