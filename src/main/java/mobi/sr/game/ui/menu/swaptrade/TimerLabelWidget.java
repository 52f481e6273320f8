/*
 * Shows a time as up to three number-and-unit pairs (hours, minutes, seconds) in one Table row.
 * Each setter writes its number into the current value label and, on the first call for that unit,
 * switches the unit on and calls build(). build() throws away all children and recreates all six
 * labels from config and the localized unit strings. It copies the old value text into the new
 * value labels and adds only the switched-on units. Once switched on, a unit stays in the row.
 */
package mobi.sr.game.ui.menu.swaptrade;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class TimerLabelWidget extends Table{
	
	/**
	 * Keys for the unit strings looked up through SRGame.getString, plus the hex colour used for
	 * every default in Config.
	 */
	private enum RES{
		
		STRING_TIME_UNITS_SEC("L_SECOND_UNIT"),
		STRING_TIME_UNITS_MIN("L_MINUTE_UNIT"), 
		STRING_TIME_UNITS_HRS("L_HOUR_UNIT"), 
		
		COLOR_VALUE("D3EBF1");
		
		String value;
		RES(String value){
			this.value = value;
		}
	}
	
	/**
	 * Read on every build(), so later changes to its fields appear only after the next build()
	 * call or the first set of a new unit; as a field initializer it is ready before the
	 * constructor's build() runs.
	 */
	public Config config = new Config();
	
	private AdaptiveLabel lSEC, lMIN, lHRS;
	private AdaptiveLabel vSEC, vMIN, vHRS;
	
	/**
	 * Decide which units build() adds; all start false, so the constructor's build() leaves the
	 * row empty.
	 */
	private boolean isMIN = false;
	private boolean isHRS = false;
	private boolean isSEC = false;
	
	public TimerLabelWidget(){
		build();
	}
	
	public TimerLabelWidget setHRS(long value){
		
		// The text is set before any rebuild because build() copies it from this label into the
		// replacement label.
		vHRS.setText("" + value);
		
		// Only the first value for a unit rebuilds the row; setMIN(5) then setMIN(4) rebuilds once
		// and then just changes the text.
		if(!isHRS){
			isHRS = true;
			build();
		}
		return this;
	}
	
	public TimerLabelWidget setMIN(long value){
		
		vMIN.setText("" + value);
    	
		if(!isMIN){
			isMIN = true;
			build();
		}
		return this;
	}
	
	public TimerLabelWidget setSEC(long value){
		vSEC.setText("" + value);
    	
    	if(!isSEC){
			isSEC = true;
			build();
		}
    	return this;
	}
	
	public TimerLabelWidget build(){
		
		clearChildren();
		
		lHRS = UIFactory.AdaptiveLabelFactory
				.getAdaptiveLabel(SRGame.getInstance().getString(RES.STRING_TIME_UNITS_HRS.value), 
						SRGame.getInstance().getFontCenturyGothicRegular(), config.unitsFontSize);

		lMIN = UIFactory.AdaptiveLabelFactory
				.getAdaptiveLabel(SRGame.getInstance().getString(RES.STRING_TIME_UNITS_MIN.value), 
						SRGame.getInstance().getFontCenturyGothicRegular(), config.unitsFontSize);

		lSEC = UIFactory.AdaptiveLabelFactory
				.getAdaptiveLabel(SRGame.getInstance().getString(RES.STRING_TIME_UNITS_SEC.value), 
						SRGame.getInstance().getFontCenturyGothicRegular(), config.unitsFontSize);
		
		// On the constructor's build these labels are still null, so they start empty; on later
		// builds the previous text is carried into the new label.
		vHRS = UIFactory.AdaptiveLabelFactory
				.getAdaptiveLabel(vHRS == null ? "" : vHRS.getText().toString(), SRGame.getInstance().getFontSairaExtraCondencedRegular(), config.hrsFontSize);
		
		vMIN = UIFactory.AdaptiveLabelFactory
				.getAdaptiveLabel(vMIN == null ? "" : vMIN.getText().toString(), SRGame.getInstance().getFontSairaExtraCondencedRegular(), config.minFontSize);

		vSEC = UIFactory.AdaptiveLabelFactory
				.getAdaptiveLabel(vSEC == null ? "" : vSEC.getText().toString(), SRGame.getInstance().getFontSairaExtraCondencedRegular(), config.secFontSize);
		
		vHRS.setColor(config.hrsFontColor);
		vMIN.setColor(config.minFontColor);
		vSEC.setColor(config.secFontColor);
		
		lHRS.getStyle().fontColor = lMIN.getStyle().fontColor = lSEC.getStyle().fontColor = config.unitsFontColor;
		
		if(isHRS){
			add(vHRS).padBottom(config.hrsPadBottom).padRight(5).bottom();
			add(lHRS).padBottom(config.unitsPadBottom).bottom();
		}
		
		if(isMIN){
			// A 20-wide spacer comes before minutes and seconds even with nothing before them, so
			// setMIN(5) alone gives spacer, "5", unit.
			add().width(20).growY();
			add(vMIN).padBottom(config.minPadBottom).padRight(5).bottom();
			add(lMIN).padBottom(config.unitsPadBottom).bottom();
		}
		
		if(isSEC){
			add().width(20).growY();
			add(vSEC).padBottom(config.secPadBottom).padRight(5).bottom();
			add(lSEC).padBottom(config.unitsPadBottom).bottom();
		}
		
		return this;
	}
	
	public class Config{

		public Color labelFontcolor;
		
		public float hrsFontSize;
		public float minFontSize;
		public float secFontSize;
		
		public float hrsPadBottom;
		public float minPadBottom;
		public float secPadBottom;
		
		public Color hrsFontColor;
		public Color minFontColor;
		public Color secFontColor;
		
		public float unitsPadBottom;
		public float unitsFontSize;
		public Color unitsFontColor;
		
		public Config(){
			labelFontcolor = Color.valueOf(RES.COLOR_VALUE.value);
			
			hrsFontSize = 96f;
			hrsPadBottom = 0;
			hrsFontColor = Color.valueOf(RES.COLOR_VALUE.value);
			
			minFontSize = 96f;
			minPadBottom = 0;
			minFontColor = Color.valueOf(RES.COLOR_VALUE.value);
			
			secFontSize = 96f;
			secPadBottom = 0;
			secFontColor = Color.valueOf(RES.COLOR_VALUE.value);
			
			unitsFontSize = 32f;
			unitsPadBottom = 10;
			unitsFontColor = Color.valueOf(RES.COLOR_VALUE.value);
		}
		
	}
}
