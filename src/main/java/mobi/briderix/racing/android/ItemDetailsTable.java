/*
 * A two-panel view of a dyno result: a torque and power chart with its indicator hidden, beside a
 * panel of peak values. bindData fills both panels from one DynoTestResult.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class ItemDetailsTable extends Table implements Disposable {
    public final TorqueHpPanel leftPanel;
    public final MaxRpmPanel rightPanel;

    public ItemDetailsTable() {
        super();
        leftPanel = new TorqueHpPanel() {
            {
                chart.setIndicatorVisible(false);
            }
        };
        rightPanel = new MaxRpmPanel();

        add(leftPanel).size(570, 326);
        add(rightPanel).size(510, 326);
    }

    @Override
    public void dispose() {
        leftPanel.dispose();
    }
    
    public void bindData(DynoTestResult data) {
        leftPanel.setChartData(data);
        // The chart scale is one below the maximum rpm, so a result peaking at 7000 rpm sets a
        // scale of 6999.
        leftPanel.setChartScale(data.getMaxRpm() - 1);
        leftPanel.update();
        rightPanel.setPeakTorque(data.getMaxTorque());
        rightPanel.setPeakHp(data.getMaxHp());
        rightPanel.setMaxRpm(data.getMaxRpm());
    }
}
