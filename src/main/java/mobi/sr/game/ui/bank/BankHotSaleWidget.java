/*
 * A promotional bank-offer card: it shows one special BankItem's bonus tag, a countdown text with
 * a shrinking timer bar, the gold amount and gift, a car preview or a loot grid, and a buy button.
 * setBankItem fills every part from the item and picks a colour scheme, while act calls
 * updateWidget each frame to refresh the countdown from the item's remaining, start and end times.
 * The buy button and the end of the countdown are reported through BankHotSaleWidgetListener; the
 * end is reported once per assigned item. Child placement uses fixed coordinates in layout, and
 * dispose releases the car preview if one exists.
 */
package mobi.sr.game.ui.bank;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.bank.BankItem;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.car.render.CarDrawable;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.NumberLabel;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.LootDatabase;
import mobi.sr.logic.loot.base.BaseLoot;

public class BankHotSaleWidget extends Container implements Disposable {

	/**
	 * Colour schemes that build atlas region names from a background postfix and a separate digit
	 * postfix, plus the two font colours used for the timer and the gift text.
	 */
	public static enum BankHotSaleWidgetColor {
		BLUE("blue", "green", // background
				new Color(0x0E285BFF), // timer font color
				new Color(0x090343FF) // asGift font color
		),

		PURPLE("purple", "yellow", // background
				new Color(0x52006CFF), // timer font color
				new Color(0x291300FF) // asGift font color
		),

		YELLOW("yellow", "yellow", // background
				new Color(0x5C2B00FF), // timer font color
				new Color(0x291300FF) // asGift font color
		);

		public final String background;
		public final String timerLeft;
		public final String timerMiddle;
		public final String timerRight;
		public final String digit;
		public final Color timerFontColor;
		public final Color asGiftFontColor;

		private BankHotSaleWidgetColor(String background, // background postfix
																	// name
				String digit, // digit postfix name
				Color timerFontColor, // timer font color
				Color asGiftFontColor // asGift font color
		) {
			// The background postfix is shared by the card background and all three timer bar
			// pieces, so one scheme keeps their artwork matched.
			this.background = "bank_hot_sale_bg_" + background;
			this.timerLeft = "bank_hot_sale_timer_" + background + "_left";
			this.timerMiddle = "bank_hot_sale_timer_" + background + "_middle";
			this.timerRight = "bank_hot_sale_timer_" + background + "_right";
			this.digit = "bank_digit_" + digit;
			this.timerFontColor = timerFontColor;
			this.asGiftFontColor = asGiftFontColor;
		}

	} // end BankHotSaleWidgetColor
	
	/**
	 * Callbacks fired by the card; both receive the card itself so one listener can serve several
	 * cards.
	 */
	public static interface BankHotSaleWidgetListener {

		public abstract void buyClicked(BankHotSaleWidget widget);

		public abstract void timeOver(BankHotSaleWidget widget);

	} // end BankHotSaleWidgetListener

	/**
	 * Horizontal row of plus sign, number and percent sign, used inside the rotated corner tag.
	 */
	private static class TagLabel extends Container {

		private Table root;
		private Image plus, percent;
		private NumberLabel label;

		private int value;

		private TagLabel() {
			super();

			TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

			this.root = new Table();
			this.root.setFillParent(true);
			this.addActor(this.root);

			this.plus = new Image();
			this.plus.setRegion(atlas.findRegion("bank_symbol_white_plus"));
			this.plus.setMinPref(true); // не увеличивать

			this.label = NumberLabel.newInstance(atlas, "bank_digit_white");

			this.percent = new Image();
			this.percent.setRegion(atlas.findRegion("bank_symbol_white_percent"));
			this.percent.setMinPref(true); // не увеличивать

			this.root.add(this.plus);
			this.root.add(this.label);
			this.root.add(this.percent);

			this.value = 0;
		}

		public static TagLabel newInstance() {
			return new TagLabel();
		}

		@Override
		public float getPrefWidth() {
			return this.root.getPrefWidth();
		}

		@Override
		public float getPrefHeight() {
			return this.root.getPrefHeight();
		}

		// /////////////////////////////////////////////////
		// Get/Set-методы
		// ////////////////////////////////////////////////

		public int getValue() {
			return value;
		}

		/**
		 * The root table is invalidated because a different digit count changes the row's
		 * preferred width.
		 */
		public void setValue(int value) {
			this.value = value;
			this.label.setValue(value);

			this.root.invalidate();
		}

	} // end TagLabel

