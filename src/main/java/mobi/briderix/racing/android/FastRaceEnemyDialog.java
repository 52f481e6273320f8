/*
 * Confirmation dialog for a fast race against an enemy. It puts a localized body text above a
 * stats panel showing GameConfig.baseUpgrade, and shows them in the body of ConfirmDialog3.
 * createFastRaceDialog fills in the title and YES/CANCEL button keys and asks for the small size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class FastRaceEnemyDialog extends ConfirmDialog3 {

    public FastRaceEnemyDialog(String title, String yesBtn, String noBtn) {
        super(title, yesBtn, noBtn);

        AdaptiveLabel body = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_SELECT_ENEMY_MENU_FAST_RACE_WINDOW_BODY"),
                FlatWindow.createTitleStyle());

        final CarStatsPanel2 stats = CarStatsPanel2.create(
                CarStatsPanel2.ComparisonStyle.createMedium());
        stats.setGridSize(5, 1, true);
        stats.replaceCar(GameConfig.baseUpgrade);

        final Table container = new Table();

        // row() ends the first row, so the stats panel sits under the body text.
        container.add(body).row();
        container.add(stats);

        setBodyActor(container);
    }

    public static FastRaceEnemyDialog createFastRaceDialog() {
        // The cast narrows the declared return type of setSizeSmall back to this class.
        return (FastRaceEnemyDialog) new FastRaceEnemyDialog(
                "L_SELECT_ENEMY_MENU_FAST_RACE_WINDOW_TITLE",
                FlatWindow.ButtonType.YES.getKey(),
                FlatWindow.ButtonType.CANCEL.getKey())
                .setSizeSmall();
    }
}
