/*
 * Builds a dyno chart panel with two rows: a header strip showing the localized graph title, and
 * below it a four-column bar chart. Both rows are backed by nine-patches from the Dyno atlas,
 * which GameApp must already provide when the panel is constructed. setData turns test points into
 * the chart's value list plus a maximum.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

public class GraphPanel extends Table
{

    public final BarChart graph;

    public GraphPanel()
    {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        Drawable background = new NinePatchDrawable(atlas.createPatch("bar_chart_header_bg"));

        Table header = new Table();
        header.setBackground(background);

        Label graphTitle = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_ECU_GRAPH_CHART_LABEL"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.color8AC6E7, 26);
        header.add(graphTitle).pad(8).center();

        // row() ends the header row, so the graph host added next sits below it and takes the
        // remaining space.
        add(header).growX().padBottom(4).row();
        ValueBar.BarStyle data = null;

        background = new NinePatchDrawable(atlas.createPatch("shop_graph_bg"));

        this.graph = new BarChart(data.defaultStyle()).setColumns(4).setPadding(0);

        Table graphHost = new Table();
        graphHost.setBackground(background);
        graphHost.add(graph).grow();

        add(graphHost).grow();
    }

    public void setData(Array<DynoTestPoint> testPoints)
    {
        List<Float> data = new ArrayList<>();
        // max starts at 0, so empty or all-negative input gives 0 as the chart maximum.
        int max = 0;

        for (DynoTestPoint point : testPoints)
        {
            float point_value = point.getValue();
            data.add(point_value);
            // Each new maximum is truncated to int, so values 3.7 and 2.1 pass max 3 while the
            // list still holds 3.7. A later 3.2 also passes this test because it is compared with
            // 3, but it sets max to 3 again.
            if (point_value > max)
                max = (int) point_value;
        }

        graph.setValues(data, max);
    }
}
