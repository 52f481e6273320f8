/*
 * A List type that adds indexed element access, a view, and raw ByteString appends.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface ItemList extends List {

   Object element(int index);

   List<?> view();

   void addRaw(com.google.protobuf.ByteString bytes);
}
