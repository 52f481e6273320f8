/*
 * Lays out a two-row table: a centred label with the localized total rank points title, then the
 * given team score widget centred below it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class TeamRankPanel extends Table {

  public final Label rankPointsLabel;

  public TeamRankPanel(Property<Tier> teamData, TeamScoreWidget teamScore, Localizer localizer,
                       FunctionHolder.UnaryInvoker<String, TextureAtlas> atlasLoader) {

    this.rankPointsLabel = AdaptiveLabel.createColored(
        localizer.getString("L_TEAM_COMPETITION_TOTAL_RANK_POINTS"),
        GameApp.getInstance().getUbuntuMediumFont(),
            Colors.color6C90C5, 26);

    // row() ends the first row, so the score widget sits on its own row 23.5 units below.
    this.add(this.rankPointsLabel).align(Align.center).padBottom(23.5f).row();
    this.add(teamScore).align(Align.center);
  }
}
