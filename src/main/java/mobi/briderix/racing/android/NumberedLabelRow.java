/*
 * A table row that shows an optional numbered badge to the left of wrapped text, plus static
 * helpers that add such rows, text-only rows and divider lines to a parent table. Number 0 leaves
 * the badge out; addTextRow relies on this.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class NumberedLabelRow extends Table {

    public AdaptiveLabel countLabel;

    public AdaptiveLabel textLabel;

    public Table badgeTable;

    public ImageWidget badgeBackground;

    public NumberedLabelRow(int number, String text) {
        super();
        // With number 0 the badge table, its background and the count label stay null and only the
        // text label is added.
        if (number != 0) {
            this.badgeTable = new Table();
            this.badgeBackground = new ImageWidget(
                    RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3.0f));
            this.badgeBackground.setFillParent(true);
            this.badgeTable.addActor(this.badgeBackground);
            this.countLabel = AdaptiveLabel.createColored(number + "",
                    GameApp.getInstance().getUbuntuBoldFont(),
                    Colors.color151B31, 29);
            this.badgeTable.add(this.countLabel);
            // The badge sits at the top of the row in a fixed 40-wide column, so wrapped text
            // grows downward beside it.
            add(this.badgeTable).expandY().top().width(40);
        }

        this.textLabel = AdaptiveLabel.createColored(text,
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 29);
        this.textLabel.setWrap(true);
        // grow lets the wrapped text take all the remaining width and height.
        add(this.textLabel).padLeft(30.0f).grow();
    }

    public static void addDividerRow(Table table, Drawable dividerDrawable) {
        // Spans two columns with 20 padding above and below, matching the spacing of
        // addNumberedRow.
        table.add(new ImageWidget(dividerDrawable))
                .colspan(2).growX().height(4.0f).padBottom(20)
                .padTop(20).row();
    }

    public static void addNumberedRow(Table table, int i, String text) {
        NumberedLabelRow row = new NumberedLabelRow(i, text);
        table.add(row).padBottom(20).padTop(20).padLeft(25).growX().row();
    }

    public static void addTextRow(Table table, String text) {
        addNumberedRow(table, 0, text);
    }

    public AdaptiveLabel getTextLabel() {
        return this.textLabel;
    }
}
