/*
 * Accepts a car only when its id is among the favourite cars of the stored User.
 */
package mobi.briderix.racing.android;

public class OwnedObjectFilter implements Filter2<UserCar> {

    public final User playerContext;

    public OwnedObjectFilter(User context) {
        playerContext = context;
    }

    @Override
    public boolean accept(UserCar entry) {
        return playerContext.getFavouriteCars().hasEntry(entry.getId());
    }

}
