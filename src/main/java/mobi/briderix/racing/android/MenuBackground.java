package mobi.briderix.racing.android;

/**
 * Layout metrics that a MenuItemModel hands out with getBackground.
 */
public interface MenuBackground {
}
