/*
 * Medium confirm dialog asking to refuel, with buy and cancel buttons, a fuel icon on the left
 * and, beside it, a prompt, a current-of-max count, a stats panel for the active user's current
 * refuel and a limit line. The fuel numbers are kept so callers can check canRefuel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class RefuelDialog extends ConfirmDialog3
{
	public final int currentFuel;
	public final int maxFuel;
	
	public RefuelDialog(String titleKey, String okKey, String cancelKey, int currentFuel, int maxFuel) 
	{
		super(titleKey, okKey, cancelKey);
		
		this.setSizeMedium();
		this.currentFuel = currentFuel;
		this.maxFuel = maxFuel;
		
		final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
		
		ImageWidget iconWidget = new ImageWidget(atlas.findRegion("flat_window_fuel_icon"));
		User user = GameApp.getInstance().getActiveUser();
	    CarStatsPanel2 statsLabel = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createDefault58());
		statsLabel.setGridSize(5, 1, true);
		// Shows the current refuel entry from the active user's timers and counters in a 5 by 1
		// grid.
		statsLabel.replaceCar(user.getTimersAndCounters().getCurrentRefuel());

		AdaptiveLabel askLabel = AdaptiveLabel.createColored(
	    		String.format(GameApp.getInstance().getString("L_REFUEL_CAR_ASK"), 100), 
	    		GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 30f);
	    askLabel.setWrap(true);
	    askLabel.setAlignment(Align.center);
	    
	    AdaptiveLabel askCount = AdaptiveLabel.createColored(
	    		String.format(GameApp.getInstance().getString("L_REFUEL_CAR_COUNT"), currentFuel, maxFuel), 
	    		GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 30f);
	    askCount.setWrap(true);
	    askCount.setAlignment(Align.center);
	    
	    AdaptiveLabel warningLabel = AdaptiveLabel.createColored(
	    		String.format(GameApp.getInstance().getString("L_REFUEL_CAR_LIMIT"), 9999), 
	    		GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 24f);
	    warningLabel.setWrap(true);
	    warningLabel.setAlignment(Align.center);
	    
	    Table wrapper = new Table();
	    wrapper.padRight(100f);
	    
	    Table content = new Table();
	    content.add(askLabel).padTop(50f).growX().row();
	    content.add(askCount).padTop(10f).growX().row();
	    content.add(statsLabel).expand().center().row();
	    content.add(warningLabel).growX();
	    
	    wrapper.add(iconWidget).size(188f, 266f).left().padRight(10f);
	    wrapper.add(content).grow();
	    
		this.setBodyActor(wrapper);
	}
	
    public boolean canRefuel()
    {
    	// True only while below max: 9 of 10 gives true, 10 of 10 false.
    	return this.currentFuel < this.maxFuel;
    }
    
    public static RefuelDialog create(int currentFuel, int maxFuel)
    {
        return new RefuelDialog("L_FUEL_WINDOW_TITLE",
	        FlatWindow.ButtonType.BUY.getKey(), FlatWindow.ButtonType.CANCEL.getKey(), currentFuel, maxFuel);
    }
}
