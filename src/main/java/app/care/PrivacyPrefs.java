package app.care;

/**
 * The privacy consent flag, stored under the prefs key "isPrivacyAgree" that BMapUtil reads
 * before starting the map and location SDKs.
 */
public class PrivacyPrefs {
    public static final String KEY = "isPrivacyAgree";
    private static final PrivacyPrefs INSTANCE = new PrivacyPrefs();

    public static PrivacyPrefs getInstance() {
        return INSTANCE;
    }

    public void setPrivacyAgreed(boolean agreed) {
        PrefsStore.put(KEY, agreed);
    }
}
