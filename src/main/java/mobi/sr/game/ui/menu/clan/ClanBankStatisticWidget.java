/*
 * Builds one row of the clan bank statistics over a hint background: a rank cell, the member's
 * name, and the money recorded in the statistics item. The rank and money cells get the same dark
 * rounded background. The name cell grows to take the rest of the row's width. The row is built
 * once in the constructor from its arguments, and nothing here updates it afterwards.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.clan.ClanUserStatisticsItem;
import mobi.sr.logic.money.Money;

public class ClanBankStatisticWidget extends Table {

    public ClanBankStatisticWidget(int rank, ClanUserStatisticsItem item) {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");

        // background
        Image imgBg = new Image(atlas.findRegion("hint_bg"));
        // Added as a free actor that fills the row, so it sits behind the cells without taking a
        // column.
        imgBg.setFillParent(true);
        addActor(imgBg);

        // rank number
        AdaptiveLabel labelRank = AdaptiveLabel.newInstance(String.valueOf(rank),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"),
                32.0f);
        // Setting the label style's background gives the rank its own dark box, separate from the
        // row background.
        labelRank.getStyle().background = new RoundedColorDrawable(Color.valueOf("16202b"));
        labelRank.setAlignment(Align.center);

        // username
        AdaptiveLabel labelUsername = AdaptiveLabel.newInstance(item.getUser().getName(),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"),
                32.0f);

        // earns
        MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        style.iconSize = 40;
        style.fontSize = 40;
        MoneyWidget widgetEarns = MoneyWidget.newInstance(style);
        widgetEarns.padLeft(10);
        widgetEarns.padRight(10);
        widgetEarns.setDimension(5, 1, true);
        // Zero amounts stay visible, so a member with no earnings shows zeros instead of an empty
        // cell.
        widgetEarns.setShowZeroMoney(true);
        widgetEarns.setShowZeroGold(true);
        widgetEarns.setPrice(Money.EMPTY);
        widgetEarns.setBackground(new RoundedColorDrawable(Color.valueOf("16202b")));
        widgetEarns.setPrice(item.getMoney());

        // Rank is 70 wide and money 400, and the name takes the rest. In a row 1000 wide the name
        // cell gets 530, less its padding of 10 on each side, leaving 510.
        add(labelRank).center().width(70).fill();
        add(labelUsername).pad(10).growX();
        add(widgetEarns).fill().width(400);
    }
}
