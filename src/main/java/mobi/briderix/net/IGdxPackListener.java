/*
 * One callback receiving a pack, implemented by GdxPackListener and GdxDataListener.
 */
package mobi.briderix.net;

import mobi.briderix.common.net.Pack;

public interface IGdxPackListener
{
	public void onReceive(Pack pack);
}
