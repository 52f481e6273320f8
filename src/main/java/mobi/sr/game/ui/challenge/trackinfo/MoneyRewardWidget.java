/*
 * Shows a money amount in large type over a rounded dark background that fills the widget.
 * setMoney passes the amount straight to the inner money widget.
 */
package mobi.sr.game.ui.challenge.trackinfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.money.Money;

public class MoneyRewardWidget extends Table {

    private Image bg;
    private MoneyWidget moneyWidget;

    public MoneyRewardWidget() {
        bg = new Image(new RoundedColorDrawable(Color.valueOf("2d3446")));
        bg.setFillParent(true);
        addActor(bg);

        // The default style is changed before the money widget is built from it, so the 64 icon
        // size and 84 font size take effect.
        MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        style.iconSize = 64.0f;
        style.fontSize = 84.0f;

        moneyWidget = MoneyWidget.newInstance(style);
        moneyWidget.setDimension(5, 1, true);

        add(moneyWidget).expand().left().padLeft(20.0f).padRight(20.0f);
    }

    public void setMoney(Money money) {
        moneyWidget.setPrice(money);
    }
}
