/*
 * Draws a UK-style plate as three black labels in one row, all filled by carNumberChanged from the
 * current CarNumber. part1 holds the region followed by the series from index 3 on, and part2
 * holds the number. part3 holds the first three series characters, right-aligned and taking the
 * remaining width. A cleared number blanks all three labels.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.police.CarNumber;

public class CarNumberWidgetGb extends CarNumberWidgetBase {
    protected Table tableNumber;
    private AdaptiveLabel
        part1, part2, part3;

    protected CarNumberWidgetGb() {
        super();
        tableNumber = new Table();
        tableNumber.defaults().bottom();
        tableNumber.setFillParent(true);
        // Padding keeps the labels 50 units from the left edge and 15 from the right.
        tableNumber.padLeft(50).padRight(15);
        addActor(tableNumber);
        

        DistanceFieldFont font = SRGame.getInstance().getFontFeFont();
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontSize = 80;
        style.fontColor = Color.BLACK;
        
        part1 = AdaptiveLabel.newInstance(style);
        part2 = AdaptiveLabel.newInstance(style);
        part3 = AdaptiveLabel.newInstance(style);
        
        tableNumber.add(part1).left();
        tableNumber.add(part2).left();
        // part3 takes the leftover width and right-aligns its text, pushing it against the right
        // padding.
        tableNumber.add(part3).growX();
        part3.setAlignment(Align.right);
    }
    
    public static CarNumberWidgetGb newInstance() {
        CarNumberWidgetGb result = new CarNumberWidgetGb();
        result.pack();
        return result;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    protected String getBackgroundName() {
        return "car_number_gb_bg";
    }

    @Override
    protected void carNumberChanged() {
        CarNumber cn = getCarNumber();
        if (cn == null) {
            part1.setEmptyText();
            part2.setEmptyText();
            part3.setEmptyText();
            setTransit(false);
        } else {
            String r = String.valueOf(cn.getRegion());
            String n = cn.getNumber();
            String s = cn.getSeries();
            
            // The series needs at least three characters, or substring throws
            // StringIndexOutOfBoundsException. Example: region 5, series "ABCD", number "12" give
            // part1 "5D", part2 "12", part3 "ABC".
            part1.setText(r + s.substring(3));
            part2.setText(n);
            part3.setText(s.substring(0, 3));
            
            setTransit(cn.isTransit());
        }
    }
}
