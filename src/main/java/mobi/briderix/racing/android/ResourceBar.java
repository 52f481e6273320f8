/*
 * A deprecated scene2d table that shows up to four amounts (money, gold, tournament points, top
 * points), each as an icon followed by a number. A Style gives the icons, font, colours and
 * background. setResources rebuilds the table's cells each time and shows only the amounts that
 * are not zero, either all on one row or one amount per row. Each frame, act can recolour each
 * amount in the Style's disabled colour when the active user's wallet holds less than that amount.
 * The constructor builds the labels, then calls applyStyle, then setResources, then pack, and each
 * step needs the one before it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;

@Deprecated
public class ResourceBar extends Table {

    /**
     * Starts with an empty Money and the one-amount-per-row layout.
     */
    public static ResourceBar createDefault(Style style) {
        return new ResourceBar(style, Money.empty(), false);
    }

    /**
     * inLine true puts every shown amount on a single row.
     */
    public static ResourceBar create(Style style, Money resources, boolean inLine) {
        return new ResourceBar(style, resources, inLine);
    }

    /**
     * Read only when setResources rebuilds the cells.
     */
    public boolean inline;
    public Money resources;
    /**
     * When true and a user is active, act compares each shown amount with that user's wallet.
     */
    public boolean compareWithPlayer;
    public Style style;
    public ImageWidget moneyIcon;
    public ImageWidget goldIcon;
    public ImageWidget tournamentIcon;
    public ImageWidget pointsIcon;

    /**
     * Each amount has a normal style and a "lack" style in the disabled colour; act switches
     * labels between the two by reference, so both must exist before the first act.
     */
    public AdaptiveLabel.AdaptiveLabelStyle moneyStyle;
    public AdaptiveLabel moneyLabel;
    public AdaptiveLabel.AdaptiveLabelStyle moneyLackStyle;
    public AdaptiveLabel.AdaptiveLabelStyle goldStyle;
    public AdaptiveLabel goldLabel;
    public AdaptiveLabel.AdaptiveLabelStyle goldLackStyle;
    public AdaptiveLabel.AdaptiveLabelStyle tournamentStyle;
    public AdaptiveLabel tournamentLabel;
    public AdaptiveLabel.AdaptiveLabelStyle tournamentLackStyle;
    public AdaptiveLabel.AdaptiveLabelStyle pointsStyle;
    public AdaptiveLabel pointsLabel;
    public AdaptiveLabel.AdaptiveLabelStyle pointsLackStyle;

    /**
     * Labels are created with first styles here because applyStyle calls setStyle on them.
     * applyStyle also sets this.style, which setResources reads for icon size, so the order of
     * these calls matters.
     */
    public ResourceBar(Style style, Money resources, boolean inline) {
        moneyIcon = new ImageWidget();
        moneyIcon.setUsePrefSize(true);
        goldIcon = new ImageWidget();
        goldIcon.setUsePrefSize(true);
        tournamentIcon = new ImageWidget();
        tournamentIcon.setUsePrefSize(true);
        pointsIcon = new ImageWidget();
        pointsIcon.setUsePrefSize(true);
        moneyStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        moneyStyle.font = style.font;
        moneyStyle.fontColor = style.moneyColor;
        // Labels take their font size from lineHeight; the Style's fontSize is used only for icon
        // cells.
        moneyStyle.fontSize = style.lineHeight;
        moneyLabel = AdaptiveLabel.createEmptyWithStyle(moneyStyle);
        moneyLabel.setAlignment(style.align);
        goldStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        goldStyle.font = style.font;
        goldStyle.fontColor = style.goldColor;
        goldStyle.fontSize = style.lineHeight;
        goldLabel = AdaptiveLabel.createEmptyWithStyle(goldStyle);
        goldLabel.setAlignment(style.align);
        tournamentStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        tournamentStyle.font = style.font;
        tournamentStyle.fontColor = style.tournamentColor;
        tournamentStyle.fontSize = style.lineHeight;
        tournamentLabel = AdaptiveLabel.createEmptyWithStyle(tournamentStyle);
        tournamentLabel.setAlignment(style.align);
        pointsStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        pointsStyle.font = style.font;
        pointsStyle.fontColor = style.pointsColor;
        pointsStyle.fontSize = style.lineHeight;
        pointsLabel = AdaptiveLabel.createEmptyWithStyle(pointsStyle);
        pointsLabel.setAlignment(style.align);
        this.inline = inline;
        applyStyle(style);
        top();
        defaults().pad(2);
        // Inline, the cells run icon, label, icon, label, so columns 1 and 3 are the first two
        // labels and push right; one per row, column 1 is every row's label.
        columnDefaults(1).expandX().right();
        columnDefaults(3).expandX().right();
        setResources(resources);
        pack();
    }

    /**
     * Only stores the flag; the layout changes the next time setResources rebuilds the cells.
     */
    public void setInline(boolean inline) {
        this.inline = inline;
    }

    /**
     * A null amount is replaced with an empty Money and stored, so act and callers never get null.
     */
    public Money getResources() {
        if (resources == null) {
            resources = Money.empty();
        }
        return resources;
    }

    /**
     * Removes every cell, then adds an icon and label for each amount that is not zero, always in
     * the order money, gold, tournament points, top points. Negative amounts show too, because the
     * test is != 0. Null is stored and leaves the table empty. For example, inline with money 500
     * and every other amount 0 gives one row holding the money icon and "500".
     */
    public void setResources(Money resources) {
        this.resources = resources;
        clearChildren();
        if (resources == null) {
            return;
        }
        if (resources.getMoney() != 0) {
            Cell<ImageWidget> imageCell = add(moneyIcon).padRight(8f);
            // Only a positive fontSize sizes the icon cell to a square, for example 36x36 with the
            // default Style; at 0 the icon keeps its preferred size.
            if (style.fontSize > 0) {
                imageCell.size(style.fontSize).fill();
            }
            moneyLabel.setNumberText(resources.getMoney());
            if (inline) {
                // Inline, a 20-pixel gap after the label separates this pair from the next on the
                // same row.
                add(moneyLabel).padRight(20f);
            } else {
                // Ending the row after the label puts each amount on its own line.
                add(moneyLabel).row();
            }
        }
        if (resources.getGold() != 0) {
            goldLabel.setNumberText(resources.getGold());
            Cell<ImageWidget> imageCell = add(goldIcon).padRight(8f);
            if (style.fontSize > 0) {
                imageCell.size(style.fontSize).fill();
            }
            if (inline) {
                add(goldLabel).padRight(20f);
            } else {
                add(goldLabel).row();
            }
        }
        if (resources.getTournamentPoints() != 0) {
            tournamentLabel.setNumberText(resources.getTournamentPoints());
            Cell<ImageWidget> imageCell = add(tournamentIcon).padRight(8f);
            if (style.fontSize > 0) {
                imageCell.size(style.fontSize).fill();
            }
            if (inline) {
                add(tournamentLabel).padRight(20f);
            } else {
                add(tournamentLabel).row();
            }
        }
        if (resources.getTopPoints() != 0) {
            pointsLabel.setNumberText(resources.getTopPoints());
            Cell<ImageWidget> imageCell = add(pointsIcon).padRight(8f);
            if (style.fontSize > 0) {
                imageCell.size(style.fontSize).fill();
            }
            if (inline) {
                add(pointsLabel).padRight(20f);
            } else {
                add(pointsLabel).row();
            }
        }
    }

    /**
     * Rejects null and replaces all eight label styles with new objects, then gives each label its
     * normal style. act compares styles by reference, so it picks up the new set on the next
     * frame. Font, colours and size come from the new Style; alignment set in the constructor is
     * kept.
     */
    public void applyStyle(Style style) {
        if (style == null) {
            throw new IllegalArgumentException("style cannot be null");
        }
        this.style = style;
        setBackground(style.background);
        moneyIcon.setDrawable(style.moneyIcon);
        goldIcon.setDrawable(style.goldIcon);
        tournamentIcon.setDrawable(style.tournamentIcon);
        pointsIcon.setDrawable(style.pointsIcon);

        moneyStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        moneyStyle.font = style.font;
        moneyStyle.fontColor = style.moneyColor;
        moneyStyle.fontSize = style.lineHeight;

        moneyLackStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        moneyLackStyle.font = style.font;
        moneyLackStyle.fontColor = style.disabledColor;
        moneyLackStyle.fontSize = style.lineHeight;

        moneyLabel.setStyle(moneyStyle);

        goldStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        goldStyle.font = style.font;
        goldStyle.fontColor = style.goldColor;
        goldStyle.fontSize = style.lineHeight;

        goldLackStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        goldLackStyle.font = style.font;
        goldLackStyle.fontColor = style.disabledColor;
        goldLackStyle.fontSize = style.lineHeight;

        goldLabel.setStyle(goldStyle);

        tournamentStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        tournamentStyle.font = style.font;
        tournamentStyle.fontColor = style.tournamentColor;
        tournamentStyle.fontSize = style.lineHeight;

        tournamentLackStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        tournamentLackStyle.font = style.font;
        tournamentLackStyle.fontColor = style.disabledColor;
        tournamentLackStyle.fontSize = style.lineHeight;

        tournamentLabel.setStyle(tournamentStyle);

        pointsStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        pointsStyle.font = style.font;
        pointsStyle.fontColor = style.pointsColor;
        pointsStyle.fontSize = style.lineHeight;

        pointsLackStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        pointsLackStyle.font = style.font;
        pointsLackStyle.fontColor = style.disabledColor;
        pointsLackStyle.fontSize = style.lineHeight;

        pointsLabel.setStyle(pointsStyle);
    }

    /**
     * Each frame, each label gets its lack style only when the wallet value is strictly less than
     * the required one. For example, a wallet gold of 5 against 10 required gives goldLackStyle,
     * while 10 against 10 keeps goldStyle. With no comparison or no active user, all four go back
     * to their normal styles. setStyle is called only when the reference differs, so an unchanged
     * label is not restyled every frame.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        AdaptiveLabel.AdaptiveLabelStyle style;
        AdaptiveLabel.AdaptiveLabelStyle goldStyle;
        AdaptiveLabel.AdaptiveLabelStyle tournamentStyle;
        AdaptiveLabel.AdaptiveLabelStyle pointsStyle;
        User player = GameApp.getInstance().getActiveUser();
        if (compareWithPlayer && player != null) {
            Money playerMoney = player.getWalletMoney();
            Money requiredMoney = getResources();
            style = playerMoney.getMoney() < requiredMoney.getMoney() ?
                    moneyLackStyle : moneyStyle;
            goldStyle = playerMoney.getGold() < requiredMoney.getGold() ?
                    this.goldLackStyle : this.goldStyle;
            tournamentStyle = playerMoney.getTournamentPoints() < requiredMoney.getTournamentPoints() ?
                    this.tournamentLackStyle : this.tournamentStyle;
            pointsStyle = playerMoney.getTopPoints() < requiredMoney.getTopPoints() ?
                    this.pointsLackStyle : this.pointsStyle;
        } else {
            style = this.moneyStyle;
            goldStyle = this.goldStyle;
            tournamentStyle = this.tournamentStyle;
            pointsStyle = this.pointsStyle;
        }
        if (moneyLabel.getStyle() != style) {
            moneyLabel.setStyle(style);
        }
        if (goldLabel.getStyle() != goldStyle) {
            goldLabel.setStyle(goldStyle);
        }
        if (tournamentLabel.getStyle() != tournamentStyle) {
            tournamentLabel.setStyle(tournamentStyle);
        }
        if (pointsLabel.getStyle() != pointsStyle) {
            pointsLabel.setStyle(pointsStyle);
        }
    }

    /**
     * Reports the current text of the money, gold and tournament labels.
     */
    @Override
    public String toString() {
        String string = "";
        string += " Money = " + moneyLabel.getText();
        string += " Gold = " + goldLabel.getText();
        string += " Tournament = " + tournamentLabel.getText();

        return string;
    }

    /**
     * Icons, font, colours and background for a ResourceBar. fontSize sizes the icon cells, where
     * 0 means preferred size, and lineHeight is the labels' font size. align applies to the labels
     * only when the bar is built.
     */
    @Deprecated
    public static class Style {

        public Drawable moneyIcon;
        public Drawable goldIcon;
        public Drawable tournamentIcon;
        public Drawable pointsIcon;
        public DistanceFieldFont font;
        public Color moneyColor;
        public Color goldColor;
        public Color tournamentColor;
        public Color pointsColor;
        public float fontSize = 0;
        public float lineHeight;
        public Color disabledColor;
        public Drawable background;
        public int align = Align.right;

        public Style() {
        }

        /**
         * Colours are copied into new Color objects, so changing them on the copy leaves the
         * source alone; drawables and the font are shared.
         */
        public Style(Style style) {
            this.moneyIcon = style.moneyIcon;
            this.goldIcon = style.goldIcon;
            this.tournamentIcon = style.tournamentIcon;
            this.pointsIcon = style.pointsIcon;
            this.font = style.font;
            this.fontSize = style.fontSize;
            this.align = style.align;
            this.lineHeight = style.lineHeight;
            this.moneyColor = style.moneyColor != null ? new Color(style.moneyColor) : null;
            this.goldColor = style.goldColor != null ? new Color(style.goldColor) : null;
            this.tournamentColor = style.tournamentColor != null ? new Color(style.tournamentColor) : null;
            this.pointsColor = style.pointsColor != null ? new Color(style.pointsColor) : null;
            this.disabledColor = style.disabledColor != null ? new Color(style.disabledColor) : null;
            this.background = style.background;
        }

        /**
         * Needs the GameApp instance with its common atlas and font loaded. The result has no
         * background, so the bar is drawn without one, and the labels align right.
         */
        public static Style createDefault() {
            TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
            DistanceFieldFont font = GameApp.getInstance().getSairaExtraCondensedFont();
            Style result = new Style();
            result.moneyIcon = new TextureRegionDrawable(atlas.findRegion("icon_money_active"));
            result.goldIcon = new TextureRegionDrawable(atlas.findRegion("icon_dollar_active"));
            result.tournamentIcon = new TextureRegionDrawable(atlas.findRegion("icon_tournament_active"));
            result.pointsIcon = new TextureRegionDrawable(atlas.findRegion("icon_top_points_active"));
            result.font = font;
            result.fontSize = 36;
            result.lineHeight = 48f;
            result.moneyColor = ColorSchema.MONEY_COLOR;
            result.goldColor = ColorSchema.GOLD_COLOR;
            result.tournamentColor = ColorSchema.TOURNAMENT_POINTS_COLOR;
            result.pointsColor = ColorSchema.TOP_POINTS_COLOR;
            result.disabledColor = new Color(0xc4370cff);
            return result;
        }

    }

}
