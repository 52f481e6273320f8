/*
 * Builds the column header row for a team competition table: four centered labels sharing one
 * style, followed by a divider line beneath them.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class TeamCompetitionsHeader extends Table {

    public TeamCompetitionsHeader() {
        super();

        // This one style object is shared by all four labels.
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, 22
        );

        Label numberLbl = AdaptiveLabel.createWithStyle("#", labelStyle);
        numberLbl.setAlignment(Align.center);

        Label nameLbl = AdaptiveLabel.createWithStyle(
                StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_NAME"), labelStyle
        );
        nameLbl.setAlignment(Align.center);

        Label ratingLbl = AdaptiveLabel.createWithStyle(
                StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_RATING"), labelStyle
        );
        ratingLbl.setAlignment(Align.center);

        Label infoLbl = AdaptiveLabel.createWithStyle(
                StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_INFO"), labelStyle
        );
        infoLbl.setAlignment(Align.center);

        // The number, rating and info columns have fixed widths of 140, 302 and 130, and the name
        // column grows to take whatever width remains.
        add(numberLbl).width(140.0F).growY();
        add(nameLbl).grow();
        add(ratingLbl).width(302.0F).growY();
        add(infoLbl).width(130.0F).growY().row();
        // colspan(4) matches the four label cells above, so the 4-unit divider runs under every
        // column.
        add(new Image(new RoundedColorDrawable("8893BC66"))).height(4.0F).growX().colspan(4);
    }

}
