/*
 * Three yes-or-no tests a caller can run on a Resource: whether it is visible, enabled and active.
 */
package mobi.briderix.racing.android;

public interface ItemFilter2 {
    boolean isVisible(Resource item);
    boolean isEnabled(Resource item);
    boolean isActive(Resource item);
}
