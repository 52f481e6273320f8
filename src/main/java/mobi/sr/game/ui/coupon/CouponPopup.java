/*
 * Shows coupon details in an info popup styled with a popup background, a white title and a
 * light-green description, both in the Tahoma font, with localized title and description text. A
 * money widget below the text shows the owning coupon widget's sell price.
 */
package mobi.sr.game.ui.coupon;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.DescriptionWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.money.MoneyWidget;

/**
 * Попап с информацией об купоне.
 *
 */
public class CouponPopup extends DescriptionWidget {
    private CouponWidget couponWidget;
    private MoneyWidget moneyWidget;

    /**
     * Only stores the owning widget; its price is read later, on each refresh, so the owner can
     * change coupons after construction.
     */
    public CouponPopup(CouponWidget couponWidget) {
        this.couponWidget = couponWidget;
        setPatch(SRGame.getInstance().getAtlasCommon().createPatch("popup_info_bg"));
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = getTitleLabel().getStyle();
        labelStyle.fontColor = Color.WHITE;
        labelStyle.font = SRGame.getInstance().getFontTahoma();
        labelStyle = getDescLabel().getStyle();
        labelStyle.fontColor = Color.valueOf("b8ffc2");
        labelStyle.font = SRGame.getInstance().getFontTahoma();
        setTitle(SRGame.getInstance().getString("L_COUPON_TITLE"));
        setDesc(SRGame.getInstance().getString("L_COUPON_DESC"));
        getRoot().pad(20.0f);
        Table table = getTable();
        moneyWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
        moneyWidget.setDimension(4, 10, false);
        table.add(moneyWidget).expand().left();
    }

    @Override
    public void updateWidget() {
        super.updateWidget();
        // Re-reads the price on every refresh, so the popup follows whatever coupon the owner
        // holds right now; with no base coupon the owner reports a zero price.
        moneyWidget.setPrice(couponWidget.getSellPrice());
    }
}
