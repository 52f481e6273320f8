/*
 * Holds one shared VersionAwareBase instance, exposed as a ThrowableSuppressor constant.
 */
package mobi.briderix.racing.android;

public final class RegistryHolder {

  public static final ThrowableSuppressor EXTENSION_REGISTRY = new VersionAwareBase();
}
