/*
 * Keeps a filtered list of holiday gifts and hands out one cached GiftItem view per gift.
 * refresh() reloads the player from the provider, clears both caches, and refills items with the
 * registry gifts that match the platform name and the player's social type. onItemsLoaded then
 * adds views for the active gifts the player still qualifies for. It reads the player set by
 * refresh; before the first refresh, items is empty and nothing is added.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Predicate;

import java.util.Map;

public class ItemPanelController implements ItemListener3{

	public final Array<HolidayGiftData> items;
	public final ObjectMap<HolidayGiftData, HolidayGift.GiftItem> itemViews;
	public final String userId;
	public final HolidayGift.Style viewTemplate;
	public final ResultCallback5<User> playerProvider;
	public User player;

	public ItemPanelController(final SignInPlatform platform, final ResultCallback5<User> playerProvider) {
		userId = platform.getPlatformName();
		this.playerProvider = playerProvider;
		items = new Array<HolidayGiftData>();
		itemViews = new ObjectMap<HolidayGiftData, HolidayGift.GiftItem>();
		// All views share this one style object, so changing it affects every cached view.
		viewTemplate = new HolidayGift.Style();
		viewTemplate.iconRegion = "gift_icon_violet";
		viewTemplate.backgroundRegion = "bg_violet_up";
		viewTemplate.pressedRegion = "bg_violet_down";
	}

	@Override
	public void onItemsLoaded(Array<HolidayGift> holder) {
		for (int i = 0; i < items.size; i++) {
			if (items.get(i).isActive()) {

				HolidayGiftData item = items.get(i);
				// A gift is added when the player's level is at most its max level and
				// matches(player, userId) is false. For example, with a max level of 10, level 10
				// passes and level 11 does not.
				if (player.getLevel() <= item.getMaxLevel() && !item.matches(player, userId)) {

					holder.add(getView(items.get(i)));
				}
			}
		}

	}

	public final HolidayGift getView(HolidayGiftData item) {
		HolidayGift.GiftItem view = itemViews.get(item);
		// Views are created on first request and kept until refresh clears the map, so repeated
		// loads return the same GiftItem for a gift.
		if (view == null) {
			view = new HolidayGift.GiftItem().setGift(item).setStyle(viewTemplate);
			itemViews.put(item, view);
		}
		return view;

	}

	public void refresh() {
		player = playerProvider.getState();
		Predicate filter = (Predicate<Map.Entry>)entry -> {
			HolidayGiftData gift = (HolidayGiftData)entry.getValue();
			return gift.matchesPlatform(userId) && gift.matchesSocialType(player.getSocialType());
		};
		// Views are cleared along with items, so views for gifts that no longer pass the filter
		// are dropped.
		itemViews.clear();
		items.clear();
		// The filter reads player, which was set at the start of this method, so the social-type
		// test uses the fresh state.
		Indexing.addFiltered(HolidayGiftRegistry.getGiftsById().entrySet(), items, filter, Map.Entry::getValue);
	}

}
