/*
 * Shows a point icon in a table and a number label in a floating CounterPanel. Clicking switches
 * the number between abbreviated and grouped formats and redraws the stored value. Whenever the
 * table moves, the panel's position is worked out in stage coordinates and converted back into
 * this table's local space.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ToggleCounter extends Table {

    public AdaptiveLabel label;
    public ImageWidget pointImage;

    public int value;
    /**
     * 0 shows the abbreviated format; 1 shows the grouped format.
     */
    public int mode = 0;

    public Vector2 localPosition;
    public Vector2 stagePosition;

    public CounterPanel panel;

    public ToggleCounter() {
        this.localPosition = new Vector2(0f, 0f);
        this.stagePosition = new Vector2(0f, 0f);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Shop.pack");
        pointImage = new ImageWidget(atlas.findRegion("point"));

        label = AdaptiveLabel.createEmpty(
                GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorRefD7EFFCAlt, 25f);

        panel = new CounterPanel(label);
        // The panel is added as a plain child, not a table cell, so table layout does not place
        // it; positionChanged does.
        this.addActor(panel);

        this.add(pointImage);

        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicks on a hidden counter are ignored.
                if (!ToggleCounter.this.isVisible()) {
                    return;
                }
                handleClick(ToggleCounter.this);
            }
        });
    }

    public static void handleClick(ToggleCounter counter) {
        counter.toggleMode();
    }

    private void setMode(int mode) {
        this.mode = mode;
        // Reapplies the stored value so the text shows the new format at once.
        setValue(this.value);
    }

    private void toggleMode() {
        setMode(mode == 0 ? 1 : 0);
    }

    public void setValue(int value) {
        if (mode == 0) {
            label.setText(GameUtils.formatAbbreviated(value));
        } else {
            label.setText(GameUtils.formatGroupedLong(value));
        }

        this.value = value;

        // Resizes the label to fit the new text.
        label.pack();
    }

    @Override
    public void positionChanged() {
        super.positionChanged();

        localPosition.set(0f, 0f);
        // Converts the table's local origin into stage coordinates before handing it to the panel.
        this.localToStageCoordinates(localPosition);

        stagePosition = panel.computePosition(localPosition.x, localPosition.y, getWidth(),
                getHeight(), 150f, 10f, 10f, 10f);
        // Converts the result back to local space because the panel is a child of this table.
        this.stageToLocalCoordinates(stagePosition);

        panel.setPosition(stagePosition.x, stagePosition.y);
    }
}
