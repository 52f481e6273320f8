/*
 * Single table row of AchievementCard widgets that is rebuilt from the presenter's item list each
 * time that list changes. One listener instance is shared by all cards. Pressing a card lays a
 * shared highlight image over it, releasing removes the highlight, and a click passes the card's
 * category to the presenter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class AchievementGrid extends Table {
    public final RaceStatsPresenter dataSource;
    public final ImageWidget pressHighlight;
    public final SkinAccess assets;
    public final Array<AchievementCard> cards = new Array<>();
    public final HoldClickListener cardListener = new HoldClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The listener is attached to each card, so the listener actor is always the pressed
            // AchievementCard.
            var card = (AchievementCard) event.getListenerActor();
            dataSource.onItemClicked(card.getAchievement());
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            var card = (AchievementCard) event.getListenerActor();
            // There is only one highlight image, and adding it to a card moves it off any card it
            // was on before.
            card.addActor(pressHighlight);
            return super.touchDown(event, x, y, pointer, button);
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            pressHighlight.remove();
            super.touchUp(event, x, y, pointer, button);
        }
    };

    public AchievementGrid(RaceStatsPresenter dataSource, SkinAccess assets) {
        this.dataSource = dataSource;
        this.assets = assets;
        pressHighlight = new ImageWidget(assets.getTintedDrawable("atlas/Achievements.pack", "light_on_press"));
        pressHighlight.setFillParent(true);
        bind();
    }

    public static RaceStatsPresenter getDataSource(AchievementGrid grid) {
        return grid.dataSource;
    }

    public static ImageWidget getPressHighlight(AchievementGrid grid) {
        return grid.pressHighlight;
    }

    private void bind() {
        // Order matters: old cards leave the table and reset clears its cells before the new cards
        // are created and added.
        dataSource.getItems().replaceListener(items -> {
            clearCards();
            createCards(items);
            addCards();
        });
    }

    public final void addCards() {
        for (AchievementCard c : cards) {
            // No row() call is made, so all cards sit in one horizontal row, 30 apart.
            add(c).spaceLeft(30);
        }
    }

    public final void createCards(Iterable<AchievementCategory> items) {
        for (AchievementCategory item : items) {
            AchievementCard card = new AchievementCard(dataSource, assets).setAchievement(item);
            card.addListener(cardListener);
            cards.add(card);
        }
    }

    public final void clearCards() {
        for (AchievementCard card : cards) card.remove();
        cards.clear();
        reset();
    }
}
