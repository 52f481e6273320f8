/*
 * Draws a fixed 537×537 upgrade slot: an outer frame, an inner background picked by the upgrade's
 * grade, an optional caller-supplied widget, a centred caption, the upgrade's icon and an optional
 * set flag near the top-right corner. setUpgradeWidget stores the upgrade and calls update, which
 * picks the background through setBgColor, swaps the icon, chooses the set flag and finally raises
 * the frame. Clicks reach registered observers as event 1 only while the button is active.
 * FrameButtonContainer wraps a button in a scaling container whose preferred size is set apart
 * from the button's fixed size.
 */
package mobi.sr.game.ui.frame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.ui.UpgradeIcon;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.logic.car.upgrades.UpgradeGrade;

public class FrameButton extends Container implements IObservable {

    public FrameButton(String text) {
        this(text, null);
    }

    public FrameButton() {
        this("");
    }

    public FrameButton(Actor widget) {
        this("", widget);
    }

    /**
     * Builds every child once, and text must be non-null because it is upper-cased. Children are
     * added bottom to top: frame, stroke, set flag, grade background, optional widget, fixture,
     * caption table. Later updates therefore only need toFront on the pieces whose order changes.
     */
    public FrameButton(String text, Actor widget) {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        frame = new Image(atlasCommon.findRegion("upgrade_frame"));
        frameStrikeBg = new Image(atlasCommon.createPatch("upgrade_frame_stroke"));
        frameStrikeActiveBg = new Image(atlasCommon.createPatch("upgrade_frame_stroke_active"));
        frameFixture = new Image(atlasCommon.findRegion("upgrade_frame_fixture"));
        frame.setFillParent(true);
        frameStrikeBg.setFillParent(true);
        frameStrikeActiveBg.setFillParent(true);
        this.widget = widget;
        itemSetImage = new Image();
        addActor(frame);
        addActor(frameStrikeBg);
        addActor(itemSetImage);
        observable = new Observable();
        // Clicks made while inactive are dropped entirely: neither the ClickListener's own
        // handling nor the observers run.
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isActive) {
                    super.clicked(event, x, y);
                    notifyEvent(FrameButton.this, 1);
                }
            }
        });

        // Starts on the white grade region; setBgColor replaces the region and sets the bounds on
        // each update.
        upgradeBackground = new Image(SRGame.getInstance().getAtlasCommon().findRegion("frame_bg_item_white"));
        addActor(upgradeBackground);

        if (this.widget != null) {
            addActor(this.widget);
        }
        addActor(frameFixture);

        Table table = new Table();
        table.setFillParent(true);
        label = AdaptiveLabel.newInstance(text.toUpperCase(),
                                          SRGame.getInstance().getFontCenturyGothicRegular(),
                                          Color.valueOf("aab5d1"), 50f);

        label.setAlignment(Align.center);
        label.setWrap(true);
        // With 100 padding on every side, the caption wraps inside a 337×337 area of the 537
        // square.
        table.pad(100f);
        table.add(label).grow();
        addActor(table);
        // The centre fixture starts hidden; showFixture and hideFixture toggle it and return this
        // for chaining.
        hideFixture();

    }

    private Observable observable;
    private boolean isActive = true;

    private Image frame,
            frameStrikeBg,
            frameStrikeActiveBg,
            itemSetImage,
            upgradeBackground,
            frameFixture;

    private AdaptiveLabel label;
    private UpgradeWidget upgradeWidget;
    private UpgradeIcon upgradeIcon;
    private Actor widget;
    /**
     * Inset from each edge for the background and icon: 537 − 2×80 leaves a 377×377 inner square
     * at (80, 80).
     */
    private static final float FRAME_THICKNESS = 80f;

    /**
     * Reused by localToStageCoordinates, so each call overwrites and returns this one vector; copy
     * it to keep a result.
     */
    private Vector2 stageCoords = new Vector2(0, 0);

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Emptiness depends only on the upgrade widget; a caption or caller widget does not count.
     */
    public boolean isEmpty() {
        return upgradeWidget == null;
    }

    /**
     * Passing null empties the slot: update then shows the caption and the empty background, and
     * detaches the icon.
     */
    public void setUpgradeWidget(UpgradeWidget upgradeWidget) {
        this.upgradeWidget = upgradeWidget;
        update();
    }

    public UpgradeWidget getUpgradeWidget() {
        return upgradeWidget;
    }

    /**
     * Detaches the current icon before adding the new one, so the slot never holds two icons; a
     * null argument only detaches. A new icon is raised above the other children and fitted to the
     * 377×377 inner square.
     */
    public void setUpgradeIcon(UpgradeIcon icon) {
        if (this.upgradeIcon != null) {
            this.upgradeIcon.remove();
        }

        if (icon != null) {
            upgradeIcon = icon;
            addActor(upgradeIcon);
            upgradeIcon.toFront();
            upgradeIcon.setBounds(FRAME_THICKNESS, FRAME_THICKNESS,
                                  this.getWidth() - FRAME_THICKNESS * 2f,
                                  this.getHeight() - FRAME_THICKNESS * 2f);
        }
    }

    /**
     * Chooses a region rather than a colour. A filled slot gets its grade's region and hides the
     * caption and widget; an empty slot gets the empty background and shows them again.
     */
    private void setBgColor() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        TextureAtlas.AtlasRegion region = atlasCommon.findRegion("frame_bg_item_white");

        if (upgradeWidget != null) {
            UpgradeGrade grade = upgradeWidget.getUpgrade().getGrade();
            // VIOLET maps to the purple region; a grade with no case keeps the white region set
            // above.
            switch (grade) {
            case WHITE:
                region = atlasCommon.findRegion("frame_bg_item_white");
                break;
            case GREEN:
                region = atlasCommon.findRegion("frame_bg_item_green");
                break;
            case BLUE:
                region = atlasCommon.findRegion("frame_bg_item_blue");
                break;
            case VIOLET:
                region = atlasCommon.findRegion("frame_bg_item_purple");
                break;
            case YELLOW:
                region = atlasCommon.findRegion("frame_bg_item_yellow");
                break;
            case ORANGE:
                region = atlasCommon.findRegion("frame_bg_item_orange");
                break;
            case RED:
                region = atlasCommon.findRegion("frame_bg_item_red");
                break;
            default:
                break;
            }
            upgradeBackground.setRegion(region);
            label.setVisible(false);
            if (widget != null) {
                widget.setVisible(false);
            }
        } else {
            label.setVisible(true);
            if (widget != null) {
                widget.setVisible(true);
            }
            upgradeBackground.setRegion(atlasCommon.findRegion("upgrade_frame_empty_bg"));
        }
        upgradeBackground.setBounds(FRAME_THICKNESS, FRAME_THICKNESS,
                                    this.getWidth() - FRAME_THICKNESS * 2f,
                                    this.getHeight() - FRAME_THICKNESS * 2f);
    }

    /**
     * Order matters: the background is chosen first, and the widget is refreshed before its icon
     * is read. The frame is raised last, so it draws above every other child, including the icon
     * and flag.
     */
    public void update() {
        int baseSetId;
        setBgColor();
        if (upgradeWidget != null) {
            upgradeWidget.updateWidget();
            setUpgradeIcon(upgradeWidget.getUpgradeIcon());
            baseSetId = upgradeWidget.getUpgrade().getSetId();
        } else {
            setUpgradeIcon(null);
            // An upgrade whose set id is −1 is handled like an empty slot here and shows no flag.
            baseSetId = -1;
        }

        if (baseSetId == -1) {
            itemSetImage.setDrawable(null);
            itemSetImage.setVisible(false);
        } else {
            itemSetImage.setVisible(true);
            // Set flags are indexed atlas regions named set_flag, looked up by the upgrade's set
            // id.
            itemSetImage.setDrawable(new TextureRegionDrawable(SRGame.getInstance()
                    .getAtlasUpgradeIcons().findRegion("set_flag", baseSetId)));
            itemSetImage.toFront();
        }

        frame.toFront();
    }

    public FrameButton hideFixture() {
        frameFixture.setVisible(false);
        return this;
    }

    public FrameButton showFixture() {
        frameFixture.setVisible(true);
        return this;
    }

    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        float h = getHeight();
        if (widget != null) {
            widget.setBounds(0, 0, w, h);
        }
        frameFixture.setPosition((w - frameFixture.getWidth()) * 0.5f, (h - frameFixture.getHeight()) * 0.5f);

        // For the fixed 537 size the flag is 134.25 high and 134.25 × 1.4307692 ≈ 192.08 wide. It
        // is placed at x ≈ 537 − 192.08 − 80 = 264.92 and y = 537 − 134.25 − 80 = 322.75, 80 in
        // from the top and right edges.
        float sizeSetFlag = 0.25f * h;
        itemSetImage.setSize(sizeSetFlag * 1.4307692f, sizeSetFlag);
        itemSetImage.setPosition(w - itemSetImage.getWidth() - 80f, h
                - itemSetImage.getHeight() - 80f);

    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public void addObserver(IObserver observer) {
        observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        observable.removeObserver(observer);
    }

    @Override
    public void notifyEvent(Object sender, int event, Object... args) {
        observable.notifyEvent(sender, event, args);
    }

    public Vector2 localToStageCoordinates() {
        stageCoords.x = 0;
        stageCoords.y = 0;
        return super.localToStageCoordinates(stageCoords);
    }

    /**
     * Width and height are fixed at 537 whatever setSize or setBounds was given, and every inner
     * bound above is computed from them.
     */
    @Override
    public float getWidth() {
        return 537;
    }

    @Override
    public float getHeight() {
        return 537;
    }

    /**
     * Its preferred size defaults to 250×250 and is independent of the button's fixed 537 size.
     */
    public static class FrameButtonContainer extends
            ScaleContainer<FrameButton> {

        private FrameButton button;
        private float prefWidth = 250f;
        private float prefHeight = 250f;
        private Vector2 stageCoords = new Vector2(0, 0);

        public FrameButtonContainer(FrameButton button) {
            this.button = button;
            setWidget(this.button);
            // Only children take touches, so clicks reach the button's listener while the
            // container itself is never the hit target.
            setTouchable(Touchable.childrenOnly);
            // pack sizes the container from the preferred sizes, 250×250 here. The setters below
            // do not re-pack by themselves.
            this.pack();
        }

        public FrameButton getFrameButton() {
            return button;
        }

        public FrameButtonContainer setPrefHeight(float prefHeight) {
            this.prefHeight = prefHeight;
            return this;
        }

        public FrameButtonContainer setPrefWidth(float prefWidth) {
            this.prefWidth = prefWidth;
            return this;
        }

        @Override
        public float getPrefWidth() {
            return prefWidth;
        }

        @Override
        public float getPrefHeight() {
            return prefHeight;
        }

        /**
         * Same as the button's version: the container's origin in stage coordinates, returned in
         * one reused vector.
         */
        public Vector2 localToStageCoordinates() {
            stageCoords.x = 0;
            stageCoords.y = 0;
            return super.localToStageCoordinates(stageCoords);
        }
    }
}
