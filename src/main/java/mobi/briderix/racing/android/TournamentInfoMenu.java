/*
 * Modal dialog listing six numbered tournament rules under a title, drawn over a full-screen
 * background image. Rules 3 and 6 also receive localized Money amounts as a second argument. The
 * content table fades in over 0.2s when the dialog shows, and fades out and hides when it hides.
 * The registered listener is kept both in the base dialog and in a local field.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class TournamentInfoMenu extends BaseDialog2 {

    public interface TournamentInfoMenuListener extends BaseDialog2.DialogCallback {

    }

    public Table content;

    public VerticalGroup ruleList;

    /**
     * Localized into rule 3's text; built from 0 and 10 via withMoneyAndGold.
     */
    public Money firstRuleFormat = Money.withMoneyAndGold(0, 10);
    /**
     * Placeholder only: the constructor replaces it with a builder value before any rule uses it.
     */
    public Money lastRuleFormat = Money.withMoneyAndGold(0, 0);

    public RankBadgeLabel ruleItem1;
    public RankBadgeLabel ruleItem2;
    public RankBadgeLabel ruleItem3;
    public RankBadgeLabel ruleItem4;
    public RankBadgeLabel ruleItem5;
    public RankBadgeLabel ruleItem6;

    public TournamentInfoMenuListener listener;

    public TournamentInfoMenu(BaseScreen2 gameScreen) {
        super(gameScreen);
        // Builds a Money with fuel set to 3 for rule 6's text.
        Money.MoneyBuilder builder = Money.builder();
        builder.fuel(3);
        lastRuleFormat = builder.build();

        TextureAtlas.AtlasRegion region = GameApp.getInstance().getAtlas("atlas/UIElements.pack").findRegion("bg");
        Widget scrimWidget = new ImageWidget(region);
        scrimWidget.setFillParent(true);
        // The background is added before content, so scene2d draws it behind the rules.
        addActor(scrimWidget);

        content = new Table();
        content.setFillParent(true);

        ruleList = new VerticalGroup();
        // Rules are stacked with 50 units of spacing, and fill lets each one take the group's
        // width.
        ruleList.space(50).fill().expand();

        AdaptiveLabel titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_TITLE_RULES"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 40);

        ruleItem1 = new RankBadgeLabel(1, new TextFormatter(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_1")));
        ruleItem2 = new RankBadgeLabel(2, new TextFormatter(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_2")));
        ruleItem3 = new RankBadgeLabel(3, new TextFormatter(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_3")), firstRuleFormat.toLocalizedString(GameApp.getInstance().getLocale()));
        ruleItem4 = new RankBadgeLabel(4, new TextFormatter(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_4")));
        ruleItem5 = new RankBadgeLabel(5, new TextFormatter(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_5")));
        ruleItem6 = new RankBadgeLabel(6, new TextFormatter(GameApp.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_6")), lastRuleFormat.toLocalizedString(GameApp.getInstance().getLocale()));

        ruleList.addActor(ruleItem1);
        ruleList.addActor(ruleItem2);
        ruleList.addActor(ruleItem3);
        ruleList.addActor(ruleItem4);
        ruleList.addActor(ruleItem5);
        ruleList.addActor(ruleItem6);

        content.pad(70, 100, 70, 100);
        content.add(titleLabel).expandX().left().spaceBottom(70).row();
        content.add(this.ruleList).grow().row();

        addActor(content);
    }

    @Override
    public boolean isModal() {
        return true;
    }

    /**
     * Passes the listener to the base dialog as its callback and also keeps it, typed, in the
     * listener field.
     */
    public void setListener(TournamentInfoMenuListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public void onHide() {
        super.onHide();

        // Clearing first cancels a running show fade; the content then fades to transparent and
        // becomes invisible.
        content.clearActions();
        content.addAction(Actions.sequence(Actions.alpha(0f, 0.2f, Interpolation.sine), Actions.hide()));
    }

    @Override
    public void onShow() {
        super.onShow();

        // Alpha is forced to 0 first so the fade always starts from transparent, even if a hide
        // fade was halfway through; clearing then drops that hide sequence, so its Actions.hide()
        // cannot blank the content after showing.
        content.getColor().a = 0f;
        content.clearActions();
        content.addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, 0.2f, Interpolation.sine)));
    }

}
