/*
 * Shows three large icon buttons, for car registration, the number shop and swapping numbers, over
 * a shading backdrop, and forwards their clicks to a GaiMenuListener. The content fades in on show
 * and out on hide over 0.2 seconds. Each show reads the user's garage again to decide which
 * buttons are enabled.
 */
package mobi.sr.game.ui.menu.gai;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.garage.Garage;

public class GaiMenu extends MenuBase {

    public interface GaiMenuListener extends MenuBaseListener {

        public void numberShopClicked();
        public void registrationClicked();
        public void swapNumbersClicked();
    }

    /**
     * A button whose label is upper-cased, wrapped, centred, white and size 26; the 260-unit
     * bottom pad keeps the label in the upper part of the button.
     */
    public static class GaiButton extends SRButton {

        private AdaptiveLabel label;

        public static GaiButton newInstance(Button.ButtonStyle style, String text) {
            return new GaiButton(style, text);
        }

        private GaiButton(Button.ButtonStyle style, String text) {
            super(style);

            pad(22.0f, 22.0f, 260.0f, 22.0f);

            this.label = AdaptiveLabel
                    .newInstance(text.toUpperCase(),
                            SRGame.getInstance().getFontCenturyGothicRegular(),
                            Color.WHITE, 26.0f);
            label.setWrap(true);
            label.setAlignment(Align.center);

            add(label).grow();
        }

        public static GaiButton createRegisterButton() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Gai");

            Button.ButtonStyle iconStyle = new Button.ButtonStyle();
            iconStyle.up = new TextureRegionDrawable(atlas
                    .findRegion("register_car_up"));
            iconStyle.down = new TextureRegionDrawable(atlas
                    .findRegion("register_car_down"));
            iconStyle.disabled = new TextureRegionDrawable(atlas
                    .findRegion("register_car_disabled"));

            return newInstance(iconStyle, SRGame.getInstance().getString(
                    "L_GAI_MENU_REGISTRATION"));
        }

        public static GaiButton createBuyButton() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Gai");

            Button.ButtonStyle iconStyle = new Button.ButtonStyle();
            iconStyle.up = new TextureRegionDrawable(atlas
                    .findRegion("buy_number_up"));
            iconStyle.down = new TextureRegionDrawable(atlas
                    .findRegion("buy_number_down"));
            iconStyle.disabled = new TextureRegionDrawable(atlas
                    .findRegion("buy_number_disabled"));

            return new GaiButton(iconStyle, SRGame.getInstance().getString(
                    "L_GAI_MENU_NUMBER_SHOP"));
        }

        public static GaiButton createExchangeButton() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Gai");

            Button.ButtonStyle iconStyle = new Button.ButtonStyle();
            iconStyle.up = new TextureRegionDrawable(atlas
                    .findRegion("exchange_numbers_up"));
            iconStyle.down = new TextureRegionDrawable(atlas
                    .findRegion("exchange_numbers_down"));
            iconStyle.disabled = new TextureRegionDrawable(atlas
                    .findRegion("exchange_numbers_disabled"));

            return newInstance(iconStyle, SRGame.getInstance().getString(
                    "L_GAI_MENU_SWAP_NUMBERS"));
        }

        /**
         * The button reports a maximum size of 413 wide by 348 high.
         */
        @Override
        public float getMaxHeight() {
            return 348.0f;
        }

        @Override
        public float getMaxWidth() {
            return 413.0f;
        }

    }

    private Table root;

    private GaiButton registerButton;
    private GaiButton buyButton;
    private GaiButton exchangeButton;

    private GaiMenuListener listener;

    public GaiMenu(GameStage stage) {
        super(stage, false);

        SRGame.getInstance().getAtlasCommon();
        TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();
        SRGame.getInstance().getResource().get("atlas/Gai.pack");

        // root fills the menu and starts invisible at alpha 0 so that show can fade it in.
        root = new Table();
        root.setFillParent(true);

        registerButton = GaiButton.createRegisterButton();
        buyButton = GaiButton.createBuyButton();
        exchangeButton = GaiButton.createExchangeButton();

        Image bg = new Image(atlasBase.findRegion("shading"));
        bg.setFillParent(true);

        // The shading image is added as a plain child rather than a cell, so it takes no slot in
        // the row of three buttons.
        Table buttonTable = new Table();
        buttonTable.addActor(bg);
        buttonTable.add(registerButton);
        buttonTable.add(buyButton);
        buttonTable.add(exchangeButton);
        root.add(buttonTable).center();
        root.setVisible(false);
        root.getColor().a = 0.0f;

        this.addActor(root);
        this.root.pack();
        this.layout();

        this.addListeners();
    }

    /**
     * Each observer acts only on event code 1, and calls its listener method only after
     * checkListener accepts the stored listener.
     */
    private void addListeners() {
        registerButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {

                if (event == 1) {
                    if (checkListener(listener)) {
                        listener.registrationClicked();
                    }
                }
            }
        });

        buyButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {

                if (event == 1) {
                    if (checkListener(listener)) {
                        listener.numberShopClicked();
                    }
                }
            }
        });

        exchangeButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {

                if (event == 1) {
                    if (checkListener(listener)) {
                        listener.swapNumbersClicked();
                    }
                }
            }
        });
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);

        getWidth();
        getHeight();

        // Alpha is reset to 0 so that every show fades from fully transparent up to 1 over 0.2
        // seconds.
        root.getColor().a = 0.0f;
        root.addAction(Actions.sequence(Actions.show(),
                Actions.alpha(1.0f, 0.2f, VISIBLE_INTERPOLATION)));

        // Button states are recomputed on every show, which picks up garage changes made while the
        // menu was hidden.
        updateButtons();
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);

        // Fades out over 0.2 seconds, then hides root so it is no longer drawn.
        root.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f,
                VISIBLE_INTERPOLATION), Actions.hide()));
    }

    /**
     * Registration and swapping start disabled and are enabled only by what the garage holds; the
     * number shop button is never disabled here. Registration needs a current car whose number is
     * transit. Swapping needs more than one car with at least one non-transit number: two cars
     * that both have transit numbers leave it disabled, while one transit and one non-transit car
     * enable it.
     */
    private void updateButtons() {
        Garage garage = SRGame.getInstance().getUser().getGarage();
        registerButton.setDisabled(true);
        exchangeButton.setDisabled(true);

        if (garage.getCurrentCar() != null) {
            if (garage.getCurrentCar().getCarNumber().isTransit()) {
                registerButton.setDisabled(false);
            }
        }

        if (garage.getCars().size() > 1) {
            for (UserCar car : garage.getCars().values()) {
                if (!car.getCarNumber().isTransit()) {
                    exchangeButton.setDisabled(false);
                    break;
                }
            }
        }
    }

    /**
     * The listener is kept both in the base class and in a field typed as GaiMenuListener, so the
     * button observers can call the three click methods.
     */
    public void setListener(GaiMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }
}
