/*
 * Test screen with a dark background and six blue buttons in two rows of three. Pressing a button
 * passes a fixed race id from 100 to 105 to the listener's onRaceClicked. The listener is stored
 * both in MenuBase and in a local field typed to this menu's interface, and that field is what the
 * buttons use.
 */
package mobi.sr.game.ui.menu.testmenus;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;

public class TestSignsMenu extends MenuBase{
	
	private TestSignsMenuListener listener;
	private SRTextButton race1;
	private SRTextButton race2;
	private SRTextButton race3;
	private SRTextButton race4;
	private SRTextButton race5;
	private SRTextButton race6;
	
	public TestSignsMenu(GameStage stage) {
		super(stage, false);
		
		Image bg = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
		bg.setFillParent(true);
		addActor(bg);
		
		
		race1 = SRTextButton.newBlueButton("id 100", 32);
		race2 = SRTextButton.newBlueButton("id 101", 32);
		race3 = SRTextButton.newBlueButton("id 102", 32);
		race4 = SRTextButton.newBlueButton("id 103", 32);
		race5 = SRTextButton.newBlueButton("id 104", 32);
		race6 = SRTextButton.newBlueButton("id 105", 32);
		
		// The observer reads the field when an event fires, not when it is created, so a listener
		// set after construction still receives clicks; with none set, clicks are dropped. Any
		// event id from the button triggers the callback.
		race1.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int eventId, Object... args) {
				if(listener != null){
					listener.onRaceClicked(100);
				}
			}
		});
		race2.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int eventId, Object... args) {
				if(listener != null){
					listener.onRaceClicked(101);
				}
			}
		});
		race3.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int eventId, Object... args) {
				if(listener != null){
					listener.onRaceClicked(102);
				}
			}
		});
		race4.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int eventId, Object... args) {
				if(listener != null){
					listener.onRaceClicked(103);
				}
			}
		});
		race5.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int eventId, Object... args) {
				if(listener != null){
					listener.onRaceClicked(104);
				}
			}
		});
		race6.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int eventId, Object... args) {
				if(listener != null){
					listener.onRaceClicked(105);
				}
			}
		});
		
		Table pane = new Table();
		pane.setFillParent(true);

		// row() after the third button starts the second row, giving ids 100 to 102 on top and 103
		// to 105 below.
		pane.add(race1);
		pane.add(race2);
		pane.add(race3).row();
		pane.add(race4);
		pane.add(race5);
		pane.add(race6);
		
		addActor(pane);
	}
	
    public void setListener(TestSignsMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Receives the same number shown on the pressed button's caption.
     */
    public interface TestSignsMenuListener
            extends MenuBaseListener {

        void onRaceClicked(int raceId);

    }

}
