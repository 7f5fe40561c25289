package com.umeng.commonsdk.listener;

/** Stand-in for Umeng's OAID callback (the served AAR's classes cannot be read by kotlinc: see UMConfigure). */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
