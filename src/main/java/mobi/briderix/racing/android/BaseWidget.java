/*
 * Abstract type adding no members to ParcelableBase.
 */
package mobi.briderix.racing.android;

public abstract class BaseWidget extends ParcelableBase {
}
