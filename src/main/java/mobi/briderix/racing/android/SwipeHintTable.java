/*
 * Builds a two-row hint: a swipe icon turned toward the given edge sits above a label looked up
 * from the hint key. Left and right edges also get a star beside the label. pack runs last, so the
 * size is set once the constructor returns.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class SwipeHintTable extends Table {
    public ImageWidget swipeIcon;
    public AdaptiveLabel label;
    public ImageWidget starIcon;

    public SwipeHintTable(String hint, int edge) {
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        swipeIcon = new ImageWidget(commonAtlas.findRegion("icon_swipe"));
        // Rotation turns about the icon's middle; a left edge turns it 180 degrees, top 90, and
        // any other edge keeps the atlas orientation.
        swipeIcon.setOrigin(Align.center);
        switch(edge) {
            case Align.left:
                swipeIcon.setRotation(180);
                break;
            case Align.top:
                swipeIcon.setRotation(90);
                break;
            default: break;
        }
        label = AdaptiveLabel.createColored(GameApp.getInstance().getString(hint), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 25);

        // The icon spans both columns of the second row, which holds the label and, for left or
        // right edges, the star.
        add(swipeIcon).size(75, 50).colspan(2).padBottom(30);
        row();
        add(label);
        if(edge == Align.right || edge == Align.left) {
            starIcon = new ImageWidget(commonAtlas.findRegion("star_icon"));
            add(starIcon).padLeft(8);
        }

        pack();
    }
}
