/*
 * A scene2d Table that shows a price as up to five icon-and-number pairs: money, dollar,
 * tournament points, upgrade points and top points. A pair appears only when its amount is
 * nonzero. The nested style class holds the drawables, font, size and colors. setStyle turns that
 * style into a normal and a not-enough label style for each currency, and setPrice rebuilds the
 * table's cells from the amounts. On each act call, when checking is on, the widget compares the
 * current user's balance with the price and recolors each amount the user cannot cover.
 * Construction must set the style before the price, because setPrice reads style.iconSize.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

/**
 * In vertical mode each currency gets its own row, holding an icon cell then a value cell. In
 * horizontal mode all pairs share one row, with 20 units of padding after each value.
 */
@Deprecated
public class MoneyWidget extends Table {

	/**
	 * A plain holder of display settings. Its factory methods read the common atlas and fonts from
	 * the SRGame singleton, so those must already be loaded when a factory is called.
	 */
	public static class MoneyWidgetStyle {
		public Drawable iconMoney;
		public Drawable iconDollar;
		public Drawable iconTournamentPoints;
		public Drawable iconTopPoints;
		public Drawable iconUpgradePoints;
		/**
		 * Zero (the default) lets icon cells keep the image's own size. A positive value makes
		 * setPrice force each icon cell to a square of this size.
		 */
		public float iconSize = 0.0f;
		/**
		 * Applied to every value label only in the widget constructor; setStyle does not reapply
		 * it.
		 */
		public int fontAlign = Align.right;
		public DistanceFieldFont font;
		public float fontSize;
		public Color fontColorMoney;
		public Color fontColorDollar;
		public Color fontColorTournamentPoints;
		public Color fontColorTopPoints;
		public Color fontColorUpgradePoints;
		/**
		 * One color shared by all five not-enough label styles that setStyle builds.
		 */
		public Color fontColorNotEnough;
		/**
		 * Left null by every factory here; setStyle passes it straight to Table.setBackground.
		 */
		public Drawable background;

		/** Creates an empty MoneyWidgetStyle. */
		public MoneyWidgetStyle() {
		}

		/**
		 * The drawables and the font are shared with the source. Each non-null color is copied
		 * into a new Color, so changing a color in one style leaves the other unchanged; null
		 * colors stay null.
		 */
		public MoneyWidgetStyle(MoneyWidgetStyle style) {
			this.iconMoney = style.iconMoney;
			this.iconDollar = style.iconDollar;
			this.iconTournamentPoints = style.iconTournamentPoints;
			this.iconTopPoints = style.iconTopPoints;
			this.iconUpgradePoints = style.iconUpgradePoints;
			this.iconSize = style.iconSize;
			this.font = style.font;
			this.fontSize = style.fontSize;
			this.fontColorMoney = style.fontColorMoney != null ? new Color(style.fontColorMoney) : null;
			this.fontColorDollar = style.fontColorDollar != null ? new Color(style.fontColorDollar) : null;
			this.fontColorTournamentPoints = style.fontColorTournamentPoints != null
					? new Color(style.fontColorTournamentPoints) : null;
			this.fontColorTopPoints = style.fontColorTopPoints != null ? new Color(style.fontColorTopPoints) : null;
			this.fontColorUpgradePoints = style.fontColorUpgradePoints != null ? new Color(style.fontColorUpgradePoints)
					: null;
			this.fontColorNotEnough = style.fontColorNotEnough != null ? new Color(style.fontColorNotEnough) : null;
			this.background = style.background;
		}

