/*
 * Draws one coupon as a square tile: a white rounded image showing a sprite for the coupon type, a
 * count label in the lower-right corner, and a CouponPopup used as its help popup. The data is
 * either a concrete Coupon, which also supplies its BaseCoupon, or a BaseCoupon alone. Each data
 * setter ends in updateWidget, which refreshes the popup, the count label and the sprite in that
 * order. The sell price, built from the base coupon, is what the popup displays.
 */
package mobi.sr.game.ui.coupon;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.ItemWidgetBase;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpDataProviders;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.coupon.base.BaseCoupon;
import mobi.sr.logic.money.Money;

/**
 * Виджет представления купона.
 *
 */
public class CouponWidget extends ItemWidgetBase implements HelpTarget {

    /** Ресурсы */
    private static enum RES {
        /**
         * Atlas region names and a help topic id kept as string constants; get() returns the raw
         * string.
         */
        ICON("alarm_message"),
        COUNT_BG("blueprint_count_bg"),
        HELP_TOPICID("coupon");

        private String value;

        private RES(String value) {
            this.value = value;
        }

        public String get() {
            return value;
        }
    }

    /** Данные по купону */
    private BaseCoupon baseCoupon;

    /** Данные по купону */
    private Coupon coupon;

    /**
     * Number shown in the count label: forced to 1 whenever a concrete coupon is set, reset to 0
     * by setEmpty, and otherwise only carried over by getCopy.
     */
    private int count;

    /** Иконка купона */
    private Image icon;

    /** Надпись с количеством */
    private AdaptiveLabel labelCount;

    /** Попап с информацией по купону */
    private CouponPopup couponPopup;

    /** Флаг, отображать ли количество */
    private boolean isVisibleCount;

    /**
     * Starts with no coupon data, so the closing updateWidget call hides the count and asks the
     * atlas for a sprite by a null name.
     */
    private CouponWidget() {
        super();

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        icon = new Image(new RoundedColorDrawable(Color.valueOf("fefefe")));

        // The icon fills the whole widget, so it scales with whatever size layout gives the tile.
        icon.setFillParent(true);
        addActor(icon);

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = fontTahoma;
        style.fontColor = Color.BLACK;
        style.fontSize = 32.0f;

        // The nine-patch paddings (4 top, 5 bottom, 8 left and right) set the space between the
        // count text and the edge of its background.
        NinePatchDrawable patchDrawable = new NinePatchDrawable(atlasCommon.createPatch(RES.COUNT_BG.get()));
        patchDrawable.setTopHeight(4.0f);
        patchDrawable.setBottomHeight(5.0f);
        patchDrawable.setLeftWidth(8.0f);
        patchDrawable.setRightWidth(8.0f);
        style.background = patchDrawable;

        labelCount = AdaptiveLabel.newInstance(style);
        labelCount.setAlignment(Align.center);
        labelCount.setVisible(false);

        // Must exist before updateWidget runs, because updateWidget refreshes the popup first, and
        // the popup's refresh calls back into getSellPrice on this widget.
        couponPopup = new CouponPopup(this);

        addActor(labelCount);

        isVisibleCount = false;

        updateWidget();
    }

    public static CouponWidget newInstance() {
        return new CouponWidget();
    }

    /**
     * setCoupon also takes the base coupon from the given coupon, so the sprite and price come
     * from it.
     */
    public static CouponWidget newInstance(Coupon coupon) {
        CouponWidget couponWidget = new CouponWidget();
        couponWidget.setCoupon(coupon);
        return couponWidget;
    }

