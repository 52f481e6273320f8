/*
 * Table rows for team competition stats. The first constructor shows a header above an atlas image
 * next to a value. The second shows a tier badge beside a rating block, with a signed value and an
 * up or down arrow.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TeamStatRow extends Table {

    /**
     * Template that puts a plus sign in front of positive ratings.
     */
    public TextFormatter formatter = new TextFormatter("+{0}");

    public TeamStatRow(String imageId, String headerId, String value) {
        final String headerText = GameApp.getInstance().getString(headerId);

        AdaptiveLabel headerLabel = AdaptiveLabel.createColored(headerText,
                GameApp.getInstance().getUbuntuMediumFont(),Colors.colorD7EFFC, 24f);

        AdaptiveLabel valueLabel = AdaptiveLabel.createColored(value,
                GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 54f);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
        Actor atlasImage = new ImageWidget(atlas.findRegion(imageId));

        this.add(headerLabel).colspan(2).left().row();
        // Each image is sized to its own width and height, which Image takes from its region's
        // preferred size when constructed.
        this.add(atlasImage).size(atlasImage.getWidth(), atlasImage.getHeight()).padRight(20f);
        this.add(valueLabel);
    }

    public TeamStatRow(Tier tier, int value) {
        super();

        final String headerText = GameApp.getInstance().getString("L_TEAM_COMPETITION_STAT_RATING");

        AdaptiveLabel headerLabel = AdaptiveLabel.createColored(headerText,
                GameApp.getInstance().getUbuntuMediumFont(),Colors.colorD7EFFC, 24f);

        // Positive values go through the template, while zero and negative values are printed as
        // they are. For example, 5 gives "+5", −3 gives "-3" and 0 gives "0".
        final String valueText = (value > 0) ? this.formatter.formatWithInt(value).toString() : String.valueOf(value);
        AdaptiveLabel valueLabel = AdaptiveLabel.createColored(valueText,
                GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 54f);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
        // Positive values get up_icon and all others get down_icon. The icon is hidden at zero but
        // still takes up its cell.
        Actor atlasImage = new ImageWidget(atlas.findRegion((value > 0) ? "up_icon" : "down_icon"));
        atlasImage.setVisible(value != 0);

        // The badge region in the common atlas is looked up by the tier's name.
        ImageWidget tierImage = new ImageWidget(GameApp.getInstance().getCommonAtlas().findRegion(tier.getName()));

        Table ratingTable = new Table();
        ratingTable.add(headerLabel).colspan(2).left().row();
        ratingTable.add(valueLabel).padRight(20f);
        ratingTable.add(atlasImage).size(atlasImage.getWidth(), atlasImage.getHeight());

        // The badge is fixed at 130 by 130 and placed left of the rating block.
        this.add(tierImage).size(130f, 130f).padRight(15f);
        this.add(ratingTable);
    }

}
