/*
 * Attachment that exposes a set of Encoding items through getItems.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public interface ItemSetProvider extends Attachment {
    Set<Encoding> getItems();
}
