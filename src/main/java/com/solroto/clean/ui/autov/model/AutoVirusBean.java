/*
 * Holds a scan time and an on/off flag; only the flag can change after construction, and hour and
 * minute are not range-checked.
 */
package com.solroto.clean.ui.autov.model;

/** One scheduled automatic virus scan: the time of day it runs and whether it is switched on. */
public class AutoVirusBean {
    private final int hour;
    private final int minute;
    /**
     * Backs getSwitch and setSwitch; the constructor's third argument gives its starting state.
     */
    private boolean custom;

    public AutoVirusBean(int hour, int minute, boolean custom) {
        this.hour = hour;
        this.minute = minute;
        this.custom = custom;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean getSwitch() {
        return custom;
    }

    public void setSwitch(boolean on) {
        custom = on;
    }
}
