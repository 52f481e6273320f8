/*
 * ItemSelector over NoOpSerializer models that passes spacing, builders and the selection callback
 * straight to the base constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class PagedList extends ItemSelector<NoOpSerializer> {
	public PagedList(int spacing, Array<ModelHolder.Builder<NoOpSerializer>> builders, Callbacks.ValueCallback<ModelHolder<NoOpSerializer>> selectedCallback) {
		super(spacing, builders, selectedCallback);
	}
}
