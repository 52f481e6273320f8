/*
 * Shows a row of opponent cars in a world view, gives each an info widget, a number plate, a link
 * widget and a see-through hit box, and lets the player scroll the row sideways when it holds more
 * than three cars. A call to showEnemies clears the old entries and queues car creation with
 * positions and z-indices. Each act call then turns every queued car whose entity is created into
 * an EnemyInfo; once the queue empties, it computes the scroll bounds and hides the stage's
 * loading overlay. Drags move the camera center between scrollXMin and scrollXMax and leave a
 * capped fling speed that act slows down. Clicks on a widget or hit box reach the
 * EnemyViewerListener, and report or complaint actions show only the chosen enemy until they
 * finish.
 */
package mobi.sr.game.ui.viewer;

import mobi.briderix.racing.android.GroundType;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import mobi.briderix.racing.android.ComplaintType;
import mobi.briderix.racing.android.ReportSubject;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.complaint.ComplaintManager;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.CarLinkWidget;
import mobi.sr.game.ui.EnemyInfoWidget;
import mobi.sr.game.ui.ReportWidget;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.complaints.ComplaintsButton;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.events.ReportEvents;
import mobi.sr.game.ui.utils.OneTouchListener;
import mobi.sr.game.ui.utils.Screenshot;
import mobi.sr.game.ui.utils.ScrollTouchListener;
import mobi.sr.game.ui.viewer.base.CarBounds;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.ui.viewer.base.WorldViewerConfig;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.enemies.PointsEnemies;
import mobi.sr.logic.race.enemies.UserEnemies;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.DateTimeUtils;

public class EnemyViewer extends WorldViewer {
	
	public static class EnemyViewerConfig extends WorldViewerConfig {
		/**
		 * Passed to EnemyInfoWidget.newInstance for every enemy shown.
		 */
		public RaceType raceType;
	}
	
	public static interface EnemyViewerListener {
		public void enemyClicked(Enemy enemy);
	}
	
	/**
	 * Bundles an enemy with the actors built for it; processEnemies fills the fields through the
	 * setters, and dispose releases the car entity and takes the actors off the stage.
	 */
	public static class EnemyInfo implements Disposable {
		private Enemy enemy;
		private CarEntity carEntity;
		private EnemyInfoWidget enemyInfoWidget;
		private ScaleContainer<CarNumberWidget> carNumber;
		private CarLinkWidget carLinkWidget;
		private com.badlogic.gdx.scenes.scene2d.ui.Image hitBox;
		
		public EnemyInfo(Enemy enemy){
			this.enemy = enemy;
			carEntity = null;
			enemyInfoWidget = null;
			carNumber = null;
			carLinkWidget = null;
		}
		
		public Enemy getEnemy() {
			return enemy;
		}
		
		public void setHitBox(com.badlogic.gdx.scenes.scene2d.ui.Image hitBox){
			this.hitBox = hitBox;
		}
		
		public com.badlogic.gdx.scenes.scene2d.ui.Image getHitBox(){
			return hitBox;
		}
		
		public CarEntity getCarEntity() {
			return carEntity;
		}

		public void setCarEntity(CarEntity carEntity) {
			this.carEntity = carEntity;
		}

		public EnemyInfoWidget getEnemyInfoWidget() {
			return enemyInfoWidget;
		}

		public void setEnemyInfoWidget(EnemyInfoWidget enemyInfoWidget) {
			this.enemyInfoWidget = enemyInfoWidget;
		}

		public ScaleContainer<CarNumberWidget> getCarNumber() {
			return carNumber;
		}

		public void setCarNumber(ScaleContainer<CarNumberWidget> carNumber) {
			this.carNumber = carNumber;
		}

		public void setCarLinkWidget(CarLinkWidget carLinkWidget) {
			this.carLinkWidget = carLinkWidget;
		}

		@Override
		public void dispose() {
			if(carEntity != null) {
				carEntity.dispose();
				carEntity = null;
			}
			
			if(enemyInfoWidget != null) {
				enemyInfoWidget.remove();
				enemyInfoWidget.dispose();
				enemyInfoWidget = null;
			}
			
			if(carNumber != null) {
				carNumber.remove();
			}
			
			if(carLinkWidget != null) {
				carLinkWidget.remove();
				carLinkWidget = null;
			}
			
			if(hitBox != null) {
				hitBox.remove();
				hitBox = null;
			}
		}
	}
	
