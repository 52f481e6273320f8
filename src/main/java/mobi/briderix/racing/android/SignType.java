/*
 * Three sign kinds; all() returns a new array of them in declaration order.
 */
package mobi.briderix.racing.android;

public enum SignType {

    SIGN, TRAFFIC_LIGHT, STOP;

    public static SignType[] all() {
        return new SignType[] {SIGN, TRAFFIC_LIGHT, STOP};
    }

}
