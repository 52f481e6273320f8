/*
 * Shows the reward of a challenge track under an orange title: a large money amount for the
 * track's award and, below it, the items of the loot list found by the track's loot id.
 * AwardWidget rebuilds the loot rows each time setChallengeTrack is called, and
 * ChallengeTrackAward only passes the track through to it.
 */
package mobi.sr.game.ui.challenge;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.menu.MenuTitle;
import mobi.sr.game.ui.tournament.LootWidget;
import mobi.sr.logic.challenge.BaseChallengeTrack;
import mobi.sr.logic.challenge.ChallengeTrack;
import mobi.sr.logic.database.LootDatabase;
import mobi.sr.logic.loot.LootList;
import mobi.sr.logic.loot.base.BaseLoot;

public class ChallengeTrackAward extends Container {

    /**
     * Row length for loot widgets; a new row table starts after this many.
     */
    private static final int MAX_ITEMS_PER_ROW = 8;

    private Table root;
    private MenuTitle title;
    private AwardWidget awardWidget;

    private ChallengeTrackAward() {
        super();

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        title = MenuTitle.newInstance(MenuTitle.MenuTitleColor.ORANGE,
                SRGame.getInstance().getString("L_CHALLENGE_TRACK_AWARD_TITLE"));
        awardWidget = AwardWidget.newInstance();

        root.add(title).expandX().fill(0.6f, 1).padTop(30).row();
        // expand().top() keeps the award block at the top of the space left under the title.
        root.add(awardWidget).expand().top().fillX().row();
    }

    public static ChallengeTrackAward newInstance() {
        return new ChallengeTrackAward();
    }

    public void setChallengeTrack(ChallengeTrack challengeTrack) {
        awardWidget.setChallengeTrack(challengeTrack);
    }

    public static class AwardWidget extends Container {

        private Table root;
        private MoneyWidget award;
        private Table loots;

        private AwardWidget() {
            super();

            root = new Table();
            root.setFillParent(true);
            addActor(root);

            MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newColoredDefault();
            style.fontSize = 48f;
            award = MoneyWidget.newInstance(style, true);

            root.add(award).expandX().padBottom(12).row();

            loots = new Table();
            loots.defaults().expandX();
            root.add(loots).fillX();
        }

        public static AwardWidget newInstance() {
            return new AwardWidget();
        }

        /**
         * A null track clears the loot rows but leaves the money widget showing the last award
         * set. A loot id with no list in LootDatabase shows the award alone.
         */
        void setChallengeTrack(ChallengeTrack challengeTrack) {
            loots.clear();

            if (challengeTrack != null) {
                BaseChallengeTrack base = challengeTrack.getBase();

                award.setPrice(base.getAward());

                LootList lootList = LootDatabase.get(base.getLootId());

                if (lootList != null) {
                    Table t = new Table();
                    t.defaults().pad(16);
                    loots.add(t).row();

                    for (BaseLoot baseLoot : lootList.getLoots()) {
                        LootWidget lootWidget = LootWidget.newInstance(baseLoot, 150f);

                        // The column index is zero-based and t is replaced after its eighth
                        // widget, so (column + 1) / 8 equals 1 exactly at column 7. Example: ten
                        // loots give a row of eight and a row of two.
                        if ((t.add(lootWidget).getColumn() + 1) / MAX_ITEMS_PER_ROW == 1) {
                            t = new Table();
                            t.defaults().pad(16);
                            loots.add(t).row();
                        }
                    }
                }
            }
        }

        /**
         * Reports the inner table's size so that a parent layout sizes this widget by its content.
         */
        @Override
        public float getPrefWidth() {
            return root.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return root.getPrefHeight();
        }

    }

}
