/*
 * Interface exposing a ClientKey typed by a BundleSerializable result.
 */
package mobi.briderix.racing.android;

public interface ResultSource<O extends ServiceApi.BundleSerializable>{
    ClientKey<O> getFuture();
}