	/**
	 * Scale of the container that holds each info widget; updateWidgetPositions divides
	 * world-bound coordinates by it, so a car centered at 350 puts the widget's center at 500 in
	 * the container's unscaled space.
	 */
	private static final float ENEMY_WIDGET_SCALE = 0.7f;
	
	private final RaceType raceType;
	private final Array<EnemyInfo> enemies;
	private EnemyViewerListener listener;
	/**
	 * Entry last picked by playNextAnimation, or null when none is picked; clearEnemies resets it.
	 */
	private EnemyInfo animation;
	
	/**
	 * Fling speed in world meters per second, set on touchUp and slowed each act call.
	 */
	private float scrollVelocity;
	/**
	 * Camera center in world meters, always kept between scrollXMin and scrollXMax.
	 */
	private float scrollX;
	private float scrollXMin;
	private float scrollXMax;
	/**
	 * True only after computeScrollBounds has found more than three cars; touch handling, flinging
	 * and layout check it.
	 */
	private boolean isEnableScroll;
	/**
	 * False after each showEnemies call; it becomes true on the first act call that finds no
	 * pending requests, so bounds and the loading overlay are handled once per show.
	 */
	private boolean handledShow;
	/**
	 * Hit box sizes in stage units, picked by position in processEnemies.
	 */
	private List<Vector2> hitboxSizes = new ArrayList<>();
	
	/**
	 * Expects data[0] to be the enemy id as a Long. It shows only that enemy, takes a screenshot,
	 * sends the complaint with a callback that does nothing, opens a confirmation window if the
	 * viewer is on a stage, and then makes every enemy visible again.
	 */
	private ComplaintsButton.ComplaintsButtonListener complaintsListener = new ComplaintsButton.ComplaintsButtonListener() {
		
		@Override
		public void onComplain(ComplaintType complaintType, Object... data) {
			if(data.length > 0){
				long enemyID = (Long) data[0];
				highlightEnemy(enemyID);
				byte[] screenShot = Screenshot.from(EnemyViewer.this)
						.take().getScreenshot();
				ComplaintManager.getInstance().complain(
						SRGame.getInstance().getUser().getId(),
						enemyID, 
						complaintType, 
						ReportSubject.SUBJECT_INSULT, 
						screenShot, 
						"Enemy message complaint", 
						(result, error) -> {});
				
				final OkWindow _okWindow = new OkWindow(
						SRGame.getInstance().getString("L_REPORT_WINDOW_TITLE"),
						SRGame.getInstance().getString("L_REPORT_WINDOW_MESSAGE"));
				
				_okWindow.setListener(new OkWindowBase.OkWindowListener() {
					@Override
					public void okClicked() {
						_okWindow.hide();
					}
					
					@Override
					public void closeClicked() {
						_okWindow.hide();
					}
				});
				
				Stage stage = getStage();
				if (stage != null) {
					_okWindow.showInStage(stage);
				}
				
				showEnemies(true);
			}
		}

        @Override
        public void onComplaintPressed() {
        }
	};

	/**
	 * Forwards a click only for a widget that is not null, not disabled and carries an EnemyInfo
	 * as its user object, which processEnemies sets.
	 */
	private final EnemyInfoWidget.EnemyInfoWidgetListener enemyInfoWidgetListener = new EnemyInfoWidget.EnemyInfoWidgetListener() {

		@Override
		public void clicked(EnemyInfoWidget widget) {
			if(widget != null && !widget.isDisabled() && widget.getUserObject() instanceof EnemyInfo) {
				EnemyInfo enemyInfo = (EnemyInfo) widget.getUserObject();
				if (listener != null) {
					listener.enemyClicked(enemyInfo.getEnemy());
				}
			}
		}
	};
	
	/**
	 * Enemies whose car has been requested but not yet turned into an entry, each with a flag
	 * telling whether the row scrolls.
	 */
	private List<Pair<Enemy, Boolean>> requestList = new ArrayList<>();
	
	public EnemyViewer(EnemyViewerConfig config) {
		super(config);
		
		this.raceType = config.raceType;
		
		// Fixes the ground type and the camera's vertical range and preferred height for this
		// view.
		GroundParams groundParams = new GroundParams()
				.setGroundType(GroundType.GROUND_ENEMY)
				.setTimesOfDay(config.timesOfDay)
				.setMinCameraY(-0.9f)
				.setMaxCameraY(4.45f)
				.setPreferredCameraHeight(5.35f);
		
		setGround(groundParams);
		
		this.enemies = new Array<>();
		this.animation = null;
		
		addListeners();
		
		setTimesOfDay(config.timesOfDay);
		
		hitboxSizes.add(new Vector2(750, 200));
		hitboxSizes.add(new Vector2(500, 200));
		hitboxSizes.add(new Vector2(750, 200));
	}

