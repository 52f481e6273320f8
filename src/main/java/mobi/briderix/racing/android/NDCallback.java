package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener of the enemy panel's update button: passes each click to
 * ChampionshipEnemyPanel.handleUpdateClick for the bound panel.
 */
public final class NDCallback extends ClickListener {
    public final ChampionshipEnemyPanel panel;

    public NDCallback(ChampionshipEnemyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ChampionshipEnemyPanel.handleUpdateClick(panel, event);
    }
}
