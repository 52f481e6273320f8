/*
 * Draws a white-background car number plate made of a symbol image at the left and a table of
 * three labels for the letters, suffix and series of a CarNumber model. The constructor builds the
 * children from the common atlas and the Tahoma font, layout places them as fractions of the
 * widget's current size, and onModelSet refills the labels from the model. In transit mode the
 * right label is left empty. create builds an instance and packs it to its preferred size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class NumberPlateWidget extends CarNumberWidget {

    // -----------------------------------------------------------------------------------------------------------------
    // FIELDS
    // -----------------------------------------------------------------------------------------------------------------

    public AdaptiveLabel leftLabel;
    /**
     * Holds the four suffix characters, with extra horizontal padding around them.
     */
    public AdaptiveLabel middleLabel;
    /**
     * Holds the two series characters; it stays empty when the model is in transit mode.
     */
    public AdaptiveLabel rightLabel;

    public ImageWidget symbolActor;

    /**
     * Lays out the three labels side by side along a shared bottom edge.
     */
    public Table numberTable;

    // -----------------------------------------------------------------------------------------------------------------
    // OBJECT FUNCTIONS
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    public String getRegionName() {
        // Atlas region used for the plate background by the CarNumberWidget base.
        return "ua_car_number_white_bg";
    }

    @Override
    public void layout() {
        // The base layout runs first, and then the children are placed again from the current
        // size.
        super.layout();

        final float layoutW = this.getWidth();
        final float layoutH = this.getHeight();

        // With a 400 by 100 plate, the symbol sits at (4.8, 4.4) with size 49.2 by 91.2, which
        // leaves a 4.4 margin at both top and bottom.
        this.symbolActor.setBounds(0.012f * layoutW, 0.044f * layoutH, 0.123f * layoutW, 0.912f * layoutH);
        // The table starts at 0.123 of the width and spans the remaining 0.877, so its right edge
        // is the plate's right edge. It overlaps the symbol, which ends at 0.135, by 0.012 of the
        // width.
        this.numberTable.setBounds(0.123f * layoutW, 0.044f * layoutH, 0.877f * layoutW, 0.912f * layoutH);
    }

    @Override
    public void onModelSet() {

        final CarNumber model = this.getModel();

        // With no model, all three labels are cleared and transit mode is turned off.
        if (model == null) {
            this.leftLabel.clearText();
            this.middleLabel.clearText();
            this.rightLabel.clearText();
            setTransit(false);
            return;
        }

        // Series goes to the right label, suffix to the middle label and letters to the left
        // label.
        final char[] rightSymbols = model.getSeries().toCharArray();
        final char[] middleSymbols = model.getSuffix().toCharArray();
        final char[] leftSymbols = model.getLetters().toCharArray();

        // One builder is reused for every label, and setLength(0) empties it after each setText.
        final StringBuilder sb = new StringBuilder();

        if (model.isTransit()) {
            // If letters is not empty it must have at least two characters, and if the suffix is
            // not empty it must have at least four. Only those leading characters are shown. For
            // letters "AB", the left label reads "AB".
            if (leftSymbols.length > 0) {
                sb.append(leftSymbols[0]);
                sb.append(leftSymbols[1]);
                this.leftLabel.setText(sb);
                sb.setLength(0);
            } else {
                this.leftLabel.clearText();
            }

            if (middleSymbols.length > 0) {
                sb.append(middleSymbols[0]);
                sb.append(middleSymbols[1]);
                sb.append(middleSymbols[2]);
                sb.append(middleSymbols[3]);
                this.middleLabel.setText(sb);
                sb.setLength(0);
            } else {
                this.middleLabel.clearText();
            }

            // Transit plates show no series.
            this.rightLabel.clearText();
        } else {

            if (leftSymbols.length > 0) {
                sb.append(leftSymbols[0]);
                sb.append(leftSymbols[1]);
                this.leftLabel.setText(sb);
                sb.setLength(0);
            } else {
                this.leftLabel.clearText();
            }

            if (middleSymbols.length > 0) {
                sb.append(middleSymbols[0]);
                sb.append(middleSymbols[1]);
                sb.append(middleSymbols[2]);
                sb.append(middleSymbols[3]);
                this.middleLabel.setText(sb);
                sb.setLength(0);
            } else {
                this.middleLabel.clearText();
            }

            // A series that is not empty must have at least two characters, and only the first two
            // are shown.
            if (rightSymbols.length > 0) {
                sb.append(rightSymbols[0]);
                sb.append(rightSymbols[1]);
                this.rightLabel.setText(sb);
                sb.setLength(0);
            } else {
                this.rightLabel.clearText();
            }
        }

        sb.append(leftSymbols);

        // Passes the model's transit flag on, so the base class matches the label contents.
        this.setTransit(model.isTransit());
    }

    public NumberPlateWidget() {
        super();

        final GameApp game = GameApp.getInstance();
        final TextureAtlas commonAtlas = game.getCommonAtlas();

        this.numberTable = new Table();
        // Cells default to bottom alignment, and the table itself is centred and bottom-aligned,
        // so the labels share a baseline near the lower edge.
        this.numberTable.defaults().bottom();
        this.numberTable.center().bottom();

        this.symbolActor = new ImageWidget();
        this.symbolActor.setTextureRegion(commonAtlas.findRegion("ua_number_white_symbol"));

        // The symbol is added before the table, so the table is drawn on top where the two
        // overlap.
        this.addActor(this.symbolActor);
        this.addActor(this.numberTable);

        final DistanceFieldFont tahoma = game.getTahomaFont();

        // The two styles currently hold the same values but are separate objects, so the middle
        // label can be restyled on its own.
        AdaptiveLabel.AdaptiveLabelStyle leftAndRightStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        leftAndRightStyle.font = tahoma;
        leftAndRightStyle.fontSize = 62.0f;
        leftAndRightStyle.fontColor = Color.BLACK;

        AdaptiveLabel.AdaptiveLabelStyle middleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        middleStyle.font = tahoma;
        middleStyle.fontSize = 62.0f;
        middleStyle.fontColor = Color.BLACK;

        this.leftLabel = AdaptiveLabel.createEmptyWithStyle(leftAndRightStyle);
        this.middleLabel = AdaptiveLabel.createEmptyWithStyle(middleStyle);
        // The left and right labels share one style instance.
        this.rightLabel = AdaptiveLabel.createEmptyWithStyle(leftAndRightStyle);

        this.numberTable.add(this.leftLabel).padBottom(1.0f);
        // The 12-unit padding on each side separates the suffix from the letters and the series.
        this.numberTable.add(this.middleLabel).padLeft(12.0f).padRight(12.0f).padBottom(1.0f);
        this.numberTable.add(this.rightLabel).padBottom(1.0f);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // STATIC FUNCTIONS
    // -----------------------------------------------------------------------------------------------------------------

    public static NumberPlateWidget create() {
        final NumberPlateWidget instance = new NumberPlateWidget();
        // pack sizes the widget to its preferred size, so layout has a width and height to work
        // from.
        instance.pack();

        return instance;
    }

}
