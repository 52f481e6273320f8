/*
 * Binds ItemSelector to NullBytesSerializer models, passing the request code, builder list and
 * callback straight to the superclass.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ArrayLoader extends ItemSelector<NullBytesSerializer> {
  public ArrayLoader(int requestCode, Array<ModelHolder.Builder<NullBytesSerializer>> contracts,
      Callbacks.ValueCallback<ModelHolder<NullBytesSerializer>> callback) {
    super(requestCode, contracts, callback);
  }
}
