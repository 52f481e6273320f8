/*
 * Kinds of event a GdxNetEventQueue stores and dispatches.
 */
package mobi.briderix.net;

public enum GdxNetEventType
{
	ON_CONNECTED, 
	ON_DATA, 
	ON_ERROR, 
	ON_DISCONNECTED;
}
