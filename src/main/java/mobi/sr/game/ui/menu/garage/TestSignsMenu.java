/*
 * Builds a full-screen menu with a background image and six blue buttons laid out in two rows of
 * three. Each button's observer sends a fixed race id, 100 to 105, to the listener given through
 * setListener. Events that arrive before a listener is set are dropped, because every observer
 * checks for null first.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;

public class TestSignsMenu extends MenuBase {
	private TestSignsMenuListener listener;

	private SRTextButton race1;
	private SRTextButton race2;
	private SRTextButton race3;
	private SRTextButton race4;
	private SRTextButton race5;
	private SRTextButton race6;

	public TestSignsMenu(GameStage gameStage) {
		super(gameStage, false);

		// Added before the table, so it draws beneath the buttons; setFillParent makes it cover
		// the whole menu.
		Image bg = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
		bg.setFillParent(true);
		addActor(bg);

		race1 = SRTextButton.newBlueButton("id 100", 32f);
		race2 = SRTextButton.newBlueButton("id 101", 32f);
		race3 = SRTextButton.newBlueButton("id 102", 32f);
		race4 = SRTextButton.newBlueButton("id 103", 32f);
		race5 = SRTextButton.newBlueButton("id 104", 32f);
		race6 = SRTextButton.newBlueButton("id 105", 32f);

		// The observer ignores the event code and arguments, so every event the button posts sends
		// race id 100.
		race1.addObserver(new IObserver() {
			@Override
			public void onEvent(Object object, int event, Object... args) {
				// With no listener set yet the event is dropped.
				if (listener != null) {
					listener.onRaceClicked(100);
				}
			}
		});

		race2.addObserver(new IObserver() {
			@Override
			public void onEvent(Object object, int event, Object... args) {
				if (listener != null) {
					listener.onRaceClicked(101);
				}
			}
		});

		race3.addObserver(new IObserver() {
			@Override
			public void onEvent(Object object, int event, Object... args) {
				if (listener != null) {
					listener.onRaceClicked(102);
				}
			}
		});

		race4.addObserver(new IObserver() {
			@Override
			public void onEvent(Object object, int event, Object... args) {
				if (listener != null) {
					listener.onRaceClicked(103);
				}
			}
		});

		race5.addObserver(new IObserver() {
			@Override
			public void onEvent(Object object, int event, Object... args) {
				if (listener != null) {
					listener.onRaceClicked(104);
				}
			}
		});

		race6.addObserver(new IObserver() {
			@Override
			public void onEvent(Object object, int event, Object... args) {
				if (listener != null) {
					listener.onRaceClicked(105);
				}
			}
		});

		// row() after the third button splits the grid: ids 100, 101 and 102 sit in the top row
		// and 103, 104 and 105 in the bottom row.
		Table table = new Table();
		table.setFillParent(true);
		table.add(race1);
		table.add(race2);
		table.add(race3);
		table.row();
		table.add(race4);
		table.add(race5);
		table.add(race6);

		addActor(table);
	}

	/**
	 * The same object is registered with MenuBase and kept here, so the button observers can call
	 * onRaceClicked on it.
	 */
	public void setListener(TestSignsMenuListener listener) {
		super.setListener(listener);
		this.listener = listener;
	}

	public static interface TestSignsMenuListener extends MenuBaseListener {
		void onRaceClicked(int raceId);
	}
}
