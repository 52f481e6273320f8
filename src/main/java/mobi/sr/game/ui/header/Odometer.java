/*
 * Draws a mileage readout as eight segment-style digits over a row of nine separator images. The
 * inner OdometerLabel keeps day and night copies of the digits in two overlaid tables and shows
 * one at a time. It turns the raw value into hundreds and splits the zero-padded text into a
 * seven-digit label and a one-digit label, which use different digit colours. The outer table
 * holds that label in its only cell and places the separators by hand in layout, using the label's
 * digit width and offset.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Daypart;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.NumberLabel;

/**
 * Odometer widget.
 *
 *
 */
public class Odometer extends Table implements IDaypartStyle {

    /** Odometer display label. */
    private static class OdometerLabel extends Container implements IDaypartStyle {

        private static final float DIGIT_SIZE = 44F;
        private static final float DIGIT_SPACE = 12F;

        /**
         * Indexed by the number of leading zeros needed; setValue only reads it when that count is
         * between 1 and 8, because the text is padded to eight characters.
         */
        private static final String[] ZEROS = new String[] {
            "",
            "0",
            "00",
            "000",
            "0000",
            "00000",
            "000000",
            "0000000",
            "00000000"
        };

        private NumberLabel label1Day;
        private NumberLabel label2Day;
        private NumberLabel label1Night;
        private NumberLabel label2Night;

        /**
         * Only decides which table's preferred size is reported.
         */
        private Daypart daypart;
        private Table day;
        private Table night;

        private StringBuilder builder;
        private int value;

        /**
         * Constructor.
         *
         * @param atlas
         */
        private OdometerLabel(TextureAtlas atlas) {
            label1Day = NumberLabel.newInstance(atlas, "segment_digit_white");
            label2Day = NumberLabel.newInstance(atlas, "segment_digit_orange");
            label1Night = NumberLabel.newInstance(atlas, "segment_digit_blue");
            label2Night = NumberLabel.newInstance(atlas, "segment_digit_yellow");

            label1Day.setDigitSize(DIGIT_SIZE);
            label2Day.setDigitSize(DIGIT_SIZE);

            label1Day.setDigitOffset(DIGIT_SPACE);
            label2Day.setDigitOffset(DIGIT_SPACE);

            label1Night.setDigitSize(DIGIT_SIZE);
            label2Night.setDigitSize(DIGIT_SIZE);

            label1Night.setDigitOffset(DIGIT_SPACE);
            label2Night.setDigitOffset(DIGIT_SPACE);

            daypart = Daypart.DAY;

            day = new Table();
            day.padLeft(DIGIT_SPACE).padRight(DIGIT_SPACE);
            day.add(label1Day).padRight(DIGIT_SPACE);
            day.add(label2Day);
            day.setFillParent(true);
            addActor(day);

            night = new Table();
            night.padLeft(DIGIT_SPACE).padRight(DIGIT_SPACE);
            night.add(label1Night).padRight(DIGIT_SPACE);
            night.add(label2Night);
            night.setFillParent(true);
            night.setVisible(false);
            addActor(night);

            builder = new StringBuilder();
            // -1 marks that nothing has been rendered yet, so the first setValue with a different
            // value fills all four labels.
            value = -1;
        }

        /**
         * Creates odometer label instance.
         *
         * @param atlas
         *
         * @return odometer label instance
         */
        public static OdometerLabel newInstance(TextureAtlas atlas) {
            OdometerLabel odometerLabel = new OdometerLabel(atlas);

            return odometerLabel;
        }

        @Override
        public float getPrefWidth() {
            return daypart == Daypart.DAY ? day.getPrefWidth() : night.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return daypart == Daypart.DAY ? day.getPrefHeight() : night.getPrefHeight();
        }

        /**
         * Gets digit width.
         *
         * @return digit width
         */
        public float getDigitWidth() {
            // The day label's metrics stand for all four labels, since each one was given the same
            // DIGIT_SIZE and DIGIT_SPACE.
            return label1Day.getDigitWidth();
        }

        /**
         * Gets digit height.
         *
         * @return digit height
         */
        public float getDigitHeight() {
            return label1Day.getDigitHeight();
        }

