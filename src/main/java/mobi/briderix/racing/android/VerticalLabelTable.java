package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Table with a background and a label rotated by 90 degrees.
 */
public class VerticalLabelTable extends Table {

    public Table label;
    public AdaptiveLabel text;

    public VerticalLabelTable(String title){

        ImageWidget bg = new ImageWidget(new RoundedColorDrawable(ColorPalette.color21263d));
        bg.setFillParent(true);
        addActor(bg);

        label = new Table();
        // Without transform enabled the table's rotation is not applied when it is drawn.
        label.setTransform(true);
        addActor(label);

        text = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuMediumFont(), Colors.color8AC6E7, 19.0f);

        label.add(text).expand();

    }

    @Override
    public void layout() {
        super.layout();

        // For a 40×300 cell the label becomes 300×40 at x=40. Rotating it 90 degrees
        // counter-clockwise about its lower-left corner lays it over x 0..40, from y 5 to 305.
        float lw = getWidth();
        float lh = getHeight();

        // anchor at the right edge, the rotation swings the table back over the cell
        label.setPosition(lw, 5f);

        // then swap height and width
        label.setSize(lh, lw);

        // rotate 90 degrees, anchored in lower-left
        label.setOrigin(0, 0);
        label.setRotation(90f);
    }
}
