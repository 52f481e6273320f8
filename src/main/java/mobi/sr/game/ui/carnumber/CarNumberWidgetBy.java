/*
 * Shows a plate with a country column on the left, holding an emblem image above a "BY" label, and
 * a number area on the right with one label pinned to each side. getWidth and getHeight report a
 * fixed 433 by 91, and the preferred size follows them rather than the background.
 * carNumberChanged fills the two labels or blanks them when there is no number.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.CarNumber;

public class CarNumberWidgetBy extends CarNumberWidgetBase {
    
    private Table tableCommon;
    private Table tableCountry;
    private Table tableNumber;
    
    private Image flag;
    private AdaptiveLabel countryLabel;
    
    private AdaptiveLabel numberLabel1;
    private AdaptiveLabel numberLabel2;

    protected CarNumberWidgetBy() {
        
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        
        
        tableCommon = new Table();
        tableCountry = new Table();
        tableNumber = new Table();
        tableNumber.defaults().bottom();
        tableNumber.center().bottom();
        
        flag = new Image();
        flag.setRegion(atlas.findRegion("car_number_by_symbol"));
        

        // The country column fills the full height 10 units left of the number area, which takes
        // all remaining space inside the 8-unit padding.
        tableCommon.add(tableCountry).growY().padRight(10);
        tableCommon.add(tableNumber).grow();
        tableCommon.setFillParent(true);
        tableCommon.pad(8);
        
        addActor(tableCommon);

        DistanceFieldFont font = SRGame.getInstance().getFontSimHei();
        
        AdaptiveLabel.AdaptiveLabelStyle numberStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        numberStyle.font = font;
        numberStyle.fontSize = 80.0f;
        numberStyle.fontColor = Color.BLACK;
        
        AdaptiveLabel.AdaptiveLabelStyle countryStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        countryStyle.font = font;
        countryStyle.fontSize = 36.0f;
        countryStyle.fontColor = Color.BLACK;
        
        countryLabel = AdaptiveLabel.newInstance("BY", countryStyle);
        
        tableCountry.add(flag).expandY().top().padTop(4).row();
        tableCountry.add(countryLabel).expandY().bottom();

        numberLabel1 = AdaptiveLabel.newInstance(numberStyle);
        numberLabel2 = AdaptiveLabel.newInstance(numberStyle);
        
        // Both cells expand, so the first label sits at the left edge and the second at the right,
        // with the free space between them.
        tableNumber.add(numberLabel1).expand().left();
        tableNumber.add(numberLabel2).expand().right();
    }

    public static CarNumberWidgetBy newInstance() {
        CarNumberWidgetBy widget = new CarNumberWidgetBy();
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
            numberLabel1.setEmptyText();
            numberLabel2.setEmptyText();
            
            this.setTransit(false);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(carNumber.getNumber());

            numberLabel1.setText(sb);
            sb.setLength(0);
            
            // The second label joins series and region with a hyphen, so number "1234", series
            // "AB" and region 7 give "1234" and "AB-7".
            sb.append(carNumber.getSeries()).append('-').append(carNumber.getRegion());
            numberLabel2.setText(sb);
            
            this.setTransit(carNumber.isTransit());
        }
    }
    
    /**
     * The preferred size is the fixed size, so sizing by preferred size also gives 433 by 91.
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
    protected String getBackgroundName() {
        return "car_number_by_white_bg";
    }

    /**
     * Returns a constant whatever setSize was given. The base layout therefore computes the effect
     * ratio against 433 by 91 with these same values as the preferred size, so the effect keeps
     * its own preferred size, centred at (216.5, 45.5).
     */
    @Override
    public float getHeight() {
        return 91.0f;
    }

    @Override
    public float getWidth() {
        return 433.0f;
    }
}
