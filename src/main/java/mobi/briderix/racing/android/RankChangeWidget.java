/*
 * Shows a championship rank change as a scene2d table: two rank badges with the star change
 * between them, and a row of stars that fill or empty through timed actions. applyRankChange reads
 * the old and new results and sets the rank fields. For a ranked league it then builds the layout
 * and starts the animation; for the BLACK league it builds a simpler place-and-delta view instead.
 * The rank, step and star counters are shared state: runAnimation, showStar, hideStar and
 * updateRankState all move them, and buildLayout rebuilds the stars from them. Bus events can
 * rebuild or restart the animation, and crossing a rank boundary posts a DualSlotCounts event
 * after a delay.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;

public class RankChangeWidget extends Table implements Disposable {
    /**
     * Shared by every instance and read when drawables and labels are created, so changing one
     * affects widgets built afterwards.
     */
    public static Color borderColor = Color.valueOf("31415A");
    public static Color backgroundColor = Color.valueOf("26344B");

    public static Color lossColor = Color.valueOf("FF5555");
    public static Color gainColor = Color.valueOf("80CC45");

    public static Color lossStarColor = Color.valueOf("FF5555");
    public static Color gainStarColor = Color.valueOf("8DDC3F");

    /**
     * Rank and step shown in the left badge; updateRankState moves them when the star row runs
     * past either end of a rank.
     */
    public SpectrumColor currentRank;
    public int currentStep;
    /**
     * Target shown in the right badge; BLACK with step 0 is used when TileDistance.getParentNode
     * finds no parent.
     */
    public SpectrumColor nextRank;
    public int nextStep;
    /**
     * Absolute size of the change, kept for the labels while pendingStars counts down.
     */
    public int rankDelta;
    public Trend rankChange;

    /**
     * Active stars in the current rank, from 0 up to stars.size.
     */
    public int filledStars;
    /**
     * Starts equal to rankDelta; each showStar or hideStar takes one off, which is what ends the
     * loops in runAnimation.
     */
    public int pendingStars;
    /**
     * Star icons of the current rank, in order; null until buildLayout runs, which runAnimation
     * checks before using them.
     */
    public Array<ActivatableIcon> stars;

    public RankChangeWidget() {
        setBackground(new RoundedColorDrawable(backgroundColor));

        // dispose undoes this subscription.
        GameApp.getInstance().getEventBus().subscribe(this);
    }

    /**
     * Clears cells and child actors, then lays out again from the current fields, so the star row
     * matches filledStars after updateRankState has changed rank.
     */
    private void rebuild() {
        clearChildren();
        buildLayout();
    }

    /**
     * Schedules star actions for as many pending stars as fit in the current rank and stops at a
     * rank boundary, leaving the rest of pendingStars for a later call. Throws if the star array
     * was never built; a NONE trend does nothing.
     */
    private void runAnimation() throws IllegalArgumentException {
        switch (rankChange) {
            case INCREASE:
                if (stars == null) throw new IllegalArgumentException("Виджет пуст");
                // Stars start one second after the call and follow 0.8 s apart: index 0, 1 and 2
                // give delays 1, 1.8 and 2.6.
                for (float delay = 1f, index = 0; pendingStars != 0; index++, delay = index * 0.4f * 2f + 1f) {
                    showStar(filledStars, delay);

                    // The last star of the rank is lit. Unless the rank is BLACK, the event is
                    // posted 0.8 s after that star, and the fields move to the next rank with
                    // filledStars reset to 0. The loop stops either way.
                    if (filledStars >= stars.size) {
                        if (currentRank != SpectrumColor.BLACK) {
                            postEventDelayed(
                                    new DualSlotCounts(true, currentRank, currentStep, nextRank, nextStep),
                                    delay + 0.8f
                            );

                            updateRankState(false);
                        }
                        break;
                    }
                }
                break;
            case DECREASE:
                if (stars == null) throw new IllegalArgumentException("Виджет пуст");
                // Uses the same 0.8 s spacing as the increase branch. Each hideStar empties the
                // topmost active star, so with three lit and two pending, stars 2 and 1 go out at
                // 1 s and 1.8 s.
                for (float delay = 1f, index = 0; pendingStars > 0; index++, delay = index * 0.8f + 1f) {
                    // Every star of the rank is empty. If TileDistance.isEmptyWhite is false for
                    // the current rank and step, the fields step down a rank with all stars full
                    // and the event reports the drop; otherwise the loop ends without an event.
                    if (filledStars <= 0) {
                        if (!TileDistance.isEmptyWhite(currentRank, currentStep)) {
                            updateRankState(false);
                        } else break;

                        postEventDelayed(
                                new DualSlotCounts(false, nextRank, nextStep, currentRank, currentStep),
                                delay + 0.8f
                        );

                        break;
                    } else hideStar(filledStars - 1, delay);
                }
                break;
        }
    }

    /**
     * Fills star i. A league badge is created large in the middle of the widget and flown onto the
     * star, and the star activates 0.4 s after the delay, when the flight ends. Throws for an
     * index outside the row or for a star that is already active.
     */
    public final void showStar(int i, float delay) throws IllegalArgumentException {
        if (i >= stars.size || i < 0) {
            throw new IllegalArgumentException("Неправильная позиция для скрытия:" + i);
        }

        ActivatableIcon star = stars.get(i);

        if (!star.isActive()) {
            Actor starFx = ChampionshipDrawables.createLeagueBadge(currentRank);
            starFx.setVisible(false);
            addActor(starFx);

            starFx.setSize(280f, 315f);
            // X is centred against the stage width while Y uses the widget's fixed height;
            // getStage must not be null here.
            starFx.setX((getStage().getWidth() - starFx.getWidth()) * 0.5f);
            starFx.setY((getHeight() - starFx.getHeight()) * 0.5f);

            animateStar(starFx, star, delay);

            star.activate(0.4f + delay);
            star.playCompleteSound(delay);

            // The counters change right after scheduling, so the runAnimation loop sees the new
            // values on its next pass.
            pendingStars--;
            filledStars++;
        } else throw new IllegalArgumentException("Звезда уже показана в виджете:" + i);
    }

    /**
     * Заполняет лейаут данными для анимации, задавая текущий ранг.
     *
     * @param change данные для изменения ранга
     */
    public void applyRankChange(ItemDescriptor change) {
        ChampionshipResult current = change.getOldChampionshipResult();
        ChampionshipResult next = change.getNewChampionshipResult();

        currentRank = current.getLeague();
        currentStep = current.getRank();

        // In BLACK the sign comes from the difference in places, otherwise from
        // TileDistance.compareRanges. For example, places 12 then 9 give -3, so rankDelta and
        // pendingStars are both 3.
        int starsChanged = currentRank == SpectrumColor.BLACK
                ? (next.getRank() - current.getRank()) // Без ранга сравниваются места
                : TileDistance.compareRanges(next, current); // Сравнивает два рейтинга

        filledStars = current.getStars();

        rankDelta = pendingStars = Math.abs(starsChanged);
        rankChange = Trend.fromSign(starsChanged);

        // The ranked path needs this order: updateRankState(true) fills nextRank and nextStep for
        // the right badge, buildLayout creates the stars, and only then can runAnimation use them.
        // buildLayout reads getStage(), so the widget must already be on a stage.
        if (currentRank == SpectrumColor.BLACK) {
            buildInfoWidget(change);
        } else {
            updateRankState(true);
            buildLayout();
            runAnimation();
        }

        // Reported whenever the league differs, in either direction and for BLACK as well.
        if (current.getLeague() != next.getLeague()) {
            AnalyticsReporter.reportLeagueChange(next.getLeague());
        }
    }

    /**
     * Flies animFx to the position and size of sourceActor, in this widget's coordinates, over 0.4
     * s. Earlier actions are cleared first so that an older flight cannot compete with this one.
     */
    public final void animateStar(Actor animFx, Actor sourceActor, float delay) {
        if (animFx == null || sourceActor == null) return;
        Vector2 sourceActorPos = GameUtils.convertBetweenActors(sourceActor, this);

        animFx.clearActions();

        animFx.addAction(Actions.sequence(
                Actions.delay(delay),
                Actions.show(),
                Actions.parallel(
                        Actions.moveTo(sourceActorPos.x, sourceActorPos.y, 0.4f, Interpolation.sine),
                        Actions.sizeTo(sourceActor.getWidth(), sourceActor.getHeight(), 0.4f, Interpolation.sine)
                )
        ));
    }

    /**
     * The post runs as an action on this widget, so it fires only while the stage acts on it;
     * now() dispatches to handlers synchronously at that moment.
     */
    public final void postEventDelayed(final DualSlotCounts event, float delay) {
        addAction(Actions.sequence(
                Actions.delay(delay),
                Actions.run(() -> GameApp.getInstance().getEventBus().post(event).now())
        ));
    }

    /**
     * Empties star i after the delay with a sound; no flying badge is used. Throws for an index
     * outside the row or for a star that is already inactive.
     */
    public final void hideStar(int i, float delay) throws IllegalArgumentException {
        if (i >= stars.size || i < 0) {
            throw new IllegalArgumentException("Неправильная позиция для скрытия:" + i);
        }

        ActivatableIcon star = stars.get(i);

        if (star.isActive()) {
            star.deactivate(delay);
            star.playCompleteSound(delay);

            pendingStars--;
            filledStars--;
        } else throw new IllegalArgumentException("Звезда уже скрыта:" + i);
    }

    /**
     * Layout for the BLACK league: the league icon above a row with the new place, plus an arrow
     * and the delta when the place changed. Here INCREASE takes the red arrow and lossColor, the
     * opposite of the star layout.
     */
    public final void buildInfoWidget(ItemDescriptor change) {
        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getAtlas("atlas/Race.pack");

        ImageWidget leagueVisual = ChampionshipDrawables.createLeagueIcon(SpectrumColor.BLACK);
        AdaptiveLabel placeLabel = AdaptiveLabel.createColored(
                String.format(app.getString("L_ENEMY_INFO_WIDGET_PLACE"), change.getNewChampionshipResult().getRank()),
                app.getUbuntuMediumFont(),
                ColorPalette.labelText,
                44f
        );

        AdaptiveLabel deltaLabel = AdaptiveLabel.createColored(
                String.valueOf(rankDelta),
                app.getUbuntuMediumFont(),
                Color.WHITE,
                44f
        );

        Table placeWithChange = new Table();
        placeWithChange.add(placeLabel);

        if (rankChange != Trend.NONE) {
            ImageWidget changeArrow = rankChange == Trend.INCREASE
                    ? new ImageWidget(atlas.findRegion("rank_changed_arrows_red")) : new ImageWidget(atlas.findRegion("rank_changed_arrows_green"));

            deltaLabel.setColor(rankChange == Trend.INCREASE ? lossColor : gainColor);
            placeWithChange.add(changeArrow).size(44f, 44f).padLeft(35f);
            placeWithChange.add(deltaLabel).padLeft(10f);
        }

        add(leagueVisual).size(200f, 222f).padTop(56f).padBottom(30f).row();
        add(placeWithChange).padBottom(58f).grow();
    }

    /**
     * Builds the badge row from the current and next fields, then a fresh star array sized by the
     * level floor of the current rank. The local Table named stars shadows the field; this.stars
     * holds the icons.
     */
    public final void buildLayout() {
        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getAtlas("atlas/Race.pack");
        Stage stage = getStage();

        int floorSize = currentRank.getLevelFloor();
        stars = new Array<>(floorSize);

        Table stars = new Table();

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(app.getUbuntuMediumFont(), ColorPalette.labelText, 26f);

        Table changeInfoContainer = new Table();
        if (rankChange != Trend.NONE) {
            Label changeLabel = AdaptiveLabel.createWithStyle(app.getString("CHAMPIONSHIP_RANK_PROGRESS"), style);
            changeLabel.setAlignment(Align.bottom);
            ImageWidget changeArrow = new ImageWidget(atlas.findRegion(
                    rankChange == Trend.INCREASE ? "rank_changed_arrows_green" : "rank_changed_arrows_red")
            );
            ImageWidget starVisual = new ImageWidget(atlas.findRegion("star_icon"));
            starVisual.setColor(rankChange == Trend.INCREASE ? gainStarColor : lossStarColor);

            AdaptiveLabel deltaLabel = AdaptiveLabel.createColored(
                    String.valueOf(rankDelta),
                    app.getUbuntuMediumFont(),
                    rankChange == Trend.INCREASE ? gainColor : lossColor,
                    44f
            );
            changeInfoContainer.add(changeLabel);
            changeInfoContainer.add(changeArrow).size(44f, 44f).padLeft(27f);
            changeInfoContainer.add(deltaLabel).padLeft(20f);
            changeInfoContainer.add(starVisual).size(36f, 36f).padLeft(20f);
        }

        // Cells in order: left badge, divider, change info pushed to the bottom, divider, right
        // badge.
        add(new RankBadge(true, currentRank, currentStep)).padBottom(50f).padTop(93f).growY();
        add(new ImageWidget(new RoundedColorDrawable(borderColor))).width(4f).padTop(56f).padBottom(56f).growY();
        add(changeInfoContainer).padBottom(50f).expand().bottom();
        add(new ImageWidget(new RoundedColorDrawable(borderColor))).width(4f).padTop(56f).padBottom(56f).growY();
        add(new RankBadge(false, nextRank, nextStep)).padBottom(50f).padTop(93f).growY();

        // Stars below filledStars start active, and every star after the first is preceded by a
        // connector that copies its state and listens to it. With a floor of 5 and 2 filled, stars
        // 0 and 1 are lit and four connectors are made, only the first of them active.
        for (int i = 0; i < floorSize; i++) {
            ActivatableIcon star = new ActivatableIcon(currentRank, i < filledStars);
            if (i != 0) {
                StarRatingBar2 starLine = new StarRatingBar2(star.isActive());
                stars.add(starLine);
                star.setListener(starLine);
            }
            this.stars.add(star);
            stars.add(star);
        }

        // The star row is added as a free actor rather than a cell, and it is centred after
        // packing so that its size is known.
        stars.pack();
        pack();

        addActor(stars);

        stars.setX((stage.getWidth() - stars.getWidth()) * 0.5f);
        stars.setY((getHeight() - stars.getHeight()) * 0.5f);
    }

    /**
     * With true, only the right badge is computed, from the parent of the current node. With
     * false, the fields shift one rank in the direction of rankChange; a NONE trend changes
     * nothing.
     */
    public final void updateRankState(boolean nextToCurrently) {
        SlotRef nextNode = null;

        if (nextToCurrently) {
            nextNode = TileDistance.getParentNode(currentRank, currentStep);
            if (nextNode == null) {
                nextStep = 0;
                nextRank = SpectrumColor.BLACK;
            } else {
                nextRank = nextNode.getKind();
                nextStep = nextNode.getLevel();
            }
        } else switch (rankChange) {
            // Moving up, the parent becomes current. Without a parent, current becomes BLACK and
            // the method returns early, leaving nextRank and filledStars unchanged; otherwise next
            // is recomputed and the new rank starts with no stars.
            case INCREASE:
                nextNode = TileDistance.getParentNode(currentRank, currentStep);

                if (nextNode == null) {
                    currentStep = 0;
                    currentRank = SpectrumColor.BLACK;
                    break;
                } else {
                    currentRank = nextNode.getKind();
                    currentStep = nextNode.getLevel();
                }

                nextNode = TileDistance.getParentNode(currentRank, currentStep);

                if (nextNode == null) {
                    nextStep = 0;
                    nextRank = SpectrumColor.BLACK;
                } else {
                    nextRank = nextNode.getKind();
                    nextStep = nextNode.getLevel();
                }

                filledStars = 0;
                break;
            // Moving down, the old current is shown on the right and current becomes the result of
            // TileDistance.getNextNode. All of its stars start filled so that hiding continues
            // from the top.
            case DECREASE:
                nextRank = currentRank;
                nextStep = currentStep;

                nextNode = TileDistance.getNextNode(nextRank, nextStep);

                currentRank = nextNode.getKind();
                currentStep = nextNode.getLevel();
                filledStars = currentRank.getLevelFloor();
                break;
        }
    }

    @Override
    public void dispose() {
        // Each star icon is disposed before the array is cleared.
        if (stars != null) {
            for (int i = 0; i < stars.size; i++) {
                stars.get(i).dispose();
            }
            stars.clear();
        }

        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    /**
     * Preferred and actual height are both fixed at 431, which the centring in showStar and
     * buildLayout relies on.
     */
    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 431f;
    }

    /**
     * Ignored in BLACK, where there is no star row. BOTH rebuilds before animating, so
     * runAnimation works on stars that match the fields updated at the last rank boundary.
     */
    @Handler
    public void onRankChangedAnimEvent(LoadingPanel.UpdateRequest event) {
        if (currentRank == SpectrumColor.BLACK) return;

        switch (event.getType()) {
            case REBUILD:
                rebuild();
                break;
            case START_ANIM:
                runAnimation();
                break;
            case BOTH:
                rebuild();
                runAnimation();
                break;
        }
    }
}
