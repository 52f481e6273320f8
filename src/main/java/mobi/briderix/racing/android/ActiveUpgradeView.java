package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Top part of an active clan upgrade's card (ClanUpgradeWidget): the time the upgrade stays active,
 * counted down once a second. The card's footer below it says that the time is active.
 */
public class ActiveUpgradeView extends Table {
    public final AdaptiveLabel timeLabel;
    public Event2 upgrade;
    /** Seconds since the countdown text was last refreshed. */
    public float timer = 0f;

    public ActiveUpgradeView() {
        GameApp app = GameApp.getInstance();
        setBackground(new RoundedColorDrawable(Colors.color1E2D57));
        timeLabel = AdaptiveLabel.createColored("", app.getUbuntuRegularFont(), Colors.colorA9CC45Alt, 31f);
        timeLabel.setAlignment(Align.center);
        add(timeLabel).grow();
    }

    public void setUpgrade(Event2 upgrade) {
        this.upgrade = upgrade;
        this.timer = 0f;
        refreshTime();
    }

    /** An unlimited upgrade shows no countdown. */
    public void refreshTime() {
        if (upgrade == null || upgrade.isUnlimited()) {
            timeLabel.setText("");
            return;
        }
        timeLabel.setText(GameUtils.formatDuration(upgrade.getRemainingMillis()));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (upgrade != null && upgrade.isActive()) {
            timer += delta;
            if (timer >= 1f) {
                refreshTime();
                timer = 0f;
            }
        }
    }
}
