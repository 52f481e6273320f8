/*
 * Holds one queued network event: its type plus a pack or exception.
 */
package mobi.briderix.net;

import mobi.briderix.common.net.Pack;

public class GdxNetEvent
{
	GdxNetEventType type = null;
	Pack pack = null;
	Exception exception = null;
}
