/*
 * Lists four menu kinds. all() returns a new array in declaration order on every call.
 */
package mobi.briderix.racing.android;

public enum MenuType2
{
    MANAGE_MENU, INFO_MENU, PREPARE_TO_SELL, FAST_RATING;

    public static MenuType2[] all()
    {
       return new MenuType2[]{MANAGE_MENU, INFO_MENU, PREPARE_TO_SELL, FAST_RATING};
    }
}
