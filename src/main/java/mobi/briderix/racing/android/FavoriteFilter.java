/*
 * Lets every item id through except "fav", which passes only while the active user has at least
 * one favourite car.
 */
package mobi.briderix.racing.android;

public class FavoriteFilter implements ItemFilter<String> {

    @Override
    public boolean test(String id) {
        if ("fav".equals(id)) {
            return hasFavorites();
        }
        return true;
    }

    public final boolean hasFavorites() {
        User activePlayer = GameApp.getInstance().getActiveUser();
        return !activePlayer.getFavouriteCars().isEmpty();
    }

}
