/*
 * Lists opponents and turns a pick into a race start request. The constructor builds an
 * EnemyOverlay and routes its selections to onEnemySelected. It also subscribes stageListener to
 * TimedEntry messages, and dispose undoes that subscription. A pick is checked for fuel and turned
 * into RaceStartParams, then sent through the game session. The parsed SessionData builds the
 * loading screen that GameApp then shows. addItem, addGift and updateItem only forward server data
 * into the overlay.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;
import mobi.briderix.common.exception.GameException;

public abstract class EnemyStage extends BaseScreen2{
    /**
     * Read on each pick by onEnemySelected and buildRequest, so a setRaceType call affects only
     * later requests.
     */
    public RaceType2 raceType;
    public EnemyOverlay itemList;
    /**
     * Passed to every RaceScreenFactory.Loader built here, through the static getDataSource.
     */
    public final Loadable dataSource;
    /**
     * The same instance is subscribed in the constructor and unsubscribed in dispose, so the
     * unsubscribe matches the registration.
     */
    public InviteScreenHandler stageListener = new InviteScreenHandler(this);
	public EnemyStage(BaseScreen callback, ToggleOptions options, final Loadable dataSource) {
		super(callback, true);
		setTitle("EnemyStage");
		setLoaded(true);

        applyDayPeriod(options.getTimeOfDay());
        this.raceType = options.getRaceType();
		this.dataSource = dataSource;

        itemList = new EnemyOverlay(options, getEngine());
        itemList.setFillParent(true);

        addContent(itemList);

        setupListeners();

        // after a delay, stop continuous rendering
        scheduleTask(new Timer.Task() {


			@Override
			public void run() {
				Gdx.graphics.setContinuousRendering(false);
				// Running actions also stop forcing frames, and the same task sets the world
				// volume to 20, ten seconds after construction.
				setActionsRequestRendering(false);
				WorldManager.getInstance().setVolume(20.0f);
			}
		}, 10f);
        
        setupHud();
        
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, stageListener);
	}

	public void setRaceType(RaceType2 raceType) {
		this.raceType = raceType;
	}

	private void setupListeners() {
		itemList.setListener(this::onEnemySelected);
	}

	@Override
	public void dispose() {
		super.dispose();
		itemList.dispose();
		
		// Without this the network pipe would keep delivering TimedEntry messages to a disposed
		// stage.
		GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, stageListener);
	}

	/**
	 * Builds the screen shown after a successful race start from the current car, the session's
	 * send key, key pair and receive key, and a loader carrying the callback. Replay mode follows
	 * the session's authorized flag. startRace shows whatever this returns and skips a null
	 * result.
	 */
	public RaceLoadScreen createRaceResult(RaceStartParams request, final SessionData data, final Loadable callback){
		RaceLoadScreen gr = new RaceLoadScreen(
                getGame(),
                request.getType(),
				data,
                GameApp.getInstance().getActiveUser().getGarage().getCurrentCar(),
				data.getSendKey(), 
				data.getKeyPair(), 
				data.getRecvKey(), 
				new RaceScreenFactory.Loader(getGame(), request.getType(), callback)
		);
		
		gr.setReplay(data.isAuthorized());
		return gr;
	}

	/**
	 * Fills a request for the stage's race type with both car signatures and a lobby id from
	 * getDefaultId, so overriding that method changes the lobby sent.
	 */
	public RaceStartParams buildRequest(Enemy enemy) {
		RaceStartParams request = new RaceStartParams();
		request.setType(raceType);
		request.setEnemyId(enemy.getId());
		request.setCarId(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getId());
		request.setUserSig(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getSignature());
		request.setEnemySig(enemy.getCar().getSignature());
        request.setLobbyId(getDefaultId());

		return request;
	}

    public long getDefaultId() {
        return -1;
    }

    public void setupHud() {
    	getTopBar().resetAll();

        getTopBar().showPanel(ButtonId.BACK);

        getTopBar().showPanelAndUpdate(ButtonId.HP, true);
        getTopBar().showPanel(ButtonId.FUEL);
    }
    
    public void addItem(EnemyList contract){
    	itemList.showBattleEnemies(contract);
    }
    
    public void addGift(UserEnemies contract){
    	itemList.showRaceEnemies(contract);
    }
    
    public void updateItem(Enemy contract){
    	itemList.showEnemy(contract);
    }

	/**
	 * Always checks fuel against the AUTORACE cost, whatever raceType holds. With too little fuel
	 * it hides the overlay and shows a message instead of sending anything.
	 */
	public void requestRace(Enemy enemy) {
		final boolean enoughFuel = GameApp.getInstance().getActiveUser().getFuel().hasFuel(RaceStrategyRegistry.getSettings(RaceType2.AUTORACE).getFuelCost());

		if(enoughFuel){
			startAutoRace(enemy);
		}else{
			hideOverlay();
            showMessage("L_NOT_ENOUGHT_FUEL_TO_RACE");
		}
	}

	/**
	 * Builds its own params instead of calling buildRequest, so the type is always AUTORACE and no
	 * lobby id is set.
	 */
	public final void startAutoRace(Enemy enemy) {
		showLoading(null);
		
		final RaceStartParams params = new RaceStartParams();
		params.setType(RaceType2.AUTORACE);
		params.setEnemyId(enemy.getId());
		params.setCarId(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getId());
		params.setUserSig(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getSignature());
		params.setEnemySig(enemy.getCar().getSignature());
		
		// GameException can come from sending the request here or from parsing the reply in
		// onSuccess; both paths end in handleError.
		try {
			GameApp.getInstance().getGameSession().requestRaceStart(params, new RequestCallback(this){

				@Override
				public void onSuccess(Packet packet) {
					try {
						SessionData raceStart = GameApp.getInstance().getGameSession().parseRaceStart(params, packet);


						RaceLoadingScreen screen = new RaceLoadingScreen(
                                getGame(),
                                RaceType2.AUTORACE,
                                raceStart,
                                GameApp.getInstance().getActiveUser().getGarage().getCurrentCar(),
                                raceStart.getSendKey(),
								raceStart.getKeyPair(),
								raceStart.getRecvKey(),
								new RaceScreenFactory.Loader(getGame(), RaceType2.AUTORACE, getDataSource(EnemyStage.this))
                        );

						screen.setReady(raceStart.isAuthorized());

						GameApp.getInstance().showScreen(screen);
						
					} catch (GameException e) {
						handleError(e);
					}
					
				}});
		} catch (GameException e) {
			handleError(e);
		}
		
	}

	/**
	 * Only RACE is gated on fuel, using that type's cost; every other type starts at once. Unlike
	 * requestRace, the overlay is not hidden when fuel is short.
	 */
	public void onEnemySelected(final Enemy enemy) {
	
		switch(raceType){
			case RACE:
				final boolean enoughFuel = GameApp.getInstance().getActiveUser().getFuel().hasFuel(RaceStrategyRegistry.getSettings(RaceType2.RACE).getFuelCost());
				
				if(enoughFuel){
                    startRace(buildRequest(enemy));
				}else{
					showMessage("L_NOT_ENOUGHT_FUEL_TO_RACE");
				}
				
				break;
			default:
                startRace(buildRequest(enemy));
		}
	}

    public final void startRace(final RaceStartParams request) {
        showLoading(null);

        try {

            GameApp.getInstance().getGameSession().requestRaceStart(request, new RequestCallback(this){

                @Override
                public void onSuccess(Packet packet) {
                    try {
                        SessionData raceStart = GameApp.getInstance().getGameSession().parseRaceStart(request, packet);

                        // Inside the anonymous callback the stage is reached as EnemyStage.this to
                        // fetch its data source.
                        final RaceLoadScreen gr = createRaceResult(request, raceStart, getDataSource(EnemyStage.this));
                        if (gr != null) {
                            GameApp.getInstance().showScreen(gr);
                        }

                    } catch (GameException e) {
                        handleError(e);
                    }

                }});
        } catch (GameException e) {
            handleError(e);
        }
    }

	public static Loadable getDataSource(EnemyStage enemyStage) {
		return enemyStage.dataSource;
	}
}
