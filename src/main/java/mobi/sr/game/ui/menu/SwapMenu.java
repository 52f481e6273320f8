/*
 * Builds the menu for the engine swap screen. Prev/next arrow buttons slide in from the screen
 * edges on show and jump back off on hide. Four action buttons sit along the bottom, and a hint
 * banner sits near the top. setUserCar reads the selected car's state and decides which action
 * buttons are visible and enabled, and which hint title, description and colour appear. Arrow
 * clicks (ClickListener) and action-button events (observers) go to the SwapViewerListener stored
 * by setListener, and only when checkListener accepts it.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.SwapStage;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.config.Config;

public class SwapMenu extends MenuBase {

    /**
     * Kept so show and hide can ask its viewer for the world origin, which sets the vertical
     * position of the arrow buttons.
     */
    private final SwapStage stage;
    private ImageButton buttonPrev;
    private ImageButton buttonNext;
    private MoneyWidget moneyWidget;
    private SRTextButton swapButton;
    /**
     * Empty cell on a second row inside swapButton. setUserCar clears it on every call and fills
     * it with moneyWidget only for a tuned car without a safety cage.
     */
    Cell<MoneyWidget> moneyCell;
    private SRTextButton extractButton;
    private SRTextButton reswapButton;
    private SRTextButton massBalanceButton;
    private AdaptiveLabel hintText;
    private AdaptiveLabel hintTextDesc;
	private Image hintBg;
	private Table tableHint;
	/**
	 * Stored here as well as passed to super, because the click handlers call the swap-specific
	 * methods of this narrower interface.
	 */
	private SwapViewerListener listener;

    public SwapMenu(final SwapStage stage) {
        super(stage, false);

        this.stage = stage;

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        this.buttonPrev = ImageButton.newInstance(new TextureRegionDrawable(
                atlas.findRegion("button_shop_prev")), null);
        // Sizing to the preferred size gives the arrows their image width, which show, hide and
        // the border getters all use as offsets.
        this.buttonPrev.setSize(buttonPrev.getPrefWidth(), buttonPrev.getPrefHeight());
        this.addActor(buttonPrev);

        this.buttonNext = ImageButton.newInstance(new TextureRegionDrawable(
                atlas.findRegion("button_shop_next")), null);
        this.buttonNext.setSize(buttonNext.getPrefWidth(), buttonNext.getPrefHeight());
        this.addActor(buttonNext);
        
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        MoneyWidget.MoneyWidgetStyle widgetStyle = MoneyWidget.MoneyWidgetStyle.newFlatDefault();  
        widgetStyle.fontSize = 48;
        widgetStyle.fontColorMoney = ColorSchema.MONEY_COLOR;
        widgetStyle.fontColorDollar = ColorSchema.GOLD_COLOR;
        widgetStyle.fontColorUpgradePoints = ColorSchema.UPGRADE_POINTS_COLOR;
        widgetStyle.fontColorTournamentPoints = ColorSchema.TOURNAMENT_POINTS_COLOR;
        widgetStyle.fontColorTopPoints = ColorSchema.TOP_POINTS_COLOR;
        widgetStyle.iconMoney = new TextureRegionDrawable(atlasCommon.findRegion("icon_money_active"));
        widgetStyle.iconDollar = new TextureRegionDrawable(atlasCommon.findRegion("icon_dollar_active"));
        widgetStyle.iconUpgradePoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_upgrade_points_active"));
        widgetStyle.iconTournamentPoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_tournament_points_active"));
        widgetStyle.iconTopPoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_top_points_active"));
        moneyWidget = MoneyWidget.newInstance(widgetStyle, true);
        moneyWidget.setStyle(widgetStyle);
        // The displayed price is Config.rewardLarge, the same amount setUserCar checks with
        // canAfford before enabling the swap button.
        moneyWidget.setPrice(Config.rewardLarge);
        moneyWidget.pack();
        
        swapButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_CREATE_SWAP_BUTTON"), 24);
        swapButton.setHeight(230f);
        swapButton.setWidth(450f);
        // Every action button starts disabled; only setUserCar enables one, depending on the car.
        swapButton.setDisabled(true);
        // row() followed by add() creates an empty cell under the button label, later used to hold
        // the money widget.
        swapButton.row();
        moneyCell = swapButton.add();        
        addActor(swapButton);
   
        extractButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_EXTRACT_ENGINE_BUTTON"), 24);
        extractButton.setHeight(230f);
        extractButton.setWidth(450f);
        extractButton.setDisabled(true);
        addActor(extractButton);
        
        reswapButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_RESWAP_BUTTON"), 24);
        reswapButton.setHeight(230f);
        reswapButton.setWidth(450f);
        reswapButton.setDisabled(true);
        addActor(reswapButton);
        
        massBalanceButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_CHANGE_MASS_BALANCE_BUTTON"), 24);
        massBalanceButton.setHeight(230f);
        massBalanceButton.setWidth(450f);
        massBalanceButton.setDisabled(true);
        addActor(massBalanceButton);
        
        hintText = AdaptiveLabel.newInstance(new AdaptiveLabel.AdaptiveLabelStyle(SRGame.getInstance().getFontTahoma(), Color.WHITE, 48));
        hintTextDesc = AdaptiveLabel.newInstance(new AdaptiveLabel.AdaptiveLabelStyle(SRGame.getInstance().getFontTahoma(), Color.WHITE, 32));
        hintBg = new Image(atlasCommon.findRegion("swap_menu_hint_bg"));
        // Size and position of hintBg are set in layout(), and updateHintText centres tableHint on
        // hintBg, so hint placement depends on layout having run.
        hintBg.setVisible(true);
        addActor(hintBg);
        tableHint = new Table();
        tableHint.add(hintText).row();
        tableHint.add(hintTextDesc);
        addActor(tableHint);
        // Called last because it attaches handlers to every button field created above.
        addListeners();
        
    }

    /**
     * Each button forwards only to the stored listener, and only when checkListener passes it.
     * Nothing is forwarded while no listener is set.
     */
    private void addListeners() {
    	buttonPrev.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (checkListener(listener)) {
                    listener.prevClicked();
                }                
            }            
        });
    	
    	buttonNext.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(checkListener(listener)) {
                	listener.nextClicked();
                }
            }            
        });
    	// event id 1 is a button click
    	swapButton.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int eventId, Object... args) {
				if(eventId == 1) {
					if(checkListener(listener)) {
	                	listener.swapClicked();
	                }
				}
				
			}
    	});
    	extractButton.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int eventId, Object... args) {
				if(eventId == 1) {
					if(checkListener(listener)) {
						listener.extractClicked();
					}
				}
			}
		});
    	reswapButton.addObserver(new IObserver() {
			
			@Override
			public void onEvent(Object sender, int eventId, Object... args) {
				if(eventId == 1) {
					if(checkListener(listener)) {
						listener.reswapClicked();
					}
				}
			}
		});
    	massBalanceButton.addObserver(new IObserver() {
			
			@Override
			public void onEvent(Object sender, int eventId, Object... args) {
				if(eventId == 1) {
					if(checkListener(listener)) {
						listener.changeMassBalanceClicked();
					}
				}
			}
		});
    	
    }
    
    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        float actorWidth = getWidth();

        WorldViewer worldViewer = stage.getViewer();
        Vector2 worldCoord = new Vector2();
        // Converts the world origin (0,0) into this actor's coordinates; its y becomes the arrows'
        // vertical position, so the arrows line up with the viewer's origin.
        worldViewer.worldToActorCoordinates(worldCoord, 0, 0);

        float y = worldCoord.y;

        buttonPrev.setPosition(-buttonPrev.getWidth(), y);
        buttonNext.setPosition(actorWidth, y);

        buttonPrev.addAction(moveToAction(16.0f, y));
        buttonNext.addAction(moveToAction(actorWidth - buttonNext.getWidth() - 20, y));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);

        float actorWidth = getWidth();

        WorldViewer worldViewer = stage.getViewer();
        Vector2 worldCoord = new Vector2();
        worldViewer.worldToActorCoordinates(worldCoord, 0, 0);

        float y = worldCoord.y;

        // Actions.moveTo without a duration has zero duration, so the arrows snap off screen on
        // the next act instead of sliding.
        buttonPrev.addAction(Actions.moveTo(-buttonPrev.getWidth(), y));
        buttonNext.addAction(Actions.moveTo(actorWidth, y));
    }

    public ImageButton getButtonPrev() {
        return buttonPrev;
    }

    public ImageButton getButtonNext() {
        return buttonNext;
    }

    /**
     * Matches the right edge of the resting prev arrow (x=16 plus its width). For example, an
     * 80-wide arrow gives 96.
     */
    public float getLeftBorder() {
        return buttonPrev.getWidth() + 16.0f;
    }

    /**
     * Matches the resting x of the next arrow, the space to its right being its width plus 20.
     */
    public float getRightBorder() {
        return getWidth() - buttonNext.getWidth() - 20;
    }

	public void setUserCar(UserCar userCar) {		
		// Resets everything first, so buttons enabled for an earlier car never stay enabled for
		// this one.
		moneyCell.clearActor();
		extractButton.setDisabled(true);
		swapButton.setDisabled(true);
		reswapButton.setDisabled(true);
		massBalanceButton.setDisabled(true);
		massBalanceButton.setVisible(false);
		float width = this.getWidth();
		long currId = SRGame.getInstance().getUser().getGarage().getCurrentCarId();

		// Order of checks: current car (tuned or not), then raw bonus, then safety cage, then
		// tuned, then the default. The first match decides the layout.
		if (userCar.getId() == currId) {
			if (userCar.isTuned()) {
				updateHintText(SRGame.getInstance().getString("L_SWAP_STAGE_CHANGE_BALANCE"), 
						SRGame.getInstance().getString("L_SWAP_STAGE_CHANGE_BALANCE_DESC"), ColorSchema.DYNO_RED_COLOR);
				
				// A tuned current car gets only the mass balance button, centred 25 above the
				// bottom.
				massBalanceButton.setDisabled(false);
				massBalanceButton.setVisible(true);
				
				swapButton.setVisible(false);
				extractButton.setVisible(false);
				reswapButton.setVisible(false);
				massBalanceButton.setPosition(width * 0.5f - massBalanceButton.getWidth()*0.5f, 25);
				
			} else {
				updateHintText(SRGame.getInstance().getString("L_SWAP_STAGE_ACTIVE_CAR"), 
						SRGame.getInstance().getString("L_SWAP_STAGE_ACTIVE_CAR_DESC"), ColorSchema.DYNO_RED_COLOR);
				disableSwap(width);			
			}
		} else {
			// A car with an active raw bonus shows the swap and extract buttons, but both stay
			// disabled.
			if (userCar.isRawBonusActive()) {
				updateHintText(SRGame.getInstance().getString("L_SWAP_STAGE_UNIQUE_CAR"), 
						SRGame.getInstance().getString("L_SWAP_STAGE_UNIQUE_CAR_DESC"), ColorSchema.DYNO_RED_COLOR);
				disableSwap(width);
			} else {
				massBalanceButton.setDisabled(true);
				massBalanceButton.setVisible(false);
				                        
				// A car with a safety cage can only be reswapped, so the reswap button alone is
				// shown centred and enabled.
				if (userCar.hasSafetyCage()) {
					updateHintText(SRGame.getInstance().getString("L_SWAP_STAGE_RESWAP"), 
							SRGame.getInstance().getString("L_SWAP_STAGE_RESWAP_DESC"), ColorSchema.DYNO_BLUE_COLOR);
					reswapButton.setVisible(true);
					extractButton.setVisible(false);
					swapButton.setVisible(false);
					reswapButton.setPosition(width * 0.5f - reswapButton.getWidth()*0.5f, 25);
				    reswapButton.setDisabled(false);
				} else if (userCar.isTuned()) {
					// Tuned car without a cage: the swap button is centred with its price. It
					// appears only if isSafetyCagePresent, and is enabled only if the user can
					// also afford Config.rewardLarge. Otherwise it stays hidden and this hint
					// remains.
					updateHintText(SRGame.getInstance().getString("L_SWAP_STAGE_EMTY_SWAP_STATE"), 
							SRGame.getInstance().getString("L_SWAP_STAGE_EMTY_SWAP_STATE_DESC"), ColorSchema.DYNO_BLUE_COLOR);
					reswapButton.setVisible(false);
					reswapButton.setDisabled(true);
					
					extractButton.setVisible(false);					
				
					swapButton.setVisible(false);
					swapButton.setPosition(width * 0.5f - swapButton.getWidth()*0.5f, 25);
					
					moneyCell.setActor(moneyWidget);
					// Centres the widget horizontally within the button. For a 450-wide button and
					// a 200-wide widget, x = 225 - 100 = 125.
					moneyWidget.setPosition(swapButton.getWidth()*0.5f - moneyWidget.getWidth()*0.5f, 0);
					
					if(userCar.isSafetyCagePresent()) {
						// Replaces the hint set just above, so the cage-present text wins whenever
						// the button becomes visible.
						updateHintText(SRGame.getInstance().getString("L_SWAP_STAGE_SWAP_STATE"), 
								SRGame.getInstance().getString("L_SWAP_STAGE_SWAP_STATE_DESC"), ColorSchema.DYNO_BLUE_COLOR);
						swapButton.setVisible(true);
					}
					
					if(userCar.isSafetyCagePresent() && SRGame.getInstance().getUser().getMoney().canAfford(Config.rewardLarge)) {
						swapButton.setDisabled(false);
						swapButton.setVisible(true);
					}
					
				} else {
					// Untuned car: extract and swap are both enabled and placed side by side, 50
					// apart around the centre. For width 1280, swap x = 665 and extract x = 640 -
					// 450 - 25 = 165.
					updateHintText(SRGame.getInstance().getString("L_SWAP_STAGE_CAN_SWAP"), 
							SRGame.getInstance().getString("L_SWAP_STAGE_CAN_SWAP_DESC"), ColorSchema.DYNO_BLUE_COLOR);
					reswapButton.setVisible(false);
					reswapButton.setDisabled(true);
					
					extractButton.setVisible(true);
				
					swapButton.setVisible(true);
				
					swapButton.setPosition(width * 0.5f + 25, 25);
					extractButton.setPosition(width * 0.5f - extractButton.getWidth()-25, 25);
					
					extractButton.setDisabled(false);
					swapButton.setDisabled(false);					
				}
			}
		}
	}
	
	@Override
	public void layout() {
		super.layout();
		// Stretches the hint bar across the full width, 110 high, with its bottom at height-160.
		// For height 720 that gives y=560, so its top is at 670.
		hintBg.setWidth(this.getWidth());
		hintBg.setHeight(110);
		hintBg.setPosition(0, this.getHeight() - 170 + 10);
	}
	
	private void updateHintText(String title, String description, Color color) {
		hintText.setText(title);
		hintText.setColor(color);
		hintTextDesc.setText(description);
		hintTextDesc.setColor(color);
		// pack() must run before positioning so tableHint's width and height match the new texts.
		// The table is then centred on hintBg's vertical middle.
		tableHint.pack();
		tableHint.setPosition(this.getWidth() * 0.5f - tableHint.getWidth() * 0.5f, 
				hintBg.getY() + hintBg.getHeight()*0.5f - tableHint.getHeight()*0.5f);
	}

	/**
	 * Showing only restores the arrows. The action buttons stay hidden until setUserCar runs again
	 * to decide which ones apply.
	 */
	public void setVisibleControls(boolean visible) {
		buttonPrev.setVisible(visible);
		buttonNext.setVisible(visible);
		if(!visible) {
			extractButton.setVisible(visible);
			swapButton.setVisible(visible);
			reswapButton.setVisible(visible);
			massBalanceButton.setVisible(visible);
		}		
	}
	
	public void setListener(SwapViewerListener listener) {
		super.setListener(listener);
		this.listener = listener;
	}
	
	/**
	 * Shared by the two blocked cases. It uses the same side-by-side positions as the untuned
	 * branch, but leaves both buttons disabled, so they are visible and not clickable.
	 */
	private void disableSwap(float width) {
		reswapButton.setVisible(false);
		reswapButton.setDisabled(true);		
		extractButton.setVisible(true);
		swapButton.setVisible(true);
		swapButton.setPosition(width * 0.5f + 25, 25);
		extractButton.setPosition(width * 0.5f - extractButton.getWidth()-25, 25);
		extractButton.setDisabled(true);
		swapButton.setDisabled(true);
	}
	
	/**
	 * Callbacks for this menu's buttons, one per button: arrows come from ClickListener clicks,
	 * the rest from observer event 1.
	 */
	public interface SwapViewerListener extends MenuBaseListener {
		void prevClicked();
		void nextClicked();
		void swapClicked();
		void extractClicked();
		void reswapClicked();
		void changeMassBalanceClicked();
	}
}
