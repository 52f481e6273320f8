/*
 * Shows a dialog panel with a torque and horsepower chart beside a stats legend, laid out in a
 * fixed-size table. Every frame, act calls refresh, which reads live readings from the attached
 * dynoData and peak values from the chart's curve. The panel subscribes to the game event bus on
 * construction and unsubscribes in dispose. While subscribed, a save event clears the chart's
 * curve.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;

public class DynoTestPanel extends BaseDialog2 implements Disposable {
    public TorqueHpPanel chartPanel;
    public DynoLegend statsPanel;

    public PerformanceMetric mode = PerformanceMetric.DYNO;
    public OBD2 dynoData;

    public Listener2 listener;

    public Table container;

    public interface Listener2 extends DialogCallback {
    }

    public DynoTestPanel(BaseScreen2 galleryScreen) {
        super(galleryScreen);
        // This subscription pairs with the unsubscribe in dispose. The handler below receives
        // events only in between.
        GameApp.getInstance().getEventBus().subscribe(this);

        chartPanel = new TorqueHpPanel();
        statsPanel = new DynoLegend();

        container = new Table();

        // The fixed cell sizes make the container pack to 1080 wide by 326 tall.
        container.add(chartPanel).size(570, 326);
        container.add(statsPanel).size(510, 326);

        container.pack();

        addActor(container);
    }

    public DynoTestResult getTestResult() {
        return chartPanel.getCurveData();
    }

    public void setListener(Listener2 listener) {
        // Registers the callback with the base dialog and also keeps a typed reference.
        super.setCallback(listener);
        this.listener = listener;
    }

    public DynoTestPanel setDynoData(OBD2 dynoData) {
        this.dynoData = dynoData;
        refresh();
        return this;
    }

    public DynoTestPanel setMode(PerformanceMetric mode) {
        this.mode = mode;
        return this;
    }

    public void loadConfig(UserCar car) {
        final DynoTestResult curveData = car.getConfig().buildDefaultCurve();
        // The default curve's carId is reset to 0 before it is handed to the chart.
        curveData.carId = 0;
        chartPanel.setChartData(curveData);
    }

    public final void refresh() {
        // With no data attached, the chart scale drops to zero and the stats keep their previous
        // values.
        if (dynoData == null) {
            chartPanel.setChartScale(0);
            return;
        }

        final DynoTestResult curveData = getTestResult();

        if (curveData != null) {
            // When the engine is off, the chart scale is 0 but the rpm stat still shows getRpm.
            chartPanel.setChartScale(dynoData.isEngineStarted() ? dynoData.getRpm() : 0);

            statsPanel.setPeakHp(curveData.getMaxHp());
            statsPanel.setHp(dynoData.getHp());
            statsPanel.setPeakTorque(curveData.getMaxTorque());
            statsPanel.setTorque(dynoData.getTorque());
            statsPanel.setPsi(dynoData.getCylindersPsi());
            statsPanel.setRpm(dynoData.getRpm());
        }
    }

    @Override
    public void act(float dt) {
        super.act(dt);
        // Refreshing every frame keeps the panel in step with the live readings.
        refresh();
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void dispose() {
        super.dispose();
        chartPanel.dispose();
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        // Pins the container to the top right, 20 in from the right and 10 down from the top. A
        // 1280×720 dialog places the 1080×326 container at (180, 384).
        container.setPosition(
                width - container.getWidth() - 20,
                height - container.getHeight() - 10

        );
    }

    @Handler
    public void onDynoTestSave(ShopSlotHolder saveEvent) {
        // Any save event clears the chart's curve, and the event's contents are not read.
        chartPanel.setChartData(null);
    }
}