	/**
	 * Corner ribbon: a background image sized to the widget with the percent label drawn rotated
	 * on top; its preferred size comes from the background art.
	 */
	private static class Tag extends Container {

		private Image background;
		private TagLabel tagLabel;

		private Tag() {
			super();

			TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

			this.background = new Image();
			this.background.setFillParent(true); // по размеру
			this.background.setRegion(atlas.findRegion("bank_hot_sale_tag"));
			this.addActor(this.background);

			this.tagLabel = TagLabel.newInstance();
			this.addActor(this.tagLabel);

			pack();
		}

		public static Tag newInstance() {
			return new Tag();
		}

		@Override
		public void updateWidget() {
			// The label is packed first so its size is known before it is centred at the point and
			// before the centre origin for scale and rotation is taken from that size.
			this.tagLabel.pack();
			this.tagLabel.setPosition(45, 110, Align.center);
			this.tagLabel.setOrigin(Align.center);
			this.tagLabel.setScale(0.75f);
			this.tagLabel.setRotation(45f);
		}

		@Override
		public void layout() {
			super.layout();

			// Re-applies the label transform after every layout pass, so a relayout cannot leave
			// it unrotated or misplaced.
			updateWidget();
		}

		@Override
		public float getPrefWidth() {
			return this.background.getPrefWidth();
		}

		@Override
		public float getPrefHeight() {
			return this.background.getPrefHeight();
		}

		// /////////////////////////////////////////////////
		// Get/Set-методы
		// ////////////////////////////////////////////////

		public void setValue(int value) {
			this.tagLabel.setValue(value);
			updateWidget();
		}

	} // end Tag

	/**
	 * Timer bar made of left, stretched middle and right pieces; draw shows only the part matching
	 * percent.
	 */
	private static class TimerLine extends Container {

		private Table root;
		private Image left, middle, right;

		private float percent;

		private TimerLine() {
			super();

			this.root = new Table();
			this.root.setFillParent(true);

			this.left = new Image();
			this.middle = new Image();
			this.right = new Image();

			this.root.add(left);
			// Only the middle piece grows, so the end caps keep their art width at any bar width.
			this.root.add(this.middle).growX();
			this.root.add(this.right);

			this.addActor(this.root);
		}

		public static TimerLine newInstance() {
			return new TimerLine();
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			// percent is clamped here rather than in setPercent, so values outside 0..1 may be
			// stored but draw as an empty or full bar.
			float realPercent = MathUtils.clamp(this.percent, 0, 1);
			float x = getX();
			float y = getY();
			float width = getWidth();
			float height = getHeight();

			// Flushing before clipping keeps sprites already batched from being cut by this bar's
			// scissor.
			batch.flush();
			// The clip keeps the right-hand fraction and cuts from the left, so the bar shrinks
			// toward the right as time runs out; with width 434 and percent 0.25 the clip starts
			// at x + 325.5 and is 108.5 wide.
			if (clipBegin(x + (1f - realPercent) * width, y, width * realPercent, height)) {
				super.draw(batch, parentAlpha);
				// Flushing inside the clip makes the bar sprites go out while the scissor is still
				// active.
				batch.flush();
				clipEnd();
			} else if (realPercent > 0f) {
				// When no clip can be set up, the bar is drawn unclipped only while some time
				// remains.
				super.draw(batch, parentAlpha);
			}
		}

		@Override
		public float getPrefWidth() {
			return this.root.getPrefWidth();
		}

		@Override
		public float getPrefHeight() {
			return this.root.getPrefHeight();
		}

		// ////////////////////////////////////////////////
		// Get/Set-методы
		// ////////////////////////////////////////////////

		public float getPercent() {
			return percent;
		}

		public void setPercent(float percent) {
			this.percent = percent;
		}

		/**
		 * All three pieces are looked up from the scheme's region names, so this must run before
		 * the bar can show anything.
		 */
		public void setColor(BankHotSaleWidgetColor c) {
			TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
			this.left.setRegion(atlas.findRegion(c.timerLeft));
			this.middle.setRegion(atlas.findRegion(c.timerMiddle));
			this.right.setRegion(atlas.findRegion(c.timerRight));
		}

	} // end TimerLine

	private BankItem bankItem;
	private BankHotSaleWidgetListener listener;

	private Image background;
	private Table root;