        /**
         * Gets digit x offset.
         *
         * @return digit offset
         */
        public float getDigitOffset() {
            return label1Day.getDigitOffset();
        }

        @Override
        public void setDayStyle() {
            daypart = Daypart.DAY;
            day.setVisible(true);
            night.setVisible(false);
        }

        @Override
        public void setNightStyle() {
            daypart = Daypart.NIGHT;
            day.setVisible(false);
            night.setVisible(true);
        }

        /**
         * Gets current value.
         *
         * @return value
         */
        public int getValue() {
            return value;
        }

        /**
         * Sets label value.
         *
         * @param value
         */
        public void setValue(int value) {
            if (this.value != value) {
                // shown in hundreds, zero-padded to 8 digits: 7 in the first label, the last in the second
                int km = value / 100;

                String vs = String.valueOf(km);

                // Example: 123456 gives km 1234, text "1234" and 4 zeros, so the builder holds
                // "00001234"; the first label shows "0000123" and the second shows "4". The
                // builder always ends up at least eight characters long, so both subSequence calls
                // stay in range.
                int zeros = Math.max(0, 8 - vs.length());

                builder.setLength(0);

                if (zeros > 0) {
                    builder.append(ZEROS[zeros]);
                }

                builder.append(vs);

                // Both daypart tables get the same text, so switching style later does not require
                // the value to be set again.
                label1Day.setValue(builder.subSequence(0, 7));
                label2Day.setValue(builder.subSequence(7, 8));
                label1Night.setValue(builder.subSequence(0, 7));
                label2Night.setValue(builder.subSequence(7, 8));

                this.value = value;
            }
        }
    }

    private Image background;
    private OdometerLabel label;
    private Image[] separators;

    /**
     * Constructor.
     */
    public Odometer() {
        TextureAtlas atlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Common.pack");

        background = new Image();
        background.setFillParent(true);
        addActor(background);

        label = OdometerLabel.newInstance(atlas);

        TextureRegion separatorRegion = atlas.findRegion("odometer_separator_day");

        // The separators are added as free actors, not as table cells, so the table's own layout
        // ignores them and layout() positions each one by hand.
        separators = new Image[9];

        for (int i = 0; i < separators.length; i++) {
            separators[i] = new Image();
            separators[i].setRegion(separatorRegion);

            addActor(separators[i]);
        }

        add(label);
    }

    /* (non-Javadoc)
     * @see com.badlogic.gdx.scenes.scene2d.ui.Table#layout()
     */
    @Override
    public void layout() {
        // The table lays out its cell first, so the label's metrics and this widget's height are
        // current before the separators are placed.
        super.layout();

        float height = getHeight();
        float period = label.getDigitWidth() + label.getDigitOffset();

        for (int i = 0; i < separators.length; i++) {
            Image img = separators[i];
            img.pack();
            // Separators are spaced one period (digit width plus offset) apart, starting at 12,
            // which matches the digit tables' left padding, and each is shifted left by half an
            // offset and half its own width. Example with digit width 20 and offset 12: the period
            // is 32, so separator 0 is centred at x = 6 and separator 1 at x = 38. Vertically,
            // each separator is centred in the widget.
            img.setPosition(12F + i * period - label.getDigitOffset() * 0.5F - img.getWidth() * 0.5F,
                    (height - img.getHeight()) * 0.5F);
        }
    }

    /**
     * Gets odometer value.
     *
     * @return odometer value
     */
    public int getValue() {
        return label.getValue();
    }

    /**
     * Sets odometer value.
     *
     * @param odometr
     */
    public void setValue(int odometr) {
        label.setValue(odometr);
    }

    /**
     * Checks visual value.
     *
     * @param odometr
     *
     * @return true if odometr visual value changed
     */
    public boolean isVisualValueChanged(int odometr) {
        // Compares whole hundreds, as the display does: with 12345 stored, 12399 reports false and
        // 12400 reports true.
        return label.getValue() / 100 != odometr / 100;
    }

    @Override
    public void setDayStyle() {
        label.setDayStyle();
    }

    @Override
    public void setNightStyle() {
        label.setNightStyle();
    }
}
