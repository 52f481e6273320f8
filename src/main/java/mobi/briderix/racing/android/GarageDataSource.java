/*
 * Combines Sized4 and CountableItem into one type and declares no members.
 */
package mobi.briderix.racing.android;

public interface GarageDataSource extends Sized4, CountableItem {

}
