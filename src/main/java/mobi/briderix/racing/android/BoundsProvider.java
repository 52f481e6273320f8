package mobi.briderix.racing.android;

/**
 * Gives the area an upgrade may be moved in on a car, and the step of one move.
 */
public interface BoundsProvider {
    MoveBounds getBounds(int baseCarId, int upgradeId);
}
