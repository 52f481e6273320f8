/*
 * PlatformServices subclass that only passes null to its parent constructor.
 */
package mobi.briderix.racing.android;

public final class EmptyPanel extends PlatformServices
{
	public EmptyPanel()
	{
		super(null);
	}
}
