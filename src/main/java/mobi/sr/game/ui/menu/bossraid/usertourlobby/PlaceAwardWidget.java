/*
 * Shows one prize tier: a place caption, a money amount and up to three loot slots in a row. The
 * constructor builds the fixed layout once. update refills the money and the slots from an award
 * and a list of loot-and-value pairs.
 */
package mobi.sr.game.ui.menu.bossraid.usertourlobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

import mobi.briderix.racing.android.Pair;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.menu.bossraid.LootAwardItem;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.loot.base.BaseLoot;
import mobi.sr.logic.money.Money;

public class PlaceAwardWidget extends Table {

    private AdaptiveLabel placeLabel;
    private MoneyWidget moneyAward;
    private LootAwardItem loot1, loot2, loot3;

    public PlaceAwardWidget(String placeString) {
        placeLabel = AdaptiveLabel.newInstance(placeString,
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("d7effb"), 55f);
        MoneyWidget.MoneyWidgetStyle moneyWidgetStyle = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        moneyWidgetStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        moneyWidgetStyle.fontSize = 32f;
        moneyAward = MoneyWidget.newInstance(moneyWidgetStyle);
        moneyAward.setDimension(3, 2, true);

        loot1 = new LootAwardItem();
        loot2 = new LootAwardItem();
        loot3 = new LootAwardItem();

        Table lootList = new Table();
        lootList.add(loot1).padLeft(14f).padRight(14f);
        lootList.add(loot2).padLeft(14f).padRight(14f);
        lootList.add(loot3).padLeft(14f).padRight(14f);

        add(placeLabel).expandX().center().padTop(15f).row();
        add(moneyAward).expand().center().row();
        add(lootList).expandX().center().padBottom(15f);
    }

    /**
     * Clears all three slots first, so a shorter list never leaves loot from an earlier call
     * visible. Entries past the third are ignored. For a list of two, slots one and two are filled
     * and slot three stays empty. Each pair gives its slot the loot's upgrade and its float value.
     */
    public void update(Money money, List<Pair<BaseLoot, Float>> lootList) {
        moneyAward.setPrice(money);
        loot1.setEmpty();
        loot2.setEmpty();
        loot3.setEmpty();
        if (lootList.size() >= 1) {
            Pair<BaseLoot, Float> p = lootList.get(0);
            loot1.update(p.getFirst().getUpgrade(), p.getSecond());
        }

        if (lootList.size() >= 2) {
            Pair<BaseLoot, Float> p = lootList.get(1);
            loot2.update(p.getFirst().getUpgrade(), p.getSecond());
        }

        if (lootList.size() >= 3) {
            Pair<BaseLoot, Float> p = lootList.get(2);
            loot3.update(p.getFirst().getUpgrade(), p.getSecond());
        }
    }

}
