/*
 * Builds a yes/no confirmation dialog for a clan boss raid. The image cell gets a 200-pixel icon
 * from the "Map" atlas, and the message table gets the left-aligned message with a large money
 * widget below it showing the base raid price from ClanBossConfig.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.logic.config.ClanBossConfig;

/**
 * Окно подтвержения рейда на клановом боссе.
 */
public class BossConfirmWindow extends YesNoWindow {
    public BossConfirmWindow(String string, String message) {
        super(string, message);
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Map");
        Image whale = new Image(atlas.findRegion("icon_tournament_inprogress"));
        getImageCell().setActor(whale).size(200);
        MoneyWidget.MoneyWidgetStyle moneyWidgetStyle = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        moneyWidgetStyle.iconSize = 49;
        moneyWidgetStyle.fontSize = 72;
        MoneyWidget moneyInfo = MoneyWidget.newInstance(moneyWidgetStyle);
        moneyInfo.setPrice(ClanBossConfig.basePrice);
        Table textTable = getMessageTable();
        this.message.setAlignment(Align.left);
        // The new row puts the price under the message text instead of beside it in the same row.
        textTable.row();
        textTable.add(moneyInfo).padTop(20).left();

        this.setPrefHeight(700);
        this.setPrefWidth(1400);
    }
}
