/*
 * Marker interface with no members.
 */
package mobi.briderix.common.net;

public interface IDecoderSingleton {
}
