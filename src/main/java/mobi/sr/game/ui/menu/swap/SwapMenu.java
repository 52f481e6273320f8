/*
 * Lets the player step through garage cars with previous and next arrows, filter them by class and
 * move on with a text button, forwarding each action to a SwapMenuListener. updateInfo shows the
 * arrows only when the current class filter matches more than one car; it runs on show and on
 * observer events from a User or a Garage. show places the arrows at the screen edges and the
 * button at the bottom center, then fades these controls and the filter icon in; hide fades them
 * all out.
 */
package mobi.sr.game.ui.menu.swap;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.buttons.class_filter.SRClassFilterButton;
import mobi.sr.game.ui.buttons.class_filter.SRClassFilterIcon;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.garage.Garage;
import mobi.sr.logic.user.User;

public class SwapMenu extends MenuBase implements IObserver {

    public interface SwapMenuListener extends MenuBaseListener {

        void nextCar();

        void prevCar();
        
        void nextStep();

        void filterCars(String filter);
    }

    /**
     * Typed copy of the listener given to setListener; the click handlers and the filter lambda
     * call it.
     */
    private SwapMenuListener listener;

    private SRTextButton nextStep;
    private ImageButton buttonPrev;
    private ImageButton buttonNext;
    private SRClassFilterButton classFilterButton;

    public SwapMenu(GameStage gameStage) {
        super(gameStage, false);

        this.nextStep = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_NEXT_SWAP_BUTTON"), 24);
        this.nextStep.setDisabled(false);
        this.addActor(nextStep);

        // The atlas is fetched by path from the resource manager, and the cast requires it to have
        // been loaded as a TextureAtlas.
        TextureAtlas atlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Common.pack");
        buttonPrev = ImageButton.newInstance(new TextureRegionDrawable(atlas.findRegion("button_shop_prev")), new TextureRegionDrawable(atlas.findRegion("button_shop_prev_down")));
        // Sized to the preferred size now, so the widths and heights used in show are already set.
        buttonPrev.setSize(buttonPrev.getPrefWidth(), buttonPrev.getPrefHeight());
        this.addActor(buttonPrev);
        buttonNext = ImageButton.newInstance(new TextureRegionDrawable(atlas.findRegion("button_shop_next")), new TextureRegionDrawable(atlas.findRegion("button_shop_next_down")));
        buttonNext.setSize(buttonNext.getPrefWidth(), buttonNext.getPrefHeight());
        this.addActor(buttonNext);
        
        // The icon is always created, because updateInfo, updateFilter and the fade methods use it
        // without null checks, but it sits at a fixed (80, 280).
        classFilterButton = new SRClassFilterIcon();
        classFilterButton.setClasses(SRGame.getInstance().getUser().getGarage().getClasses());
        classFilterButton.setPosition(80, 280);
        // Whether the garage allows filtering is checked only once, when the menu is built; the
        // icon is added to the stage only in that case.
        if (SRGame.getInstance().getUser().getGarage().filteringAllowed())
            this.addActor(classFilterButton);

        this.addListeners();
    }

