/*
 * Table listing team achievements between two separator lines: a scroll pane holds a vertical
 * stack of achievement widgets, and an empty expanding cell fills the rest. The table and every
 * item start fully transparent. animateIn fades the items in one after another and fades the table
 * in at the same time.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class TeamCompetitionList extends Table {

    public Array<TeamAchievementWidget> items;

    public TeamCompetitionList(DualSlot slot) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
        TextureRegionDrawable lineSeparatorDrawable = new TextureRegionDrawable(atlas.findRegion("line_separator"));

        VerticalGroup yourAchievementsContainer = new VerticalGroup();
        yourAchievementsContainer.expand(true).top().center();
        yourAchievementsContainer.space(10);
        ToggleableScrollPane scrollPane = new ToggleableScrollPane(yourAchievementsContainer);

        add(new ImageWidget(lineSeparatorDrawable)).height(4).growX().row();
        add(scrollPane).space(50, 0, 50, 0).expandX().row();
        // This empty expanding cell takes up the spare height, pushing the bottom separator to the
        // table's lower edge.
        add().expand().row();
        add(new ImageWidget(lineSeparatorDrawable)).height(4).growX().row();

        Array<AchievementData> achievementDatas = slot.getMeta().getAchievements();

        // An empty list gets a single placeholder entry of type NO, so at least one widget is
        // shown; the entry is added to the array obtained from the slot's meta.
        if (achievementDatas.isEmpty()) {
            achievementDatas.add(new AchievementData(RaceConditionType.NO, 0, 0));
        }

        items = new Array<TeamAchievementWidget>(achievementDatas.size);
        for (AchievementData message : achievementDatas) {
            TeamAchievementWidget achievement = new TeamAchievementWidget(message);
            // Items start invisible so that animateIn can fade each one in.
            achievement.getColor().a = 0;
            items.add(achievement);
            yourAchievementsContainer.addActor(achievement);
        }

        // The table itself also starts invisible until animateIn runs.
        getColor().a = 0;
    }

    public void animateIn() {
        for (int i = 0; i < items.size; i++) {
            // Each item waits 0.25 seconds longer than the one before it; with three items the
            // last starts at 0.5 seconds and is opaque at 0.75 seconds, while the table's own fade
            // ends at 0.5 seconds.
            items.get(i).addAction(Actions.sequence(Actions.delay(i * 0.25f), Actions.fadeIn(0.25f, Interpolation.sine)));
        }
        addAction(Actions.fadeIn(0.5f, Interpolation.exp5));
    }

}