		/**
		 * Uses the "icon_day_*" regions and Tahoma at size 32, with white text. iconSize stays 0,
		 * so icons keep their natural size. The not-enough color is a fixed RGBA value.
		 */
		public static MoneyWidgetStyle newDefault() {
			// Sprites
			TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

			// Fonts
			DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

			MoneyWidgetStyle moneyTableStyle = new MoneyWidgetStyle();
			moneyTableStyle.iconMoney = new TextureRegionDrawable(atlasCommon.findRegion("icon_day_money"));
			moneyTableStyle.iconDollar = new TextureRegionDrawable(atlasCommon.findRegion("icon_day_dollar"));
			moneyTableStyle.iconTournamentPoints = new TextureRegionDrawable(
					atlasCommon.findRegion("icon_day_tournament_points"));
			moneyTableStyle.iconTopPoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_day_top_points"));
			moneyTableStyle.iconUpgradePoints = new TextureRegionDrawable(
					atlasCommon.findRegion("icon_day_upgrade_points"));
			moneyTableStyle.font = font;
			moneyTableStyle.fontSize = 32.0f;
			moneyTableStyle.fontColorMoney = Color.WHITE;
			moneyTableStyle.fontColorDollar = Color.WHITE;
			moneyTableStyle.fontColorTournamentPoints = Color.WHITE;
			moneyTableStyle.fontColorTopPoints = Color.WHITE;
			moneyTableStyle.fontColorUpgradePoints = Color.WHITE;
			moneyTableStyle.fontColorNotEnough = new Color(0xC4370CFF);

			return moneyTableStyle;
		}

		/**
		 * Keeps the icons and font of newDefault. It replaces the money, dollar and upgrade colors
		 * with fixed RGBA values, while tournament and top points stay white.
		 */
		public static MoneyWidgetStyle newColoredDefault() {
			// Base
			MoneyWidgetStyle moneyTableStyle = newDefault();

			moneyTableStyle.fontColorMoney = new Color(0xFFE200FF);
			moneyTableStyle.fontColorDollar = new Color(0xA5FF00FF);
			moneyTableStyle.fontColorTournamentPoints = Color.WHITE;
			moneyTableStyle.fontColorTopPoints = Color.WHITE;
			moneyTableStyle.fontColorUpgradePoints = new Color(0xD9F5FFFF);

			return moneyTableStyle;
		}

		/**
		 * Same settings as newDefault but with the "property_icon_price_*" regions. Every
		 * newInstance overload that takes no style uses this one.
		 */
		public static MoneyWidgetStyle newFlatDefault() {
			// Sprites
			TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

			// Fonts
			DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

			MoneyWidgetStyle moneyTableStyle = new MoneyWidgetStyle();
			moneyTableStyle.iconMoney = new TextureRegionDrawable(atlasCommon.findRegion("property_icon_price_money"));
			moneyTableStyle.iconDollar = new TextureRegionDrawable(
					atlasCommon.findRegion("property_icon_price_dollar"));
			moneyTableStyle.iconTournamentPoints = new TextureRegionDrawable(
					atlasCommon.findRegion("property_icon_price_tournament_points"));
			moneyTableStyle.iconTopPoints = new TextureRegionDrawable(
					atlasCommon.findRegion("property_icon_price_top_points"));
			moneyTableStyle.iconUpgradePoints = new TextureRegionDrawable(
					atlasCommon.findRegion("property_icon_price_upgrade_points"));
			moneyTableStyle.font = font;
			moneyTableStyle.fontSize = 32.0f;
			moneyTableStyle.fontColorMoney = Color.WHITE;
			moneyTableStyle.fontColorDollar = Color.WHITE;
			moneyTableStyle.fontColorTournamentPoints = Color.WHITE;
			moneyTableStyle.fontColorTopPoints = Color.WHITE;
			moneyTableStyle.fontColorUpgradePoints = Color.WHITE;
			moneyTableStyle.fontColorNotEnough = new Color(0xC4370CFF);

			return moneyTableStyle;
		}

		/**
		 * Same color changes as newColoredDefault, applied on top of the flat style.
		 */
		public static MoneyWidgetStyle newColoredFlatDefault() {
			// Base
			MoneyWidgetStyle moneyTableStyle = newFlatDefault();
			moneyTableStyle.fontColorMoney = new Color(0xFFE200FF);
			moneyTableStyle.fontColorDollar = new Color(0xA5FF00FF);
			moneyTableStyle.fontColorTournamentPoints = Color.WHITE;
			moneyTableStyle.fontColorTopPoints = Color.WHITE;
			moneyTableStyle.fontColorUpgradePoints = new Color(0xD9F5FFFF);
			return moneyTableStyle;
		}

