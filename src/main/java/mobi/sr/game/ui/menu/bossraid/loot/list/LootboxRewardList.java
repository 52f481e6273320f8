/*
 * Builds a scrollable row of lootbox reward previews. setLootbox queues either a car preview, if
 * one of the lootbox's loot lists holds a car, or a plain lootbox preview. Each preview gets a
 * click listener that opens the lootbox's loot info. build wraps each queued actor, puts dividers
 * between the wrappers and then empties the queue, so callers add lootboxes first and call build
 * afterwards; the constructor's own build runs on an empty queue. The style, picked through the
 * two factory methods, sets the background, the divider, the wrapping and the corner colors.
 */
package mobi.sr.game.ui.menu.bossraid.loot.list;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.LootboxLootListDatabase;
import mobi.sr.logic.lootbox.LootboxItemType;
import mobi.sr.logic.lootbox.base.BaseLootbox;
import mobi.sr.logic.lootbox.base.BaseLootboxItem;
import mobi.sr.logic.lootbox.base.BaseLootboxLoot;

public class LootboxRewardList extends Table {

	private Image bg;

	private Drawable bgDrawable;

	private TextureAtlas atlasMap;

	private Table root;
	private SRScrollPane pane;

	private LootboxRewardListStyle style;

	/**
	 * Previews waiting for the next build. build clears this list after placing them, so a later
	 * build with no new setLootbox calls leaves only the trailing filler cell.
	 */
	private List<Actor> items;

	/**
	 * The default style has no background or divider drawable, and items are shown at their own
	 * size with hidden corners.
	 */
	public static LootboxRewardList createRawList() {
		return new LootboxRewardList(LootboxRewardListStyle.newDefault());
	}

	public static LootboxRewardList createWrappedList() {
		return new LootboxRewardList(LootboxRewardListStyle.newWrapped());
	}

	private LootboxRewardList(LootboxRewardListStyle style) {
		this.style = style;

		this.bgDrawable = style.bgDrawable;

		bg = new Image(bgDrawable);
		bg.setFillParent(true);

		addActor(bg);

		atlasMap = SRGame.getInstance().getAtlasByName("Map");

		items = new ArrayList<Actor>();

		// The content table reports the list's own preferred height (330) as both its preferred
		// and its actual height, so the scroll pane's content is always as tall as the list.
		root = new Table() {

			@Override
			public float getPrefHeight() {
				return LootboxRewardList.this.getPrefHeight();
			}

			@Override
			public float getHeight() {
				return getPrefHeight();
			}
		};
		// 40 units on each side; setInnerPadding replaces this padding.
		root.padLeft(40f).padRight(40f);

		pane = new SRScrollPane(root);
		pane.setOverscroll(false, false);
		pane.setFillParent(true);

		addActor(pane);

		build();
	}

	public LootboxRewardList build() {

		// The row is rebuilt from scratch from the queued items only.
		root.clearChildren();

		atlasMap.findRegion("bonus_car_widget_divider");
		int count = items.size();

		for (int i = 0; i < count; i++) {
			Actor actor = items.get(i);

			LootListItemWrapper itemWrapper = new LootListItemWrapper(actor);
			itemWrapper.setWrapItems(style.wrapItems);

			// Car previews and plain lootbox previews take different corner colors from the style.
			if (actor instanceof LootboxCarPreviewWidget) {
				itemWrapper.setCornersColor(style.wrapperCornersColorCar);
			} else {
				itemWrapper.setCornersColor(style.wrapperCornersColorLootbox);
			}

			root.add(itemWrapper);

			// Dividers go only between items, so n items get n-1 dividers; in the default style
			// the divider drawable is null.
			if (i < (count - 1)) {
				Image itemsDivider = new Image(style.itemsDivider);
				root.add(itemsDivider).width(2f)
						.padLeft(30f).padRight(30f).growY();
			}
		}
		// A trailing expanding cell takes the leftover space and keeps the items packed at the
		// start of the row.
		root.add().expand();

		items.clear();

		return this;
	}