	// --- timer
	private TimerLine timerLine;
	private Tag tag;
	private AdaptiveLabel.AdaptiveLabelStyle styleTimerBase;
	private AdaptiveLabel timer;
	private AdaptiveScaleContainer containerTimer;

	/**
	 * Column holding the gold row, the gift row and the car or loot container; its first two cells
	 * are kept so they can be emptied and refilled.
	 */
	private Table table; // для отображения резервуара и подарка
	// --- dollar
	private Image iconDollar;
	private NumberLabel labelDollar;
	private Table tableDollar;
	// --- asGift Dollar
	private AdaptiveLabel.AdaptiveLabelStyle styleAsGiftBase;
	private AdaptiveLabel labelAsGiftPlus;
	private Image iconAsGiftDollar;
	private AdaptiveLabel labelAsGiftDollar;
	private Table tableAsGift;
	// --- car and loot
	private Container container;
	Cell<Table> dollarCell;
	Cell<Table> dollarGiftCell;

	private SRTextButton buttonBuy;

	/**
	 * Set once timeOver has been delivered for the current item; it also stops the text and bar
	 * updates until setBankItem resets it.
	 */
	private boolean isHandleTimeOver;

	private CarPreviewWidget carPreviewWidget = null;

	private BankHotSaleWidget() {
		super();

		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

		this.background = new Image();
		this.background.setFillParent(true); // по размеру
		this.addActor(this.background);

		this.root = new Table();
		this.root.setFillParent(true);
		this.addActor(root);

		// --- timer
		this.timerLine = TimerLine.newInstance();
		this.addActor(timerLine);

		this.tag = Tag.newInstance();
		this.addActor(tag);

		this.styleTimerBase = new AdaptiveLabel.AdaptiveLabelStyle();
		this.styleTimerBase.font = font;
		this.styleTimerBase.fontSize = 32;
		this.styleTimerBase.fontColor = Color.WHITE;

		this.timer = AdaptiveLabel.newInstance(this.styleTimerBase);
		this.timer.setAlignment(Align.center);
		this.containerTimer = new AdaptiveScaleContainer(this.timer);
		this.addActor(this.containerTimer);

		// --- dollar
		this.table = new Table();
		this.addActor(this.table);

		this.iconDollar = new Image();
		this.iconDollar.setRegion(atlasCommon.findRegion("bank_icon_dollar"));
		// The gold digits are fixed to the blue scheme's digit regions here.
		this.labelDollar = NumberLabel.newInstance(atlasCommon, BankHotSaleWidgetColor.BLUE.digit);
		this.tableDollar = new Table();
		this.tableDollar.add(this.iconDollar);
		this.tableDollar.add(this.labelDollar);

		// --- asGift dollar
		this.styleAsGiftBase = new AdaptiveLabel.AdaptiveLabelStyle();
		this.styleAsGiftBase.font = font;
		this.styleAsGiftBase.fontColor = Color.WHITE;
		this.styleAsGiftBase.fontSize = 48;

		this.labelAsGiftPlus = AdaptiveLabel.newInstance("+", this.styleAsGiftBase);
		this.iconAsGiftDollar = new Image();
		this.iconAsGiftDollar.setRegion(atlasCommon.findRegion("bank_icon_dollar"));
		this.labelAsGiftDollar = AdaptiveLabel.newInstance(this.styleAsGiftBase);
		this.tableAsGift = new Table();
		this.tableAsGift.add(this.labelAsGiftPlus);
		this.tableAsGift.add(this.iconAsGiftDollar).size(48).padLeft(12).padRight(12);
		this.tableAsGift.add(this.labelAsGiftDollar);

		// --- container
		this.container = new Container();

		this.dollarCell = this.table.add(this.tableDollar);
		this.dollarCell.padTop(18).row();
		this.dollarGiftCell = this.table.add(this.tableAsGift);
		this.dollarGiftCell.padTop(18).row();
		this.table.add(this.container).pad(18).grow().row();

		// Buy button text starts empty and gets the price from setBankItem.
		this.buttonBuy = SRTextButton.newButton(mobi.sr.game.ui.base.SRTextButton.ButtonColor.YELLOW, "", 32);

		this.isHandleTimeOver = false;

		this.carPreviewWidget = null;

		this.addActor(this.buttonBuy);
		this.addListeners();
	}

