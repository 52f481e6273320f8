/*
 * Routes each received pack, on the render thread, to onErrorPack or onOkPack by its error flag.
 */
package mobi.briderix.net;

import mobi.briderix.common.net.Pack;

public abstract class GdxSafePackListener extends GdxPackListener
{
	@Override
	public final void onReceive(Pack pack)
	{
		if (pack.isError()) onErrorPack(pack);
		else onOkPack(pack);
	}

	public abstract void onOkPack(Pack pack);

	public abstract void onErrorPack(Pack pack);

}
