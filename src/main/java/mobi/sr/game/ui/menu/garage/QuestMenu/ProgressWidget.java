/*
 * Shows quest progress as three labels (current value, a slash and the target), colored by a
 * ProgressWidgetColorSchema. The constructor and update choose the schema the same way. update
 * recolors and retexts the existing labels instead of building new ones.
 */
package mobi.sr.game.ui.menu.garage.QuestMenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class ProgressWidget extends Table {

    private AdaptiveLabel numLabel;
    private AdaptiveLabel slashLabel;
    private AdaptiveLabel denumLabel;

    public ProgressWidget(int currentVal, int maxVal, boolean active){
        // Reaching or passing the goal switches to the done colors, and an inactive quest
        // overrides both. Example: 7 of 5 active gives DONE_SCHEMA, 7 of 5 inactive gives
        // INACTIVE, and 2 of 5 active keeps DEFAULT_SCHEMA.
        ProgressWidgetColorSchema schema = ProgressWidgetColorSchema.DEFAULT_SCHEMA;

        if(currentVal >= maxVal) {
            schema = ProgressWidgetColorSchema.DONE_SCHEMA;
        }

        if(!active) {
            schema = ProgressWidgetColorSchema.INACTIVE;
        }


        numLabel = AdaptiveLabel.newInstance("" + currentVal, SRGame.getInstance().getFontSairaExtraCondencedSemiBold(), schema.getNumColor(), 80f);
        slashLabel = AdaptiveLabel.newInstance("/", SRGame.getInstance().getFontSairaExtraCondencedSemiBold(), schema.getSlashColor(), 80f);
        denumLabel = AdaptiveLabel.newInstance("" + maxVal, SRGame.getInstance().getFontSairaExtraCondencedSemiBold(), schema.getDenumColor(), 80f);

        add(numLabel);
        add(slashLabel);
        add(denumLabel);
    }

    public void update(int currentVal, int maxVal, boolean active) {

        ProgressWidgetColorSchema schema = ProgressWidgetColorSchema.DEFAULT_SCHEMA;

        if(currentVal >= maxVal) {
            schema = ProgressWidgetColorSchema.DONE_SCHEMA;
        }

        if(!active) {
            schema = ProgressWidgetColorSchema.INACTIVE;
        }

        // Colors are written into each label's style object before the text is replaced; the slash
        // label keeps its text and only changes color.
        numLabel.getStyle().fontColor = schema.num;
        slashLabel.getStyle().fontColor = schema.slash;
        denumLabel.getStyle().fontColor = schema.denum;

        numLabel.setText("" + currentVal);
        denumLabel.setText("" + maxVal);
    }

    /**
     * Fixed preferred width of 159, whatever the number of digits in the values.
     */
    @Override
    public float getPrefWidth() {
        return 159f;
    }

    /**
     * Holds one color each for the numerator, the slash and the denominator; the three static
     * instances cover the in-progress, done and inactive states.
     */
    public static class ProgressWidgetColorSchema {

        public static final ProgressWidgetColorSchema DEFAULT_SCHEMA =
                new ProgressWidgetColorSchema(Color.valueOf("f4f967"), Color.valueOf("b2b3b5"), Color.valueOf("b2b3b5"));

        public static final ProgressWidgetColorSchema DONE_SCHEMA =
                new ProgressWidgetColorSchema(Color.valueOf("bdf9f9"), Color.valueOf("bdf9f9"), Color.valueOf("bdf9f9"));

        public static final ProgressWidgetColorSchema INACTIVE =
                new ProgressWidgetColorSchema(Color.valueOf("83768a"), Color.valueOf("83768a"), Color.valueOf("83768a"));

        private Color num;
        private Color slash;
        private Color denum;

        public ProgressWidgetColorSchema(Color num, Color slash, Color denum) {
            this.num = num;
            this.slash = slash;
            this.denum = denum;
        }

        public Color getNumColor() {
            return num;
        }

        public Color getSlashColor() {
            return slash;
        }

        public Color getDenumColor() {
            return denum;
        }
    }
}
