package mobi.briderix.racing.android;

/**
 * Adds nothing to u21 and serves only as a separate type.
 */
public interface SelectableView
    extends u21 {

}
