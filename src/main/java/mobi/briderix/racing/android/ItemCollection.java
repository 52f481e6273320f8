/*
 * A Catalog of BaseAchievement items that adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface ItemCollection extends Catalog<BaseAchievement> {
}
