// Stand-in for Google Play services' com.google.android.gms.common.data.Freezable: the base of the
// Play Games data entities (GameDescriptor, the signed-in player; ImageAsset). No member is called.
package mobi.briderix.racing.android;

public interface Freezable<T> {
}
