/*
 * TakeSlotHandler bound to NullBytesSerializer; it passes its user, chronology wrapper and request
 * handler straight to the superclass.
 */
package mobi.briderix.racing.android;

public class ItemListView extends TakeSlotHandler<NullBytesSerializer> {

    public ItemListView(User data, ChronologyWrapper chronologyWrapper, RequestHandler4 getItemsRequestHandler) {
		super(data, chronologyWrapper, getItemsRequestHandler);
	}
}
