package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * The win-streak rewards of one series, one ChainOfWinsRewardWidget row each, in series-length
 * order. update ticks the rows the current streak has reached.
 */
public class SeriesOfWinWidget extends Table {
    public final SeriesOfWin model;
    public final SkinAccess skin;
    public final Array<SeriesOfWin.Reward> rewards;
    public final Array<ChainOfWinsRewardWidget> rows = new Array<>(4);

    public SeriesOfWinWidget(SeriesOfWin model, SkinAccess skin) {
        this.model = model;
        this.skin = skin;
        this.rewards = model.getRewards();
        rewards.sort();
        for (SeriesOfWin.Reward reward : rewards) {
            ChainOfWinsRewardWidget row = new ChainOfWinsRewardWidget(skin);
            row.updateReward(reward.getMaxKey(), reward.getRewards());
            rows.add(row);
            add(row).growX().row();
        }
    }

    public int getBaseId() {
        return model.getBaseId();
    }

    /** A row is ticked once the streak reaches its series length. */
    public void update(int streak) {
        for (int i = 0; i < rows.size; i++) {
            rows.get(i).checkIcon.setVisible(streak >= rewards.get(i).getMaxKey());
        }
    }
}
