/*
 * Car-wash overlay with previous and next arrow buttons and a wash button that shows the wash
 * price in a money widget. Clicks from all three buttons are forwarded to one
 * CarwashViewerListener set through setListener; with none set they are ignored. show slides the
 * arrows in from off-screen at the height of the viewer's world origin and centers the wash
 * button, and hide moves the arrows back out. setUserCar enables washing only for a dirty or dusty
 * car the user can pay for.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.CarwashStage;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.config.Config;

/**
 * Меню автомойки
 */
public class CarwashMenu extends MenuBase {
    /**
     * Kept as the concrete stage type because show and hide need its viewer for the coordinate
     * conversion.
     */
    private final CarwashStage stage;

    private ImageButton buttonPrev;
    private ImageButton buttonNext;

    private SRTextButton washButton;
    private MoneyWidget moneyWidget;


    /**
     * The same object passed to the parent in setListener, held here with its car-wash type so the
     * click handlers can call the three extra methods.
     */
    private CarwashViewerListener listener;

    public CarwashMenu(CarwashStage stage) {
        super(stage, false);

        this.stage = stage;

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        Drawable drawable = new TextureRegionDrawable(atlas.findRegion("button_shop_prev"));
        buttonPrev = ImageButton.newInstance(drawable, null);
        buttonPrev.setSize(buttonPrev.getPrefWidth(), buttonPrev.getPrefHeight());
        addActor(buttonPrev);

        drawable = new TextureRegionDrawable(atlas.findRegion("button_shop_next"));
        buttonNext = ImageButton.newInstance(drawable, null);
        buttonNext.setSize(buttonNext.getPrefWidth(), buttonNext.getPrefHeight());
        addActor(buttonNext);
        TextureAtlas catlas = SRGame.getInstance().getAtlasCommon();
        MoneyWidget.MoneyWidgetStyle moneyWidgetStyle = MoneyWidget.MoneyWidgetStyle.newFlatDefault();

        moneyWidgetStyle.fontSize = 48;
        moneyWidgetStyle.fontColorMoney = ColorSchema.MONEY_COLOR;
        moneyWidgetStyle.fontColorDollar = ColorSchema.GOLD_COLOR;
        moneyWidgetStyle.fontColorUpgradePoints = ColorSchema.UPGRADE_POINTS_COLOR;
        moneyWidgetStyle.fontColorTournamentPoints = ColorSchema.TOURNAMENT_POINTS_COLOR;
        moneyWidgetStyle.fontColorTopPoints = ColorSchema.TOP_POINTS_COLOR;
        moneyWidgetStyle.iconMoney = new TextureRegionDrawable(catlas.findRegion("icon_money_active"));
        moneyWidgetStyle.iconDollar = new TextureRegionDrawable(catlas.findRegion("icon_dollar_active"));
        moneyWidgetStyle.iconUpgradePoints = new TextureRegionDrawable(catlas.findRegion("icon_upgrade_points_active"));
        moneyWidgetStyle.iconTournamentPoints = new TextureRegionDrawable(catlas.findRegion("icon_tournament_points_active"));
        moneyWidgetStyle.iconTopPoints = new TextureRegionDrawable(catlas.findRegion("icon_top_points_active"));
        moneyWidget = MoneyWidget.newInstance(moneyWidgetStyle, true);
        moneyWidget.setStyle(moneyWidgetStyle);

        // The price shown is Config.rewardHuge, the same amount setUserCar checks the user can
        // afford.
        moneyWidget.setPrice(Config.rewardHuge);

        moneyWidget.pack();

        washButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_CARWASH_BUTTON"), 24);
        washButton.setHeight(230);
        washButton.setWidth(450);

        // Starts disabled; only setUserCar can enable it.
        washButton.setDisabled(true);

        // A new row in the button's table puts the money widget under the label, and the cell
        // holding it is kept in moneyCell.
        washButton.row();
        moneyCell = washButton.add();
        moneyCell.setActor(moneyWidget);

        addActor(washButton);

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

        washButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int type, Object... args) {
                // 1 - нажатие на кнопку
                if (type == 1) {
                    if (listener != null) {
                        listener.washClicked();
                    }
                }
            }
        });
    }

    @Override
    public void show(CompleteHandler complete) {
        super.show(complete);

        float width = getWidth();

        WorldViewer viewer = stage.getViewer();
        Vector2 buttonsPosition = new Vector2();
        // Converts the world point (0, 0) into this menu's coordinates; only its y is used, so
        // both arrows line up vertically with the world origin on screen.
        viewer.worldToActorCoordinates(buttonsPosition, 0, 0);
        float y = buttonsPosition.y;

        // Arrows start just outside the left and right edges, then move to 16 pixels from the left
        // and 20 from the right, the same margins getLeftBorder and getRightBorder use.
        buttonPrev.setPosition(-buttonPrev.getWidth(), y);
        buttonNext.setPosition(width, y);

        buttonPrev.addAction(moveToAction(16, y));
        buttonNext.addAction(moveToAction(width - buttonNext.getWidth() - 20, y));

        // The wash button is centered horizontally, 25 pixels above the bottom edge.
        washButton.setPosition(width * 0.5f - washButton.getWidth() * 0.5f, 25);
        moneyWidget.setPosition(washButton.getWidth() * 0.5f - moneyWidget.getWidth() * 0.5f, 0);
    }

    @Override
    public void hide(CompleteHandler complete) {
        super.hide(complete);

        float width = getWidth();
        WorldViewer viewer = stage.getViewer();

        Vector2 buttonsPosition = new Vector2();
        viewer.worldToActorCoordinates(buttonsPosition, 0, 0);
        float y = buttonsPosition.y;

        // Actions.moveTo with no duration puts the arrows off-screen at once, unlike the animated
        // entry in show.
        buttonPrev.addAction(Actions.moveTo(-buttonPrev.getWidth(), y));
        buttonNext.addAction(Actions.moveTo(width, y));
    }

    public ImageButton getButtonPrev() {
        return buttonPrev;
    }

    public ImageButton getButtonNext() {
        return buttonNext;
    }

    /**
     * Left x where free space begins past the prev arrow and its 16-pixel margin; a 100-wide arrow
     * gives 116.
     */
    public float getLeftBorder() {
        return buttonPrev.getWidth() + 16;
    }

    /**
     * Right x where the next arrow's slot begins: a menu 1280 wide with a 100-wide arrow gives
     * 1280 - 100 - 20 = 1160.
     */
    public float getRightBorder() {
        return this.getWidth() - buttonNext.getWidth() - 20;
    }

    /**
     * Устанавливает текущую машину
     */
    public void setUserCar(UserCar userCar) {
        // Disabled first so the result depends only on this car: it is enabled when dirtiness or
        // dustiness is above zero and the user can afford Config.rewardHuge, e.g. dirtiness 0 and
        // dustiness 3 with enough money enables it.
        washButton.setDisabled(true);
        boolean needToWash = userCar.getDirtiness() > 0 || userCar.getDustiness() > 0;
        boolean checkMoney = SRGame.getInstance().getUser().getMoney().canAfford(Config.rewardHuge);
        if (needToWash && checkMoney) {
            washButton.setDisabled(false);
        }
    }

    /**
     * Hiding hides all three buttons, while showing restores only the arrows and leaves the wash
     * button's visibility as it was.
     */
    public void setVisibleControls(boolean visible) {
        buttonPrev.setVisible(visible);
        buttonNext.setVisible(visible);
        if (!visible) {
            washButton.setVisible(visible);
        }

    }

    public void setListener(CarwashViewerListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Callbacks for the three buttons, added to the base menu listener methods.
     */
    public interface CarwashViewerListener extends MenuBaseListener {
        public void prevClicked();

        public void nextClicked();

        public void washClicked();

    }
    /**
     * Table cell inside the wash button that holds the money widget.
     */
    Cell<MoneyWidget> moneyCell;
}
