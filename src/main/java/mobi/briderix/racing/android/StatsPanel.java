package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Bottom area of a tournament card: the user's points and tries left (TournamentTriesPanel) for a
 * tournament the user is in; empty for a tournament given only by its data.
 */
public class StatsPanel extends Table {
    public final TournamentTriesPanel triesPanel;

    public StatsPanel() {
        triesPanel = new TournamentTriesPanel();
        add(triesPanel).growX();
        triesPanel.setVisible(false);
    }

    public void update(TournamentData data, UserTournament userTournament) {
        if (userTournament != null) {
            triesPanel.setData(userTournament);
            triesPanel.setVisible(true);
        } else {
            triesPanel.setVisible(false);
        }
    }
}
