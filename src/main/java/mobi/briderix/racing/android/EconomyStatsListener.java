/*
 * Receives the reply to an economy statistics request, reads its single string and saves it
 * through the platform API as a UTF-8 CSV file named EconomyStatistic.
 */
package mobi.briderix.racing.android;

import java.nio.charset.StandardCharsets;

public class EconomyStatsListener extends RequestCallback {
    private final StatsRequestTable table;

    public EconomyStatsListener(StatsRequestTable table, BaseScreen2 stage) {
        super(stage);
        this.table = table;
    }

    @Override
    public void onResponse(Packet packet) {
        try {
            String answer = packet.readString();
            GameApp.getInstance().getPlatformApi().saveFile("EconomyStatistic", "csv", answer.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            stage.showError(e);
        } finally {
            // Runs in finally so the loading overlay shown before the request is removed after
            // both success and error.
            stage.hideOverlay();
        }
    }

}