	public LootboxRewardList setLootbox(BaseLootbox lootBox) {
		// containsCar returns -1 when no car is found, and only a positive id counts as a car.
		int carId = containsCar(lootBox);
		if (carId > 0) {
			addLootboxCarPreviewWidget(CarDatabase.findCar(carId), lootBox);
		} else {
			addLootboxPreviewWidget(lootBox);
		}

		return this;
	}

	/**
	 * Walks each item's loot list in order and returns the id, narrowed to int, of the first loot
	 * whose type is CAR; otherwise returns -1.
	 */
	private int containsCar(BaseLootbox lootbox) {
		for (BaseLootboxItem item : lootbox.getItems()) {
			for (BaseLootboxLoot loot : LootboxLootListDatabase.get(item.getLootListId()).getLoots()) {
				if (loot.getLootboxItemType() == LootboxItemType.CAR) {
					return (int) loot.getItemId();
				}
			}
		}
		return -1;
	}

	private LootboxRewardList addLootboxCarPreviewWidget(final BaseCar car, final BaseLootbox lootBox) {
		Image lootboxImage = new LootboxWidget().setBaseLootbox(lootBox).getBg();

		LootboxCarPreviewWidget preview = new LootboxCarPreviewWidget();
		preview.setContents(car, lootboxImage);
		preview.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				LootboxWidget.showLootInfo(getStage(), lootBox);
			}
		});

		// Car previews go to the front of the queue and lootbox previews to the end, so car
		// entries lead the row. With several car lootboxes, the one added last comes first.
		items.add(0, preview);

		return this;
	}

	private LootboxRewardList addLootboxPreviewWidget(final BaseLootbox lootBox) {
		Image lootboxImage = new LootboxWidget().setBaseLootbox(lootBox).getBg();
		String title = SRGame.getInstance().getName(lootBox.getTitle());
		// The number of items in the lootbox, as a string that LootboxPreviewWidget parses back
		// into an int.
		String count = "" + lootBox.getItems().size(); //$NON-NLS-1$

		LootboxPreviewWidget preview = new LootboxPreviewWidget();
		preview.setContents(lootboxImage, title, count);

		preview.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				LootboxWidget.showLootInfo(getStage(), lootBox);
			}
		});

		items.add(preview);

		return this;
	}

	private int padLeft;

	private int padRight;

	private int padTop;
	private int padBot;

	/**
	 * Sets root's padding on all sides and rebuilds at once. Because build consumes the queue,
	 * calling this after an earlier build leaves the row without items until lootboxes are added
	 * again and build runs.
	 */
	public LootboxRewardList setInnerPadding(int left, int right, int top, int bot) {
		padLeft = left;
		padRight = right;
		padTop = top;
		padBot = bot;
		root.pad(padTop, padLeft, padBot, padRight);
		return build();
	}

	@Override
	public void layout() {
		super.layout();
	}

	/**
	 * Fixed at 330 whatever the content, matching the height root reports.
	 */
	@Override
	public float getHeight() {
		return getPrefHeight();
	}

	@Override
	public float getPrefHeight() {
		return 330f;
	}

	public static class LootboxRewardListStyle {
		public Drawable bgDrawable;
		public Drawable itemsDivider;
		public boolean wrapItems;
		public Color wrapperCornersColorCar;
		public Color wrapperCornersColorLootbox;

		public static LootboxRewardListStyle newDefault() {
			LootboxRewardListStyle style = new LootboxRewardListStyle();
			style.bgDrawable = null;
			style.itemsDivider = null;
			style.wrapItems = false;
			style.wrapperCornersColorCar = null;
			style.wrapperCornersColorLootbox = null;
			return style;
		}

		public static LootboxRewardListStyle newWrapped() {
			TextureAtlas atlasMap = SRGame.getInstance().getAtlasByName("Map");
			TextureAtlas.AtlasRegion itemsDivisor = atlasMap.findRegion("bonus_car_widget_divider");

			LootboxRewardListStyle style = new LootboxRewardListStyle();
			style.bgDrawable = new RoundedColorDrawable(Color.valueOf("42667e80"));
			style.itemsDivider = new TextureRegionDrawable(itemsDivisor);
			style.wrapItems = true;
			style.wrapperCornersColorCar = Color.valueOf("d6edfb");
			style.wrapperCornersColorLootbox = Color.valueOf("43617b");

			return style;
		}
	}
}
