/*
 * Keeps libGDX object pools for the pieces a race card is built from: cards, stat panels, spacers,
 * banners, images and three kinds of badge. Each pool builds a new actor only when it has no free
 * one, and every pooled actor is made untouchable so hit testing skips it. Cards are also recorded
 * in activeCards when created, so dispose can reach cards that callers still hold. Badges keep a
 * reference to the pool that built them, so they can be returned without the caller knowing which
 * pool that was.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.Pool;
import mobi.sr.game.ui.base.ScaleContainer;

public class CardFactory implements Disposable {
    public final CarCollectionController resources;
    public final CarInfoPopup.DialogConfig builder;

    /**
     * Holds every card this factory has created, whether obtained or free; nothing removes a card
     * on release, because the Pool keeps only freed objects and dispose needs all of them.
     */
    public final ObjectSet<RaceInfoPanel> activeCards = new ObjectSet<>();
    public final Pool<RaceInfoPanel> cardPool = new Pool<RaceInfoPanel>() {
        @Override
        public RaceInfoPanel newObject() {
            RaceInfoPanel card = new RaceInfoPanel(CardFactory.this, resources, builder);
            activeCards.add(card);
            return card;
        }
    };

    public enum BadgeType {
        RARE,
        TOURNAMENT,
        EXCLUSIVE;

        /**
         * Returns a new array on each call, listing the constants in declaration order, so a
         * caller may change it without affecting others.
         */
        public static BadgeType[] allTypes(){
            return new BadgeType[]{
                    RARE,
                    TOURNAMENT,
                    EXCLUSIVE
            };
        }
    }

    public final Pool<CarStatsPanel2> labelPool = new Pool<CarStatsPanel2>() {
        public final CarStatsPanel2.ComparisonStyle style;
        {
            style = CarStatsPanel2.ComparisonStyle.createSmall();
            style.cellWidth = 34f;
            style.font = GameApp.getInstance().getUbuntuCondensedFont();
            style.cellHeight = 30f;
        }

        @Override
        public CarStatsPanel2 newObject() {
            CarStatsPanel2 labelPanel = CarStatsPanel2.create(style);
            labelPanel.setTouchable(Touchable.disabled);
            return labelPanel;
        }
    };

    public final Pool<ImageWidget> spacerPool = new Pool<ImageWidget>() {
        @Override
        public ImageWidget newObject() {
            ImageWidget spacer = new ImageWidget();
            // Spacers are fixed 50 by 50 squares.
            float spacerSize = 50f;
            spacer.setSize(spacerSize, spacerSize);
            spacer.setTouchable(Touchable.disabled);
            return spacer;
        }
    };

    public final Pool<ImageWidget> bannerPool = new Pool<ImageWidget>() {
        @Override
        public ImageWidget newObject() {
            ImageWidget image = new ImageWidget();
            // Banners start at a fixed 462 by 144 size.
            image.setSize(462f, 144f);
            image.setTouchable(Touchable.disabled);
            return image;
        }
    };

    public final Pool<ImageWidget> imagePool = new Pool<ImageWidget>() {
        @Override
        public ImageWidget newObject() {
            ImageWidget image = new ImageWidget();
            // Every image starts with the same drawable from the assets; a caller that wants a
            // different picture must set its own.
            image.setDrawable(resources.getAssets().getImageDrawable());
            image.setTouchable(Touchable.disabled);
            return image;
        }
    };

    public final Pool<BadgeActor> rareBadgePool = new Pool<BadgeActor>() {
        public final Color color = Color.valueOf("7B2222");
        @Override
        public BadgeActor newObject() {
            float badgeHeight = 32f;
            float rareBadgeWidth = 111f;
            // Passing this pool lets BadgeActor.release return the badge here rather than to
            // another badge pool.
            BadgeActor badge = new BadgeActor(BadgeType.RARE, this, rareBadgeWidth, badgeHeight);
            Widget background = new ImageWidget(resources.getAssets().getRareBadgeBackground());
            // Added with addActor, the background is a plain child outside the table layout, and
            // being added before the label cell it is drawn underneath it.
            background.setFillParent(true);
            Label text = AdaptiveLabel.createColored(
                    resources.getAssets().getRareBadgeText(),
                    GameApp.getInstance().getUbuntuMediumFont(),
                    color,
                    22f);
            text.setAlignment(Align.center);
            badge.addActor(background);
            // The label sits in a ScaleContainer with 10 units of padding on the left and right
            // and grows to fill the rest of the badge.
            badge.add(new ScaleContainer(text)).pad(0f, 10f, 0f, 10f).grow();
            badge.setTouchable(Touchable.disabled);
            return badge;
        }
    };

    public final Pool<BadgeActor> tournamentBadgePool = new Pool<BadgeActor>() {
        public final Color color = Color.valueOf("761F84");
        @Override
        public BadgeActor newObject() {
            float badgeHeight = 32f;
            float tourBadgeWidth = 155f;
            // Same layout as the rare badge, but 155 units wide with its own text colour,
            // background and text.
            BadgeActor badge = new BadgeActor(BadgeType.TOURNAMENT, this, tourBadgeWidth, badgeHeight);
            Widget background = new ImageWidget(resources.getAssets().getTournamentBadgeBackground());
            background.setFillParent(true);
            Label text = AdaptiveLabel.createColored(
                    resources.getAssets().getTournamentBadgeText(),
                    GameApp.getInstance().getUbuntuMediumFont(),
                    color,
                    22f);
            text.setAlignment(Align.center);
            badge.addActor(background);
            badge.add(new ScaleContainer(text)).pad(0f, 10f, 0f, 10f).grow();
            badge.setTouchable(Touchable.disabled);
            return badge;
        }
    };

    public final Pool<BadgeActor> exclusiveBadgePool = new Pool<BadgeActor>() {
        public final Color color = Color.valueOf("164F6F");
        @Override
        public BadgeActor newObject() {
            float badgeHeight = 32f;
            float rareBadgeWidth = 203f;
            // Same layout again, 203 units wide, with the exclusive badge's colour, background and
            // text.
            BadgeActor badge = new BadgeActor(BadgeType.EXCLUSIVE, this, rareBadgeWidth, badgeHeight);
            Widget background = new ImageWidget(resources.getAssets().getExclusiveBadgeBackground());
            background.setFillParent(true);
            Label text = AdaptiveLabel.createColored(
                    resources.getAssets().getExclusiveBadgeText(),
                    GameApp.getInstance().getUbuntuMediumFont(),
                    color,
                    22f);
            text.setAlignment(Align.center);
            badge.addActor(background);
            badge.add(new ScaleContainer(text)).pad(0f, 10f, 0f, 10f).grow();
            badge.setTouchable(Touchable.disabled);
            return badge;
        }
    };

    /**
     * The pools read resources only inside newObject, which runs after this constructor has
     * assigned the field; reading it in a pool's initializer block would see null.
     */
    public CardFactory(CarCollectionController resources) {
        this.resources = resources;
        builder = new CarInfoPopup.DialogConfig();
        builder.loader = new Button.ButtonStyle();
    }

    /**
     * Disposes every card ever created, including cards callers still hold, then empties both the
     * registry and the free list; a later obtainCard would build and register a new card.
     */
    @Override
    public void dispose() {
        for(RaceInfoPanel card : activeCards)
            card.dispose();
        activeCards.clear();
        cardPool.clear();
    }

    /**
     * Puts the card back on the free list for the next obtainCard; libGDX Pool.free throws
     * IllegalArgumentException for null.
     */
    public void releaseCard(RaceInfoPanel card) {
        cardPool.free(card);
    }

    public RaceInfoPanel obtainCard(){
        return cardPool.obtain();
    }

    /**
     * Picks the pool for the badge type; the default branch is reached only by a constant with no
     * case here, and a null type throws NullPointerException at the switch.
     */
    public BadgeActor obtainBadge(BadgeType type){
        switch(type){
            case RARE:
                return rareBadgePool.obtain();
            case TOURNAMENT:
                return tournamentBadgePool.obtain();
            case EXCLUSIVE:
                return exclusiveBadgePool.obtain();
            default:
                throw new RuntimeException("Undefended type " + type);
        }
    }

    /**
     * Remembers its type and the pool that built it, so release sends it back to the right pool.
     */
    public static class BadgeActor extends SizedTable {
        public final BadgeType type;
        public final Pool<BadgeActor> pool;

        public BadgeActor(BadgeType type, Pool<BadgeActor> pool, float width, float height) {
            super(width, height);
            this.type = type;
            this.pool = pool;
        }

        public void release(){
            pool.free(this);
        }

        public BadgeType getType() {
            return type;
        }
    }
}