		/**
		 * Uses the Saira font at size 48, with icons forced to 36-unit squares and every currency
		 * color taken from ColorSchema.
		 */
		public static MoneyWidgetStyle newSairaDefault() {
			// Sprites
			TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

			// Fonts
			DistanceFieldFont font = SRGame.getInstance().getFontSairaExtraCondencedRegular();

			MoneyWidgetStyle moneyTableStyle = new MoneyWidgetStyle();
			moneyTableStyle.iconMoney = new TextureRegionDrawable(atlasCommon.findRegion("icon_money_active"));
			moneyTableStyle.iconDollar = new TextureRegionDrawable(atlasCommon.findRegion("icon_dollar_active"));
			moneyTableStyle.iconTournamentPoints = new TextureRegionDrawable(
					atlasCommon.findRegion("icon_tournament_active"));
			moneyTableStyle.iconTopPoints = new TextureRegionDrawable(
					atlasCommon.findRegion("icon_top_points_active"));
			moneyTableStyle.iconUpgradePoints = new TextureRegionDrawable(
					atlasCommon.findRegion("icon_upgrade_points_active"));
			moneyTableStyle.font = font;
			moneyTableStyle.iconSize = 36.0f;
			moneyTableStyle.fontSize = 48.0f;
			moneyTableStyle.fontColorMoney = ColorSchema.MONEY_COLOR;
			moneyTableStyle.fontColorDollar = ColorSchema.GOLD_COLOR;
			moneyTableStyle.fontColorTournamentPoints = ColorSchema.TOURNAMENT_POINTS_COLOR;
			moneyTableStyle.fontColorTopPoints = ColorSchema.TOP_POINTS_COLOR;
			moneyTableStyle.fontColorUpgradePoints = ColorSchema.UPGRADE_POINTS_COLOR;
			moneyTableStyle.fontColorNotEnough = new Color(0xC4370CFF);

			return moneyTableStyle;
		}

		/**
		 * Font size 40 with iconSize 0, so icons keep their natural size.
		 */
		public static MoneyWidgetStyle betStyle() {
			return betStyle(40.0f, 0.0f);
		}
        /** Big version of betStyle */
        public static MoneyWidgetStyle betBigStyle() {
            // Font size 64, with icons forced to 54-unit squares.
            return betStyle(64.0f, 54.0f);
        }

		/**
		 * Uses the price icons and Tahoma font. Coins and bucks are colored from ColorSchema, the
		 * other three currencies are white, and an iconSize of 0 leaves icon sizes unforced.
		 */
		public static MoneyWidgetStyle betStyle(float fontSize, float iconSize) {
			// Sprites
			TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

			// Fonts
			DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

			MoneyWidgetStyle moneyTableStyle = new MoneyWidgetStyle();
			moneyTableStyle.iconMoney = new TextureRegionDrawable(atlasCommon.findRegion("property_icon_price_money"));
			moneyTableStyle.iconDollar = new TextureRegionDrawable(
					atlasCommon.findRegion("property_icon_price_dollar"));
			moneyTableStyle.iconTournamentPoints = new TextureRegionDrawable(
					atlasCommon.findRegion("property_icon_price_tournament_points"));
			moneyTableStyle.iconTopPoints = new TextureRegionDrawable(
					atlasCommon.findRegion("property_icon_price_top_points"));
			moneyTableStyle.iconUpgradePoints = new TextureRegionDrawable(
					atlasCommon.findRegion("property_icon_price_upgrade_points"));
			moneyTableStyle.iconSize = iconSize;
			moneyTableStyle.font = font;
			moneyTableStyle.fontSize = fontSize;
			moneyTableStyle.fontColorMoney = ColorSchema.ONLINE_RACE_TEXT_COINS;
			moneyTableStyle.fontColorDollar = ColorSchema.ONLINE_RACE_TEXT_BUCKS;
			moneyTableStyle.fontColorTournamentPoints = Color.WHITE;
			moneyTableStyle.fontColorTopPoints = Color.WHITE;
			moneyTableStyle.fontColorUpgradePoints = Color.WHITE;
			moneyTableStyle.fontColorNotEnough = new Color(0xC4370CFF);
			return moneyTableStyle;
		}
	}

	/**
	 * The last style passed to setStyle. setStyle rejects null, so this is never null once
	 * construction succeeds.
	 */
	private MoneyWidgetStyle style;

