package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The status line at the top of the online screens: one caption telling the player where the
 * match-up stands (choose an opponent, searching, opponent found, waiting for the answer, ready).
 */
public class EnemySelector extends Table {

    public enum State {
        SELECT_ENEMY,
        SEARCH_ENEMY,
        FOUND_ENEMY,
        RESPONSE_WAITING_ENEMY,
        READY;

        /**
         * The caption's string key, e.g. "L_ENEMY_SELECTOR_SEARCH_ENEMY".
         */
        public String getKey() {
            return "L_ENEMY_SELECTOR_" + name();
        }
    }

    public final AdaptiveLabel label;
    public State state;

    public EnemySelector(State state) {
        label = AdaptiveLabel.createWithStyle("", new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 40f));
        add(label).expandX().center().pad(20f);
        setState(state);
    }

    public void setState(State state) {
        this.state = state;
        label.setText(GameApp.getInstance().getString(state.getKey()));
    }

    public State getState() {
        return state;
    }
}
