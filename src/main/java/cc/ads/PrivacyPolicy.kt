package cc.ads

/** Whether the user still has to accept the privacy policy; kept in the app's prefs once accepted. */
object PrivacyPolicy {
    private const val PREFS = "privacy_policy"
    private const val KEY_AGREED = "agreed"

    fun isPending(): Boolean =
        !ContextHolder.getContext().getSharedPreferences(PREFS, 0).getBoolean(KEY_AGREED, false)

    fun agree() {
        ContextHolder.getContext().getSharedPreferences(PREFS, 0).edit().putBoolean(KEY_AGREED, true).apply()
    }

}
