/*
 * Looks up, moves and lists PieceView items, keyed by UpgradePositionKey.
 */
package mobi.briderix.racing.android;

public interface ItemProvider extends ClanSettingsView {
    PieceView findItem(UpgradePositionKey key);
    void moveItem(UpgradePositionKey key, float newX, float newY);

    Iterable<? extends PieceView> getItems();
}