    private void addListeners() {
        // The arrow callbacks need only a listener accepted by checkListener.
        this.buttonPrev.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(checkListener(listener)) {
                    listener.prevCar();
                }
            }
            
        });

        this.buttonNext.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(checkListener(listener)) {
                    listener.nextCar();
                }
            }
            
        });

        // nextStep reports clicks through its observer rather than a ClickListener; its callback
        // also requires the menu not to be closed.
        this.nextStep.addObserver(new IObserver() {

            @Override
            public void onEvent(Object owner, int eventType, Object... args) {
                // event type 1 is the button click
                if (eventType == 1) {
                    if(checkListener(listener) && !isClosed()) {
                        listener.nextStep();
                    }
                }
            }
        });
        
        // The lambda reads the listener through this captured reference and checks only for null.
        SwapMenu menu = this;
        classFilterButton.setMenuListener((filter) -> {
            if(menu.listener != null)
                menu.listener.filterCars(filter);
        });
    }

    /**
     * Pushes a filter value into the icon; nothing in this method calls the listener.
     */
    public void updateFilter(String filter) {
        classFilterButton.filter(filter);
    }

    public void updateInfo(UserCar currentCar) {
        // Counts cars matching the icon's current filter: 0 or 1 matches hide both arrows, 2 or
        // more show them.
        if (SRGame.getInstance().getUser().getGarage().getCarsByType(classFilterButton.getFilter()).size() > 1) {
            this.buttonNext.setVisible(true);
            this.buttonPrev.setVisible(true);
        } else {
            this.buttonNext.setVisible(false);
            this.buttonPrev.setVisible(false);
        }
    }

    /**
     * Fades alpha only; the arrows' visible flags set by updateInfo are left unchanged.
     */
    private void hideSelectCarButtons() {
        this.buttonPrev.clearActions();
        this.buttonNext.clearActions();
        this.classFilterButton.clearActions();

        this.buttonPrev.addAction(Actions.alpha(0.0f, 0.2f, VISIBLE_INTERPOLATION));
        this.buttonNext.addAction(Actions.alpha(0.0f, 0.2f, VISIBLE_INTERPOLATION));
        this.classFilterButton.addAction(Actions.alpha(0.0f, 0.2f, VISIBLE_INTERPOLATION));

        this.nextStep.clearActions();
        this.nextStep.addAction(Actions.alpha(0.0f, 0.2f, VISIBLE_INTERPOLATION));
    }

    private void showSelectCarButtons() {
        this.buttonPrev.clearActions();
        this.buttonNext.clearActions();
        this.classFilterButton.clearActions();

        this.buttonPrev.addAction(Actions.alpha(1.0f, 0.2f, VISIBLE_INTERPOLATION));
        this.buttonNext.addAction(Actions.alpha(1.0f, 0.2f, VISIBLE_INTERPOLATION));
        this.classFilterButton.addAction(Actions.alpha(1.0f, 0.2f, VISIBLE_INTERPOLATION));

        this.nextStep.clearActions();
        this.nextStep.addAction(Actions.alpha(1.0f, 0.2f, VISIBLE_INTERPOLATION));
    }

    @Override
    public void layout() {
        super.layout();
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        // Arrow visibility is computed before the menu is shown, so the arrows appear already in
        // their right state.
        this.updateInfo(SRGame.getInstance().getUser().getGarage().getCurrentCar());
        super.show(completeHandler);

        float width = this.getWidth();
        float height = this.getHeight();

        // The platform edge offset moves both arrows inward by the same amount. Each arrow's top
        // edge sits at the vertical center: with height 720 and an arrow 100 high, y is 260 and it
        // spans 260..360.
        this.buttonPrev.setPosition(16 + SRGame.getInstance().getPlatformApi().getEdgeOffset(), 0.5f*height - 1.0f * this.buttonPrev.getHeight());
        this.buttonNext.setPosition(width - this.buttonNext.getWidth() - 20 - SRGame.getInstance().getPlatformApi().getEdgeOffset(), 0.5f*height - 1.0f * this.buttonNext.getHeight());

        // Centered horizontally, 15 units above the bottom edge.
        this.nextStep.setPosition(0.5f*width - 0.5f*this.nextStep.getWidth(), 15);
        this.showSelectCarButtons();
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        // The fade-out starts after the base class has begun its own hide.
        super.hide(completeHandler);
        this.hideSelectCarButtons();
    }

    public void setListener(SwapMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    protected void onSubscribeReady() {
        super.onSubscribeReady();
        this.subscribe(this);
    }

    @Override
    public void onEvent(Object sender, int eventType, Object... args) {
        // Unlike the visibility check in SwapElectricMenu, this refresh runs whether or not the
        // menu is shown, for both User and Garage events.
        if (sender instanceof User) {
            this.updateInfo(((User) sender).getGarage().getCurrentCar());
        } else if (sender instanceof Garage) {
            this.updateInfo(((Garage) sender).getCurrentCar());
        }
    }
}
