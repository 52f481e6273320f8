/*
 * Enumerates owner kinds; each constant carries the string code that getValue returns.
 */
package mobi.briderix.racing.android;

public enum OwnerType {
    UNKNOWN(""),
    APP("app"),
    DEVELOPER("developer");

    public final String value;

    OwnerType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
