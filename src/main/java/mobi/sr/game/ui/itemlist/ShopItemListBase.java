/*
 * Builds a shop list: a horizontally scrolling table of items beside a buy section made of a price
 * tag and a yellow buy button. The price set with setPrice drives both the tag and whether the
 * button is enabled. A button observer plays a buy or click sound and then forwards the press to
 * an optional listener. Subclasses fill getTableList and supply typed listeners.
 */
package mobi.sr.game.ui.itemlist;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public class ShopItemListBase extends ItemListBase {

    /**
     * Table showing a caption and a MoneyWidget on a tag background. Built only through
     * newInstance.
     */
    public static class PriceTag extends Table {

        private AdaptiveLabel label;
        private MoneyWidget price;

        private PriceTag(boolean checkMoney) {
            SRGame game = SRGame.getInstance();
            TextureAtlas atlas = game.getAtlas("atlas/Garage.pack");
            DistanceFieldFont font = game.getFontTahoma();

            setBackground(new TextureRegionDrawable(
                    atlas.findRegion("upgrade_list_price_tag_bg")));

            AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = font;
            style.fontColor = Color.WHITE;
            style.fontSize = 28;
            label = AdaptiveLabel.newInstance(game.getString(
                    "L_PRICE_TAG_SUM"), style);
            price = MoneyWidget.newInstance();
            // Passes checkMoney to the MoneyWidget; the shop list creates its tag with true.
            price.setCheckMoney(checkMoney);

            defaults().padTop(16).padBottom(16);
            add(label).padLeft(42).padRight(4).top().left();
            add(price).expand().padRight(16).right().top();
        }

        public static PriceTag newInstance(boolean checkMoney) {
            return new PriceTag(checkMoney);
        }

        public MoneyWidget getPrice() {
            return price;
        }

        public void setPrice(Money price) {
            this.price.setPrice(price);
        }
    }

    public static interface ShopItemListBaseListener {

        public abstract void buyClicked();
    }

    private static final String TAG = "ShopItemListBase";

    private Sound soundBuy = SRGame.getInstance().getSound(SRSounds.BUY);
    private Sound soundClick = SRGame.getInstance().getSound(
            SRSounds.BUTTON_CLICK);

    private ShopItemListBaseListener listener;

    private Table tableUpgradeList;
    private DragUpScrollPane paneUpgradeList;
    private PriceTag priceTag;
    private SRTextButton buttonBuy;

    private Table tableBuySection;
    private Table parent;
    private Money price;

    protected ShopItemListBase() {
        tableUpgradeList = new Table();
        tableUpgradeList.defaults().pad(4).top();

        Table table = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                tableUpgradeList.setCullingArea(cullingArea);
            }
        };
        table.add(tableUpgradeList).expand().left();

        paneUpgradeList = new DragUpScrollPane(table);

        priceTag = PriceTag.newInstance(true);
        buttonBuy = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame
                .getInstance().getString("L_UPGRADE_LIST_SHOP_BUY"));
        // The button's own click sound is turned off, because the observer below picks the sound
        // based on the price.
        buttonBuy.setSoundClick(null);

        tableBuySection = new Table();
        tableBuySection.add(priceTag).padBottom(16).right().row();
        tableBuySection.add(buttonBuy).right();

        parent = new Table();
        parent.setFillParent(true);
        parent.add(paneUpgradeList).expand().fill();
        // The scroll pane takes all remaining space, and the buy section is fixed at 360 wide with
        // 8 units of left padding.
        parent.add(tableBuySection).width(360).padLeft(8);

        getListContainer().addActor(parent);

        // setPrice(Money.EMPTY) shows an empty price on the tag and runs updateWidget. The field
        // is then set to null, so until a price is set, the buy handler treats it as having no
        // price.
        setPrice(Money.EMPTY);
        price = null;

        addListeners();
    }

    private void addListeners() {
        buttonBuy.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int eventType, Object... args) {
                // 1 - button pressed and released
                if (eventType == 1) {

                    SRGame game = SRGame.getInstance();
                    User user = game.getUser();

                    // The buy sound plays only for a non-null, non-zero price the user can afford.
                    // Every other case plays the click sound. The listener is notified whatever
                    // the case, even if a sound is missing.
                    if (price != null && !price.isZero()) {
                        if (user.getMoney().canAfford(price)) {
                            if (soundBuy != null) {
                                soundBuy.play();
                            }
                        } else {
                            if (soundClick != null) {
                                soundClick.play();
                            }
                        }
                    } else {
                        if (soundClick != null) {
                            soundClick.play();
                        }
                    }

                    if (listener != null) {
                        listener.buyClicked();
                    }
                }
            }
        });
    }

    @Override
    public void updateWidget() {
        super.updateWidget();

        SRGame game = SRGame.getInstance();
        User user = game.getUser();

        // The button is enabled in two cases: the user can afford the price, or
        // moneyIsNotEnoughDollar reports true for an unaffordable price. A zero price, or any
        // other unaffordable price, disables it.
        if (SRUtils.moneyIsZero(price)) {
            buttonBuy.setDisabled(true);
        } else if (user.getMoney().canAfford(this.price)) {
            buttonBuy.setDisabled(false);
        } else if (SRUtils.moneyIsNotEnoughDollar(price)) {
            buttonBuy.setDisabled(false);
        } else {
            buttonBuy.setDisabled(true);
        }
    }

    public Table getTableList() {
        return tableUpgradeList;
    }

    public Money getPrice() {
        return price;
    }

    /**
     * Stores the price, updates the tag and re-evaluates the button at once. Subclass overrides of
     * updateWidget also run from here.
     */
    public void setPrice(Money price) {
        this.price = price;
        priceTag.setPrice(price);
        updateWidget();
    }

    protected void setListener(ShopItemListBaseListener listener) {
        this.listener = listener;
    }
}
