/*
 * Season button labelled with the team competition string that shows the current tier's icon from
 * the common atlas, scaled to 114 units high.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class TeamCompetitionPanel extends SeasonButton {

    public TeamCompetitionPanel(StateHolder4<Tier> dataHolder, SkinAccess skinAccess, Callbacks buttonLabel) {
        super(GameApp.getInstance().getString("L_PROFILE_TEAMCOMPETITION"), skinAccess, buttonLabel);

        dataHolder.replaceListener(teamData -> {if (teamData == null) return;

            Drawable iconSource = skinAccess.getDrawable("atlas/Common.pack", teamData.getName());

            // Null tier data returns early. The aspect ratio is kept: an icon 80 wide and 57 high
            // gets scale 2 and is drawn 160 by 114.
            float scale = 114f / iconSource.getMinHeight();
            updateEffect(iconSource, iconSource.getMinWidth() * scale, iconSource.getMinHeight() * scale);
        });
    }
}
