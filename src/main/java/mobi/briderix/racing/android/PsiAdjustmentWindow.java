/*
 * Panel that draws a faint reference graph alongside the inherited chart, with a centred critical
 * warning and a thin slider marker over them. onAttach loads stored curve data into the graph and
 * the tracker's sensor into the chart, while maxValue keeps the largest horsepower seen; onUpdate
 * scales the chart by throttle and fades the warning in once steering reaches 40. layout centres
 * the warning and places the slider across the graph from its value, and reset hides the warning
 * and clears both data sets.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class PsiAdjustmentWindow extends TorqueHpPanel implements LifecycleListener {

    public final ShopGraph graph;
    public final CriticalInfoPanel warningLabel;
    public final DynoBanner slider;
    public float maxValue;

    public PsiAdjustmentWindow() {
        graph = createChart();
        graph.setIndicatorVisible(false);
        graph.getColor().a = 0.3f;

        warningLabel = new CriticalInfoPanel();
        warningLabel.setSize(660, 77);
        warningLabel.setInfoText(GameApp.getInstance().getString("L_CRITICAL_PSI"));

        addChart(graph);
        addActor(warningLabel);

        // Starts invisible; only the fade actions in onUpdate and onAttach change it.
        warningLabel.getColor().a = 0.0f;

        slider = new DynoBanner(LampColor.BLUE) {
            @Override
            public float getPositionFor(float value) {
                // Returns 0 for every value; layout places the slider itself.
                return 0;
            }

            @Override
            public void layout() {
                super.layout();

                dynoImage.setScale(0.5f);
            }
        };
        slider.setContentVisible(false);
        slider.setBarHeight(30);
        addActor(slider);
        slider.setAlpha(0.0f);
    }

    @Override
    public ImageWidget createBackground() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Psiadjustment.pack");

        return new ImageWidget(new NinePatchDrawable(atlas.createPatch("test_graph_bg")));
    }

    @Override
    public ShopGraph createChart() {
        return new ShopGraph(ShopGraph.createStyle()) {
            @Override
            public void fillPoints(PolylinePath primaryData, PolylinePath secondaryData) {
                // Both curves share one range, x from 0 to 14000 and y from 0 to 3500, so they
                // line up.
                primaryData
                        .setMinX(0)
                        .setMinY(0)
                        .setMaxX(14000)
                        .setMaxY(3500);
                secondaryData
                        .setMinX(0)
                        .setMinY(0)
                        .setMaxX(14000)
                        .setMaxY(3500);
            }

            @Override
            public int getColumnCount() {
                return 13;
            }

            @Override
            public int getRowCount() {
                return 13;
            }
        };
    }

    public void setSliderVisible(boolean visible) {
        // Dropping pending actions first stops an earlier fade from running against the new one.
        slider.clearActions();

        if (visible) {
            slider.addAction(Actions.fadeIn(0.2f));
        } else {
            slider.addAction(Actions.fadeOut(0.2f));
        }
    }

    public void setSliderValue(int rpm) {
        slider.setValue(rpm);
        // Invalidated so the next layout moves the slider to the new value.
        invalidate();
    }

    public void reset() {
        warningLabel.getColor().a = 0.0f;

        graph.setData(null);
        setChartData(null);
    }

    @Override
    public void onAttach(ListEvent tracker) {
        DynoTestResult result = getCurveData();

        if (result != null) {
            graph.setData(result);
            graph.setProgress(result.getMaxRpm());
            // maxValue only grows, taking the larger of itself, the curve's and the sensor's max
            // hp; 0, 320 and 350 end at 350.
            maxValue = Math.max(maxValue, result.getMaxHp());
        }

        warningLabel.clearActions();
        warningLabel.addAction(Actions.fadeOut(0.2f));

        maxValue = Math.max(maxValue, tracker.sensor.getMaxHp());
        setChartData(tracker.sensor);

        graph.update();
        chart.update();
    }

    @Override
    public void dispose() {
        super.dispose();

        graph.dispose();
    }

    @Override
    public void layout() {
        super.layout();

        warningLabel.toFront();
        warningLabel.setPosition(getWidth() / 2.0f - warningLabel.getWidth() / 2.0f,
                getHeight() / 2.0f - warningLabel.getHeight() / 2.0f);

        slider.setSize(2.0f, getHeight());
        slider.layout();

        graph.layout();

        Vector2 graphPos = GameUtils.convertBetweenActors(graph, PsiAdjustmentWindow.this);

        // x is the graph's left edge plus value times width per grid unit: width 650, grid width
        // 13 and value 4 give an offset of 200; y sits 10 below the graph.
        slider.setPosition(graphPos.x + graph.getWidth() / graph.getGridWidth() * slider.getValue(),
                graphPos.y - 10);

        graph.update();
        chart.update();
    }

    @Override
    public void onUpdate(ListEvent tracker) {
        setChartScale(tracker.throttle);

        // At 40 or above the warning fades in; nothing here fades it out.
        if (tracker.currentSteering >= 40.0f) {
            warningLabel.clearActions();
            warningLabel.addAction(Actions.fadeIn(0.2f));
        }
    }
}
