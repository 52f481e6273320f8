/*
 * Receives the reply to a championship statistics request, reads its single string and saves it
 * through the platform API as a UTF-8 CSV file named ChampionshipStatistic.
 */
package mobi.briderix.racing.android;

import java.nio.charset.StandardCharsets;

public class ChampionshipStatsListener extends RequestCallback {
    private final StatsRequestTable table;

    public ChampionshipStatsListener(StatsRequestTable table, BaseScreen2 stage) {
        super(stage);
        this.table = table;
    }

    @Override
    public void onResponse(Packet req) {
        try {
            String answer = req.readString();
            GameApp.getInstance().getPlatformApi().saveFile("ChampionshipStatistic", "csv", answer.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            stage.showError(e);
        } finally {
            // Runs in finally so the loading overlay shown before the request is removed after
            // both success and error.
            stage.hideOverlay();
        }
    }
}