	/**
	 * False by default, so act shows normal colors until setCheckMoney(true) is called.
	 */
	private boolean isCheckMoney;
	private Image moneyIcon;
	/**
	 * These label-style fields are rebuilt by every setStyle call. act picks among them and
	 * compares them by reference against each label's current style.
	 */
	private AdaptiveLabelStyle styleMoney;
	private AdaptiveLabelStyle styleMoneyNotEnough;
	private AdaptiveLabel moneyValue;

	private Image dollarIcon;
	private AdaptiveLabelStyle styleDollar;
	private AdaptiveLabelStyle styleDollarNotEnough;
	private AdaptiveLabel dollarValue;

	private Image tournamentPointsIcon;
	private AdaptiveLabelStyle styleTournamentPoints;
	private AdaptiveLabelStyle styleTournamentPointsNotEnough;
	private AdaptiveLabel tournamentPointsValue;

	private Image upgradePointsIcon;
	private AdaptiveLabelStyle styleUpgradePoints;
	private AdaptiveLabelStyle styleUpgradePointsNotEnough;
	private AdaptiveLabel upgradePointsValue;

	private Image topPointsIcon;
	private AdaptiveLabelStyle styleTopPoints;
	private AdaptiveLabelStyle styleTopPointsNotEnough;
	private AdaptiveLabel topPointsValue;

	/**
	 * Becomes null after setEmpty; getPrice then replaces it with a fresh Money.
	 */
	private Money price;

	/**
	 * Read only inside setPrice. Changing it takes effect the next time setPrice rebuilds the
	 * cells.
	 */
	private boolean horizontal;
	private boolean expandNumber;

	/**
	 * The label styles built here are replaced by setStyle a few lines later. A null style throws
	 * NullPointerException at style.font before setStyle's own null check is reached.
	 */
	protected MoneyWidget(MoneyWidgetStyle style, Money price, boolean horizontal) {
		this.moneyIcon = new Image();
		moneyIcon.setMinPref(true);

		this.dollarIcon = new Image();
		dollarIcon.setMinPref(true);

		this.tournamentPointsIcon = new Image();
		tournamentPointsIcon.setMinPref(true);

		this.upgradePointsIcon = new Image();
		upgradePointsIcon.setMinPref(true);

		this.topPointsIcon = new Image();
		topPointsIcon.setMinPref(true);

		this.styleMoney = new AdaptiveLabelStyle();
		styleMoney.font = style.font;
		styleMoney.fontColor = style.fontColorMoney;
		styleMoney.fontSize = style.fontSize;
		this.moneyValue = AdaptiveLabel.newInstance(styleMoney);
		moneyValue.setAlignment(style.fontAlign);

		this.styleDollar = new AdaptiveLabelStyle();
		styleDollar.font = style.font;
		styleDollar.fontColor = style.fontColorDollar;
		styleDollar.fontSize = style.fontSize;
		this.dollarValue = AdaptiveLabel.newInstance(styleDollar);
		dollarValue.setAlignment(style.fontAlign);

		this.styleTournamentPoints = new AdaptiveLabelStyle();
		styleTournamentPoints.font = style.font;
		styleTournamentPoints.fontColor = style.fontColorTournamentPoints;
		styleTournamentPoints.fontSize = style.fontSize;
		this.tournamentPointsValue = AdaptiveLabel.newInstance(styleTournamentPoints);
		tournamentPointsValue.setAlignment(style.fontAlign);

		this.styleUpgradePoints = new AdaptiveLabelStyle();
		styleUpgradePoints.font = style.font;
		styleUpgradePoints.fontColor = style.fontColorUpgradePoints;
		styleUpgradePoints.fontSize = style.fontSize;
		this.upgradePointsValue = AdaptiveLabel.newInstance(styleUpgradePoints);
		upgradePointsValue.setAlignment(style.fontAlign);

		this.styleTopPoints = new AdaptiveLabelStyle();
		styleTopPoints.font = style.font;
		styleTopPoints.fontColor = style.fontColorTopPoints;
		styleTopPoints.fontSize = style.fontSize;
		this.topPointsValue = AdaptiveLabel.newInstance(styleTopPoints);
		topPointsValue.setAlignment(style.fontAlign);

		// Stored before setPrice runs, because setPrice chooses between one row and many rows from
		// this flag.
		this.horizontal = horizontal;
		setStyle(style);

		// Cells are pinned to the top of the table, and each added cell gets 2 units of padding.
		top();
		defaults().pad(2.0f);

		// Column defaults only affect cells added later, so they are set before setPrice. In
		// vertical mode column 1 is the value column of every row. In horizontal mode columns 1
		// and 3 are the first two values, which expand and right-align.
		columnDefaults(1).expandX().right();
		columnDefaults(3).expandX().right();

		setPrice(price);

		// Sizes the table to the preferred size of the cells that setPrice just added.
		pack();
	}

