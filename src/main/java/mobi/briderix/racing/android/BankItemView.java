/*
 * Makes a tooltip body for a bank item. The result is a table with the left-aligned title above a
 * reward panel. The panel gets a Money value built from the item's money, gold and fuel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.bank.BankItem;

/**
 * Содержимое подсказки банковского набора: его название и то, что он начисляет.
 */
public class BankItemView {
    public final GameApp app;

    public BankItemView(GameApp app) {
        this.app = app;
    }

    public Actor create(String title, BankItem item) {
        Table table = new Table();
        AdaptiveLabel titleLabel = AdaptiveLabel.createColored(title, app.getUbuntuMediumFont(), Colors.colorD7EFFC, 32f);
        titleLabel.setAlignment(Align.left);
        table.add(titleLabel).left().padBottom(10f).row();
        CarStatsPanel2 reward = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createDefault());
        reward.replaceCar(Money.builder().money(item.getMoney()).gold(item.getGold()).fuel(item.getFuel()).build());
        reward.update();
        table.add(reward).left();
        // The table is packed to its preferred size before it is returned, so the caller gets a
        // sized actor.
        table.pack();
        return table;
    }
}
