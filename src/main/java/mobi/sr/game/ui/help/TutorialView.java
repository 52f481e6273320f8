/*
 * A full-size overlay that shows one tutorial screen at a time: stickers next to target actors
 * with bouncing arrows, next and skip buttons, and a dimmed background with holes over the
 * highlighted targets. showScreen fades out the shown screen, clears it, rebuilds it from the
 * Tutorial's screen at the new index and fades in. The buttons post NEXT or SKIP TutorialEvents.
 * Input inside the action target's box is passed to that actor, and a CLICK action also posts
 * NEXT. draw first writes a mask into destination alpha, blends a shade through it, then draws the
 * children with normal blending.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

import mobi.sr.game.SRGame;
import mobi.sr.game.event.TutorialEvent;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.help.Tutorial.TutorialScreen;
import mobi.sr.game.ui.help.Tutorial.TutorialSticker;
import mobi.sr.game.ui.help.TutorialConfig.ActionType;
import mobi.sr.game.ui.help.TutorialConfig.Gravity;
import mobi.sr.game.ui.help.TutorialConfig.TargetShape;

public class TutorialView extends Container {

    /**
     * Space between a target and its arrow; half of it is the arrow's offset and bounce distance.
     */
    private static final float ADDITIONAL_ARROW_SPACE = 22f;

    /**
     * -1 until the first screen is built; together with showed it decides whether showScreen must
     * fade out first.
     */
    private int screenIndex;
    private boolean showed;
    /**
     * highlights and highlightsShapes are filled together, so index i in one matches index i in
     * the other.
     */
    private Array<Rectangle> highlights;
    private Array<TutorialConfig.TargetShape> highlightsShapes;
    private Array<Image> highlightsArrows;
    private Array<TutorialStickerWidget> widgets;
    private Tutorial tutorial;

    private ShapeRenderer shapes;

    private SRTextButton nextButton;
    private SRTextButton skipButton;

    /**
     * Null when the screen has no action target; hit checks it for DD.
     */
    private TutorialConfig.ActionType actionType;
    private TutorialConfig.TargetShape targetShape;
    private Rectangle actionHitbox;
    private Actor actionTarget;

    private boolean ddStarted = false;

    private TextureRegion maskSquare;
    private TextureRegion maskCircle;
    private TextureRegion maskBg;

    private Sprite arrowSprite;

    TutorialView(Tutorial tutorial) {
        super();
        this.screenIndex = -1;
        this.showed = false;
        this.highlights = new Array<>();
        this.highlightsShapes = new Array<>();
        this.highlightsArrows = new Array<>();
        this.widgets = new Array<>();
        this.tutorial = tutorial;

        shapes = new ShapeRenderer();

        nextButton = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN,
                SRGame.getInstance().getHelpString("L_NEXT_BUTTON"));
        nextButton.setVisible(false);

        skipButton = SRTextButton.newButton(SRTextButton.ButtonColor.RED,
                SRGame.getInstance().getHelpString("L_SKIP_BUTTON"));
        skipButton.setVisible(false);

        // Starts fully transparent, so the first fadeIn goes from invisible; alpha also sets how
        // dark the mask background is.
        setColor(0, 0, 0, 0);

        // Prepare mask graphics
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        maskSquare = atlas.findRegion("square_mask");
        maskCircle = atlas.findRegion("circle_mask");
        maskBg = atlas.findRegion("white_bg");
        arrowSprite = atlas.createSprite("tutorial_arrow");

        addListeners();
    }

    private void addListeners() {
        nextButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                post(new TutorialEvent(tutorial, TutorialEvent.Type.NEXT));
            }
        });

        skipButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                post(new TutorialEvent(tutorial, TutorialEvent.Type.SKIP));
            }
        });

        // Listener on the overlay itself, which passes input in the action box to the real target.
        this.addListener(new EventListener() {

            @Override
            public boolean handle(Event event) {
                if (event instanceof InputEvent) {
                    InputEvent inputEvent = (InputEvent)event;

                    float ex = inputEvent.getStageX();
                    float ey = inputEvent.getStageY();

                    if (actionHitbox != null && actionHitbox.contains(ex, ey)) {
                        switch (actionType) {
                        case CLICK:
                            // On touchDown, NEXT is posted through Timer.post, so it runs on a
                            // later timer update after the target has handled the event.
                            if (inputEvent.getType().equals(InputEvent.Type.touchDown)) {
                                Timer.post(new Timer.Task() {

                                    @Override
                                    public void run() {
                                        post(new TutorialEvent(tutorial, TutorialEvent.Type.NEXT));
                                    }
                                });

                                // Actor.fire returns whether the event was cancelled, and that
                                // becomes this handler's result.
                                return actionTarget.fire(event);
                            }
                            break;
                        default:
                            break;
                        }

                        // Other action types, and CLICK events other than touchDown, are passed on
                        // the same way.
                        if (actionTarget != null) {
                            if (actionTarget.fire(event)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (highlights != null) {
            // For DD, returning null over any highlight lets the stage's hit search reach the
            // actors beneath the overlay.
            if (actionType != null && actionType.equals(ActionType.DD)) {
                for (int i = 0; i < highlights.size; i++) {
                    if (highlights.get(i).contains(x, y)) {
                        return null;
                    }
                }
            }
        }

        return super.hit(x, y, touchable);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // needed because we do everything in this draw
        if (batch.isDrawing()) {
            batch.end();
        }

        drawMasks(batch);

        // Turns the colour channels back on after drawMasks wrote alpha only.
        Gdx.gl.glColorMask(true, true, true, true);
        // Blends as src·(1−dstA) + dst·dstA; with the shade's black source, the pixels keep dstA
        // of their colour, e.g. 0.4 where the fully faded-in background mask sits.
        Gdx.gl.glBlendFunc(GL20.GL_ONE_MINUS_DST_ALPHA, GL20.GL_DST_ALPHA);

        // *************************************************************************

        // now draw dark shade (almost transparent)
        shapes.begin(ShapeRenderer.ShapeType.Filled);
        shapes.setProjectionMatrix(getStage().getCamera().combined);
        shapes.setColor(0f, 0f, 0f, 0.1f);
        shapes.rect(0, 0, getWidth(), getHeight());
        shapes.end();

        Gdx.gl.glDisable(GL20.GL_BLEND);

        // *************************************************************************

        // Needed because we do everything in this draw
        batch.end();
        // drawMasks left the batch begun; restarting it flushes it before the blend function goes
        // back to normal alpha blending for the children.
        batch.begin();

        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        super.draw(batch, parentAlpha);

    }

    boolean hideScreen(final int index) {

        // Sets showed false and returns true, deferring showScreen(index) until after a one-second
        // fade; that deferred call then passes this check and builds the screen.
        if (screenIndex >= 0 && showed) { // don't hide screen if it not showed

            showed = false;

            addAction(Actions.sequence(Actions.fadeOut(1f), Actions.run(new Runnable() {

                @Override
                public void run() {
                    clearScreen();

                    showScreen(index);
                }
            })));

            return true;
        }

        return false;
    }

    private void clearScreen() {
        for (int i = 0; i < widgets.size; i++) {
            removeActor(widgets.get(i));
        }

        for (int i = 0; i < highlightsArrows.size; i++) {
            removeActor(highlightsArrows.get(i));
        }

        widgets.clear();
        highlights.clear();
        highlightsShapes.clear();
        highlightsArrows.clear();
        actionTarget = null;
        actionHitbox = null;
        actionType = null;
    }

    void showScreen(final int index) {
        // First call: screenIndex is -1, so the screen is built at once; later calls fade out
        // first and come back here.
        if (hideScreen(index)) {
            return;
        }

        clearScreen();
        showed = true;
        this.screenIndex = index;
        TutorialScreen screen = tutorial.getScreens().get(index);

        int stickerIndex = screen.getStickerIndex();

        Vector2 nextButtonPosition = screen.getNextButtonPosition();
        Vector2 skipButtonPosition = screen.getSkipButtonPosition();

        // A negative stickerIndex means no sticker hosts the buttons, so next goes at its
        // configured position or 20 px inside the bottom-right corner.
        if (stickerIndex < 0) { // Button will positions in stickers in other way
            if (nextButtonPosition != null) {
                nextButton.setPosition(nextButtonPosition.x, nextButtonPosition.y);
            } else {
                nextButton.setPosition(getWidth() - nextButton.getWidth() - 20f, 20f); //default position
            }

            addActor(nextButton);
        }

        // An explicit skip position wins even when a sticker hosts next; without one, skip goes
        // bottom-left only when no sticker hosts it; otherwise buildStickerWidget puts it in the
        // sticker.
        if (skipButtonPosition != null) { // Button will positions in stickers in other way
            skipButton.setPosition(skipButtonPosition.x, skipButtonPosition.y);
            addActor(skipButton);
        } else if (stickerIndex < 0) {
            skipButton.setPosition(20f, 20f);
            addActor(skipButton);
        }

        // Next is shown here but hidden again below when the screen has an action target.
        nextButton.setVisible(true);
        nextButton.setText(screen.getNextButtonTitle());
        skipButton.setVisible(true);
        skipButton.setText(screen.getSkipButtonTitle());

        Array<TutorialSticker> stickers = screen.getStickers();

        for (int i = 0; i < stickers.size; i++) {
            TutorialSticker sticker = stickers.get(i);

            TutorialStickerWidget stickerWidget = buildStickerWidget(sticker, screen, i);
            Vector2 position = calculateStickerPosition(stickerWidget, sticker);
            stickerWidget.setPosition(position.x, position.y);
            addActor(stickerWidget);

            widgets.add(stickerWidget);

            Actor target = sticker.getTarget();

            if (target != null) {

                // The target's position goes parent → stage → this view's local space, so the
                // target must have a parent.
                Vector2 targetPos = new Vector2(target.getX(), target.getY());
                target.getParent().localToStageCoordinates(targetPos);
                stageToLocalCoordinates(targetPos);

                Rectangle hitbox = new Rectangle(
                        targetPos.x,
                        targetPos.y,
                        target.getWidth(),
                        target.getHeight());

                highlights.add(hitbox);
                highlightsShapes.add(sticker.getTargetShape());
                // Gap is the arrow width plus 22; if no side fits, the sticker's own gravity is
                // used for the arrow.
                Gravity arrowGravity = validateGravity(getStage(), stickerWidget, target, sticker.getGravity(), arrowSprite.getWidth() + ADDITIONAL_ARROW_SPACE, true);
                Image hightlightArrow = buildArrow(arrowGravity != null ? arrowGravity : sticker.getGravity(), hitbox);
                highlightsArrows.add(hightlightArrow);
                addActor(hightlightArrow);
            }
        }

        actionTarget = screen.getActionTarget();

        if (actionTarget != null) {
            Vector2 targetPos = new Vector2(actionTarget.getX(), actionTarget.getY());
            actionTarget.getParent().localToStageCoordinates(targetPos);
            stageToLocalCoordinates(targetPos);

            actionHitbox = new Rectangle(targetPos.x, targetPos.y, actionTarget.getWidth(), actionTarget.getHeight());
            // An action target with no action type defaults to CLICK.
            actionType = screen.getActionType() != null ? screen.getActionType() : ActionType.CLICK;
            // Next is hidden because acting on the target itself moves the tutorial on.
            nextButton.setVisible(false);
        }

        // Drops any pending fade actions before this screen fades in.
        clearActions();
        addAction(Actions.sequence(Actions.fadeIn(1f)));
    }

    private TutorialStickerWidget buildStickerWidget(TutorialSticker sticker,
            TutorialScreen screen, int index) {
        TutorialStickerWidget stickerWidget = new TutorialStickerWidget();

        // A width of zero or less keeps the widget's default preferred width.
        if(sticker.getWidth() > 0) {
            stickerWidget.setPrefWidth(sticker.getWidth());
        }

        // The sticker at stickerIndex hosts the next button, and the skip button too unless skip
        // has its own position.
        if (index == screen.getStickerIndex()) {
            stickerWidget.addNextButton(nextButton);

            if (screen.getSkipButtonPosition() == null) {
                stickerWidget.addSkipButton(skipButton);
            }
        }
        stickerWidget.setTitle(sticker.getTitle());
        stickerWidget.setDesc(sticker.getText());
        // Packing gives the widget a real size, which the position code below reads.
        stickerWidget.pack();

        return stickerWidget;
    }

    private Image buildArrow(Gravity gravity, Rectangle hitbox) {

        final float ARROW_MOVE_DURATION = 0.75f;

        Image arrow = new Image(arrowSprite);

        // Each ordinal step turns the sprite a further 90° clockwise (negative rotation), so
        // ordinal 0 keeps the sprite's own direction.
        float degree = gravity.ordinal() * 90f;

        arrow.setOrigin(Align.center);
        arrow.setRotation(-degree);

        // For a 40×20 sprite this is 10: turned 90° about its centre, it reaches 10 beyond its
        // unrotated box above and below, which TOP and BOTTOM add in.
        float arrowNonRotPart = Math.abs(arrow.getWidth() - arrow.getHeight()) / 2f; // Gap of square arrow in case rotation

        float x = 0f;
        float y = 0f;

        switch (gravity) {
        case LEFT:
            // Puts the arrow's right edge 11 px left of the target, centred on it vertically.
            x = hitbox.x - arrow.getWidth() - ADDITIONAL_ARROW_SPACE / 2f;
            y = hitbox.y + (hitbox.height - arrow.getHeight()) / 2f;
            break;

        case TOP:
            x = hitbox.x + (hitbox.width - arrow.getWidth()) / 2f;
            y = hitbox.y + hitbox.height + arrowNonRotPart + ADDITIONAL_ARROW_SPACE / 2f;
            break;

        case RIGHT:
            x = hitbox.x + hitbox.width + ADDITIONAL_ARROW_SPACE / 2f;
            y = hitbox.y + (hitbox.height - arrow.getHeight()) / 2f;
            break;

        case BOTTOM:
            x = hitbox.x + (hitbox.width - arrow.getWidth()) / 2f;
            y = hitbox.y - arrow.getHeight() - arrowNonRotPart - ADDITIONAL_ARROW_SPACE / 2f;
            break;
        }

        arrow.setPosition(x, y);

        MoveByAction first;
        MoveByAction second;

        // The arrow moves 11 px (+x for LEFT/RIGHT, −y for TOP/BOTTOM) and back, 0.75 s each way,
        // forever.
        if (gravity.equals(Gravity.LEFT) || gravity.equals(Gravity.RIGHT)) {
            first = Actions.moveBy(ADDITIONAL_ARROW_SPACE / 2f, 0f, ARROW_MOVE_DURATION);
            second = Actions.moveBy(-ADDITIONAL_ARROW_SPACE / 2f, 0f, ARROW_MOVE_DURATION);
        } else {
            first = Actions.moveBy(0f, -ADDITIONAL_ARROW_SPACE / 2f, ARROW_MOVE_DURATION);
            second = Actions.moveBy(0f, ADDITIONAL_ARROW_SPACE / 2f, ARROW_MOVE_DURATION);
        }

        arrow.addAction(Actions.forever(Actions.sequence(first, second)));

        return arrow;
    }

    private Vector2 calculateStickerPosition(TutorialStickerWidget widget, TutorialSticker sticker) {
        // An explicit position is taken as the sticker's top-left: (100, 500) with height 80
        // becomes (100, 420), on a copy so the config is untouched. With neither a position nor a
        // target, null is returned.
        Vector2 pos = sticker.getPosition();
        if (pos == null && sticker.getTarget() != null) {
            Gravity gravity = sticker.getGravity();
            Actor target = sticker.getTarget();
            pos = calculatePosition(getStage(), widget, target, gravity, arrowSprite.getWidth() + ADDITIONAL_ARROW_SPACE);
        } else if (pos != null) {
            pos = pos.cpy().sub(0f, widget.getHeight());
        }

        return pos;
    }

    private Gravity validateGravity(Stage stage, Actor actor, Actor target, Gravity gravity, float gap,
            boolean recursive) {
        // The target is in stage coordinates; each case checks that the actor plus the gap fits on
        // that side, e.g. LEFT with width 200, gap 60 and target x 300 fits since 260 < 300.
        Vector2 tPos = new Vector2(target.getX(), target.getY());
        target.getParent().localToStageCoordinates(tPos);

        float actorWidth = actor.getWidth();
        float actorHeight = actor.getHeight();
        float targetWidth = target.getWidth();
        float targetHeight = target.getHeight();
        float targetX = tPos.x;
        float targetY = tPos.y;

        switch (gravity) {
        case LEFT:
            if (actorWidth + gap < targetX) {
                return Gravity.LEFT;
            }
            break;
        case TOP:
            if (actorHeight + gap + targetY + targetHeight < stage.getHeight()) {
                return Gravity.TOP;
            }
            break;
        case RIGHT:
            if (actorWidth + gap + targetX + targetWidth < stage.getWidth()) {
                return Gravity.RIGHT;
            }
            break;
        case BOTTOM:
            if (actorHeight + gap < targetY) {
                return Gravity.BOTTOM;
            }
            break;
        }

        // Tries the sides in ordinal order after the requested one, wrapping round, without
        // further recursion; the requested side comes last. It returns null if none fits.
        if (recursive) {
            Gravity g = gravity;

            for (int i = 0; i < Gravity.values().length; i++) {
                g = Gravity.values()[g.ordinal() + 1 < Gravity.values().length ? g.ordinal() + 1 : 0];

                Gravity valid = validateGravity(stage, actor, target, g, gap, false);

                if (valid != null) {
                    return valid;
                }
            }
        }

        return null;
    }

    private Vector2 calculatePosition(Stage stage, Actor actor, Actor target, Gravity gravity, float gap) {
        Vector2 tPos = new Vector2(target.getX(), target.getY());
        target.getParent().localToStageCoordinates(tPos);

        float actorWidth = actor.getWidth();
        float actorHeight = actor.getHeight();
        float targetWidth = target.getWidth();
        float targetHeight = target.getHeight();
        float targetX = tPos.x;
        float targetY = tPos.y;

        float x = 0.0f;
        float y = 0.0f;
        float xright = targetX + targetWidth;
        float ytop   = targetY + targetHeight;

        Vector2 position = new Vector2();

        // Replaces the requested side with the first side that fits; if none fits, (0, 0) is
        // returned.
        gravity = validateGravity(stage, actor, target, gravity, gap, true);

        if (gravity == null) {
            return position;
        }

        switch (gravity) {
        case LEFT:
            x = targetX - actorWidth - gap;
            // Top edges align when the target's top is at least the actor's height above y = 0;
            // otherwise the actor's bottom is placed at the target's bottom.
            y = ytop >= actorHeight ? ytop - actorHeight : targetY;
            break;
        case TOP:
            // Left-aligns with the target unless that would pass the stage's right edge; then it
            // right-aligns with it.
            x = !(targetX + actorWidth <= stage.getWidth()) ? xright - actorWidth : targetX;
            y = targetY + targetHeight + gap;
            break;
        case RIGHT:
            x = targetX + targetWidth + gap;
            y = ytop >= actorHeight ? ytop - actorHeight : targetY;
            break;
        case BOTTOM:
            x = !(targetX + actorWidth <= stage.getWidth()) ? xright - actorWidth : targetX;
            y = targetY - gap - actorHeight;
            break;
        }

        position.set(x, y);

        return position;
    }

    private void drawMasks(Batch batch) {
        // Only destination alpha is written; the shade pass in draw reads it as its blend factor.
        Gdx.gl.glColorMask(false, false, false, true);

        // ONE, ZERO writes the source straight over the destination, alpha included.
        batch.setBlendFunction(GL20.GL_ONE, GL20.GL_ZERO);
        batch.begin();

        Color c = batch.getColor();
        // Background alpha is 1 − 0.6·alpha: 1 while invisible, 0.4 once fully faded in.
        batch.setColor(c.r, c.g, c.b, 1 - (getAlpha() * 0.6f));
        batch.draw(maskBg, 0, 0, getWidth(), getHeight());
        // Masks are drawn at full alpha.
        batch.setColor(c.r, c.g, c.b, 1);

        for (int i = 0; i < highlights.size; i++) {
            Rectangle highlight = highlights.get(i);
            TargetShape shape = highlightsShapes.get(i);

            TextureRegion mask;
            float additionalSize;

            if (shape.equals(TargetShape.SQUARE)) {
                mask = maskSquare;
                additionalSize = 0f;
            } else {
                mask = maskCircle;
                // Circle masks grow 5 px on each side of the target box.
                additionalSize = 5f;
            }

            // Circle holes are skipped until the fade-in has reached alpha exactly 1; square holes
            // are always drawn.
            if (!shape.equals(TargetShape.SQUARE) && getAlpha() != 1) {
                continue;
            }

            float x = highlight.x - additionalSize;
            float y = highlight.y - additionalSize;

            float w = highlight.width + additionalSize * 2;
            float h = highlight.height + additionalSize * 2;

            batch.draw(mask, x, y, w, h);
        }

        // Pushes the mask into the framebuffer before draw changes the colour mask and blending;
        // the batch stays begun.
        batch.flush();
    }

}
