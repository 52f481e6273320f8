/*
 * Menu panel for swapping the safety cage: a hint banner slides in from above the top edge, a
 * framed button in the middle shows the installed cage upgrade, and an animated down arrow sits
 * above the frame. show first refreshes the frame from the current user, then places every child
 * by hand from the menu's size and starts the banner's move. Clicking the frame plays a sound and,
 * when the listener passes the check and the menu is open, reports safetyCageClicked. The menu
 * subscribes to itself once the base is ready and refreshes on visible events whose sender is a
 * User.
 */
package mobi.sr.game.ui.menu.swap;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.base.buttons.ScrollPaneButton;
import mobi.sr.game.ui.frame.FrameButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.user.User;

/**
 * панель замены клетки безопасности
 *
 */
public class SwapCageMenu extends MenuBase implements IObserver {
	
    /** Интерфейс слушателя */
    public interface SwapCageMenuListener extends MenuBase.MenuBaseListener {

        /** Событие нажатия на клетку безопасности */
        public void safetyCageClicked();
        
    }
    
    /** Слушатель */
    private SwapCageMenuListener listener;
    
    /** Звук нажатия */
    private Sound soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
    
    /** Подсказка панели замены клетки безопасности */
    private CageHint cageHint;
    
    /** Анимированная стрелка */
    private ScrollPaneButton arrowAnimated;
    
    /** Контейнер для анимированной стрелки */
    private ScaleContainer<ScrollPaneButton> arrowAnimatedContainer;
    
    /** Кнопка с улучшением для клетки безопасности */
    private FrameButton cageUpgradeFrame;
    
    /** Контейнер кнопки-рамки */
    private ScaleContainer<FrameButton> frameContainer;
    
    /**
     * Конструктор класса
     * 
	 * @param gameStage - GameStage
     */
    public SwapCageMenu(GameStage gameStage) {
    	super(gameStage, false);
    	
    	this.cageHint = new CageHint();
    	// Children are added as free actors; their sizes and positions are set in show, not by
    	// layout.
    	this.addActor(cageHint);
    	
    	this.arrowAnimated = new ScrollPaneButton(ScrollPaneButton.ButtonDirection.DOWN);
    	this.arrowAnimated.setStyle(ScrollPaneButton.ScrollPaneButtonStyle.createSwapStyleDown());
    	this.arrowAnimatedContainer = new ScaleContainer<ScrollPaneButton>(this.arrowAnimated);
    	this.addActor(arrowAnimatedContainer);
    	
    	SRGame.getInstance().getAtlasCommon();
    	
    	this.cageUpgradeFrame = new FrameButton();
    	this.frameContainer = new ScaleContainer<FrameButton>();
        this.frameContainer.setWidget(this.cageUpgradeFrame);
        this.addActor(this.frameContainer);
    	
    	this.addListeners();
    }
    
    /**
     * Метод добавляет слушателей
     */
    private void addListeners() {
        
    	this.cageUpgradeFrame.addListener(new ClickListener() {       	
        	@Override
        	public void clicked(InputEvent event, float x, float y) {
        		// The sound plays even when the menu is closed or has no listener; only the
        		// listener call is guarded.
        		super.clicked(event, x, y);
            
        		if (SwapCageMenu.this.soundClick != null) {
        			SwapCageMenu.this.soundClick.play();
        		}
        		if (SwapCageMenu.this.checkListener(listener) && !isClosed()) {
        			listener.safetyCageClicked();
        		}
        	}
        });
    }
    
    /**
     * Обновляет состояние панели 
     * 
	 * @param user - user
     */
    public void update(User user) {
    	UserCar userCar = user.getGarage().getCurrentCar();
    	// An empty slot clears the frame's widget; otherwise a widget is built from the installed
    	// upgrade.
    	if (userCar.getSafetyCageSlot().isEmpty()) {
    		this.cageUpgradeFrame.setUpgradeWidget(null);
    	} else {
    		this.cageUpgradeFrame.setUpgradeWidget(UpgradeWidget.newInstance(userCar.getSafetyCageSlot().getInstalled()));
    	}
    }
    
    @Override
    public void layout() {
    	super.layout();
    }
    
    @Override
    public void show(CompleteHandler handler) {
    	// Refreshing before the base show makes the frame show the current cage as soon as the
    	// panel appears.
    	this.update(SRGame.getInstance().getUser());
    	
    	super.show(handler);
    	
    	float parentWidth = this.getWidth();
    	float parentHeight = this.getHeight();
    	
    	// The banner starts with its bottom edge on the menu's top edge; with a menu 1920 wide its
    	// x is (1920 - 1467) / 2 = 226.5.
    	this.cageHint.setPosition((parentWidth - this.cageHint.getWidth()) * 0.5f, parentHeight);
    	
    	this.frameContainer.setSize(300, 300);
    	// The 300 by 300 frame is centered: x is half the width minus 150, y is half the height
    	// minus 150.
    	this.frameContainer.setPosition(parentWidth * 0.5f - 150, parentHeight * 0.5f - this.frameContainer.getHeight() * 0.5f);
    
    	this.arrowAnimatedContainer.setSize(200, 126.4f);
    	// The arrow is centered horizontally and its bottom sits 30 above the frame's top; with a
    	// height of 1080 the frame spans 390 to 690, so the arrow starts at 720.
    	this.arrowAnimatedContainer.setPosition(parentWidth * 0.5f - 100, this.frameContainer.getY() + this.frameContainer.getHeight() + 30);
    	
    	// The target y is height - 87 - 102, for example 891 for a height of 1080, leaving the
    	// banner's top 87 below the menu's top.
    	this.cageHint.addAction(moveToAction((parentWidth - this.cageHint.getWidth()) * 0.5f, parentHeight - 87 - this.cageHint.getHeight()));
    }
    
    @Override
    public void hide(CompleteHandler handler) {
    	super.hide(handler);
    }
    
    public void setListener(SwapCageMenuListener listener) {
    	// The listener is kept both in the base and in a field of the narrower type, so
    	// safetyCageClicked can be called without a cast.
    	super.setListener(listener);
        this.listener = listener;
    }
    
    @Override
    protected void onSubscribeReady() {
    	super.onSubscribeReady();
    	// The menu registers itself as an observer only after the base signals that subscribing is
    	// ready.
    	this.subscribe(this);
    }
    
    @Override
    public void onEvent(Object sender, int eventCode, Object... args) {
    	// Events are ignored while the menu is hidden and when the sender is not a User.
    	if (isVisible() && sender instanceof User) {
    		this.update((User)sender);
    	}
    }
}
