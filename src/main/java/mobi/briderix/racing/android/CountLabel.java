/*
 * A fixed-size list entry that shows numbers. setFormattedValue writes the value into the name
 * label through the "R{0}" pattern and stores it as the index that getValue reads back.
 * setSignedValue writes the value label and colours it by sign.
 */
package mobi.briderix.racing.android;

public class CountLabel extends ListItemButton2 {
    public TextFormatter labelFormat = new TextFormatter("R{0}");

    public static CountLabel create(final PanelStyle style) {
        return new CountLabel(style);
    }

    public CountLabel(final PanelStyle style) {
        super(style);
    }

    public int getValue() {
        return this.getIndex();
    }

    public CountLabel setSignedValue(final int value) {
        this.valueLabel.setText(value);
        // Only values above zero take the first colour; zero and negative values both take the
        // second.
        if (value > 0) {
            this.valueLabel.getStyle().fontColor = Colors.colorD7EFFC;
        } else {
            this.valueLabel.getStyle().fontColor = Colors.color4D607A;
        }
        // The style object was changed in place, so it is set on the label again to apply the new
        // font colour.
        this.valueLabel.setStyle(this.valueLabel.getStyle());
        return this;
    }

    public CountLabel setFormattedValue(final int value) {
        this.nameLabel.setText(this.labelFormat.formatWithInt(value));
        this.setIndex(value);
        return this;
    }

    /**
     * Preferred width and height come from the overridden getWidth and getHeight, so layout always
     * sees 328 by 88, whatever size it assigns.
     */
    @Override
    public float getPrefWidth() {
        return this.getWidth();
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

    @Override
    public float getHeight() {
        return 88.0f;
    }

    @Override
    public float getWidth() {
        return 328.0f;
    }

}
