/*
 * Declares a single no-argument callback, loaded, returning nothing.
 */
package mobi.briderix.res;

public interface AssetsLoadedHandler
{
	public void loaded();
}
