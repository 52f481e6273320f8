/*
 * Holds one integer resource identifier, assigned in a static initializer.
 */
package mobi.briderix.racing.android;

public final class ResourceIds5 {

    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 2131296262;
    }

}
