/*
 * A panel showing a ShopGraph chart with a y-axis label above it and an RPM label below it, over a
 * nine-patch background. The chart sits in a plain WidgetGroup that does not size its children, so
 * layout runs the Table layout first and then stretches every child of that group to the group's
 * full size. The remaining methods forward data, progress, update and dispose calls to the chart.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class TorqueHpPanel extends Table implements Disposable {
    public final ShopGraph chart;
    public final WidgetGroup chartHolder;
    public final AxisLabel rpmLabel;
    public final AxisLabel hpLabel;

    public TorqueHpPanel() {
        String hpLabelText = GameApp.getInstance().getString("L_TQ_HP_LABEL_Y");
        Color hpColor = Colors.color364F67;
        hpLabel = AxisLabel.createVertical(hpLabelText);

        String rpmLabelText = GameApp.getInstance().getString("L_RPM_LABEL_X");
        Color rpmColor = Colors.color364F67;
        rpmLabel = AxisLabel.createHorizontal(rpmLabelText);

        // createChart and createBackground are called from the constructor, so an override runs
        // before a subclass's own fields are set.
        chart = createChart();
        chartHolder = new WidgetGroup();
        addChart(chart);

        final Table table = new Table();
        // Inserted at index 0, so it is drawn first and therefore sits behind the label and chart
        // rows.
        table.addActorAt(0, createBackground());
        table.pad(3f);
        // Each label gets a 40-unit row, hp aligned left with 15 padding and rpm aligned right
        // with 15 padding; the chart row grows to fill the rest.
        table.add(hpLabel).padLeft(15).height(40).expandX().left().row();
        table.add(chartHolder).grow().row();
        table.add(rpmLabel).padRight(15).height(40).expandX().right().row();

        add(table).grow();

        setupLayout();
    }

    private void setupLayout() {

    }

    public void addChart(ShopGraph chart) {
        this.chartHolder.addActor(chart);
    }

    public ImageWidget createBackground() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        return new ImageWidget(new NinePatchDrawable(atlas.createPatch("dyno_torque_test_bg")));
    }

    public ShopGraph createChart() {
        return ShopGraph.create();
    }

    /**
     * Example: a 300 by 200 holder puts each child at 0,0 and sizes it 300 by 200, including
     * charts added later through addChart.
     */
    public final void layoutChildren() {
        final Array<Actor> actors = chartHolder.getChildren();
        final float w = chartHolder.getWidth();
        final float h = chartHolder.getHeight();
        for (Actor actor : actors) {
            actor.setPosition(0, 0);
            actor.setSize(w, h);
        }
    }

    public DynoTestResult getCurveData() {
        return chart.getData();
    }

    public void setChartScale(float scale) {
        chart.setProgress(scale);
    }

    public void setChartData(DynoTestResult data) {
        chart.setData(data);
    }

    @Override
    public void dispose() {
        chart.dispose();
    }

    @Override
    public void layout() {
        // super.layout must run first, so the holder already has its size when the children copy
        // it.
        super.layout();
        layoutChildren();
    }

    public void update() {
        chart.update();
    }
}
