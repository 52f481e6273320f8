package mobi.briderix.racing.android;

/**
 * Empty interface that declares no methods.
 */
public interface MarkerInterface {

}
