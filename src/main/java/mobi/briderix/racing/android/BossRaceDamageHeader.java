/*
 * Builds the column-caption row shown above a boss-race damage list, framed by two 4-pixel
 * separator strips. All captions share one font, one color and centered alignment. The reward
 * column is added only for the FINAL period, so the row has five columns there and four otherwise.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class BossRaceDamageHeader extends Table
{
    public BossRaceDamageHeader(ResultsTable.Period period, SkinAccess skin) {
        DistanceFieldFont font = GameApp.getInstance().getUbuntuMediumFont();
        Color color = Colors.color6C90C5;
        Label lNum = AdaptiveLabel.createColored("#", font, color, 29.0f);
        Label lDriver = AdaptiveLabel.createColored(StringUtils.toUpperCaseLocale(skin.getString("L_BOSS_RACE_DAMAGELIST_NAME")), GameApp.getInstance().getUbuntuMediumFont(), color, 21.0f);
        Label lReward = AdaptiveLabel.createColored(skin.getString("S_CREATE_CLAN_TOURNAMENT_REWARD"), GameApp.getInstance().getUbuntuMediumFont(), color, 21.0f);
        Label lScore = AdaptiveLabel.createColored(StringUtils.toUpperCaseLocale(skin.getString("L_BOSS_RACE_DAMAGELIST_INFLUENCE")), GameApp.getInstance().getUbuntuMediumFont(), color, 21.0f);
        Label lAttempt = AdaptiveLabel.createColored(StringUtils.toUpperCaseLocale(skin.getString("L_BOSS_RACE_COUNT")), GameApp.getInstance().getUbuntuMediumFont(), color, 21.0f);

        lNum.setAlignment(Align.center);
        lDriver.setAlignment(Align.center);
        lReward.setAlignment(Align.center);
        lScore.setAlignment(Align.center);
        lAttempt.setAlignment(Align.center);

        // This flag decides both whether the reward caption is added and the colspan of the
        // separator strips, so each strip spans exactly the columns of the caption row: 5 in
        // FINAL, otherwise 4.
        boolean isFinal = period == ResultsTable.Period.FINAL;

        add(new Image(skin.getStyleForColor(Colors.color212A58Alt))).colspan(isFinal ? 5 : 4).height(4).growX().row();
        add(lNum).width(168.5f);
        // Only the driver column grows. It takes whatever width the fixed columns leave: 168.5 +
        // 150 + 330, plus 573 in the final period.
        add(lDriver).grow();
        if (isFinal) {
            add(lReward).width(573.0f);
        }
        add(new ScaleContainer(lAttempt)).width(150);
        add(lScore).width(330).row();
        add(new Image(skin.getStyleForColor(Colors.color212A58Alt))).colspan(isFinal ? 5 : 4).height(4).growX();
    }
}
