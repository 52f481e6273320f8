/*
 * Wraps one country-specific plate widget and gives it a fixed outer size, whatever the inner
 * plate prefers. The country picks the content class, and setCarNumber rebuilds the content when
 * the number's country differs, then hands the number to it. resize picks one of two fixed size
 * pairs by whether the country counts as big, and layout passes on to the content in the same
 * pass.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;

/**
 * Виджет номера машины
 */
public class CarNumberWidget extends Container {
   
    /**
     * x is the width and y the height: normal plates are wide and low at 433 by 91, while big ones
     * are narrower and taller at 263 by 133.
     */
    private static final Vector2 NORMAL_DIMENSIONS = new Vector2(433, 91);
    private static final Vector2 BIG_DIMENSIONS = new Vector2(263, 133);
    
    /**
     * Points at one of the shared constants rather than a copy, so it may only be reassigned,
     * never changed in place.
     */
    private Vector2 CURRENT_DIMENSIONS = NORMAL_DIMENSIONS;

	private Police.Countries country; 
	private CarNumberWidgetBase content;
	
	protected CarNumberWidget(Police.Countries country) {
		this.country = country;
		content = newContent();
		addActor(content);
		resize();
	}
	
	public static CarNumberWidget newInstance(Police.Countries country) {
		CarNumberWidget widget = new CarNumberWidget(country);
		widget.pack();
		// Resize runs again after pack so the fixed dimensions replace the size pack derives from
		// the content's preferred size.
		widget.resize();
		return widget;
	}

	protected CarNumberWidgetBase newContent() {
		// Twelve countries have their own widget, and any other value falls back to the same
		// widget as case RU.
		switch (country) {
	        case UA: {
	            return CarNumberWidgetUa.newInstance();
	        }
    		case RU: 
    			return CarNumberWidgetRu.newInstance();    			
            case BY:
                return CarNumberWidgetBy.newInstance();
            case KZ:
                return CarNumberWidgetKz.newInstance();
            case BG:
                return CarNumberWidgetBg.newInstance();
            case DE:
                return CarNumberWidgetDe.newInstance();
            case GB:
                return CarNumberWidgetGb.newInstance();
            case FR:
            	return CarNumberWidgetFr.newInstance();
            case PT:
                return CarNumberWidgetPt.newInstance();
            case RU_MVD:
                return CarNumberWidgetRuMVD.newInstance();
            case BR:
            	return CarNumberWidgetBr.newInstance();
            case JP:
            	return CarNumberWidgetJp.newInstance();
            default:
                return CarNumberWidgetRu.newInstance();
		}
	}
	
	public CarNumber getCarNumber() {
		return content.getCarNumber();
	}
	
	@Override
	public void layout() {
		super.layout();
		content.layout();
	}
	
	public void setCarNumber(CarNumber carNumber) {
		// A country change swaps in fresh content before the number is set, so the new widget is
		// the one that receives it; with an unchanged country the current content is reused.
		if (carNumber.getCountry() != country) {
			country = carNumber.getCountry();
			this.removeActor(content);
			content = newContent();
			this.addActor(content);
			pack();
		}
		content.setCarNumber(carNumber);
		resize();
	}
	
	public void setEffectVisible(boolean value) {
	    content.setEffectVisible(value);
	}
	
	@Override
    public float getPrefWidth() {
        return content.getPrefWidth();
    }
	
	@Override
	public float getPrefHeight() {
	    return content.getPrefHeight();
	}
	public boolean isBig() {
	    return CarNumber.isJapan(country);
	}
	
	public void resize() {
	    if (isBig()) {
	        CURRENT_DIMENSIONS = BIG_DIMENSIONS;
	    } else {
	        CURRENT_DIMENSIONS = NORMAL_DIMENSIONS;
	    }
	    setSize(CURRENT_DIMENSIONS.x, CURRENT_DIMENSIONS.y);
	}
	
	public float getNumberWidth() {
	    return CURRENT_DIMENSIONS.x;
	}
	
	public float getNumberHeight() {
	    return CURRENT_DIMENSIONS.y;
	}
	
	/**
	 * The widest normal width (433) together with the tallest big height (133) gives a box that
	 * holds either plate shape.
	 */
	public float getUniversalWidth() {
	    return NORMAL_DIMENSIONS.x;
	}
	
	public float getUniversalHeight() {
	    return BIG_DIMENSIONS.y;
	}
}
