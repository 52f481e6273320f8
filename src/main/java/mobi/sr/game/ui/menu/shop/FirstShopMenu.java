/*
 * Car-picking shop screen with prev and next arrow buttons, a centred Select button and a car info
 * panel at the top. Each button reports a press to the listener, which steers browsing through
 * onPrev, onNext and onSelect. setBaseCar fills the info panel with the car being shown. show
 * slides the arrows in from the side edges, fades Select in and replays the panel's entrance. hide
 * slides the arrows back off screen and fades Select out, each over 0.35 seconds.
 */
package mobi.sr.game.ui.menu.shop;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.garage.GarageCarInfo;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.base.BaseCar;

public class FirstShopMenu extends MenuBase {

	public interface FirstShopMenuListener extends MenuBaseListener {
		void onNext();
		void onPrev();
		void onSelect();
	}
	
	private GarageCarInfo carUpperInfo;
	private ImageButton buttonPrev;
	private ImageButton buttonNext;
	private SRTextButton buttonSelect;
	
	/**
	 * The observers read this field, so it stays null until setListener runs, and while it is null
	 * presses are dropped.
	 */
	private FirstShopMenuListener listener;
	
	public FirstShopMenu(GameStage stage) {
		super(stage, false);
		
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		
		carUpperInfo = new GarageCarInfo(true);
		
		buttonPrev = ImageButton.newInstance(
				new TextureRegionDrawable(atlasCommon.findRegion("button_shop_prev")),
				new TextureRegionDrawable(atlasCommon.findRegion("button_shop_prev_down")));
		// These two buttons are placed by hand in show and hide, not by a Table, so they need an
		// explicit size.
		buttonPrev.setSize(buttonPrev.getPrefWidth(), buttonPrev.getPrefHeight());
		
		buttonNext = ImageButton.newInstance(
				new TextureRegionDrawable(atlasCommon.findRegion("button_shop_next")),
				new TextureRegionDrawable(atlasCommon.findRegion("button_shop_next_down")));
		buttonNext.setSize(buttonNext.getPrefWidth(), buttonNext.getPrefHeight());
		
		buttonSelect = UIFactory.SRButtonFactory.getBlueTextButton();
		buttonSelect.setText(SRGame.getInstance().getString("L_CHANGE_CAR_MENU_SELECT"));
		// Starts fully transparent so that show can fade it in from zero.
		buttonSelect.getColor().a = 0.0f;
		
		Table table = new Table();
		table.setFillParent(true);
		table.pad(60.0f);
		// With childrenOnly the full-screen table takes no touches itself, so touches on its empty
		// area reach the arrow buttons beneath it, while Select still receives them.
		table.setTouchable(Touchable.childrenOnly);
		
		// expand with bottom keeps Select at the bottom centre, inside the 60-unit padding.
		table.add(buttonSelect).expand().center().bottom();
		
		addActor(buttonPrev);
		addActor(buttonNext);
		addActor(table);
		// Added last so it draws above the buttons and the table.
		addActor(carUpperInfo);
		
		addListeners();
	}

	private void addListeners() {
		buttonNext.addObserver(new IObserver() {
			
			@Override
			public void onEvent(Object object, int eventId, Object... args) {
				// Only event id 1 counts as a press; all other ids are ignored.
				if(eventId == 1) {
					if(listener != null) {
						listener.onNext();
					}
				}
			}
		});
		
		buttonPrev.addObserver(new IObserver() {
			
			@Override
			public void onEvent(Object object, int eventId, Object... args) {
				if(eventId == 1) {
					if(listener != null) {
						listener.onPrev();
					}
				}
			}
		});
		
		buttonSelect.addObserver(new IObserver() {
			
			@Override
			public void onEvent(Object object, int eventId, Object... args) {
				if(eventId == 1) {
					if(listener != null) {
						listener.onSelect();
					}
				}
			}
		});
	}
	
	public void setListener(FirstShopMenuListener listener) {
		super.setListener(listener);
		this.listener = listener;
	}

	public void setBaseCar(BaseCar baseCar) {
		carUpperInfo.setInfo(baseCar);
	}

	@Override
	public void show(CompleteHandler handler) {
		super.show(handler);
		
		final float width = getWidth();
		final float height = getHeight();
		
		// Placed at the top edge, then hidden at once and shown again, so its entrance animation
		// restarts from the hidden state on every show.
		carUpperInfo.setPosition(0f, height);
		carUpperInfo.hideWidgetNow();
		carUpperInfo.showWidget();
		
		// Clearing first stops a fade left over from hide from running alongside the new one.
		buttonSelect.clearActions();
		buttonSelect.addAction(Actions.alpha(1f, 0.35f, Interpolation.sine));
		
		// Vertically centred, e.g. height 720 and button height 100 give y = 310; it starts just
		// past the left edge, at minus its width.
		float y = (height - buttonPrev.getHeight()) * 0.5f;
		buttonPrev.setPosition(-buttonPrev.getWidth(), y);
		buttonPrev.clearActions();
		buttonPrev.addAction(Actions.moveTo(SRGame.getInstance().getPlatformApi().getEdgeOffset() + 6.0f, y, 0.35f, Interpolation.sine));
		
		y = (height - buttonNext.getHeight()) * 0.5f;
		// Starts just past the right edge and ends 6 units plus the edge offset in from it, e.g.
		// width 1280, button 100, offset 0 ends at x = 1174.
		buttonNext.setPosition(width, y);
		buttonNext.clearActions();
		buttonNext.addAction(Actions.moveTo(width - buttonNext.getWidth() - 6.0f - SRGame.getInstance().getPlatformApi().getEdgeOffset(), y, 0.35f, Interpolation.sine));
	}
	
	@Override
	public void hide(CompleteHandler handler) {
		super.hide(handler);
		
		final float width = getWidth();
		final float height = getHeight();
		
		float y = (height - buttonPrev.getHeight()) * 0.5f;
		buttonNext.getHeight();
		
		// The arrows return to the off-screen spots that show starts them from.
		buttonPrev.clearActions();
		buttonPrev.addAction(Actions.moveTo(-buttonPrev.getWidth(), y, 0.35f, Interpolation.sine));
		
		buttonNext.clearActions();
		buttonNext.addAction(Actions.moveTo(width, y, 0.35f, Interpolation.sine));
		
		buttonSelect.clearActions();
		buttonSelect.addAction(Actions.alpha(0f, 0.35f, Interpolation.sine));
	}
}
