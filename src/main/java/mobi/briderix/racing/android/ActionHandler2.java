/*
 * Joins CountedSource, ActionTarget and CountableItem into one type, adding no members of its own.
 */
package mobi.briderix.racing.android;

public interface ActionHandler2 extends CountedSource, ActionTarget, CountableItem {

}
