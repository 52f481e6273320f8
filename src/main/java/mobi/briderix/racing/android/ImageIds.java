/*
 * Holds three fixed int identifiers, assigned once in a static initializer when the class is first
 * loaded.
 */
package mobi.briderix.racing.android;

public final class ImageIds {

    public static final int firstIconId;
    public static final int secondIconId;
    public static final int thirdIconId;

    static {
        firstIconId = 2131230841;
        secondIconId = 2131230909;
        thirdIconId = 2131230954;
    }
}
