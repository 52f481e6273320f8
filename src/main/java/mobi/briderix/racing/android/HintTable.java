/*
 * Builds a fixed 1000 by 800 panel that starts hidden. It holds a nine-patch background, a lootbox
 * widget with a glow image in the middle, and one arrow and one chip frame per slot, spaced evenly
 * on a circle around the centre. The constructor creates the arrows and chips arrays before
 * layoutArrows and layoutChips fill them by index. show and hide slide the panel vertically
 * against the host screen's height over 0.3 seconds with sine easing. animating stays true until
 * the slide ends.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class HintTable extends Table {

    public BaseScreen2 host;
    /**
     * Set true when show or hide starts and cleared by the last action of its sequence.
     */
    public boolean animating = false;

    public Image background;
    public Image glow;
    public Image[] arrows;
    public ChipFrame[] chips;
    public Actor lootbox;

    /**
     * darkColors and brightColors hold six entries each and are indexed by slot, so slotCount
     * cannot go above six without growing them.
     */
    public final int slotCount = 6;
    /**
     * Distance from the panel centre to each arrow; chips sit 15 further out, and the lootbox
     * table uses it as its width and height.
     */
    public final int radius = 280;

    public final Color[] darkColors = {
            Color.valueOf("377288"),
            Color.valueOf("608A51"),
            Color.valueOf("96633E"),
            Color.valueOf("A23D4F"),
            Color.valueOf("816D3A"),
            Color.valueOf("5A3E83")
    };

    public final Color[] brightColors = {
            Color.valueOf("40B5D2"),
            Color.valueOf("71D84C"),
            Color.valueOf("F59F4F"),
            Color.valueOf("EA5159"),
            Color.valueOf("FFD35B"),
            Color.valueOf("A55FEB")
    };

    /**
     * Size given to each chip, and half of it is the offset that centres a chip on its point.
     */
    public final Vector2 slotSize = new Vector2(130, 130);

    public HintTable (TextureAtlas atlas, BaseScreen2 host) {
        super();
        this.host = host;

        background = new Image(new NinePatchDrawable(atlas.createPatch("hint_bg")));
        background.setFillParent(true);

        Table lootboxTable = new Table();
        lootboxTable.setWidth(radius);
        lootboxTable.setHeight(radius);

        Actor glowActor = new Image(atlas.findRegion("glow_effect"));
        glowActor.setSize(538, 538);
        // The 538-square glow shifted by -120 and -100 inside the 280-square table reaches past
        // the table on every side.
        glowActor.setPosition(-120, -100);

        lootbox = ItemWidgets.createItemWidget(ItemTypeRegistry.getInfo(ItemType.IT_LOOTBOX, 12)).getActor();
        glow = (Image) glowActor;

        lootboxTable.addActor(glow);
        lootboxTable.add(lootbox).width(radius).height(radius).padBottom(50);

        this.arrows = new Image[slotCount];
        this.chips = new ChipFrame[slotCount];

        // Added first, so the later arrows and chips draw over it.
        addActor(background);

        layoutArrows(atlas);
        layoutChips(atlas);

        add(lootboxTable).fill().pad(50);

        this.setVisible(false);
    }

    public final void layoutArrows(TextureAtlas atlas) {
        // getWidth and getHeight are fixed overrides, so the centre is (500, 400) even before any
        // layout pass.
        Vector2 center = new Vector2(getWidth() / 2, getHeight() / 2);

        for (int i = 0; i < slotCount; i++) {
            // With six slots, slot i sits at 60 times i degrees; sin for x and cos for y start at
            // the top and go clockwise. For i = 1: x = 500 + 0.866 × 280 ≈ 742.5, y = 400 + 0.5 ×
            // 280 = 540.
            float angle = 360.0f * i / slotCount;

            arrows[i] = new Image(atlas.findRegion("hint_arrow"));

            Vector2 arrowCenter = new Vector2(
                    center.x + (float) Math.sin(Math.toRadians(angle)) * radius,
                    center.y + (float) Math.cos(Math.toRadians(angle)) * radius
            );

            // Subtracting half the image size centres the arrow on the computed point; getX and
            // getY are added as they read during construction.
            arrows[i].setPosition(
                    arrowCenter.x + getX() - (arrows[i].getWidth() / 2),
                    arrowCenter.y + getY() - (arrows[i].getHeight() / 2)
            );

            arrows[i].setOrigin(Align.center);
            // Rotating by the negative angle turns each arrow in step with its clockwise place on
            // the circle.
            arrows[i].setRotation(-angle);
            arrows[i].setColor(darkColors[i]);

            addActor(arrows[i]);
        }
    }

    public final void layoutChips(TextureAtlas atlas) {
        for (int i = 0; i < slotCount; i++) {
            // Chip types are found by the names IT_CHIP_1 up to IT_CHIP_6, and valueOf throws
            // IllegalArgumentException for a name with no constant.
            Item2 info = ItemTypeRegistry.getInfo(ItemType.valueOf("IT_CHIP_" + (i + 1)), i + 8);
            chips[i] = new ChipFrame(atlas, ItemWidgets.createScaledItemWidget(info, 80).getActor(), brightColors[i]);
        }

        Vector2 center = new Vector2(getWidth() / 2, getHeight() / 2);

        for (int i = 0; i < slotCount; i++) {
            // Chips sit at 280 + 15 = 295 from the centre; e.g. slot 0 lands at (500, 695) and,
            // after centring by half of 130, at (435, 630).
            float offsetRadius = radius + 15;
            float angle = 360.0f * i / slotCount;

            Vector2 slotOffset = new Vector2(
                    center.x + (float) Math.sin(Math.toRadians(angle)) * offsetRadius,
                    center.y + offsetRadius * (float) Math.cos(Math.toRadians(angle))
            );

            chips[i].setPosition(
                    slotOffset.x + getX() - slotSize.x / 2,
                    slotOffset.y + getY() - slotSize.y / 2
            );

            chips[i].setSize(slotSize.x, slotSize.y);

            addActor(chips[i]);
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Reports a fixed 800 whatever size is set, so layout and the centre computations use this
     * value.
     */
    @Override
    public float getHeight() {
        return 800;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Preferred size follows the fixed overrides, so a parent layout sizes the panel at 1000 by
     * 800.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 1000;
    }

    /**
     * Moves the panel to y equal to the host's height, placing its bottom edge at the host's top,
     * then hides it and clears animating.
     */
    public void hide() {
        animating = true;

        addAction(Actions.sequence(
                Actions.moveTo(getX(), host.getHeight(), 0.30f, Interpolation.sine),
                Actions.hide(),
                Actions.run(() -> animating = false)
        ));
    }

    /**
     * toFront puts the panel above its siblings, and it becomes visible before sliding. The target
     * centres it vertically; e.g. a host height of 1080 gives y = 540 − 400 = 140.
     */
    public void show() {
        toFront();
        animating = true;
        addAction(Actions.sequence(
                Actions.show(),
                Actions.moveTo(getX(), host.getHeight() / 2 - getHeight() / 2, 0.30f, Interpolation.sine),
                Actions.run(() -> animating = false)
        ));
    }

    /**
     * One chip slot: an icon background and a bounds image tinted with the slot colour both fill
     * the frame, and the content actor is added last so it draws on top.
     */
    public static class ChipFrame extends Table {
        public ChipFrame(TextureAtlas atlas, Actor content, Color color) {
            Image background = new Image(atlas.findRegion("hint_icon_bg"));
            background.setFillParent(true);

            Image bound = new Image(atlas.findRegion("hint_bounds"));
            bound.setFillParent(true);
            bound.setColor(color);

            addActor(background);
            addActor(bound);

            addActor(content);
        }
    }

}