	/**
	 * Adds drag scrolling; touchDown declines the touch while scrolling is off, so no drag or up
	 * events follow.
	 */
	private void addListeners() {
		addListener(new OneTouchListener() {
			private float lastX;
			private long lastTime;
			private float velocity;

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer) {
				if (!isEnableScroll) {
					return false;
				} else {
					lastX = x;
					lastTime = DateTimeUtils.currentTimeMillis();
					velocity = 0f;
					scrollVelocity = 0f;

					return true;
				}
			}
			
			@Override
			public void touchDragged(InputEvent event, float x, float y) {
				// A finger moving left gives a positive dx and moves the camera to the right;
				// getPointsPerMeterX turns the pixels into world meters.
				float dx = lastX - x;
				lastX = x;

				long currentTime = DateTimeUtils.currentTimeMillis();
				float dt = 0.001f * (currentTime - lastTime);
				lastTime = currentTime;
				
				if (dx != 0f) {
					dx /= getPointsPerMeterX();
					float newX = MathUtils.clamp(scrollX + dx, scrollXMin, scrollXMax);
					scrollX = newX;
					getWorldCamera().setWorldCenterX(scrollX);
					// If two events land in the same millisecond, dt is zero and the speed becomes
					// infinite; touchUp caps it at 5 either way.
					velocity = dx / dt;
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer) {
				float dx = lastX - x;
				long currentTime = DateTimeUtils.currentTimeMillis();
				
				if (dx != 0f) {
					dx /= getPointsPerMeterX();
					float newX = MathUtils.clamp(scrollX + dx, scrollXMin, scrollXMax);
					scrollX = newX;
					getWorldCamera().setWorldCenterX(scrollX);
					
					float dt = 0.001f * (currentTime - lastTime);
					velocity = dx / dt;
				} else if((currentTime - lastTime) > 300) {
					velocity = 0f;
				}
				
				// The fling speed keeps its direction but is capped at 5 m/s, so -12 becomes -5.
				float sign = Math.signum(velocity);
				float abs = Math.min(Math.abs(velocity), 5f);
				scrollVelocity = sign * abs;
			}
		});
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		processEnemies();
		
		// The camera moves by the speed from before this frame's slowdown, and the speed drops by
		// 5 m/s every second; with delta 0.016 and speed 5 the camera moves 0.08 and the speed
		// becomes 4.92. Reaching either bound stops the fling.
		if (isEnableScroll && scrollVelocity != 0f) {
			float nextVel = delta * scrollVelocity;
			float acceleration = 5f;
			float dtdt = delta * acceleration;
			if (Math.abs(scrollVelocity) < dtdt) {
				scrollVelocity = 0f;
			} else {
				scrollVelocity += -Math.signum(scrollVelocity) * dtdt;
			}
			
			float newX = MathUtils.clamp(scrollX + nextVel, scrollXMin, scrollXMax);
			if (newX == scrollXMin) {
				scrollVelocity = 0f;
			} else if (newX == scrollXMax) {
				scrollVelocity = 0f;
			} 
			scrollX = newX;
			getWorldCamera().setWorldCenterX(scrollX);
		}

		updateWidgetPositions();
	}
	
	@Override
	public void layout() {
		super.layout();
		
		// Without scrolling the camera sits at 5.9, near the middle of the fixed layouts, which
		// run from 3.0 to 8.85.
		if (isEnableScroll) {
			getWorldCamera().setWorldCenterX(scrollX);
		} else {
			getWorldCamera().setWorldCenterX(5.9f);
		}
	}
	
	/**
	 * Pending requests are dropped too, so cars still loading from an earlier show never become
	 * entries.
	 */
	private void clearEnemies() {
		for(EnemyInfo enemyInfo : enemies) {
			enemyInfo.dispose();
		}
		
		enemies.clear();
		requestList.clear();
		
		animation = null;
	}
	
	private void showEnemies(boolean show){
		for(int i = 0; i < enemies.size; i++){
			showEnemy(enemies.get(i), show);
		}
	}
	
	/**
	 * Expects the widget and car entity to be set, which holds for every entry in enemies.
	 */
	private void showEnemy(EnemyInfo enemyInfo, boolean show){
		enemyInfo.getEnemyInfoWidget().setVisible(show);
		enemyInfo.carEntity.setVisible(show);
	}
	
