package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Title above the market lot grid: the name of the current trade mode (L_MARKET_PURCHASE,
 * L_MARKET_SELL, L_MARKET_LOTS).
 */
public class MarketHeader extends Table {

    public AdaptiveLabel titleLabel;

    public MarketHeader() {
        titleLabel = AdaptiveLabel.createEmpty(
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 44);
        titleLabel.setAlignment(Align.left);
        add(titleLabel).growX().left();
    }

    public void setData(TradeAction action) {
        titleLabel.setText(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_MARKET_" + action.toString()));
    }
}