	public static MoneyWidget newInstance(MoneyWidgetStyle style, Money price, boolean horizontal) {
		return new MoneyWidget(style, price, horizontal);
	}

	/**
	 * Money.EMPTY means no cells are added until setPrice is called with a nonzero amount.
	 */
	public static MoneyWidget newInstance(MoneyWidgetStyle style, boolean horizontal) {
		return new MoneyWidget(style, Money.EMPTY, horizontal);
	}

	/**
	 * Uses the flat default style, keeping the caller's price and orientation.
	 */
	public static MoneyWidget newInstance(Money price, boolean horizontal) {
		return new MoneyWidget(MoneyWidgetStyle.newFlatDefault(), price, horizontal);
	}

	public static MoneyWidget newInstance(Money price) {
		return newInstance(price, false);
	}

	/**
	 * Flat default style, vertical layout and an empty price, reached through newInstance(style).
	 */
	public static MoneyWidget newInstance() {
		return newInstance(MoneyWidgetStyle.newFlatDefault());
	}

	public static MoneyWidget newInstance(boolean horizontal) {
		return newInstance(MoneyWidgetStyle.newFlatDefault(), Money.EMPTY, horizontal);
	}

	public static MoneyWidget newInstance(MoneyWidgetStyle style) {
		return new MoneyWidget(style, Money.EMPTY, false);
	}