    public static CouponWidget newInstance(BaseCoupon baseCoupon) {
        CouponWidget couponWidget = new CouponWidget();
        couponWidget.setBaseCoupon(baseCoupon);
        return couponWidget;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <CouponWidget> CouponWidget getCopy() {
        // The copy is a new widget with its own icon, label and popup, but it holds the same
        // Coupon and BaseCoupon references; fields are set directly, then a single updateWidget
        // refreshes it.
        mobi.sr.game.ui.coupon.CouponWidget copy = newInstance();
        copy.isVisibleCount = isVisibleCount;
        copy.baseCoupon = baseCoupon;
        copy.coupon = coupon;
        copy.count = count;
        copy.updateWidget();
        return (CouponWidget) copy;
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        labelCount.pack();
        // Right edge of the label meets the right edge of the tile at y = 0, the bottom in scene2d
        // coordinates; for a 237-wide tile and a 60-wide label, x = 177.
        labelCount.setPosition(width - labelCount.getWidth(), 0);
    }

    @Override
    public void updateWidget() {
        couponPopup.updateWidget();
        // A concrete coupon always counts as exactly one, whatever count held before.
        if (coupon != null) {
            count = 1;
        }

        // Shown only when display is enabled and there is something to count: with isVisibleCount
        // true, no coupon and count 0, the label stays hidden.
        if (isVisibleCount && ((count > 0) || (coupon != null))) {
            labelCount.setValueFormat(count);
            labelCount.setVisible(true);
        } else {
            labelCount.setVisible(false);
        }

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        icon.setSprite(atlasCommon.createSprite(getSpriteName()));
    }

    /**
     * Maps the base coupon's type to an atlas sprite name; returns null when there is no base
     * coupon or the type has no case here.
     */
    private String getSpriteName() {
        if (baseCoupon == null) {
            return null;
        }

        switch (baseCoupon.getCouponType()) {
            case BUCKS:
                return "coupon_dollar";
            case COINS:
                return "coupon_coin";
            case EXP:
                return "coupon_exp_point";
            case FUEL:
                return "coupon_fuel";
            case MIXED:
                return "coupon_mix";
            case SWAP_POINTS:
                return "coupon_crown_point";
            case TOURNAMENT_POINTS:
                return "coupon_tournament_point";
            case UPGRADE_POINTS:
                return "coupon_upgrade_point";
        }

        return null;
    }

    /**
     * Clears both data references and the count, so the next refresh hides the count and the popup
     * price drops to zero.
     */
    public void setEmpty() {
        this.coupon = null;
        this.baseCoupon = null;
        this.count = 0;
        updateWidget();
    }

    /**
     * @return данные по купону
     */
    public BaseCoupon getBaseCoupon() {
        return baseCoupon;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * Установить купон
     */
    public void setCoupon(Coupon value) {
        this.coupon = value;
        // value must be non-null, because its base coupon is read right away.
        this.baseCoupon = coupon.getBaseCoupon();
        updateWidget();
    }

    /**
     * Leaves any concrete coupon in place, so a coupon set earlier still forces the count to 1.
     */
    public void setBaseCoupon(BaseCoupon value) {
        this.baseCoupon = value;
        updateWidget();
    }

    /**
     * @return отображать ли количество
     */
    public boolean isVisibleCount() {
        return isVisibleCount;
    }

    /**
     * Установить флаг отображения количества
     * @param isVisibleCount
     */
    public void setVisibleCount(boolean isVisibleCount) {
        // Refreshes only on an actual change, so repeated calls with the same value cost nothing.
        if (this.isVisibleCount != isVisibleCount) {
            this.isVisibleCount = isVisibleCount;
            updateWidget();
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int value) {

    }

    public Long getId() {
        return coupon.getId();
    }

    /**
     * Zero price when there is no base coupon; otherwise combines the base money's money component
     * with the coupon's exp and fuel points through the builder.
     */
    public Money getSellPrice() {
        Money result = new Money(0, 0);
        if (baseCoupon == null) {
            return result;
        }

        Money.MoneyBuilder builder = Money.newBuilder();
        builder.money(baseCoupon.getBaseMoney().getMoney());
        builder.expPoints(baseCoupon.getExp());
        builder.fuelPoints(baseCoupon.getFuel());

        result = builder.build();

        return result;
    }

    @Override
    public HelpConfig getHelpConfig(Actor touchedActor) {
        // The coupon popup is the help content, shown with zero delay as soon as the help opens.
        HelpConfig help = HelpConfig.from(this, couponPopup, "", HelpDataProviders.COUPON);
        help.delay(0f);
        return help;
    }

    @Override
    public float getPrefWidth() {
        // Fixed preferred size makes the tile a 237 by 237 square, whatever the sprite size.
        return 237f;
    }

    @Override
    public float getPrefHeight() {
        return 237f;
    }
}
