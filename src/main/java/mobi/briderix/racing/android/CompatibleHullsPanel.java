/*
 * Builds a fixed header panel: an icon beside a two-line block with a localized title and hint in
 * the same light colour, and a thin decorative line under both.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class CompatibleHullsPanel extends Table {

    public ImageWidget icon;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel hintLabel;

    public CompatibleHullsPanel() {
        // One atlas lookup, used only for the icon region.
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        icon = new ImageWidget(atlas.findRegion("icon_compatible_hulls"));

        String hullsHeaderTitle = GameApp.getInstance().getString("L_COMPATIBLE_HULLS_TITLE");
        DistanceFieldFont ubuntuMediumFont = GameApp.getInstance().getUbuntuMediumFont();
        Color colorD7EFFC = Colors.colorD7EFFC;
        // The title uses the medium font at 47 and the hint the regular font at 25, so the title
        // reads as the heading.
        titleLabel = AdaptiveLabel.createColored(hullsHeaderTitle, ubuntuMediumFont, colorD7EFFC, 47f);

        String hullsHeartHint = GameApp.getInstance().getString("L_COMPATIBLE_HULLS_HINT");
        DistanceFieldFont ubuntuRegularFont = GameApp.getInstance().getUbuntuRegularFont();
        hintLabel = AdaptiveLabel.createColored(hullsHeartHint, ubuntuRegularFont, colorD7EFFC, 25f);

        Table body = new Table();
        // Title is pinned to the top-left and hint to the bottom-left of the body, each on its own
        // row, so extra height opens a gap between them.
        body.add(titleLabel).expand().align(Align.topLeft).row();
        body.add(hintLabel).expand().align(Align.bottomLeft).row();

        ImageWidget decor = new ImageWidget(new RoundedColorDrawable(Colors.color415785));
        this.add(icon).space(30f);
        this.add(body).growX().space(30f).row();
        // colspan(2) lets the 3-pixel line run under both the icon and the text column, because
        // the row above has two cells.
        this.add(decor).growX().height(3f).colspan(2);
    }
}
