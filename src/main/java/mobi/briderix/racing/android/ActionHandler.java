/*
 * Callback contract that applies an action using an item builder and an item store.
 */
package mobi.briderix.racing.android;

public interface ActionHandler {

    void handle(ItemBuilder builder, ItemStore store);

}
