/*
 * Right-aligned legend for a shop graph, made of an RPM label and its sample image in the same
 * colour.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ShopGraphLegend extends Table {

    public ShopGraphLegend() {
        // expandX lets the cell take the spare width, while right() pushes the legend to the right
        // edge.
        add(buildLegend()).expandX().right();
    }

    public final Table buildLegend() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        Actor img = new ImageWidget(atlas.findRegion("shop_graph_legend_rpm"));
        img.setColor(Colors.color6C90C5);

        AdaptiveLabel rpmLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_SHOP_GRAPH_LEGEND_RPM"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color6C90C5,
                22);

        Table legend = new Table();
        // Table spacing between two cells uses the larger of spaceRight and spaceLeft, so the gap
        // here is 20, not 40.
        legend.add(rpmLabel).spaceRight(20);
        legend.add(img).spaceLeft(20);

        return legend;
    }
}
