/*
 * Full-screen tutorial overlay made of a translucent backdrop, a fixed-height panel holding a
 * title, wrapped body text and a next button, and a separately placed image that sits at one side.
 * refreshHint advances the tutorial: it posts an event for the hint that was on screen, opens the
 * tutorial screen when the current hint is active, looks up the next hint by the current one's
 * group and key, and then either hides the overlay or applies the new hint. applyHint fades the
 * panel and image out, swaps in the new text and image once the fade ends, lays everything out
 * again with update and fades back in. hint must be non-null before refreshHint, update or
 * showWithCallback runs, because each of them reads it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class HintOverlay extends Table {
    /**
     * Parsed from an RGBA hex string. Reassigning this static field affects only overlays built
     * afterwards, since each constructor reads it once when it creates the backdrop.
     */
    public static Color backgroundColor = Color.valueOf("0F0E1C99");

    /**
     * Drives findHint through its group and key, and the layout through showCharacter, right and
     * top. It is replaced only inside applyHint's fade-out callback, not at the moment applyHint
     * is called.
     */
    public HintData hint;
    /**
     * Set immediately by refreshHint and applyHint, and posted as an event when the user moves on
     * from it.
     */
    public HintData shownHint;
    /**
     * Read from the app singleton while the field is initialized, so GameApp must already be set
     * up before an overlay is created.
     */
    public TextureAtlas atlas = GameApp.getInstance().getTutorialAtlas();

    public HintPanel panel;
    public Cell<HintPanel> panelCell;
    /**
     * Added as a free actor rather than a table cell, so only update positions it.
     */
    public ImageWidget arrow;

    public HintOverlay() {
        Widget background = new ImageWidget(new RoundedColorDrawable(backgroundColor));
        background.setFillParent(true);

        arrow = new ImageWidget();

        panel = new HintPanel();
        // the panel's button moves on to the next hint
        panel.arrow.setClickListener(event -> refreshHint());

        // Starting hidden and fully transparent makes the first showWithCallback take its fade-in
        // branch, because that branch runs unless both widgets are already visible.
        arrow.setVisible(false);
        arrow.setAlpha(0.0f);
        panel.setVisible(false);
        panel.getColor().a = 0.0f;

        this.setFillParent(true);
        addActor(background);
        // The panel is the only laid-out cell; the backdrop and the image are plain actors that
        // the table layout ignores, so they overlay the panel's area.
        panelCell = add(panel).padLeft(60.0f).padRight(40.0f).padBottom(40.0f).expand().growX();
        row();
        addActor(arrow);
    }

    public static class HintPanel extends Table {

        public Cell titleCell;
        public Cell bodyCell;
        public Cell arrowCell;
        public AdaptiveLabel titleLabel;
        public AdaptiveLabel bodyLabel;
        public TutorialArrow arrow;

        /**
         * Extra horizontal padding on top of the base 40; the setters only store it, and it takes
         * effect on the next update().
         */
        public float leftPad = 0.0f;
        public float rightPad = 0.0f;

        public HintPanel() {
            TextureAtlas atlas = GameApp.getInstance().getTutorialAtlas();

            Widget bg = new ImageWidget(atlas.createPatch("text_widget_bg"));
            bg.setFillParent(true);
            addActor(bg);

            titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont()
                    , Color.valueOf("9DC277"), 36.0f);
            titleLabel.setAlignment(Align.left);

            bodyLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont()
                    , Colors.colorRefD7EFFCAlt2, 32.0f);
            bodyLabel.setAlignment(Align.left);
            bodyLabel.setWrap(true);

            arrow = TutorialArrow.createDefault();

            // Three rows from top to bottom: title, body and the next button.
            titleCell = this.add(titleLabel).padTop(42.0f).growX();
            row();
            Table bodyTable = new Table();
            bodyTable.add(bodyLabel).grow();
            bodyCell = this.add(bodyTable).fillX().expand().top();
            row();
            arrowCell = this.add(arrow).pad(0.0f, 25.0f, 30.0f, 25.0f).expandX().center();
        }

        public void alignArrow(int alignment) {
            arrowCell.align(alignment);
        }

        public HintPanel setTitle(String title) {
            this.titleLabel.setText(title);
            return this;
        }

        public HintPanel setLeftPad(float leftPad) {
            this.leftPad = leftPad;
            return this;
        }

        public HintPanel setRightPad(float rightPad) {
            this.rightPad = rightPad;
            return this;
        }

        public HintPanel setBody(String body) {
            this.bodyLabel.setText(body);
            return this;
        }

        /**
         * Fixed at 364 whatever the text length, and getPrefHeight returns the same value, so the
         * overlay's table always gives the panel this height.
         */
        @Override
        public float getHeight() {
            return 364.0f;
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        /**
         * With leftPad 120, for example, the title and body both get 160 of left padding.
         * invalidate is needed so the new cell padding is applied at the next layout.
         */
        public void update() {
            bodyCell.padLeft(40.0f + leftPad);
            bodyCell.padRight(40.0f + rightPad);
            titleCell.padLeft(40.0f + leftPad);
            titleCell.padRight(40.0f + rightPad);
            invalidate();
        }
    }

    public static class TutorialArrow extends IconButton {

        public TutorialArrow(IconButtonStyle style) {
            super(style);
        }

        /**
         * up and down are the button backgrounds; normal and pressed are the arrow icons drawn on
         * top of them.
         */
        public static TutorialArrow createDefault() {
            TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
            IconButtonStyle style = new IconButtonStyle();
            style.up = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 4.0f);
            style.down = RoundedColorDrawable.createUniform(Color.WHITE, 4.0f);
            style.normal = new TextureRegionDrawable(atlas.findRegion("tutorial_arrow_up"));
            style.pressed = new TextureRegionDrawable(atlas.findRegion("tutorial_arrow_down"));

            return new TutorialArrow(style);
        }

        /**
         * A fixed size of 120 by 90, which pack and layout use regardless of the drawables' own
         * sizes.
         */
        @Override
        public float getHeight() {
            return 90.0f;
        }

        @Override
        public float getWidth() {
            return 120.0f;
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }
    }

    /**
     * refreshHint treats a null result as the end of the hints and hides the overlay.
     */
    public final HintData findHint() {
        TutorialManager manager = TutorialManager.getInstance();
        // Looks up by the current hint's group and key, so hint must be set before this is
        // called.
        return manager.findTutorial(hint.group, hint.key);
    }

    /**
     * The event for the outgoing hint is posted before shownHint is overwritten. The active check
     * reads hint, which can still be the earlier hint if an applyHint fade has not finished yet.
     */
    public final void refreshHint() {
        if (shownHint != null) {
            GameApp.getInstance().getEventBus().post(new NameHolder(shownHint)).now();
        }
        if (hint.active) {
            TutorialManager.getInstance().openTutorialScreen();
        }

        // On null, shownHint stays null, so the next refresh posts no event for it.
        shownHint = findHint();
        if (shownHint == null) {
            hide();
            return;
        }

        applyHint(shownHint);
    }

    /**
     * shownHint changes at once, but hint changes only after the 0.35 s fade-out. A refresh during
     * that fade therefore looks up from the previous hint.
     */
    public void applyHint(final HintData data) {
        shownHint = data;
        hideWithCallback(new Task() {
            @Override
            public void run() {
                hint = data;
                arrow.setVisible(data.showCharacter);
                arrow.setSprite(atlas.createSprite(data.image));
                // Title and message keys are upper-cased before the localized text is looked up.
                panel.setTitle(GameApp.getInstance().getTutorialText(StringUtils.toUpperCaseLocale(data.title)))
                        .setBody(GameApp.getInstance().getTutorialText(StringUtils.toUpperCaseLocale(data.message)));
                // Layout is done while the widgets are hidden, so they fade in already in place.
                update();
                showWithCallback(null);
            }
        });
    }

    /**
     * clearActions cancels any fade still running; a duration of zero or less hides the overlay
     * instantly instead of animating.
     */
    public void hideAnimated(float duration) {
        this.clearActions();
        if (duration <= 0.0f) {
            setVisible(false);
            getColor().a = 0.0f;
        } else {
            addAction(Actions.sequence(Actions.alpha(0.0f, duration, Interpolation.sine),
                    Actions.hide()));
        }
    }

    public void hideWithCallback(final Task callback) {
        // If either widget is visible, both fade out. The callback sits only on the panel's
        // sequence, so it runs after 0.35 s even when only the image was showing.
        if (arrow.isVisible() || panel.isVisible()) {
            arrow.clearActions();
            arrow.addAction(Actions.sequence(Actions.alpha(0.0f, 0.35f, Interpolation.sine), Actions.hide()));

            panel.clearActions();
            panel.addAction(Actions.sequence(Actions.alpha(0.0f, 0.35f, Interpolation.sine), Actions.hide(), Actions.run(() -> {
                        if (callback != null) {
                            callback.run();
                        }
                    })
            ));
        } else {
            // Nothing is visible, so the alphas are reset to zero for the next fade-in and the
            // callback runs synchronously.
            arrow.setAlpha(0.0f);
            panel.getColor().a = 0.0f;
            if (callback != null) {
                callback.run();
            }
        }
    }

    public void showAnimated(float duration) {
        // Moved to the front so the overlay draws above any siblings added after it.
        this.toFront();
        this.clearActions();
        if (duration <= 0.0f) {
            setVisible(true);
            getColor().a = 1.0f;
        } else {
            addAction(Actions.sequence(Actions.show(),
                    Actions.alpha(1.0f, duration, Interpolation.sine)));
        }
    }

    public void showWithCallback(final Task callback) {
        // Both widgets already visible: they are made opaque with no animation. Otherwise both
        // fade in, and the image gets no show action when showCharacter is false, so it stays
        // hidden.
        if (arrow.isVisible() && panel.isVisible()) {
            arrow.setAlpha(1.0f);
            panel.getColor().a = 1.0f;
            if (callback != null) {
                callback.run();
            }
        } else {
            arrow.clearActions();
            if (hint.showCharacter) {
                arrow.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.35f, Interpolation.sine)));
            }

            panel.clearActions();
            // The callback runs once the panel's fade-in finishes.
            panel.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.35f, Interpolation.sine)
                    , Actions.run(() -> {
                                if (callback != null) {
                                    callback.run();
                                }
                            })
                    )
            );
        }
    }

    public void hide() {
        hideAnimated(0.35f);
    }

    public void show() {
        showAnimated(0.35f);
    }

    public void update() {
        // pack sizes the overlay to its preferred size, and targetWidth then anchors the image to
        // the right edge. For example, width 1080 and an image 200 wide give posX 880; posY is
        // always 47.
        pack();
        float targetWidth = getWidth();

        if (hint.showCharacter) {
            arrow.pack();

            float posX = hint.right ? targetWidth - arrow.getWidth() : 0.0f;
            float posY = 47.f;
            arrow.setPosition(posX, posY);

            // the panel's padding leaves room for the arrow image on its side
            if (hint.right) {
                // The next button goes to the side opposite the image.
                panel.alignArrow(Align.left);
                panel.setLeftPad(0.0f);
                panel.setRightPad(arrow.getWidth());
            }else {
                panel.alignArrow(Align.right);
                // With an image 200 wide and the panel at x 60, leftPad is 140, so the text starts
                // at 60 + 40 + 140 = 240 and clears the image's 200.
                panel.setLeftPad(arrow.getWidth() - panel.getX());
                panel.setRightPad(0.0f);
            }
        }else {
            // With no image there is no extra padding, and the button stays on the right.
            panel.setLeftPad(0.0f);
            panel.setRightPad(0.0f);
            panel.alignArrow(Align.right);
        }

        // top places the panel at the top of the overlay, otherwise at the bottom.
        panelCell.align(hint.top ? Align.top : Align.bottom);

        // Applies the new padding to the panel's cells before the overlay itself is invalidated.
        panel.update();
        invalidate();
    }
}
