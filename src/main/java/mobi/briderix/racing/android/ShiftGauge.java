/*
 * Draws a shift marker for an RPM reading: a 143-pixel-wide card with a value and a title, a thin
 * pointer below it and a square lamp under the pointer. The lamp colour chooses the atlas images
 * and the text colour, and it sets where along the width the pointer and lamp sit. layout puts the
 * card at the top and centres the pointer and lamp on that anchor. setHighlighted swaps the card
 * background and the text colour.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class ShiftGauge extends BaseGroup {
    public final LampColor colour;

    public final Drawable backgroundDrawable;
    public final Drawable highlightDrawable;

    public final CategoryBackground icon;
    public final AdaptiveLabel valueLabel;
    public final AdaptiveLabel titleLabel;

    public final ImageWidget pointer;
    public final ImageWidget bar;

    /**
     * setValue updates this stored number and the label text together, so getValue returns the
     * last value that was set.
     */
    public final GuardedFloat value = new ObfuscatedFloat(0);
    /**
     * Side length of the square lamp image; setBarHeight changes it and asks for a new layout.
     */
    public float barHeight = 60;

    public Table content;

    public ShiftGauge(LampColor colour) {
        final TextureAtlas atlas =
                GameApp.getInstance().getAtlas("atlas/Dyno.pack");

        this.colour = colour;

        backgroundDrawable = new NinePatchDrawable(atlas.createPatch(colour.getBackgroundImage()));
        highlightDrawable = new NinePatchDrawable(atlas.createPatch(colour.getCheckedImage()));

        icon = new CategoryBackground(backgroundDrawable, 12);

        valueLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuBoldFont(), colour.getColor(), 31.0F);

        String title = GameApp.getInstance().getString("L_SHIFT_WIDGET_RPM");

        titleLabel = AdaptiveLabel.createColored(
                title, GameApp.getInstance().getUbuntuRegularFont() , colour.getColor(), 20F);

        bar = new ImageWidget(atlas.findRegion(colour.getLampImage()));

        // buildContent must run after icon, valueLabel and titleLabel are assigned, because it
        // adds them to the table.
        content = buildContent(colour);

        pointer = new ImageWidget(new RoundedColorDrawable(colour.getColor()));

        // Actors draw in the order they are added: pointer first, then lamp, then the card on top.
        addActor(pointer);
        addActor(bar);

        addActor(content);
    }

    public final Table buildContent(LampColor color){
        Table table = new Table();
        // The background is added as a child rather than as a cell, at index 0, so it draws behind
        // the labels and the cell layout does not place it.
        table.addActorAt(0, icon);

        // Card size 143 by 88 matches the fixed width reported by getWidth.
        table.setSize(143, 88);
        table.pad(12);

        table.add(valueLabel).expandX().center().row();
        table.add(titleLabel).expandX().center().row();

        return table;
    }

    /**
     * Horizontal nudge for the card: RED moves it 2 pixels left, YELLOW 2 pixels right, and GREEN,
     * BLUE and any other colour stay at 0.
     */
    public final float getPointerOffset() {
        switch (colour) {
            default:
            case GREEN:
            case BLUE:
                return 0;

            case RED:
                return -2;

            case YELLOW:
                return 2;
        }
    }

    public LampColor getColour() {
        return colour;
    }

    public float getPosition() {
        return getPositionFor(getWidth());
    }

    /**
     * Anchor x for the pointer and lamp: GREEN uses the centre (71.5 for width 143), RED and BLUE
     * the left edge 0, and YELLOW the right edge; any other colour falls into the GREEN case.
     */
    public float getPositionFor(float width) {
        switch (colour) {
            default:
            case GREEN:
                return width * 0.5F;

            case RED:
            case BLUE:
                return 0;

            case YELLOW:
                return width;
        }
    }

    public void setContentVisible(boolean visible) {
        content.setVisible(visible);
    }

    public void setBarHeight(float barHeight) {
        this.barHeight = barHeight;
        needsLayout();
    }

    public ShiftGauge setValue(float value) {
        valueLabel.setText(GameUtils.formatFloatWhole(value));
        this.value.setValue(value);
        return this;
    }

    public float getValue() {
        return value.getValue();
    }

    /**
     * Width is fixed at 143 whatever size is set, so layout and getPosition always work from 143.
     */
    @Override
    public float getWidth() {
        return 143;
    }

    @Override
    public float getPrefWidth() {
        return this.getWidth();
    }

    @Override
    public void layout() {
        super.layout();

        final float width = getWidth();
        final float height = getHeight();

        // The pointer runs from y 0 to 6 pixels above the card's bottom edge. For example, with
        // height 200 and a card 88 tall it is 118 tall, and the card starts at 112.
        pointer.setSize(4, height - content.getHeight() + 6);
        bar.setSize(barHeight, barHeight);

        // The card's top edge is aligned with the gauge's top edge.
        content.setPosition(
                getPointerOffset(), height - content.getHeight());

        float position = getPositionFor(width);
        pointer.setPosition(
                position - pointer.getWidth() / 2,
                0);
        // The lamp is centred on the anchor and hangs below the gauge origin; for GREEN with
        // barHeight 60 it sits at x 41.5, y -60.
        bar.setPosition(
                position - bar.getWidth() / 2, -bar.getHeight());
    }

    public void setHighlighted(boolean value) {
        // Highlighting swaps in the checked background and dark text; clearing it restores the
        // colour's own background and text colour.
        icon.setDrawable(value ? highlightDrawable : backgroundDrawable);
        valueLabel.setColor(value ? Colors.color151B31 : colour.getColor());
        titleLabel.setColor(value ? Colors.color151B31 : colour.getColor());
    }
}
