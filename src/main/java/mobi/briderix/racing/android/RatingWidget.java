package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

/**
 * Star rating widget.
 */
public class RatingWidget extends Table {
    /** Listens for rating event. */
    public static interface RatingListener {
        /** Called with the animated rating once the widget is interactive. */
        void onRated(int rating);
    }

    /** Star rating listener. */
    public RatingListener listener;

    /** Count of stars in widget. */
    public final int STAR_COUNT = 5;
    /** Store star icons for animation. */
    public Array<ImageWidget> stars;
    /** Star icon used for rating. */
    public Drawable filledStarDrawable;
    /** Empty star icon. */
    public Drawable emptyStarDrawable;
    /** Title text. */
    public AdaptiveLabel title;

    /** Stars count that were selected. */
    public int selectedCount = 0;

    /**
     * While this is false, the animation keeps polling after the stars are filled and the listener
     * is not called.
     */
    public boolean interactive = false;

    /** Creates a new widget. */
    public RatingWidget() {
        super();

        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        this.stars = new Array<>();

        // Create title.
        final String titleText = GameApp.getInstance().getString("L_VINYL_FAST_RATING_ASSESSMENT_DELIVERED_TEXT");
        this.title = AdaptiveLabel.createColored(titleText, GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 60.0f);
        // The title spans all star columns so the stars sit on a single row beneath it.
        add(title).colspan(STAR_COUNT).padBottom(65.0f).row();

        // Fill rating containers with star drawables.
        defaults().padRight(25.0f).padLeft(25.0f);
        emptyStarDrawable = new TextureRegionDrawable(atlas.findRegion("empty_star_big"));
        filledStarDrawable = new TextureRegionDrawable(atlas.findRegion("star_big"));
        // Every star starts empty; fillNextStar fills them left to right.
        for (int i = 0; i < STAR_COUNT; ++i) {
            final ImageWidget starWidget = new ImageWidget(emptyStarDrawable);
            stars.add(starWidget);
            add(starWidget).size(130.0f);
        }
    }

    /** Resets the widget. */
    private void resetStars() {
        selectedCount = 0;
        for (ImageWidget star : stars) {
            star.setDrawable(emptyStarDrawable);
        }
    }

    public void setListener(final RatingListener listener) {
        this.listener = listener;
    }

    public void setInteractive(final boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * Animates rating.
     *
     * @param rating Rating to animate. Value must be between 1 and 5.
     */
    public void animateRating(final int rating) {
        // Clears all actions and resets rating.
        clearActions();
        // Clearing first stops any rating animation still running, and resetStars puts
        // selectedCount back to 0 so filling restarts at the first star.
        resetStars();

        // Fills one star every 0.1 s, waits 0.7 s, then checks interactive every 0.1 s. The first
        // check that sees true reports the rating once and clears the actions, which ends the
        // loop. For a rating of 3 the stars are full at 0.3 s and the first check runs at 1.0 s.
        addAction(Actions.sequence(Actions.repeat(rating, Actions.sequence(
                Actions.delay(0.1f),
                Actions.run(() -> {
                    fillNextStar();
                })
        )),
                Actions.delay(0.7f),
                Actions.forever(Actions.sequence(
                        Actions.run(() -> {
                            if (interactive) {
                                if (listener != null) {
                                    listener.onRated(rating);
                                }
                                clearActions();
                            }
                        }),
                        Actions.delay(0.1f)
                ))));
    }

    /**
     * Each call fills the star at selectedCount and advances it, so a rating above STAR_COUNT
     * would index past the stars.
     */
    public final void fillNextStar() {
        GameApp.getInstance().getEventBus()
                .post(new EmptyBase3())
                .now();
        stars.get(selectedCount).setDrawable(filledStarDrawable);
        selectedCount++;

    }
}