	/**
	 * An unknown id leaves visibility as it is.
	 */
	private void highlightEnemy(long id){
		EnemyInfo enemy = getEnemy(id);
		if(enemy == null) return;
		showEnemies(false);
		showEnemy(enemy, true);
	}
	
	private EnemyInfo getEnemy(long id){
		for(int i = 0; i < enemies.size; i++){
			EnemyInfo enemyInfo = enemies.get(i);
			if(enemyInfo.getEnemy().getId() == id)
				return enemyInfo;
		}
		return null;
	}
	
	
	/**
	 * The car is created with its own camera and vibration turned off; the enemy then waits in
	 * requestList until findCarEntity returns a created entity for its car.
	 */
	private void addEnemy(Enemy enemy, float x, float y, float zIndex, boolean scroll) {
		CarParams carParams = CarParams.newInstance(enemy.getUserCar())
				.setPosition(new Vector2(x, y))
				.setZIndex(zIndex)
				.setUseCamera(false)
				.setVibrates(false);
		
		createCar(enemy.getUserCar(), carParams);
		requestList.add(Pair.of(enemy, scroll));
	}

	private void processEnemies() {
		// This also runs after showing an empty list, so the loading overlay is hidden in that
		// case as well; it casts the stage to SRStageBase.
		if(!handledShow && requestList.isEmpty()){
			handledShow = true;
			computeScrollBounds();
			if(((SRStageBase)getStage()).isLoading())
				((SRStageBase)getStage()).hideLoading();
			return;
		}
		
		// Starts at the last request and goes down by one per finished entry. It picks the hitbox
		// size, capped at the last of the three entries in hitboxSizes.
		int index = requestList.size() - 1;
		
		// Walks from the newest request backwards, so entries are appended to enemies in reverse
		// order of request when several finish in the same frame.
		ListIterator<Pair<Enemy, Boolean>> iterator = requestList.listIterator(requestList.size());
	  	while(iterator.hasPrevious()) {
	  	  Pair<Enemy, Boolean> pair = iterator.previous();
	  	  Enemy enemy = pair.getLeft();
		  CarEntity carEntity = findCarEntity(enemy.getUserCar().getId());
		  if(carEntity != null && carEntity.isCreated()) {
			  boolean scroll = pair.getRight();
			  final EnemyInfo enemyInfo = new EnemyInfo(enemy);
			  // Keeps the shown car from rolling.
			  carEntity.getCarControl().setHandBraking(true);
			  ScaleContainer<CarNumberWidget> carNumber = new ScaleContainer<>(
       			CarNumberWidget.newInstance(enemy.getUserCar().getCarNumber().getCountry()));
              carNumber.getWidget().setCarNumber(enemy.getUserCar().getCarNumber());
              // The plate is sized to 75% of the number's natural width and height, and stays
              // hidden until updateWidgetPositions matches it to the car's visibility.
              carNumber.setSize(carNumber.getWidget().getNumberWidth() * 0.75f,
       			carNumber.getWidget().getNumberHeight() * 0.75f);	        
     	      carNumber.setVisible(false);
     	      
     	     final EnemyInfoWidget enemyInfoWidget = EnemyInfoWidget.newInstance(raceType, enemy);
		     final AdaptiveScaleContainer container = 
		    		 new AdaptiveScaleContainer(enemyInfoWidget);
		     
		     container.setScale(ENEMY_WIDGET_SCALE);
		     
		     // Shows only this enemy, fills a report event for its user and car ids, opens the
		     // report widget on this stage, and shows every enemy again once the widget hides.
		     enemyInfoWidget.setReportButtonListener(new ClickListener(){
		    	 @Override
		    	public void clicked(InputEvent event, float x, float y) {
		    		highlightEnemy(enemyInfoWidget.getEnemy().getId());
		    		ReportWidget reportWidget = enemyInfoWidget.getSRReportButton().getReportWidget();
		    		ReportEvents.CreateReportEvent reportEvent = new ReportEvents.CreateReportEvent()
		    		.setSubject(ReportSubject.SUBJECT_INSULT)
		  		  	.setTarget(ComplaintType.COMPLAIN_CAR)
		  		  	.setMessage("Complain at the enemy")
		  		 		  	.setUID(enemyInfoWidget.getEnemy().getId())
		  		 		 	.setCarID(enemyInfoWidget.getEnemy().getUserCar().getId());
		    		
		    		reportWidget.setEvent(reportEvent.setStage(getStage()).setActor(EnemyViewer.this));
		      	reportWidget.show(getStage());
		    		reportWidget.setHideHandler(new CompleteHandler() {
		    			
		    			@Override
		    			public void onComplete() {
		    				showEnemies(true);
		    			}
		    		});
		    	}
		     });
		     
		    enemyInfoWidget.setComplaintsListener(complaintsListener);
		     
		    enemyInfoWidget.setVisible(false);
		    enemyInfoWidget.setUserObject(enemyInfo);
		    	      
		    // In a scrolling row clicks reach the shared listener through a ScrollTouchListener;
		    // otherwise it is set as the widget's own listener.
		    if(scroll) {
		    	enemyInfoWidget.addListener(new ScrollTouchListener() {

		    		@Override
		    		public void clicked(InputEvent event, float x, float y, int pointer) {
		    			enemyInfoWidgetListener.clicked(enemyInfoWidget);
		    		}
		    	});
		    } else {
		    	enemyInfoWidget.setListener(enemyInfoWidgetListener);
		    }
		    
		    CarLinkWidget carLinkWidget = CarLinkWidget.newInstance(this, carEntity);	     
		    final Image hitBox = new Image(new RoundedColorDrawable(Color.RED));
		    // Zero alpha hides the hit box while it still takes touches.
		    hitBox.getColor().a = 0.0f;
		    // When all three cars of a three-car layout are ready in one frame, the indices go 2,
		    // 1, 0, so the requests get boxes of 750, 500 and 750 wide in list order; any index
		    // above 2 uses the last size.
		    Vector2 hitboxSize = hitboxSizes.get(Math.min(index, hitboxSizes.size() - 1));
		    hitBox.setSize(hitboxSize.x , hitboxSize.y);
		    hitBox.toFront();
		    	     
		    hitBox.addListener(new ClickListener(){
		    	@Override
		    	public void clicked(InputEvent event, float x, float y) {
		    		enemyInfoWidget.getListener().clicked(enemyInfoWidget);
		    	}
		    });
		    	      
		    addActor(carNumber);
		    addActor(carLinkWidget);
		    addActor(container);
		    	      
		    enemyInfo.setCarEntity(carEntity);
		    enemyInfo.setEnemyInfoWidget(enemyInfoWidget);
		    enemyInfo.setCarNumber(carNumber);
		    enemyInfo.setCarLinkWidget(carLinkWidget);
		    enemyInfo.setHitBox(hitBox);
		    
		    enemies.add(enemyInfo);
		    
		    iterator.remove();
		    index--;
	  	  }
	  	}
	  	
		// Runs on every act call; addActor first takes an actor off its current parent, so the hit
		// boxes move to the end of the child list, above the other actors, and the first entry's
		// box ends up on top.
		for(int i = enemies.size - 1; i >= 0; i--){
			addActor(enemies.get(i).getHitBox());
		}
	}
	
