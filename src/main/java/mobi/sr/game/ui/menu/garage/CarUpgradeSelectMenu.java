/*
 * Shows a centred panel of six square buttons over a shading image sized to the panel. Engine,
 * turbo and exhaust sit in the first row; suspension upgrade, body and suspension tuning sit in
 * the second. Each click is forwarded to the matching listener method, but only when checkListener
 * accepts the listener. layout centres the panel and lines the shading up with it, show fades both
 * in and reveals the buttons one after another, and hide fades both out.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.buttons.SRSquareButton;
import mobi.sr.game.ui.base.buttons.SquareButtonStyle;
import mobi.sr.game.ui.menu.MenuBase;

public class CarUpgradeSelectMenu extends MenuBase {

    /**
     * Интерфейс слушателя меню выбора апргрейда автомобиля
     */
    public interface CarUpgradeSelectMenuListener extends MenuBaseListener {
        /**
         * There is one callback per button. upgradeSuspensionClicked belongs to the suspension
         * upgrade button, and configSuspensionClicked belongs to the tuning button.
         */
        void upgradeEngineClicked();
        void upgradeSuspensionClicked();
        void upgradeTurboClicked();
        void upgradeBodyClicked();
        void upgradeExhaustClicked();
        void configSuspensionClicked();
    }

    /**
     * The shading image is added to the menu before content, so it renders beneath the buttons.
     * layout resizes it to content's bounds.
     */
    private Image bg;
    /**
     * Lays out the six buttons in two rows of three. Its size, fixed by pack in the constructor,
     * drives both the centring and the shading size.
     */
    private Table content;
    private SRSquareButton engineButton;
    private SRSquareButton suspensionButton;
    private SRSquareButton turboButton;
    private SRSquareButton bodyButton;
    private SRSquareButton configButton;
    private SRSquareButton exhaustButton;

    private CarUpgradeSelectMenuListener listener;

    public CarUpgradeSelectMenu(GameStage stage) {
        super(stage, false);

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Garage");
        TextureAtlas commonAtlas = SRGame.getInstance().getAtlasBase();

        // The shading region comes from the base atlas, while every button image comes from the
        // Garage atlas.
        bg = new Image(commonAtlas.findRegion("shading"));
        addActor(bg);

        content = new Table();
        content.defaults();

        // Кнопка апгрейда двигателя
        SquareButtonStyle engineButtonStyle = new SquareButtonStyle();
        // All six button styles share 48-size white Tahoma text and a top padding of 30. Only the
        // active, pressed and disabled images and the label key differ.
        engineButtonStyle.fontSize = 48;
        engineButtonStyle.font = SRGame.getInstance().getFontTahoma();
        engineButtonStyle.fontColor = Color.WHITE;
        engineButtonStyle.image = new TextureRegionDrawable(atlas.findRegion("improve_engine_active"));
        engineButtonStyle.clicked = new TextureRegionDrawable(atlas.findRegion("improve_engine_down"));
        engineButtonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("improve_engine_disabled"));
        engineButtonStyle.paddingTop = 30f;
        engineButton = SRSquareButton.newInstance(SRGame.getInstance().getString("L_ENGINE_UPGRADE"), engineButtonStyle);
        // Each cell is fixed to the button's own width and height as measured right after the
        // button is created.
        content.add(engineButton).width(engineButton.getWidth()).height(engineButton.getHeight());

        // Кнпока апгрейда турбо
        SquareButtonStyle turboButtonStyle = new SquareButtonStyle();
        turboButtonStyle.fontSize = 48;
        turboButtonStyle.font = SRGame.getInstance().getFontTahoma();
        turboButtonStyle.fontColor = Color.WHITE;
        turboButtonStyle.image = new TextureRegionDrawable(atlas.findRegion("improve_turbo_active"));
        turboButtonStyle.clicked = new TextureRegionDrawable(atlas.findRegion("improve_turbo_down"));
        turboButtonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("improve_turbo_disabled"));
        turboButtonStyle.paddingTop = 30f;
        turboButton = SRSquareButton.newInstance(SRGame.getInstance().getString("L_TURBO_UPGRADE"), turboButtonStyle);
        content.add(turboButton).width(turboButton.getWidth()).height(turboButton.getHeight());

        // Кнопка апгрейда выхлопной системы
        SquareButtonStyle exhaustButtonStyle = new SquareButtonStyle();
        exhaustButtonStyle.fontSize = 48;
        exhaustButtonStyle.font = SRGame.getInstance().getFontTahoma();
        exhaustButtonStyle.fontColor = Color.WHITE;
        exhaustButtonStyle.image = new TextureRegionDrawable(atlas.findRegion("improve_exhaust_active"));
        exhaustButtonStyle.clicked = new TextureRegionDrawable(atlas.findRegion("improve_exhaust_down"));
        exhaustButtonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("improve_exhaust_disabled"));
        exhaustButtonStyle.paddingTop = 30f;
        exhaustButton = SRSquareButton.newInstance(SRGame.getInstance().getString("L_EXHAUST_UPGRADE"), exhaustButtonStyle);
        // row after the third button starts the second row, so suspension, body and tuning sit
        // beneath engine, turbo and exhaust.
        content.add(exhaustButton).width(exhaustButton.getWidth()).height(exhaustButton.getHeight()).row();

        // Кнпока перехода в меню апгрейда подвески
        SquareButtonStyle suspUpgradeButtonStyle = new SquareButtonStyle();
        suspUpgradeButtonStyle.fontSize = 48;
        suspUpgradeButtonStyle.font = SRGame.getInstance().getFontTahoma();
        suspUpgradeButtonStyle.fontColor = Color.WHITE;
        suspUpgradeButtonStyle.image = new TextureRegionDrawable(atlas.findRegion("improve_suspension_active"));
        suspUpgradeButtonStyle.clicked = new TextureRegionDrawable(atlas.findRegion("improve_suspension_down"));
        suspUpgradeButtonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("improve_suspension_disabled"));
        suspUpgradeButtonStyle.paddingTop = 30f;
        suspensionButton = SRSquareButton.newInstance(SRGame.getInstance().getString("L_SUSPENSION_UPGRADE"), suspUpgradeButtonStyle);
        content.add(suspensionButton).width(suspensionButton.getWidth()).height(suspensionButton.getHeight());

        // Кнопка апгрейда кузова
        SquareButtonStyle bodyButtonStyle = new SquareButtonStyle();
        bodyButtonStyle.fontSize = 48;
        bodyButtonStyle.font = SRGame.getInstance().getFontTahoma();
        bodyButtonStyle.fontColor = Color.WHITE;
        bodyButtonStyle.image = new TextureRegionDrawable(atlas.findRegion("improve_body_active"));
        bodyButtonStyle.clicked = new TextureRegionDrawable(atlas.findRegion("improve_body_down"));
        bodyButtonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("improve_body_disabled"));
        bodyButtonStyle.paddingTop = 30f;
        bodyButton = SRSquareButton.newInstance(SRGame.getInstance().getString("L_BODY_UPGRADE"), bodyButtonStyle);
        content.add(bodyButton).width(bodyButton.getWidth()).height(bodyButton.getHeight());

        // Кнпока перехода в меню настройки подвески
        SquareButtonStyle suspConfigButtonStyle = new SquareButtonStyle();
        suspConfigButtonStyle.fontSize = 48;
        suspConfigButtonStyle.font = SRGame.getInstance().getFontTahoma();
        suspConfigButtonStyle.fontColor = Color.WHITE;
        suspConfigButtonStyle.image = new TextureRegionDrawable(atlas.findRegion("improve_tuning_active"));
        suspConfigButtonStyle.clicked = new TextureRegionDrawable(atlas.findRegion("improve_tuning_down"));
        suspConfigButtonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("improve_tuning_disabled"));
        suspConfigButtonStyle.paddingTop = 30f;
        configButton = SRSquareButton.newInstance(SRGame.getInstance().getString("L_TUNING_UPGRADE"), suspConfigButtonStyle);
        content.add(configButton).width(configButton.getWidth()).height(configButton.getHeight());

        // pack sizes content to its cells now, so getWidth and getHeight hold real values when
        // layout centres the panel and sizes the shading.
        content.pack();
        addActor(content);

        addListeners();
    }

    private void addListeners() {
        // Each handler forwards a click to one listener method. The listener field is read at
        // click time, so a listener set after construction is still used.
        engineButton.setListener(new SRSquareButton.SquareButtonListener() {

            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.upgradeEngineClicked();
                }
            }
        });

        suspensionButton.setListener(new SRSquareButton.SquareButtonListener() {

            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.upgradeSuspensionClicked();
                }
            }
        });

        turboButton.setListener(new SRSquareButton.SquareButtonListener() {

            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.upgradeTurboClicked();
                }
            }
        });

        bodyButton.setListener(new SRSquareButton.SquareButtonListener() {

            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.upgradeBodyClicked();
                }
            }
        });

        exhaustButton.setListener(new SRSquareButton.SquareButtonListener() {

            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.upgradeExhaustClicked();
                }
            }
        });

        configButton.setListener(new SRSquareButton.SquareButtonListener() {

            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.configSuspensionClicked();
                }
            }
        });
    }

    /**
     * Stores the listener in the base class and in a field of the narrower type that the button
     * handlers call.
     */
    public void setListener(CarUpgradeSelectMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void layout() {
        super.layout();

        // Centres content in the menu. With a 1920-wide menu and a 900-wide panel, x is 960 - 450
        // = 510, and y is found the same way. The shading then takes the same position and size.
        float w = getWidth();
        float h = getHeight();

        content.setPosition(w * 0.5f - content.getWidth() * 0.5f,
                h * 0.5f - content.getHeight() * 0.5f);

        bg.setSize(content.getWidth(), content.getHeight());
        bg.setPosition(content.getX(), content.getY());
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);

        // Any running fade is cleared and alpha is forced to 0 before fading in over 0.2 s, so
        // each show starts from invisible even if a hide fade was still running.
        content.clearActions();
        content.getColor().a = 0f;
        content.addAction(Actions.alpha(1f, 0.2f, Interpolation.linear));

        bg.clearActions();
        bg.setAlpha(0f);
        bg.addAction(Actions.alpha(1f, 0.2f, Interpolation.linear));

        // Each button's show call gets a value rising by 0.01, from 0.01 for the engine button to
        // 0.06 for tuning. This order differs from the grid order: suspension comes second and
        // exhaust fifth.
        engineButton.show(0.010000001f);
        suspensionButton.show(0.020000001f);
        turboButton.show(0.030000001f);
        bodyButton.show(0.040000003f);
        exhaustButton.show(0.05f);
        configButton.show(0.060000002f);
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);

        // Fades run from the current alpha to 0 over 0.2 s, and clearing first stops a running
        // fade-in from competing with the fade-out. Alpha is not reset here, so show's own reset
        // to 0 is what restarts the fade-in.
        content.clearActions();
        content.addAction(Actions.alpha(0f, 0.2f, Interpolation.linear));

        bg.clearActions();
        bg.addAction(Actions.alpha(0f, 0.2f, Interpolation.linear));

        engineButton.hide();
        suspensionButton.hide();
        turboButton.hide();
        bodyButton.hide();
        exhaustButton.hide();
        configButton.hide();
    }
}
