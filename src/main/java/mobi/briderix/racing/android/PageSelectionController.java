/*
 * Groups the source's car models into pages, one per type key, numbered from 1 in sorted key
 * order, and tracks which page is selected. Each page entry records how many raw items it has, how
 * many of them the converter turns into non-null results, and whether the scheduler's canPlay
 * accepts the items' count keys. A task registered with the scheduler recomputes every page.
 * dispose unregisters that task and then disposes the scheduler itself. The selected index is
 * observable and clamped to the page range.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

public class PageSelectionController implements ItemSource4, Disposable {
	public final ItemSource3<CarModel> source;
	public final ItemSource3.Converter<CarModel, UserCar> converter;

	public final RunnableRegistry scheduler;
	public final Runnable refreshTask;

	public final Array<CarModel> emptyItems = new Array<CarModel>(1);
	public final ItemEntry placeholderPage = new ItemEntry(null);
	public final MutableValue<Integer> selectedIndex = new ObservableValueImpl<Integer>(-1, 1);

	public final ObjectMap<ActorTags, Array<CarModel>> itemsByType;
	public final IntMap<ItemEntry> pagesByIndex;
	public Array<ActorTags> sortedKeys;
	public final IntArray scratchIndices = new IntArray();
	public final Array<SlotHolder3> scratchItems = new Array<SlotHolder3>();
	public final Array<UserCar> mappedItems = new Array<UserCar>();
	public final IntMap<SlotHolder3> itemIndex = new IntMap<SlotHolder3>();

	public final Indexing.Getter<SlotHolder3> itemKeyExtractor = SlotHolder3::getCount;
	public final Indexing.Getter<CarModel> groupKeyExtractor = SlotHolder3::getCount;

	public PageSelectionController(ItemSource3<CarModel> source, ItemSource3.Converter<CarModel, UserCar> converter, RunnableRegistry scheduler) {
		itemsByType = new ObjectMap<ActorTags, Array<CarModel>>();
		pagesByIndex = new IntMap<ItemEntry>();

		this.source = source;
		this.converter = converter;

		this.scheduler = scheduler;

		// Pages must exist before setSelection, since the clamp uses the page count; with no
		// pages, clamp(1, 1, 0) yields 0.
		this.initialize();
		this.setSelection(1);

		this.refreshTask = scheduler.register(() -> PageSelectionController.this.refreshAllPages());
	}

	private void init() {
		groupItemsByType(source.getItems());
		sortedKeys = itemsByType.keys().toArray();
		sortedKeys.sort();
		rebuildPages();
	}

	public final void updatePage(int pageIndex) {
		ItemEntry pageEntry = pagesByIndex.get(pageIndex);
		// A type with no items falls back to the shared empty array.
		Array<CarModel> pageItems = itemsByType.get(pageEntry.getSource(), emptyItems);
		scratchIndices.clear();
		Array<UserCar> collectionPageItems = convertItems(pageItems, mappedItems);
		// scratchIndices is cleared before being reused as the output array for toIntArray, whose
		// result is checked by canPlay.
		pageEntry.setCurrent(pageItems.size).setMaximum(collectionPageItems.size).setEnabled(scheduler.canPlay(Indexing.toIntArray(pageItems, groupKeyExtractor, scratchIndices)));
	}

	@Override
	public boolean isAvailable(int number) {
		// True only for the selected page number.
		return number == getCount();
	}

	@Override
	public int getCount() {
		Integer value = selectedIndex.get();
		return value == null ? -1 : value;
	}

	@Override
	public int getCapacity() {
		return pagesByIndex.size;
	}

	@Override
	public NamedColor getItem(int index) {
		// An unknown index gets a placeholder entry with a null type instead of null.
		return pagesByIndex.get(index, placeholderPage);
	}

	@Override
	public StateHolder4<Boolean> observeState(int index) {
		// Unlike getItem there is no fallback, so an unknown index throws NullPointerException.
		return pagesByIndex.get(index).getEnabled();
	}

	@Override
	public void setSelection(int index) {
		// With three pages, 0 becomes 1 and 5 becomes 3; selecting the page that is already
		// selected does not call set.
		int clampedIndex = MathUtils.clamp(index, 1, getCapacity());

		if (clampedIndex == getCount()) {
			return;
		}

		selectedIndex.set(clampedIndex);
	}

	public Property<Integer> observeSelectedIndex() {
		return selectedIndex;
	}

	@Override
	public void dispose() {
		scheduler.unregister(refreshTask);
		scheduler.dispose();
	}

	public Array<SlotHolder3> collectItemsForPage(int index, Array<SlotHolder3> items) {
		ItemEntry itemsEntry = pagesByIndex.get(index);
		Array<CarModel> sourcePageItems = itemsByType.get(itemsEntry.getSource(), emptyItems);

		// itemIndex and mappedItems are shared scratch state, cleared before and after each call
		// so every call starts empty.
		itemIndex.clear();
		mappedItems.clear();
		scratchItems.clear();
		scratchItems.addAll(sourcePageItems);
		// The raw items and then the converted items are indexed into the same map by their count
		// key before its values are copied into the caller's array.
		Indexing.indexBy(scratchItems, itemIndex, itemKeyExtractor);

		scratchItems.clear();
		scratchItems.addAll(convertItems(sourcePageItems, mappedItems));
		Indexing.indexBy(scratchItems, itemIndex, itemKeyExtractor);

		Indexing.copyTo(itemIndex.values(), items);

		mappedItems.clear();
		itemIndex.clear();

		return items;
	}

	public final Array<UserCar> convertItems(Array<CarModel> items, Array<UserCar> out) {
		// Clears mappedItems even when out is a different array; both callers pass mappedItems as
		// out, so each conversion starts from an empty array.
		mappedItems.clear();

		for (int i = 0; i < items.size; i++) {
			UserCar itemDef = converter.convert(items.get(i));
			if (itemDef != null) {
				out.add(itemDef);
			}
		}

		return out;
	}

	public final void groupItemsByType(Iterable<CarModel> items) {
		itemsByType.clear();

		for (CarModel item : items) {
			ActorTags key = ActorTags.valueOf(item.getTypeName());
			Array<CarModel> list = itemsByType.get(key);
			if (list == null) {
				list = new Array<CarModel>();
				itemsByType.put(key, list);
			}

			list.add(item);
		}
	}

	public final void rebuildPages() {
		pagesByIndex.clear();
		int pageIndex = 1;
		// Page numbers start at 1, so page n takes sortedKeys[n - 1]; keys [A, B] give pages 1 and
		// 2.
		for (int i = pageIndex; i <= sortedKeys.size; i++) {
			ActorTags key = sortedKeys.get(pageIndex - 1);
			pagesByIndex.put(pageIndex, new ItemEntry(key));
			updatePage(pageIndex);
			pageIndex++;
		}
	}

	public PageSelectionController initialize() {
		init();
		return this;
	}

	public final void refreshAllPages() {
		for (int i = 1; i <= getCapacity(); i++) {
			updatePage(i);
		}
	}
}
