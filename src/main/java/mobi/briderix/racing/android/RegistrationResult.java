/*
 * Four result constants; copyValues builds a new array of them in declaration order, so a caller
 * can change the array without affecting anything else.
 */
package mobi.briderix.racing.android;

public enum RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    public static final RegistrationResult[] copyValues() {
        return new RegistrationResult[]{SUCCESSFUL, REREGISTER, CANCELLED, ALREADY_SELECTED};
    }
}
