/*
 * Builds a one-row panel pairing an icon with two stacked labels, a caption and a large number.
 * The constructor picks the layout: with current true it calls showNext, placing the icon first
 * and left-aligning the labels under the NEXT caption; with false it calls showCurrent,
 * right-aligning the labels before the icon under the CURRENT caption. withIcon and withValue fill
 * in the image and number afterwards and return this for chaining.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

public class TeamCompetitionPanel2 extends Table {

    public final Image icon;
    public final Label currentLabel;
    public final Label valueLabel;


    public TeamCompetitionPanel2(boolean current, Localizer localizer) {
        icon = new Image();
        currentLabel = AdaptiveLabel.createColored("",
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color6C90C5,
                26
        );
        valueLabel = AdaptiveLabel.createColored("",
                GameApp.getInstance().getUbuntuBoldFont(),
                Colors.colorD7EFFC,
                44
        );

        if (current) {
            showNext(localizer);
        } else {
            showCurrent(localizer);
        }
    }

    /**
     * Each show method appends cells rather than replacing them, so calling one after the
     * constructor adds a second set.
     */
    public final void showCurrent(Localizer localizer) {
        currentLabel.setText(localizer.getString("L_TEAM_COMPETITION_CURRENT"));
        add(createLabelColumn(Align.right)).padRight(21);
        add(icon).size(90);
    }

    public final void showNext(Localizer localizer) {
        currentLabel.setText(localizer.getString("L_TEAM_COMPETITION_NEXT"));
        add(icon).size(90).padRight(21);
        add(createLabelColumn(Align.left));
    }

    public final Actor createLabelColumn(int align) {
        Table labelTable = new Table();
        labelTable.add(currentLabel).align(align).row();
        labelTable.add(valueLabel).align(align).row();
        return labelTable;
    }

    public TeamCompetitionPanel2 withIcon(Drawable drawable) {
        icon.setDrawable(drawable);
        return this;
    }

    public TeamCompetitionPanel2 withValue(int competitionId) {
        // For example 7 is shown as "7".
        valueLabel.setText(String.valueOf(competitionId));
        return this;
    }
}
