/*
 * Passes the item to the handler's onItem only when type is 5; every other type is ignored.
 */
package mobi.briderix.racing.android;

public final class VisitorDispatch {

    public static void visitIfType(ItemHandler itemHandler, final Object item, final int type) {
        switch (type) {
        case 5: {
            itemHandler.onItem(item);
            break;
        }
        }
    }

}
