/*
 * Sells car numbers from a carousel in which each entry is a number plate with a price tag, and
 * takes a purchase through dialogs before sending it to the server. setNumbers fills the carousel
 * with PriceCarNumberWidget entries that all share widgetListener; a click checks the user's money
 * and opens BuyNumberWindow or the not-enough-money notice. If the current car has a transit
 * number, the purchase is sent at once; otherwise ReplaceNumberWindow must confirm it first, and
 * both paths read the number back from buyNumberWindow. After a successful reply the carousel
 * fades away and a congratulation message appears, whose OK, like back, calls goToGai.
 */
package mobi.sr.game.ui.menu.gai;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.logic.NumbersShopList;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CarouselList;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.windows.gai.BuyNumberWindow;
import mobi.sr.game.ui.windows.gai.ReplaceNumberWindow;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.user.User;

@Deprecated
public class NumberShopMenu extends MenuBase {

    /**
     * goToGai is called only after a purchase, from the congratulation OK button or from back
     * while that message is showing.
     */
    public interface NumberShopMenuListener extends MenuBaseListener {

        void goToGai();
    }

    /**
     * A number plate drawn at double its preferred size, with a price tag that overlaps the
     * plate's right edge by 28 pixels.
     */
    public static class PriceCarNumberWidget extends Container {

        public interface PriceCarNumberWidgetListener {

            void clicked(CarNumber number, Money price);
        }

        private PriceCarNumberWidgetListener listener;

        private Sound soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
        private CarNumberWidget widget;
        private PriceTag priceTag;
        private ScaleContainer<CarNumberWidget> container;

        /**
         * Stays null until setPrice is called, and clicks are ignored while it is null.
         */
        private Money price;

        public static PriceCarNumberWidget newInstance(TextureAtlas atlas, Police.Countries country) {
            return new PriceCarNumberWidget(atlas, country);
        }

        private PriceCarNumberWidget(TextureAtlas atlas, Police.Countries country) {
            super();

            widget = CarNumberWidget.newInstance(country);

            priceTag = PriceTag.newInstance(atlas);

            // Doubles whatever preferred size the base ScaleContainer reports, so a plate that
            // reports 100x30 is laid out at 200x60.
            container = new ScaleContainer<CarNumberWidget>(widget) {

                @Override
                public float getPrefWidth() {
                    return super.getPrefWidth() * 2;
                }

                @Override
                public float getPrefHeight() {
                    return super.getPrefHeight() * 2;
                }
            };

            addActor(container);
            addActor(priceTag);

            // Packing first gives both actors their preferred sizes, so the getWidth and getHeight
            // calls below are correct.
            container.pack();
            priceTag.pack();
            container.setPosition(0, 0);
            // The tag's left-centre point sits 28 pixels inside the plate's right edge at half its
            // height; for a 200x60 plate that is x=172, y=30.
            priceTag.setPosition(container.getWidth() - 28, container.getHeight() * 0.5f, Align.left | Align.center);

            addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);

                    User user = SRGame.getInstance().getUser();

                    // The click goes through when the user can afford the price or when
                    // moneyIsNotEnoughDollar is true; widgetListener repeats these checks to
                    // choose which dialog to show.
                    if (price == null || (!user.getMoney().canAfford(price) && !SRUtils.moneyIsNotEnoughDollar(user, price))) {
                        return;
                    }

                    if (soundClick != null) {
                        soundClick.play();
                    }

