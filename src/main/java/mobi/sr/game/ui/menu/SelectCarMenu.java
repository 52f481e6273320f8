/*
 * Menu for choosing a car, with previous and next image buttons and a car info panel whose clicks
 * are forwarded to a SelectCarMenuListener. show slides the controls in from beyond the menu's
 * left and right edges. hide moves them back out, placing the buttons at the y of the world origin
 * as converted by the stage's viewer. getLeftBorder and getRightBorder give the x limits of the
 * free space between the shown controls. Clicks are dropped while no listener is set.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.SelectCarStage;
import mobi.sr.game.ui.SelectCarInfo;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;

public class SelectCarMenu extends MenuBase {

    private final SelectCarStage stage;

    private ImageButton buttonPrev;
    private ImageButton buttonNext;

    private SelectCarInfo carInfo;

    private SelectCarMenuListener listener;

    public SelectCarMenu(SelectCarStage stage) {
        super(stage, false);

        this.stage = stage;

        final TextureAtlas atlasCommon = SRGame.getInstance().getResource().get("atlas/Common.pack");

        buttonPrev = ImageButton.newInstance(
                new TextureRegionDrawable(atlasCommon.findRegion("button_shop_prev")), null);
        // These buttons are added directly as actors with no layout to size them, so their size is
        // set from the preferred size.
        buttonPrev.setSize(buttonPrev.getPrefWidth(), buttonPrev.getPrefHeight());
        addActor(buttonPrev);

        buttonNext = ImageButton.newInstance(
                new TextureRegionDrawable(atlasCommon.findRegion("button_shop_next")), null);
        buttonNext.setSize(buttonNext.getPrefWidth(), buttonNext.getPrefHeight());
        addActor(buttonNext);

        carInfo = SelectCarInfo.newInstance();
        // This only places the panel at the top-right corner at construction; show overrides the
        // position.
        carInfo.setPosition(getWidth() - carInfo.getWidth(), getHeight() - carInfo.getHeight());
        addActor(carInfo);

        addListeners();
    }

    private void addListeners() {
        buttonPrev.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (listener != null) {
                    listener.prevClicked();
                }
            }
        });

        buttonNext.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (listener != null) {
                    listener.nextClicked();
                }
            }
        });

        carInfo.setListener(new SelectCarInfo.SelectCarInfoListener() {
            @Override
            public void selectClicked() {
                if (listener != null) {
                    listener.selectClicked();
                }
            }
        });
    }

    @Override
    public void show(CompleteHandler listener) {
        super.show(listener);

        final float width = getWidth();
        final float height = getHeight();

        final WorldViewer viewer = stage.getViewer();

        final Vector2 origin = new Vector2();
        // Converting world (0, 0) into this actor's coordinates gives the y at which both buttons
        // sit.
        viewer.worldToActorCoordinates(origin, 0f, 0f);

        final float buttonY = origin.y;

        // The buttons start just outside the left and right edges so they can slide in.
        buttonPrev.setPosition(-buttonPrev.getWidth(), buttonY);
        buttonNext.setPosition(width, buttonY);

        // The panel starts just past the right edge, 4 below the top, and slides in over 0.2
        // seconds to a 4-unit margin.
        carInfo.setPosition(width, height - carInfo.getHeight() - 4f);

        carInfo.addAction(Actions.moveTo(width - carInfo.getWidth() - 4f,
                height - carInfo.getHeight() - 4f, 0.2f, VISIBLE_INTERPOLATION));

        buttonPrev.addAction(moveToAction(16f, buttonY));
        // The next button stops 20 to the left of the panel. For example, a width of 1280, a panel
        // width of 400 and a button width of 100 give x = 760, the same value getRightBorder
        // returns.
        buttonNext.addAction(moveToAction(width - carInfo.getWidth() -
                buttonNext.getWidth() - 20f, buttonY));
    }

    @Override
    public void hide(CompleteHandler listener) {
        super.hide(listener);

        final float width = getWidth();
        final float height = getHeight();

        final WorldViewer viewer = stage.getViewer();

        final Vector2 origin = new Vector2();
        viewer.worldToActorCoordinates(origin, 0f, 0f);

        final float buttonY = origin.y;

        // The panel slides out over 0.2 seconds. Actions.moveTo without a duration completes
        // instantly, so the buttons jump off-screen at once.
        carInfo.addAction(Actions.moveTo(width, height - carInfo.getHeight() - 2f,
                0.2f, VISIBLE_INTERPOLATION));

        buttonPrev.addAction(Actions.moveTo(-buttonPrev.getWidth(), buttonY));
        buttonNext.addAction(Actions.moveTo(width, buttonY));
    }

    public ImageButton getButtonPrev() {
        return buttonPrev;
    }

    public ImageButton getButtonNext() {
        return buttonNext;
    }

    public float getLeftBorder() {
        // This equals the previous button's right edge once show has moved it to x = 16.
        return buttonPrev.getWidth() + 16f;
    }

    public float getRightBorder() {
        return getWidth() - carInfo.getWidth() - buttonNext.getWidth() - 20f;
    }

    public void setUserCar(UserCar userCar) {
        carInfo.setInfo(userCar);
    }

    public void setBaseCar(BaseCar baseCar) {
        carInfo.setInfo(baseCar);
    }

    public void setVisibleControls(boolean visible) {
        buttonPrev.setVisible(visible);
        buttonNext.setVisible(visible);
        carInfo.setVisible(visible);
    }

    public void setListener(SelectCarMenuListener listener) {
        // The listener is stored both in the base class and here, so base menu events and this
        // menu's button clicks reach the same object.
        super.setListener(listener);
        this.listener = listener;
    }

    public static abstract class SelectCarMenuListener extends AbstractMenuBaseListener {

        public abstract void nextClicked();

        public abstract void prevClicked();

        public abstract void selectClicked();
    }
}