	/**
	 * One car is centered at 5.55, two stand at 3.0 and 8.85, and three add a middle car at 5.55
	 * drawn at z 1.5. Longer lists step alternately by 2.2 and 3.2 while z switches between 0 and
	 * 1.5, so four cars stand at 3.0, 5.2, 8.4 and 10.6.
	 */
	public void showEnemies(List<Enemy> enemyList) {
		handledShow = false;
		
		clearEnemies();
		
		if(enemyList == null) {
			return;
		}
		
		if(enemyList.isEmpty()) {
			return;
		}
		
		if(enemyList.size() == 1) {
			addEnemy(enemyList.get(0), 5.55f, 1f , 0.0f, false);
		} else if(enemyList.size() == 2) {
			addEnemy(enemyList.get(0), 3.0f, 1f , 0.0f, false);
			addEnemy(enemyList.get(1), 8.85f, 1f, 0.0f, false);
		} else if(enemyList.size() == 3) {
			addEnemy(enemyList.get(0), 3.0f, 1f , 0.0f, false);
			addEnemy(enemyList.get(1), 5.55f, 1f , 1.5f, false);
			addEnemy(enemyList.get(2), 8.85f, 1f, 0.0f, false);
		} else {
			float posX = 3.0f;
			float offset;
			float zIndex = 0.0f;
			int size = enemyList.size();
			
			for(int i = 0; i < size; i++) {
				addEnemy(enemyList.get(i), posX, 1f , zIndex, true);
				if(i % 2 == 0) {
					offset = 2.2f;
					zIndex = 1.5f;
				} else {
					offset = 3.2f;
					zIndex = 0.0f;
				}
				posX += offset;
			}

			// enemies is still empty at this point, so this call turns scrolling off until
			// processEnemies computes the bounds again once every car is ready.
			computeScrollBounds();
		}
		
		updateWidgetPositions();
		
		playNextAnimation();
	}
	
