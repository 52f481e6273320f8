/*
 * Holds a single integer resource id constant.
 */
package mobi.briderix.racing.android;

public final class ResourceIds8 {
	  public static final int NOTIFICATION_ICON_RES = 2131624009;
}
