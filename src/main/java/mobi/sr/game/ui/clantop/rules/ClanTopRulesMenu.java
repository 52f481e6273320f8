/*
 * Shows the clan leaderboard rules in a scrolling, full-size menu. A heading is followed by four
 * numbered rules, then a second heading with three more rules, then an award heading and a
 * four-row table that pairs each award label with a money amount. All text comes from localized
 * string keys. The three headings share one font, colour and size, and each numbered rule is a
 * RuleWidget added through addRule. Rows appear in the order the constructor adds them, because
 * each row() call starts the next table row.
 */
package mobi.sr.game.ui.clantop.rules;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.money.Money;

public class ClanTopRulesMenu extends MenuBase {

    private Table root;

    public ClanTopRulesMenu(GameStage stage) {
        super(stage, false);

        // The background is added before the scroll pane so it draws behind it; both fill the
        // menu.
        Image background = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
        background.setFillParent(true);
        addActor(background);

        root = new Table();
        SRScrollPane scrollPane = new SRScrollPane(root);
        scrollPane.setFillParent(true);
        addActor(scrollPane);

        AdaptiveLabel mainLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_TOP_RULES_GROUNDS"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("d6b866"), 50);

        Table labels = new Table();

        // The labels column is at least 1600 wide and is centred inside the scrolled root table.
        root.add(labels).minWidth(1600).center();

        // An empty cell 50 high spaces the top, matched by the same spacer added as the last row.
        labels.add().height(50).row();
        labels.add(mainLabel).expandX().center().padBottom(20).row();

        // Rule numbers are passed in explicitly and restart at 1 under each heading.
        addRule(labels, 1, SRGame.getInstance().getString("L_CLAN_TOP_RULES_1"));
        addRule(labels, 2, SRGame.getInstance().getString("L_CLAN_TOP_RULES_2"));
        addRule(labels, 3, SRGame.getInstance().getString("L_CLAN_TOP_RULES_3"));
        addRule(labels, 4, SRGame.getInstance().getString("L_CLAN_TOP_RULES_4"));

        labels.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_TOP_RULES_COMMON"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("d6b866"), 50))
                .expandX().center().padTop(50).padBottom(20).row();

        addRule(labels, 1, SRGame.getInstance().getString("L_CLAN_TOP_RULES_COMMON_1"));
        addRule(labels, 2, SRGame.getInstance().getString("L_CLAN_TOP_RULES_COMMON_2"));
        addRule(labels, 3, SRGame.getInstance().getString("L_CLAN_TOP_RULES_COMMON_3"));


        labels.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_TOP_RULES_AWARD"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("d6b866"), 50))
                .expandX().center().padTop(50).padBottom(20).row();

        AdaptiveLabel priceLabel1 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_TOP_RULES_AWARD_1"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 28);
        AdaptiveLabel priceLabel2 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_TOP_RULES_AWARD_2"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 28);
        AdaptiveLabel priceLabel3 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_TOP_RULES_AWARD_3"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 28);
        AdaptiveLabel priceLabel4 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_TOP_RULES_AWARD_TAKE_PART"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 28);

        MoneyWidget moneyWidget1 = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
        MoneyWidget moneyWidget2 = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
        MoneyWidget moneyWidget3 = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
        MoneyWidget moneyWidget4 = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());

        moneyWidget1.setDimension(5, 1, true);
        moneyWidget2.setDimension(5, 1, true);
        moneyWidget3.setDimension(5, 1, true);
        moneyWidget4.setDimension(5, 1, true);

        // The amounts are fixed in code. They shrink from the first row to the third, and the
        // fourth goes with the take-part label.
        moneyWidget1.setPrice(new Money(100000, 2500));
        moneyWidget2.setPrice(new Money(75000, 2000));
        moneyWidget3.setPrice(new Money(50000, 1500));
        moneyWidget4.setPrice(new Money(5000, 100));

        Table priceTable = new Table();

        // Each row holds a label, a money cell fixed at 300 wide and marked uniform so all four
        // match, and an empty expanding cell that pushes the pair to the left.
        priceTable.add(priceLabel1).padLeft(20).padRight(20).left();
        priceTable.add(moneyWidget1).width(300).uniform().left();
        priceTable.add().expand().row();

        priceTable.add(priceLabel2).padLeft(20).padRight(20).left();
        priceTable.add(moneyWidget2).width(300).uniform().left();
        priceTable.add().expand().row();

        priceTable.add(priceLabel3).padLeft(20).padRight(20).left();
        priceTable.add(moneyWidget3).width(300).uniform().left();
        priceTable.add().expand().row();

        priceTable.add(priceLabel4).padLeft(20).padRight(20).left();
        priceTable.add(moneyWidget4).width(300).uniform().left();
        priceTable.add().expand().row();

        labels.add(priceTable).growX().row();

        labels.add().height(50).row();
    }

    /**
     * Appends a RuleWidget as its own row, padded 5 with 20 on the sides and grown across the
     * column so the wrapped text uses its full width.
     */
    public void addRule(Table labels, int index, String text) {
        labels.add(new RuleWidget(index, text)).pad(5).padLeft(20).padRight(20).growX().row();
    }

    @Override
    public void setListener(MenuBase.MenuBaseListener listener) {
        super.setListener(listener);
    }
}
