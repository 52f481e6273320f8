/*
 * Privacy options, each with a numeric value and a localization key that getText resolves through
 * a Localizer.
 */
package mobi.briderix.racing.android;

public enum PrivacyLevel {

    NOBODY(1, "GA_NOBODY"),
    ALL(2, "GA_ALL"),
    FRIEND_AND_CLAN(3, "GA_FRIENDS_AND_CLAN");

    public final int value;
    public final String key;

    PrivacyLevel(int value, String key) {
        this.value = value;
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public String getText(Localizer localizator) {
        return localizator.getString(key);
    }

    public static PrivacyLevel fromValue(int value) {
        // Values 2 and 3 map to ALL and FRIEND_AND_CLAN, while 1 and any unknown value fall back
        // to NOBODY.
        switch (value) {
            case 2:
                return ALL;
            case 3:
                return FRIEND_AND_CLAN;
            case 1:
            default:
                return NOBODY;
        }
    }
}
