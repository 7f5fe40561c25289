package com.mob;

/** Stand-in for MobTech's MobSDK (not served): keeps the user's privacy-policy answer that the SDK must get first. */
public final class MobSDK {
    private static Boolean policyGranted;

    private MobSDK() {
    }

    /**
     * The callback is never called here, unlike MobSDK, which reports back through it.
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