	/**
	 * Picks the first entry and gives its widget a 3-second delay action, or moves on to the entry
	 * after the current one. Past the last entry, or when the current one is gone, it resets and
	 * starts from the first again.
	 */
	private void playNextAnimation(){
		if(enemies.size > 0){
			if(animation == null){
				animation = enemies.get(0);
				animation.getEnemyInfoWidget().addAction(Actions.delay(3f));
			} else {
				int index = enemies.indexOf(animation, true);
				if(index != -1 && index < enemies.size - 1){
					animation = enemies.get(index + 1);
				}
				else {
					animation = null;
					playNextAnimation();
				}
			}
		}
	}
	
	/**
	 * A null argument gives the same result as a null list: the viewer is cleared and stays empty.
	 */
	public void showEnemies(UserEnemies enemies) {
		showEnemies(enemies != null ? enemies.getEnemies() : null);
	}
	
	public void showEnemies(PointsEnemies enemies) {
		showEnemies(enemies != null ? enemies.getEnemies() : null);
	}
	
	public void showEnemy(Enemy enemy) {
		showEnemies(enemy != null ? Arrays.asList(enemy) : null);
	}
	
	public void hideEnemies(){
		clearEnemies();
	}
	
	/**
	 * The plate is centered under the car's bottom edge, the info widget is centered above its top
	 * edge in the scaled container's space, and the hit box is centered with its bottom raised by
	 * a tenth of its height; the widget and plate take the car's visibility.
	 */
	private void updateWidgetPositions() {
		for(EnemyInfo enemyInfo : enemies) {
			CarBounds bounds = enemyInfo.carLinkWidget.getBounds();
			enemyInfo.carNumber.setPosition(bounds.position.x - enemyInfo.carNumber.getWidth() * 0.5f, 
					bounds.bottom - enemyInfo.carNumber.getHeight());
			enemyInfo.enemyInfoWidget.setPosition(
					bounds.position.x/ENEMY_WIDGET_SCALE - enemyInfo.enemyInfoWidget.getWidth() * 0.5f,
					bounds.top/ENEMY_WIDGET_SCALE);
			
			enemyInfo.hitBox.setPosition(bounds.position.x - enemyInfo.hitBox.getWidth()/2, bounds.bottom + enemyInfo.hitBox.getHeight() * 0.1f);
			enemyInfo.enemyInfoWidget.setVisible(enemyInfo.carEntity.isVisible());
			enemyInfo.carNumber.setVisible(enemyInfo.carEntity.isVisible());
		}
	}
	
	private void computeScrollBounds() {
		// Sorts a copy by car x, because enemies holds entries in the order they were completed,
		// not in the order of their positions.
		Array<EnemyInfo> enemyInfo = new Array<>(this.enemies);
		enemyInfo.sort((a, b) -> Float.compare(a.getCarEntity().getPosition().x, b.getCarEntity().getPosition().x));
		int size = enemyInfo.size;
		
		// Up to three cars fit on screen, and layout then keeps the camera at its fixed center.
		if (size <= 3) {
			isEnableScroll = false;
			scrollXMin = 0f;
			scrollXMax = 0f;
			scrollX = 0f;
			scrollVelocity = 0f;
		} else {
			isEnableScroll = true;
			
			CarEntity car1 = enemyInfo.get(0).getCarEntity();
			CarEntity car2 = enemyInfo.get(2).getCarEntity();
	
			CarEntity car3 = enemyInfo.get(size - 1).getCarEntity();
			CarEntity car4 = enemyInfo.get(size - 3).getCarEntity();
	
			// The view centers between the first and third car and, at the far end, between the
			// third-last and the last, counted by position. Five cars at 3.0, 5.2, 8.4, 10.6 and
			// 13.8 give a range of 5.7 to 11.1.
			scrollXMin = (car1.getPosition().x + car2.getPosition().x) * 0.5f;
			scrollXMax = (car3.getPosition().x + car4.getPosition().x) * 0.5f;
			
			// Scrolling starts at the left end of the row.
			scrollX = scrollXMin;
			scrollVelocity = 0f;
			
			getWorldCamera().setWorldCenterX(scrollX);
		}
	}
	
	public void setListener(EnemyViewerListener listener) {
		this.listener = listener;
	}
}
