package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * One obtained reward in RewardsDialog: the reward card for its type, item and count. It stays
 * hidden until playAppear.
 */
public class RewardView extends Table {
    public final Params params;
    public final ContractRewardDialog card;

    public RewardView(Params params) {
        this.params = params;
        this.card = new ContractRewardDialog(params.type, params.itemInfo, params.count, false);
        add(card).grow();
        pack();
        setTransform(true);
        getColor().a = 0.0f;
    }

    /** Fades in while growing from 0.8 to full size around the middle. */
    public void playAppear() {
        clearActions();
        setOrigin(Align.center);
        getColor().a = 0.0f;
        setScale(0.8f);
        addAction(Actions.parallel(Actions.alpha(1.0f, 0.2f, Interpolation.sine), Actions.scaleTo(1.0f, 1.0f, 0.2f, Interpolation.sine)));
    }

    public static class Params {
        public RewardType type;
        public Item2 itemInfo;
        public int count;

        public Params setType(RewardType type) {
            this.type = type;
            return this;
        }

        public Params setItemInfo(Item2 itemInfo) {
            this.itemInfo = itemInfo;
            return this;
        }

        public Params setCount(int count) {
            this.count = count;
            return this;
        }
    }
}
