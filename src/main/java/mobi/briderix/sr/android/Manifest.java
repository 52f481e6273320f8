/*
 * Declares this app's C2D_MESSAGE permission name as a string constant.
 */
package mobi.briderix.sr.android;

public final class Manifest 
{
	public static final class permission 
	{
		public static final String C2D_MESSAGE="mobi.briderix.sr.android.permission.C2D_MESSAGE";
	}
}
