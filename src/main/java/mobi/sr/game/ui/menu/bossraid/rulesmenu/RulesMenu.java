/*
 * Full-screen menu listing the clan public tournament rules. A dark background sits under a scroll
 * pane that holds a centred title and five numbered RuleWidget rows, with text from localized
 * string keys. All content is built once in the constructor, and nothing later changes it. The
 * listener setter only delegates to MenuBase.
 */
package mobi.sr.game.ui.menu.bossraid.rulesmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;

/**
 * Окно с правилами соревнований
 */

public class RulesMenu extends MenuBase {

    private Table root;

    private AdaptiveLabel title;
    private RuleWidget rule1;
    private RuleWidget rule2;
    private RuleWidget rule3;
    private RuleWidget rule4;
    private RuleWidget rule5;

    public RulesMenu(GameStage stage) {
        super(stage, false);

        Image bg = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
        bg.setFillParent(true);
        addActor(bg);

        // Fills the menu and serves only to position the scroll pane.
        this.root = new Table();
        this.root.setFillParent(true);
        addActor(this.root);

        title = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_TITLE"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 45f);
        title.setAlignment(Align.center);

        rule1 = new RuleWidget(1, SRGame.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_1"));
        rule2 = new RuleWidget(2, SRGame.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_2"));
        rule3 = new RuleWidget(3, SRGame.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_3"));
        rule4 = new RuleWidget(4, SRGame.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_4"));
        rule5 = new RuleWidget(5, SRGame.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_5"));

        Table table = new Table();

        // The pane wraps the content table before any rows are added; the rows still show because
        // the pane holds that same table.
        SRScrollPane scrollPane = new SRScrollPane(table);

        // The title gets 30 padding on all sides. Each rule is left- and top-aligned with 20 below
        // it, and growX lets the wrapping labels use the full width.
        table.add(title).growX().pad(30).row();
        table.add(rule1).growX().left().top().padBottom(20).row();
        table.add(rule2).growX().left().top().padBottom(20).row();
        table.add(rule3).growX().left().top().padBottom(20).row();
        table.add(rule4).growX().left().top().padBottom(20).row();
        table.add(rule5).growX().left().top().padBottom(20).row();

        // The pane takes the full width inside 20 padding; expandY gives its cell the spare
        // height, and top() anchors the pane to the top of that space.
        root.add(scrollPane).pad(20).growX().expandY().top();
    }

    @Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);
    }
}
