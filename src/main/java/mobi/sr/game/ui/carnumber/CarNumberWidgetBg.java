/*
 * Shows a plate as two labels on one baseline: a region label of fixed width, then the number
 * followed by its series. carNumberChanged fills both from the current CarNumber, or blanks them
 * and clears transit when there is no number.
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

public class CarNumberWidgetBg extends CarNumberWidgetBase {
    
    protected Table tableNumber;
    private AdaptiveLabel number;
    private AdaptiveLabel region;
    
    protected CarNumberWidgetBg() {
        tableNumber = new Table();
        tableNumber.defaults().bottom();
        tableNumber.setFillParent(true);
        // All cells sit 50 units in from the left edge; the region cell is fixed at 100 wide and
        // the number takes the rest of the row.
        tableNumber.padLeft(50f);

        addActor(tableNumber);
        
        DistanceFieldFont font = SRGame.getInstance().getFontSimHei();
        
        AdaptiveLabel.AdaptiveLabelStyle numberStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        numberStyle.font = font;
        numberStyle.fontSize = 84.0f;
        numberStyle.fontColor = Color.BLACK;
        number = AdaptiveLabel.newInstance(numberStyle);
        region = AdaptiveLabel.newInstance(numberStyle);
        
        tableNumber.add(region).width(100).center();
        region.setAlignment(Align.center);
        tableNumber.add(number).left().growX();
    }
    
    public static CarNumberWidgetBg newInstance() {
        CarNumberWidgetBg widget = new CarNumberWidgetBg();
        widget.pack();
        return widget;
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    protected void carNumberChanged() {
        CarNumber carNumber = getCarNumber();
        if (carNumber == null) {
            number.setEmptyText();
            region.setEmptyText();
            this.setTransit(false);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(carNumber.getRegion());

            region.setText(sb);
            sb.setLength(0);
            
            // Number and series are joined with no separator, so number "1234" and series "AB"
            // give "1234AB".
            sb.append(carNumber.getNumber()).append(carNumber.getSeries());
            number.setText(sb);
            
            // The number's transit flag picks which background setTransit shows.
            this.setTransit(carNumber.isTransit());
        }
    }

    @Override
    protected String getBackgroundName() {
        return "car_number_bg_bg";
    }

}
