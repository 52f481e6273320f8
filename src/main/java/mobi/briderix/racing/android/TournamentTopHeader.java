/*
 * Builds a tournament leaderboard header from four localized captions in one font, one color and
 * size 21. The captions sit in an inner row with widths 140, 600, 268 and 134, 1142 in all. The
 * row lies between two 4-high rules in one dark color.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class TournamentTopHeader extends Table {

    public TournamentTopHeader() {
        final int fontSize = 21;
        AdaptiveLabel placeLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_TOP_PLACE"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, fontSize);
        AdaptiveLabel nameLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_TOP_NAME"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, fontSize);
        AdaptiveLabel hptLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_TOP_HPT"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, fontSize);
        AdaptiveLabel infoLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_TOP_INFO"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, fontSize);

        placeLabel.setAlignment(Align.center);
        nameLabel.setAlignment(Align.center);
        hptLabel.setAlignment(Align.center);
        infoLabel.setAlignment(Align.center);
        Widget border1 = new ImageWidget(new RoundedColorDrawable(Colors.color212A58));
        Widget border2 = new ImageWidget(new RoundedColorDrawable(Colors.color212A58));

        Table row = new Table();
        row.add(placeLabel).width(140f).expandY().center();
        // Only the name column expands in both directions, so extra width goes to its cell. Its
        // label sits at the left of that cell, while the other captions are centered.
        row.add(nameLabel).width(600f).expand().left();
        row.add(hptLabel).width(268f).expandY().center();
        row.add(infoLabel).width(134f).expandY().center();

        // These defaults affect only this table's three cells, not the caption cells inside row.
        defaults().space(3f);

        add(border1).growX().height(4f).space(0f).row();
        add(row).grow().row();
        add(border2).growX().height(4f).space(0f).row();

    }
}
