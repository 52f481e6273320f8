/*
 * A tooltip panel that shows a localized coupon title and description above a small car-stats
 * grid. The grid is refilled from the coupon on each layoutContent pass. setCoupon only stores the
 * new coupon, so the grid shows it only after the next layout.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CouponDialog extends TooltipPanel {
    public MarketCoupon coupon;
    public CarStatsPanel2 couponView;

    public CouponDialog(MarketCoupon coupon) {
        this.coupon = coupon;

        setTitleText(GameApp.getInstance().getString("L_COUPON_TITLE"));
        setBodyText(GameApp.getInstance().getString("L_COUPON_DESC"));

        Table tempContent = getContent();

        couponView = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());
        couponView.setGridSize(4, 10, false);

        tempContent.add(couponView)
                .expand().left();
        contentCell.setActor(tempContent);
    }

    @Override
    public void layoutContent() {
        super.layoutContent();
        // With no coupon the grid keeps whatever it showed before.
        if(coupon != null){
            couponView.replaceCar(coupon.buildMoneyProto());
        }
    }

    public void setCoupon(MarketCoupon coupon) {
        this.coupon = coupon;
    }
}
