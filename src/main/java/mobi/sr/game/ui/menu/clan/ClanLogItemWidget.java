/*
 * Builds one row of the clan log from a ClanLogItem: a date badge, who acted, a localised
 * description of the command, the upgrade name and the affected user, then either an icon with a
 * money amount or an information icon, chosen by the command type. Every label shares one font,
 * size and colour, and the row is fully built in the constructor with no later updates.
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
import mobi.sr.logic.clan.ClanLogItem;
import mobi.sr.logic.money.Money;

public class ClanLogItemWidget extends Table {

    public ClanLogItemWidget(ClanLogItem item) {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        Image bgTop = new Image(atlas.findRegion("hint_bg"));
        bgTop.setFillParent(true);
        addActor(bgTop);

        AdaptiveLabel date = AdaptiveLabel.newInstance(item.getFormattedTime(), SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 26f);
        // Date and amount sit on rounded dark badges; the date column is fixed at 300 wide.
        date.getStyle().background = new RoundedColorDrawable(Color.valueOf("16202b"));
        date.setAlignment(Align.center);
        // A missing executor, target user or upgrade yields an empty label instead of failing, so
        // rows for every command keep the same columns.
        AdaptiveLabel executor = AdaptiveLabel.newInstance(item.getUser() != null ? item.getUser().getName() : "", SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 26f);
        AdaptiveLabel userInfo = AdaptiveLabel.newInstance(item.getTargetUser() != null ? item.getTargetUser().getName() : "", SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 26f);
        AdaptiveLabel upgradeName = AdaptiveLabel.newInstance(item.getUpgrade() != null ? SRGame.getInstance().getString(item.getUpgrade().getType().toString()) : "",
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 26f);
        // The description comes from the string table under the command type name plus _DESC.
        AdaptiveLabel command = AdaptiveLabel.newInstance(SRGame.getInstance().getString(item.getCommandType() + "_DESC"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 26f);

        // All four icons are built, but the switch below adds only one of them.
        Image deposit = new Image(atlas.findRegion("log_deposit_icon"));
        Image withdraw = new Image(atlas.findRegion("log_withdraw_icon"));
        Image info = new Image(atlas.findRegion("log_info_icon"));
        Image alarm = new Image(atlasCommon.findRegion("alarm_small_icon"));

        MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        style.iconSize = 40f;
        style.fontSize = 40f;

        MoneyWidget priceSc = MoneyWidget.newInstance(style);
        priceSc.padLeft(10f);
        priceSc.padRight(10f);
        priceSc.setDimension(5, 1, true);
        priceSc.setShowZeroMoney(true);
        priceSc.setShowZeroGold(true);
        priceSc.setPrice(Money.EMPTY);
        priceSc.setBackground(new RoundedColorDrawable(Color.valueOf("16202b")));

        // A null amount keeps Money.EMPTY.
        if (item.getMoney() != null) {
            priceSc.setPrice(item.getMoney());
        }

        add(date).width(300f).padRight(10f).fill();
        add(executor).pad(5f);
        add(command).pad(5f);
        add(upgradeName).pad(5f);
        // The target user column takes the spare width, pushing icon and amount to the row's right
        // end.
        add(userInfo).pad(5f).growX();

        // Deposits show the deposit icon, penalty charges the alarm icon, and upgrade buys,
        // penalty payments and tournament starts the withdraw icon, each followed by the 400-wide
        // amount; any other command shows only the info icon, with no amount.
        switch (item.getCommandType()) {
        case BONUS_DEPOSIT:
        case DEPOSIT:
            add(deposit).pad(5f);
            add(priceSc).fill().width(400f);
            break;
        case PENALTY_CHARGE:
            add(alarm).pad(5f);
            add(priceSc).fill().width(400f);
            break;
        case BUY_UPGRADE:
        case PENALTY_PAYMENT:
        case START_TOURNAMENT:
            add(withdraw).pad(5f);
            add(priceSc).fill().width(400f);
            break;
        default:
            add(info).pad(5f).padLeft(15f);
            break;
        }

    }
}