	/**
	 * For each currency, picks the not-enough style when the user's balance is strictly below the
	 * price, otherwise the normal style. Example: a balance of 500 money against a price of 800
	 * gives 500 < 800, so the money label turns to the not-enough color; a balance of 800 keeps
	 * the normal color. This runs even for currencies whose cells setPrice left out.
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
		// When getUser returns null, or checking is off, every label gets its normal style.
		User user = SRGame.getInstance().getUser();

		AdaptiveLabelStyle moneyStyle;
		AdaptiveLabelStyle dollarStyle;
		AdaptiveLabelStyle tournamentPointsStyle;
		AdaptiveLabelStyle upgradePointsStyle;
		AdaptiveLabelStyle topPointsStyle;

		if (isCheckMoney && user != null) {
			Money m = user.getMoney();
			// getPrice never returns null: a null price is replaced by Money.create() first.
			Money price = getPrice();
			moneyStyle = (m.getMoney() < price.getMoney()) ? styleMoneyNotEnough : styleMoney;
			dollarStyle = (m.getGold() < price.getGold()) ? styleDollarNotEnough : styleDollar;

			tournamentPointsStyle = (m.getTournamentPoints() < price.getTournamentPoints())
					? styleTournamentPointsNotEnough : styleTournamentPoints;

			upgradePointsStyle = (m.getBlueprintPoints() < price.getBlueprintPoints()) ? styleUpgradePointsNotEnough
					: styleUpgradePoints;

			topPointsStyle = (m.getTopPoints() < price.getTopPoints()) ? styleTopPointsNotEnough : styleTopPoints;

		} else {
			moneyStyle = styleMoney;
			dollarStyle = styleDollar;
			tournamentPointsStyle = styleTournamentPoints;
			upgradePointsStyle = styleUpgradePoints;
			topPointsStyle = styleTopPoints;
		}

		// The style is reassigned only when the chosen reference differs, so frames where nothing
		// changes do no restyling.
		if (moneyValue.getStyle() != moneyStyle) {
			moneyValue.setStyle(moneyStyle);
		}

		if (dollarValue.getStyle() != dollarStyle) {
			dollarValue.setStyle(dollarStyle);
		}

		if (tournamentPointsValue.getStyle() != tournamentPointsStyle) {
			tournamentPointsValue.setStyle(tournamentPointsStyle);
		}

		if (upgradePointsValue.getStyle() != upgradePointsStyle) {
			upgradePointsValue.setStyle(upgradePointsStyle);
		}

		if (topPointsValue.getStyle() != topPointsStyle) {
			topPointsValue.setStyle(topPointsStyle);
		}
	}

	public MoneyWidgetStyle getStyle() {
		return style;
	}

	/**
	 * Throws IllegalArgumentException on null. It sets the five icon drawables and rebuilds all
	 * ten label styles as fresh objects. It then resets every label to its normal style, so with
	 * checking on, act restores any not-enough colors on the next frame. It does not rebuild the
	 * cells, so a new iconSize only applies at the next setPrice.
	 */
	public void setStyle(MoneyWidgetStyle style) {
		if (style == null) {
			throw new IllegalArgumentException("style cannot be null");
		}

		this.style = style;
		setBackground(style.background);
		moneyIcon.setDrawable(style.iconMoney);
		dollarIcon.setDrawable(style.iconDollar);
		tournamentPointsIcon.setDrawable(style.iconTournamentPoints);
		upgradePointsIcon.setDrawable(style.iconUpgradePoints);
		topPointsIcon.setDrawable(style.iconTopPoints);

		styleMoney = new AdaptiveLabelStyle();
		styleMoney.font = style.font;
		styleMoney.fontColor = style.fontColorMoney;
		styleMoney.fontSize = style.fontSize;

		styleMoneyNotEnough = new AdaptiveLabelStyle();
		styleMoneyNotEnough.font = style.font;
		styleMoneyNotEnough.fontColor = style.fontColorNotEnough;
		styleMoneyNotEnough.fontSize = style.fontSize;

		moneyValue.setStyle(styleMoney);

		styleDollar = new AdaptiveLabelStyle();
		styleDollar.font = style.font;
		styleDollar.fontColor = style.fontColorDollar;
		styleDollar.fontSize = style.fontSize;

		styleDollarNotEnough = new AdaptiveLabelStyle();
		styleDollarNotEnough.font = style.font;
		styleDollarNotEnough.fontColor = style.fontColorNotEnough;
		styleDollarNotEnough.fontSize = style.fontSize;

		dollarValue.setStyle(styleDollar);

		styleTournamentPoints = new AdaptiveLabelStyle();
		styleTournamentPoints.font = style.font;
		styleTournamentPoints.fontColor = style.fontColorTournamentPoints;
		styleTournamentPoints.fontSize = style.fontSize;

		styleTournamentPointsNotEnough = new AdaptiveLabelStyle();
		styleTournamentPointsNotEnough.font = style.font;
		styleTournamentPointsNotEnough.fontColor = style.fontColorNotEnough;
		styleTournamentPointsNotEnough.fontSize = style.fontSize;

		tournamentPointsValue.setStyle(styleTournamentPoints);

		styleUpgradePoints = new AdaptiveLabelStyle();
		styleUpgradePoints.font = style.font;
		styleUpgradePoints.fontColor = style.fontColorUpgradePoints;
		styleUpgradePoints.fontSize = style.fontSize;

		styleUpgradePointsNotEnough = new AdaptiveLabelStyle();
		styleUpgradePointsNotEnough.font = style.font;
		styleUpgradePointsNotEnough.fontColor = style.fontColorNotEnough;
		styleUpgradePointsNotEnough.fontSize = style.fontSize;

		upgradePointsValue.setStyle(styleUpgradePoints);

		styleTopPoints = new AdaptiveLabelStyle();
		styleTopPoints.font = style.font;
		styleTopPoints.fontColor = style.fontColorTopPoints;
		styleTopPoints.fontSize = style.fontSize;

		styleTopPointsNotEnough = new AdaptiveLabelStyle();
		styleTopPointsNotEnough.font = style.font;
		styleTopPointsNotEnough.fontColor = style.fontColorNotEnough;
		styleTopPointsNotEnough.fontSize = style.fontSize;

		topPointsValue.setStyle(styleTopPoints);
	}

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
	}

	/**
	 * Removes every cell, then re-adds an icon and value pair for each nonzero amount, always in
	 * the order money, dollar, tournament, upgrade, top. Negative amounts count as nonzero and are
	 * shown, and null leaves the table empty. Example: a vertical widget with money 1000, gold 0
	 * and top points 5 gets two rows, money then top points. The widget is not repacked here.
	 */
	public void setPrice(Money price) {
		this.price = price;
		clearChildren();

		if (price != null) {
			if (price.getMoney() != 0) {
				// The 8-unit right pad separates each icon from its value.
				Cell cell = add(moneyIcon).padRight(8);
				// A positive iconSize forces the icon cell to a square of that size, and fill
				// stretches the image to fill it. Otherwise the cell takes the image's own size.
				if (style.iconSize > 0.0f) {
					cell.size(style.iconSize).fill();
				}

				moneyValue.setValueFormat(price.getMoney());
				// Horizontal mode keeps the pair in the current row, with a 20-unit gap before the
				// next pair. Vertical mode calls row() after each value, so every currency starts
				// a new row.
				if (horizontal) {
					add(moneyValue).padRight(20.0f);
				} else {
					add(moneyValue).row();
				}
			}

			if (price.getGold() != 0) {
				dollarValue.setValueFormat(price.getGold());
				Cell cell = add(dollarIcon).padRight(8);
				if (style.iconSize > 0.0f) {
					cell.size(style.iconSize).fill();
				}
				if (horizontal) {
					add(dollarValue).padRight(20.0f);
				} else {
					add(dollarValue).row();
				}
			}

			if (price.getTournamentPoints() != 0) {
				tournamentPointsValue.setValueFormat(price.getTournamentPoints());
				Cell cell = add(tournamentPointsIcon).padRight(8);
				if (style.iconSize > 0.0f) {
					cell.size(style.iconSize).fill();
				}
				if (horizontal) {
					add(tournamentPointsValue).padRight(20.0f);
				} else {
					add(tournamentPointsValue).row();
				}
			}

			if (price.getBlueprintPoints() != 0) {
				upgradePointsValue.setValueFormat(price.getBlueprintPoints());
				Cell cell = add(upgradePointsIcon).padRight(8);
				if (style.iconSize > 0.0f) {
					cell.size(style.iconSize).fill();
				}
				if (horizontal) {
					add(upgradePointsValue).padRight(20.0f);
				} else {
					add(upgradePointsValue).row();
				}
			}

			if (price.getTopPoints() != 0) {
				topPointsValue.setValueFormat(price.getTopPoints());
				Cell cell = add(topPointsIcon).padRight(8);
				if (style.iconSize > 0.0f) {
					cell.size(style.iconSize).fill();
				}
				if (horizontal) {
					add(topPointsValue).padRight(20.0f);
				} else {
					add(topPointsValue).row();
				}
			}

		}
	}

	/**
	 * Replaces a null price with a new Money and stores it, so later calls return the same object.
	 * This does not add any cells.
	 */
	public Money getPrice() {
		if (price == null) {
			price = Money.create();
		}

		return price;
	}

	/**
	 * Leaves the table with no cells and the price null until getPrice next runs.
	 */
	public void setEmpty() {
		setPrice(null);
	}

	public boolean isCheckMoney() {
		return isCheckMoney;
	}

	/**
	 * Read by act, so the change shows on the next frame.
	 */
	public void setCheckMoney(boolean isCheckMoney) {
		this.isCheckMoney = isCheckMoney;
	}

	/**
	 * Reports the current text of four value labels; top points is not included. A label keeps its
	 * last text even after setPrice drops its cell, so the result can show an amount that is no
	 * longer displayed.
	 */
	@Override
	public String toString() {
		String lbl_m = " Money = " + moneyValue.getText();
		String lbl_g = " Gold = " + dollarValue.getText();
		String lbl_t = " Tournament = " + tournamentPointsValue.getText();
		String lbl_u = " Upgrade = " + upgradePointsValue.getText();
		return lbl_m + lbl_g + lbl_t + lbl_u;
	}
}