                    if (listener != null) {
                        // The price is read back from the tag, which setPrice keeps in step with
                        // the field.
                        listener.clicked(widget.getCarNumber(), priceTag.getPrice());
                    }
                }
            });

            // Clicks do nothing until setPrice supplies a price.
            price = null;
        }

        @Override
        public float getPrefWidth() {
            // Matches the 28-pixel overlap used in positioning: a 200 wide plate with an 80 wide
            // tag gives 252.
            return container.getPrefWidth() + priceTag.getPrefWidth() - 28;
        }

        @Override
        public float getPrefHeight() {
            // The tag is centred on the plate vertically, so the taller of the two sets the
            // height.
            return Math.max(container.getPrefHeight(), priceTag.getPrefHeight());
        }

        public void setNumber(CarNumber number) {
            widget.setCarNumber(number);
        }

        /**
         * The field and the tag are updated together so that the click guard and the reported
         * price agree.
         */
        public void setPrice(Money price) {
            this.price = price;
            priceTag.setPrice(price);
        }

        public void setListener(PriceCarNumberWidgetListener listener) {
            this.listener = listener;
        }
    }

    /**
     * A table with an orange background that holds a single MoneyWidget showing the price.
     */
    public static class PriceTag extends Table {

        private MoneyWidget price;

        private PriceTag(TextureAtlas atlas) {
            super();

            setBackground(new TextureRegionDrawable(
                    atlas.findRegion("price_tag_orange_bg")));

            price = MoneyWidget.newInstance();
            price.setCheckMoney(true);

            add(price);
        }

        public static PriceTag newInstance(TextureAtlas atlas) {
            return new PriceTag(atlas);
        }

        public Money getPrice() {
            return price.getPrice();
        }

        public void setPrice(Money money) {
            price.setPrice(money);
        }
    }

    private NumberShopMenuListener listener;

    /**
     * Kept so setNumbers can build the price tags from this atlas.
     */
    private final TextureAtlas atlasGai;

    private CarouselList listNumbers;
    private Image background;
    private AdaptiveLabel title;

    private BuyNumberWindow buyNumberWindow;
    private ReplaceNumberWindow replaceNumberWindow;

    /**
     * Hidden until a purchase succeeds; whether it is visible decides what back does.
     */
    private RegistrationMenu.MessageCongratulation messageCongratulation;

    /**
     * Shared by every carousel entry. If the user can afford the price, the buy window opens with
     * that number and price; if not, and moneyIsNotEnoughDollar is true, the stage shows its
     * not-enough-money notice; otherwise nothing happens.
     */
    private final PriceCarNumberWidget.PriceCarNumberWidgetListener widgetListener = new PriceCarNumberWidget.PriceCarNumberWidgetListener() {

        @Override
        public void clicked(CarNumber number, Money price) {
            User user = SRGame.getInstance().getUser();

            if (user.getMoney().canAfford(price)) {
                buyNumberWindow.setCarNumber(number);
                buyNumberWindow.setPrice(price);
                buyNumberWindow.show();
            } else if (SRUtils.moneyIsNotEnoughDollar(user, price)) {
                stage.showNotEnoughMoney(price);
            }
        }
    };

    public NumberShopMenu(GameStage stage, Police.Countries country) {
        super(stage, false);

        final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        final DistanceFieldFont fontNeuropol = SRGame.getInstance().getFontNeuropol();
        atlasGai = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Gai.pack");

        background = new Image();
        background.setFillParent(true);
        background.setRegion(atlasGai.findRegion("registration_menu_bg"));
        addActor(background);
        // Sent to the back so that everything else in the menu draws over it.
        background.toBack();

        listNumbers = new CarouselList();
        listNumbers.setPadding(24.0f);
        // Each insertion goes directly after the background, so the title added later draws
        // beneath the carousel.
        addActorAfter(background, listNumbers);

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = fontNeuropol;
        style.fontSize = 24;
        style.fontColor = Color.WHITE;
        style.background = new NinePatchDrawable(
                atlasCommon.createPatch("menu_title_bg"));

        title = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_NUMBER_SHOP_MENU_TITLE"), style);
        title.setAlignment(Align.center);
        addActorAfter(background, title);

        // Both dialogs are added to the stage and not to this menu, so this menu's fade actions
        // are not applied to them.
        buyNumberWindow = new BuyNumberWindow(country);
        stage.addActor(buyNumberWindow);

        replaceNumberWindow = new ReplaceNumberWindow();
        stage.addActor(replaceNumberWindow);

        messageCongratulation = RegistrationMenu.MessageCongratulation.newInstance(atlasGai, country);
        messageCongratulation.setVisible(false);
        addActor(messageCongratulation);

        addListeners();
    }

    private void addListeners() {
        messageCongratulation.setListener(new RegistrationMenu.MessageCongratulation.MessageCongratulationListener() {

            @Override
            public void okClicked() {
                if (checkListener(listener)) {
                    listener.goToGai();
                }
            }
        });

        buyNumberWindow.setListener(new BuyNumberWindow.BuyNumberWindowListener() {

            @Override
            public void closeClicked() {
            }

            @Override
            public void buyClicked() {
                // The current car at the moment of the click decides which path is taken.
                UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

                // A transit number can be replaced directly, otherwise ask before replacing
                if (car.getCarNumber().isTransit()) {
                    buyNumberWindow.hide();
                    buyNumber(buyNumberWindow.getCarNumber());
                } else {
                    buyNumberWindow.hide();
                    replaceNumberWindow.show();
                }
            }
        });

        replaceNumberWindow.setListener(new ReplaceNumberWindow.ReplaceNumberWindowListener() {

            @Override
            public void closeClicked() {
            }

            @Override
            public void replaceClicked() {
                replaceNumberWindow.hide();
                // Relies on buyNumberWindow still holding the number it was opened with, because
                // the replace dialog carries no number of its own.
                buyNumber(buyNumberWindow.getCarNumber());
            }
        });

        // The base class gets a forwarding listener that passes each lifecycle event to this
        // menu's listener only when one is set.
        super.setListener(new MenuBaseListener() {

            @Override
            public void onShow() {
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onPreShow() {
                if (listener != null) {
                    listener.onPreShow();
                }
            }

            @Override
            public void onHide() {
                if (listener != null) {
                    listener.onHide();
                }
            }

            @Override
            public void backClicked() {
                // While the congratulation is showing, back behaves like its OK button and leaves
                // for the Gai screen.
                if (messageCongratulation.isVisible()) {
                    if (listener != null) {
                        listener.goToGai();
                    }
                } else if (listener != null) {
                    listener.backClicked();
                }
            }

        });
    }

    private void buyNumber(CarNumber number) {
        // The loading overlay goes up before the request and is removed first thing in onReceive,
        // whether or not the reply is an error.
        stage.showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_BUY_NUMBER"));

        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

        try {
            SRGame.getInstance().getController().buyNumber(car.getId(), number, new GdxPackListener() {

                @Override
                public void onReceive(Pack pack) {
                    stage.hideLoading();

                    // An error reply only removes the loading overlay; the carousel stays usable
                    // and no message is shown.
                    if (pack.isError()) {
                        return;
                    }

                    try {
                        // Reading the reply can throw a protobuf or game exception, and each is
                        // passed to its own stage handler below.
                        CarNumber carNumber = SRGame.getInstance().getController().handleBuyNumber(pack);

                        final float parentWidth = NumberShopMenu.this.getWidth();
                        final float parentHeight = NumberShopMenu.this.getHeight();

                        // Blocks clicks on plates while the carousel fades out.
                        listNumbers.setTouchable(Touchable.disabled);

                        messageCongratulation.setVisible(true);
                        messageCongratulation.setCarNumber(carNumber);
                        messageCongratulation.setPosition(parentWidth * 0.5f,
                                parentHeight * 0.5f, Align.center);
                        // Starting at alpha 0 keeps the message invisible until the attached
                        // action changes its alpha.
                        messageCongratulation.setAlpha(0.0f);
                        messageCongratulation.addAction(Actions.sequence(
                                transparent000Action()));

                        // Once the fade action ends, the carousel is also made invisible; show
                        // restores both its visibility and its touchability.
                        listNumbers.addAction(Actions.sequence(
                                transparent100Action(),
                                Actions.visible(false)));

                    } catch (InvalidProtocolBufferException e) {
                        stage.handleException(e);
                    } catch (GameException e) {
                        stage.handleGameException(e);
                    }
                }
            });
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        // A previous purchase can leave the carousel disabled and hidden, so both are reset each
        // time the menu is shown.
        listNumbers.setTouchable(Touchable.enabled);
        listNumbers.setVisible(true);

        final float parentWidth = getWidth();
        final float parentHeight = getHeight();

        // Background and carousel begin with the transparent colour before their fade actions are
        // added.
        background.setColor(UIUtils.COLOR_TRANSPARENT_100);

        // The title is half the menu width and 150 tall and starts at the top edge. With a
        // 1280x720 menu it is 640 wide at x=320 and moves from y=720 to y=570.
        title.setSize(parentWidth * 0.5f, 150);
        title.setPosition((parentWidth - title.getWidth()) * 0.5f, parentHeight);

        listNumbers.setColor(UIUtils.COLOR_TRANSPARENT_100);
        // The carousel leaves a 150-pixel band for the title, so a 720 high menu gives it 570.
        listNumbers.setSize(parentWidth, parentHeight - 150);

        background.addAction(transparent000Action());
        listNumbers.addAction(transparent000Action());
        title.addAction(moveToAction((parentWidth - title.getWidth()) * 0.5f,
                parentHeight - 150));

        // Clears a congratulation message left over from an earlier purchase.
        messageCongratulation.setVisible(false);
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);

        final float parentWidth = NumberShopMenu.this.getWidth();
        final float parentHeight = NumberShopMenu.this.getHeight();

        background.addAction(transparent100Action());
        listNumbers.addAction(transparent100Action());
        // Moves the title back up to the top edge, where it started in show.
        title.addAction(moveToAction((parentWidth - title.getWidth()) * 0.5f,
                parentHeight));
        messageCongratulation.addAction(transparent100Action());
    }

    /**
     * Rebuilds the carousel from scratch; an empty list leaves it empty. Each plate uses its own
     * number's country, but every plate gets the same price, Config.SHOP_NUMBERS_COST. A
     * GameException from the list is passed on to the caller.
     */
    public void setNumbers(NumbersShopList list) throws GameException {
        listNumbers.clearWidgets();

        int len = list.length();

        for (int i = 0; i < len; i++) {
            PriceCarNumberWidget widget = PriceCarNumberWidget.newInstance(atlasGai, list.getCarNumber(i).getCountry());
            widget.setNumber(list.getCarNumber(i));
            widget.setPrice(Config.SHOP_NUMBERS_COST);
            widget.setListener(widgetListener);

            listNumbers.addWidget(widget);
        }
    }

    /**
     * Kept only in this class; the base class already holds the forwarding listener set in
     * addListeners.
     */
    public void setListener(NumberShopMenuListener listener) {
        this.listener = listener;
    }

}
