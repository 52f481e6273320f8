/*
 * Looks up user cars by numeric id, or returns all of them for iteration.
 */
package mobi.briderix.racing.android;

public interface ItemSource2 {
    UserCar getById(long id);

    Iterable<UserCar> getAll();
}