	private void addListeners() {
		this.buttonBuy.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int eventCode, Object... args) {
				// 1 is the button's click event
				if (eventCode != 1) {
					return;
				}

				if (listener != null) {
					listener.buyClicked(BankHotSaleWidget.this);
				}
			}
		});
	}

	/**
	 * The constructor is private, so cards are created only through this factory.
	 */
	public static BankHotSaleWidget newInstance() {
		return new BankHotSaleWidget();
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		// Refreshing on every act tick lets the countdown and bar follow the item's remaining time
		// without a separate timer.
		updateWidget();
	}

	@Override
	public void updateWidget() {
		// With no item assigned, the text and bar keep whatever setBankItem last set.
		if (this.bankItem == null) {
			return;
		}

		if (this.isHandleTimeOver) {
			return;
		}

		long remainTime = this.bankItem.getRemainTime();
		long startTime = this.bankItem.getStartTime();
		// The fraction is remaining time over the full offer length; for example start 0, end
		// 3600000 and remaining 900000 give 0.25, and a zero-length offer gives 0 instead of
		// dividing by zero.
		long fullTime = this.bankItem.getEndTime() - startTime;

		float percent = fullTime == 0 ? 0f : (float) remainTime / fullTime;

		this.timer.setText(SRUtils.formatRemainTime(remainTime));
		this.timerLine.setPercent(percent);

		// Remaining time at or below zero sets the flag before calling the listener, so the
		// callback runs at most once until another item is assigned.
		if (remainTime <= 0 && !this.isHandleTimeOver) {
			this.isHandleTimeOver = true;

			if (this.listener != null) {
				this.listener.timeOver(this);
			}
		}
	}

	/**
	 * Applies a scheme by swapping background and timer bar regions and by copying the base label
	 * styles with only the font colour replaced, so the base styles stay unchanged for later
	 * schemes.
	 */
	private void setColors(BankHotSaleWidgetColor c) {
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		this.background.setRegion(atlasCommon.findRegion(c.background));

		this.timerLine.setColor(c);

		AdaptiveLabel.AdaptiveLabelStyle newStyleTimer = new AdaptiveLabel.AdaptiveLabelStyle(this.styleTimerBase);
		newStyleTimer.fontColor = c.timerFontColor;

		this.timer.setStyle(newStyleTimer);

		NumberLabel.NumberLabelStyle digitStyle = new NumberLabel.NumberLabelStyle();
		digitStyle.setRegions(atlasCommon, c.digit);

		AdaptiveLabel.AdaptiveLabelStyle newStyleAsGift = new AdaptiveLabel.AdaptiveLabelStyle(this.styleAsGiftBase);
		newStyleAsGift.fontColor = c.asGiftFontColor;

		this.labelAsGiftPlus.setStyle(newStyleAsGift);
		this.labelAsGiftDollar.setStyle(newStyleAsGift);
	}

	public void setBankItem(BankItem bi) {
		// Assigning the same non-null item again does nothing; null always goes through the reset
		// path.
		if (this.bankItem == bi && bi != null) {
			return;
		}

		// The old car preview is removed and disposed before the container is cleared, so its
		// resources are freed rather than just detached.
		if (this.carPreviewWidget != null) {
			this.carPreviewWidget.remove();
			this.carPreviewWidget.dispose();
			this.carPreviewWidget = null;
		}

		this.container.clear(); // все собранные виджеты

		if (bi != null) {
			if (!bi.isSpecial()) {
				// Only special items are accepted, and the check comes after the old content is
				// already cleared.
				throw new IllegalArgumentException("bankItem.isSpecial must be a true");
			}

			// /////////////////////////////////////////////////
			// Инициализация
			// ////////////////////////////////////////////////

			this.bankItem = bi;
			setColors(BankHotSaleWidgetColor.BLUE);

			// /////////////////////////////////////////////////
			// Предварительно покажем
			// ////////////////////////////////////////////////

			this.tag.setValue(bi.getBonus());
			this.timer.setText(SRUtils.formatRemainTime(bi.getRemainTime()));
			// Shows the bar at once instead of waiting for the next act tick.
			this.timerLine.setPercent((float) bi.getRemainTime() / (bi.getEndTime() - bi.getStartTime()));

			if (bi.getGold() > 0) {
				this.dollarCell.setActor(this.tableDollar);
				this.dollarGiftCell.setActor(this.tableAsGift);
				this.tag.setVisible(true);
				this.labelDollar.setValue(bi.getGold());
				// The gift amount is total gold minus base gold, for example 1200 total and 1000
				// base give 200, formatted into the localized string.
				this.labelAsGiftDollar.setFormatText(SRGame.getInstance().getString("L_BANK_HOT_SALE_WIDGET_AS_GIFT"),
						bi.getTotalGold() - bi.getGold());
			} else {
				// Without gold the two rows are taken out of their cells while the cells stay in
				// place, so later items can put them back.
				this.dollarCell.clearActor();
				this.dollarGiftCell.clearActor();
				this.tag.setVisible(false);
			}

			this.buttonBuy.setText(bi.getPrice());

			// /////////////////////////////////////////////////
			// Машина или подарок
			// ////////////////////////////////////////////////

			if (bi.isHasCar()) {
				// A car offer takes priority; the loot grid is built only when there is no car.
				this.carPreviewWidget = CarPreviewWidget.newInstance(CarDrawable.CarDrawableDefinition.MEDIUM);
				this.carPreviewWidget.setBaseCar(CarDatabase.findCar(bi.getCarId()));
				this.carPreviewWidget.setFillParent(true); // по размеру

				container.addActor(carPreviewWidget);
			} else if (bi.isHasItems()) {
				List<BaseLoot> list = LootDatabase.get(bi.getLootId()).getLoots();

				// /////////////////////////////////////////////////
				// Таблица в случае, если есть лут
				// ////////////////////////////////////////////////

				if (!list.isEmpty()) {
					Table lootTable = new Table();

					int perRow = 4;
					float f = 1f;
					// More than eight loot entries switch to five per row at 0.8 scale, so each
					// cell becomes 80 by 84.8 with 3.2 padding; ten entries make two rows of five,
					// and eight or fewer use rows of four at 100 by 106.
					if (list.size() > 8) {
						perRow = 5;
						f = 0.8f;
					}

					int index = 0;
					for (BaseLoot loot : list) {
						UpgradeWidget upgradeWidget = UpgradeWidget.newInstance(loot.getUpgrade());
						lootTable.add(upgradeWidget).size(100f * f, 106f * f)
								.pad(4 * f);

						index++;

						// The counter wraps after each full row, so a partial last row is simply
						// left short.
						if (index >= perRow) {
							index = 0;
							lootTable.row();
						}
					} // end for

					lootTable.setFillParent(true);
					this.container.addActor(lootTable);
				}
			}

			// ////////////////////////////////////////////////

			this.isHandleTimeOver = false;
		} else {
			this.bankItem = null;
			// With no item the card falls back to the yellow scheme and blank text, but the gold
			// and gift rows stay in whichever cells the last item left.
			setColors(BankHotSaleWidgetColor.YELLOW);

			this.tag.setValue(0);
			this.timer.setEmptyText();
			this.timerLine.setPercent(0f);

			this.labelDollar.setValue(0);
			this.labelAsGiftDollar.setEmptyText();

			this.buttonBuy.setText("");

			this.isHandleTimeOver = false;
		}
	}

	public BankItem getBankItem() {
		return this.bankItem;
	}

	@Override
	public void layout() {
		super.layout();

		float width = getWidth();
		float height = getHeight();

		// The tag sits slightly left of the card and 1 unit above the top edge, measured from its
		// own height.
		this.tag.setPosition(-5, height - this.tag.getHeight() + 1f);

		// The remaining children use fixed coordinates that match the background art rather than
		// the current size.
		this.timerLine.setPosition(35f, 586f);
		this.timerLine.setSize(434f, this.timerLine.getPrefHeight());

		this.containerTimer.setPosition(182f, 535f);
		this.containerTimer.setSize(152f, 36f);

		this.table.setPosition(24f, 158f);
		this.table.setSize(456f, 364f);

		// Only the buy button follows the actual width; with width 504 and a 200-wide button it is
		// placed at x 152.
		this.buttonBuy.setPosition((width - this.buttonBuy.getPrefWidth()) * 0.5f, 28f);
	}

	@Override
	public float getPrefWidth() {
		// The card's preferred size is the background art's size, so the fixed positions in layout
		// line up with it.
		return this.background.getPrefWidth();
	}

	@Override
	public float getPrefHeight() {
		return this.background.getPrefHeight();
	}

	public void setListener(BankHotSaleWidgetListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void dispose() {
		// Performs the same release as setBankItem, so the card can be disposed with or without a
		// car shown.
		if (this.carPreviewWidget != null) {
			this.carPreviewWidget.remove();
			this.carPreviewWidget.dispose();
			this.carPreviewWidget = null;
		}
	}

} // end BankHotSaleWidget
