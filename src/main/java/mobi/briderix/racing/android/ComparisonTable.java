/*
 * Shows two DynoLegendPanels stacked vertically and fills them from one or two labels. setResults
 * copies each label's text, width, height, font size and frame into its panel. When both are
 * present, it marks on the left panel whether the left value is larger; with no right label, the
 * right panel is reset.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Null;

public class ComparisonTable extends Table {

    public final DynoLegendPanel leftPane;
    public final DynoLegendPanel rightPane;

    public ComparisonTable(TextureAtlas atlas) {
        leftPane = new DynoLegendPanel(atlas);
        rightPane = new DynoLegendPanel(atlas);

        // Panels are 14 units apart, prefer 500 by 342, and grow to fill the extra room.
        defaults().space(14f);
        add(leftPane).width(500f).height(342f).grow().row();
        add(rightPane).width(500f).height(342f).grow().row();
    }

    public void setResults(PooledLabel left, @Null PooledLabel right) {
        leftPane.setStatus(left.getText());
        leftPane.setPowerGain(left.getWidth());
        leftPane.setTorqueGain(left.getHeight());
        leftPane.setAngleText(left.getFontSize(), left.getFrame());

        if (right != null) {
            // The right label's text must contain " - ", and only the part before it is shown:
            // "Stage 2 - 15s" shows "Stage 2". Without it, indexOf gives -1 and substring throws.
            int index = right.getText().indexOf(" - ");
            rightPane.setStatus(right.getText().substring(0, index));
            rightPane.setPowerGain(right.getWidth());
            rightPane.setTorqueGain(right.getHeight());
            rightPane.setAngleText(right.getFontSize(), right.getFrame());

            // Highlights change only when the values differ, so equal values keep whatever
            // highlight the left panel already had.
            if (left.getWidth() != right.getWidth()) {
                leftPane.setPowerHighlight(left.getWidth() > right.getWidth());
            }
            if (left.getHeight() != right.getHeight()) {
                leftPane.setTorqueHighlight(left.getHeight() > right.getHeight());
            }
        } else {
            rightPane.reset();
        }
    }
}
