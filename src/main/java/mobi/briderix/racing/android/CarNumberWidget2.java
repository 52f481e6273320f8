/*
 * Plate widget that lays out three black labels of font size 80 in a bottom-aligned table filling
 * the widget. Each time a plate model is set, it refills the labels from the model and updates the
 * transit state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class CarNumberWidget2 extends CarNumberWidget {

    public AdaptiveLabel numberLabel;
    public AdaptiveLabel regionLabel;
    public AdaptiveLabel prefixLabel;
    public Table table;

    public CarNumberWidget2() {
        super();

        this.table = new Table();
        this.table.defaults().bottom();
        this.table.setFillParent(true);
        this.table.padLeft(50f).padRight(15f);
        this.addActor(table);

        DistanceFieldFont font = GameApp.getInstance().getFeFont();

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontSize = 80f;
        style.fontColor = Color.BLACK;

        this.numberLabel = AdaptiveLabel.createEmptyWithStyle(style);
        this.regionLabel = AdaptiveLabel.createEmptyWithStyle(style);
        this.prefixLabel = AdaptiveLabel.createEmptyWithStyle(style);

        this.table.add(this.numberLabel).left();
        this.table.add(this.regionLabel).left();
        // The prefix label grows to take the leftover width and is right-aligned, so the prefix
        // sits at the right edge while the number and region labels stay packed to the left.
        this.table.add(this.prefixLabel).growX();
        this.prefixLabel.setAlignment(Align.right);
    }

    public static CarNumberWidget2 create() {
        CarNumberWidget2 widget = new CarNumberWidget2();
        // pack sizes the widget to its preferred size before it is returned.
        widget.pack();

        return widget;
    }

    @Override
    public void onModelSet() {
        CarNumber numberModel = getModel();
        // With no model, all three labels are blanked and transit is turned off.
        if(numberModel == null){
            this.numberLabel.clearText();
            this.regionLabel.clearText();
            this.prefixLabel.clearText();
            setTransit(false);
        } else {
            String numbers = numberModel.getLetters();
            String region = numberModel.getSuffix();
            String series = numberModel.getSeries();
            // The series is split at index 3. Characters from index 3 onward are appended to the
            // letters, and the first three go to the prefix label. For example, letters "AB12"
            // with series "XYZ9" show "AB129" and "XYZ". The series must be non-null and at least
            // three characters long, or substring throws.
            this.numberLabel.setText(numbers + series.substring(3));
            this.regionLabel.setText(region);
            this.prefixLabel.setText(series.substring(0, 3));
            setTransit(numberModel.isTransit());
        }
    }

    @Override
    public String getRegionName() {
        // Returns the same fixed name whatever the model holds.
        return "car_number_gb_bg";
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }
}
