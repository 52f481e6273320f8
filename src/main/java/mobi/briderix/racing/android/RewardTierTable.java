/*
 * Table of season-end rewards. It starts with a single card for the player's league and rank, then
 * each successful tryAdvance replaces its children with one tier's item cards plus a coin card and
 * steps the tier down. Marking the table dirty makes the next layout, or refresh, play each
 * SeasonEndReward's entry animation with a growing delay.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class RewardTierTable extends Table {

    public RewardCatalog catalog;
    public SpectrumColor currentTier;
    public SpectrumColor maxTier;
    public boolean dirty;

    public RewardTierTable(ChampionshipResult result) {
        GameApp app = GameApp.getInstance();
        ServerApi session = app.getGameSession();
        this.catalog = session.getRewardCatalog(result.getSeason());

        SpectrumColor currentTier = result.getLeague();
        // The tracked tier starts at WHITE, while the local league only feeds the first card.
        this.currentTier = SpectrumColor.WHITE;
        this.maxTier = result.getMaxLeague();

        add(SeasonEndReward.createSeasonEnd(currentTier, result.getRank()))
                .padLeft(280f)
                .padRight(280f)
                .grow();

        pack();
    }

    private void applyStagger() {
        if(dirty){
            int ind = 0;
            for(Actor a: getChildren()){
                // The delay grows with position counted from 1: the first child waits
                // 2×fadeDuration and the third 6×fadeDuration.
                final float delay = 2*SeasonEndWindow.fadeDuration*(++ind);
                if(a instanceof SeasonEndReward){
                    ((SeasonEndReward) a).animateIn(delay);
                }
            }
            // Cleared so that later layouts do not restart the animations.
            dirty = false;
        }
    }

    public boolean tryAdvance(){
        // Returns true and changes nothing when no tier is left or the tier ranks below maxTier.
        boolean stop = (this.currentTier == null) || (this.currentTier.getValue() < maxTier.getValue());

        if(stop){
            return true;
        }

        clearChildren();

        ChampionshipReward reward = this.catalog.getRewardFor(this.currentTier);
        final Array<CountedItems2> items = reward.getItems();
        final int itemsCount = items.size;
        // Splits the width among the items plus the coin card: 1200 wide with three items gives
        // four cells of 300.
        final float dw = getWidth()/(itemsCount+ 1);

        for(CountedItems2 ci : items){
            add(SeasonEndReward.createItemCard(ci))
                    .prefWidth(dw)
                    .expandX();
        }

        add(SeasonEndReward.createCoinReward(reward.getSortKey()))
                .prefWidth(dw)
                .expandX();

        this.currentTier = this.currentTier.previous();

        dirty = true;

        return false;
    }

    public void refresh(){
        dirty = true;
        applyStagger();
    }

    @Override
    public void layout() {
        super.layout();
        applyStagger();
    }
}
