/*
 * Shows a titled damage ranking: a 133-high title bar above a rows table that setDamagers rebuilds
 * from scratch on each call. Each rebuild adds the list background, a column header row, then one
 * row per damager up to MAX_ROWS. Each row holds position, name and damage in three cells whose
 * widths match the header row. The active user's row is highlighted with filled cells and darker
 * text, and the other rows alternate between a dark strip and no background.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.List;

public class RaceDamageListTable extends Table {

    /**
     * Formats with the single pattern {0}; it is used for the # heading, the positions and the
     * damage numbers.
     */
    public final TextFormatter damagerFormatter = new TextFormatter("{0}");
    /**
     * Upper bound on listed damagers: 12 entries show the first 8, and 3 entries show 3.
     */
    public final int MAX_ROWS = 8;
    public Table header;
    public Table rows;
    public final TextureAtlas atlas;

    public RaceDamageListTable() {
        // The atlas is set before createTitleBar runs, because that method reads a background
        // patch from it.
        atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

        header = createTitleBar();
        rows = new Table();

        add(header).height(133).growX().row();
        add(rows).growX();
    }

    /**
     * Adds the heading row into rows with the same 100, growing and 348 widths and 70 height as
     * the data rows, so the columns line up.
     */
    public final void addColumnHeaders() {
        Label numOrder = AdaptiveLabel
                .createColored(damagerFormatter.formatWithObject("#")
                        , GameApp.getInstance().getUbuntuMediumFont()
                        , Colors.color6C90C5, 21);
        Label name = AdaptiveLabel
                .createColored(GameApp.getInstance().getString("L_BOSS_RACE_DAMAGELIST_NAME")
                        , GameApp.getInstance().getUbuntuMediumFont()
                        , Colors.color6C90C5, 21);
        Label score = AdaptiveLabel
                .createColored(GameApp.getInstance().getString("L_BOSS_RACE_DAMAGELIST_INFLUENCE")
                        , GameApp.getInstance().getUbuntuMediumFont()
                        , Colors.color6C90C5, 21);

        numOrder.setAlignment(Align.center);
        name.setAlignment(Align.center);
        score.setAlignment(Align.center);

        rows.add(numOrder).width(100).height(70).padRight(4);
        rows.add(name).growX().height(70).padRight(4);
        rows.add(score).width(348).height(70).row();
    }

    public final Table createTitleBar() {
        Table table = new Table();
        ImageWidget background = new ImageWidget(atlas.createPatch("damager_info_title_bg"));
        background.setFillParent(true);
        table.addActor(background);

        Label infoLabel = AdaptiveLabel
                .createColored(GameApp.getInstance().getString("L_BOSS_RACE_DAMAGELIST_TITLE")
                        , GameApp.getInstance().getUbuntuRegularFont()
                        , Colors.colorD7EFFC, 55);
        table.add(infoLabel);

        return table;
    }

    public void setDamagers(List<TournamentDamagerInfo> damagers) {
        // Clearing first removes the old rows, heading and background, so repeated calls replace
        // the list rather than append to it.
        rows.clear();

        ImageWidget background = new ImageWidget(atlas.createPatch("damager_info_list_bg"));
        background.setFillParent(true);
        rows.addActor(background);

        addColumnHeaders();

        // Only the first MAX_ROWS entries are shown, in the order given; no sorting happens here.
        int size = Math.min(damagers.size(), MAX_ROWS);
        for (int i = 0; i < size; i++) {
            TournamentDamagerInfo damager = damagers.get(i);

            // A match with the active user's id selects the highlight, which takes precedence over
            // the even-row strip.
            boolean isUser = damager.isUid(GameApp.getInstance().getActiveUser().getId());
            // Even indexes (0, 2, and so on) are the 1st, 3rd and later odd-numbered displayed
            // rows; these get the dark strip, and odd indexes get no background.
            boolean even = (i % 2) == 0;
            Color textColor = Colors.colorD7EFFC;


            Table numOrder = new Table();
            Table name = new Table();
            Table score = new Table();
            // Only the name label switches to the medium font for the user; the position and score
            // labels always use it.
            DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();

            if(isUser) {
                textColor = Colors.color151B31;
                font = GameApp.getInstance().getUbuntuMediumFont();

                ImageWidget numOrderBg = new ImageWidget(new RoundedColorDrawable(Colors.colorA9CC45));
                numOrderBg.setFillParent(true);
                numOrder.addActor(numOrderBg);

                ImageWidget nameBg = new ImageWidget(new RoundedColorDrawable(Colors.colorD7EFFC));
                nameBg.setFillParent(true);
                name.addActor(nameBg);

                ImageWidget scoreBg = new ImageWidget(new RoundedColorDrawable(Colors.colorD7EFFC));
                scoreBg.setFillParent(true);
                score.addActor(scoreBg);
            } else if(even){

                ImageWidget numOrderBg = new ImageWidget(new RoundedColorDrawable(Colors.color333D55Alt));
                numOrderBg.setFillParent(true);
                numOrder.addActor(numOrderBg);

                ImageWidget nameBg = new ImageWidget(new RoundedColorDrawable(Colors.color333D55Alt));
                nameBg.setFillParent(true);
                name.addActor(nameBg);

                ImageWidget scoreBg = new ImageWidget(new RoundedColorDrawable(Colors.color333D55Alt));
                scoreBg.setFillParent(true);
                score.addActor(scoreBg);
            }

            // Positions are 1-based: index 0 shows 1.
            Label numOrderLabel = AdaptiveLabel
                    .createColored(damagerFormatter.formatWithInt(i + 1)
                            , GameApp.getInstance().getUbuntuMediumFont()
                            , textColor, 29);
            numOrder.add(numOrderLabel);

            Label nameLabel = AdaptiveLabel
                    .createColored(damager.getName()
                            , font
                            , textColor, 25);
            name.add(nameLabel).left().padLeft(40);
            // An empty expanding cell pushes the name to the left side, 40 in from the edge.
            name.add().expandX();

            Label scoreLabel = AdaptiveLabel
                    .createColored(damagerFormatter.formatWithInt(damager.getDamage())
                            , GameApp.getInstance().getUbuntuMediumFont()
                            , textColor, 29);
            score.add(scoreLabel);

            rows.add(numOrder).width(100).height(70).padRight(4);
            rows.add(name).growX().height(70).padRight(4);
            rows.add(score).width(348).height(70).row();
        }
    }
}
