/*
 * Full-screen bank menu: a BankMenuList of offer cards above a ButtonsPanel, drawn over a rounded
 * background. Selecting a card runs the overridden selectItem, which plays a click, shows the buy
 * button, puts the card's description into the panel and disables buy on exchange cards when the
 * EXCHANGE counter is unavailable. Pressing buy dispatches on the selected card's type to the
 * BankMenuListener's buyClicked or exchangeClicked, then refreshes every card. setBank rebuilds
 * the list, and updateExchangeBlock re-checks the buy button after the exchange counter changes.
 * All outgoing calls are guarded by checkListener, so a listener must be set through setListener
 * to receive them.
 */
package mobi.sr.game.ui.menu.bankmenu;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.bank.Bank;
import mobi.sr.bank.BankItem;
import mobi.sr.bank.ExchangeItem;
import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.utils.defaultlist.DefaultListItem;
import mobi.sr.logic.user.TimersAndCounters;
import mobi.sr.logic.user.User;

public class BankMenu extends MenuBase implements Disposable
{

    // LISTENER

    public static abstract class BankMenuListener extends
            AbstractMenuBaseListener {

        /**
         * Fired by the panel's info button.
         */
        public abstract void operationsClicked();

        public abstract void buyClicked(BankItem bankItem);

        public abstract void exchangeClicked(ExchangeItem exchangeItem);

    }

    // OTHER

    private Image background;
    private Table root;

    private BankMenuList bankList;
    private ButtonsPanel buttonsPanel;
    private BankMenuListener listener;
    private Sound soundClick;

    /**
     * Created at field initialization, before the constructor body runs; it reads the listener and
     * bankList fields only when a button is pressed, so those are set by then.
     */
    private ButtonsPanel.ButtonsPanelListener buttonsPanelListener = new ButtonsPanel.ButtonsPanelListener() {

        @Override
        public void onInfo()
        {
            if (checkListener(listener)) {
                listener.operationsClicked();
            }
        }

        @Override
        public void onBuy()
        {
            // selectItem hides the buy button when the selection is cleared, so this path runs
            // with a card selected.
            Actor actor = bankList.getSelected().getWidget();
            // Special and trade cards both lead to buyClicked with their BankItem; only exchange
            // cards lead to exchangeClicked.
            if(actor instanceof BankSpecialWidget) {
                BankItem item = ((BankSpecialWidget) actor).getItem();
                if (checkListener(listener)) {
                    listener.buyClicked(item);
                }
            }
            else if(actor instanceof BankExchangeWidget) {
                ExchangeItem item = ((BankExchangeWidget) actor).getItem();
                if (checkListener(listener)) {
                    listener.exchangeClicked(item);
                }
            }
            else if(actor instanceof BankTradeWidget) {
                BankItem item = ((BankTradeWidget) actor).getItem();
                if (checkListener(listener)) {
                    listener.buyClicked(item);
                }
            }
            // Re-runs every card's update so exchange cards re-read the remaining EXCHANGE count.
            BankMenu.this.update();
        }

    };

    // CONSTRUCTOR

    public BankMenu(GameStage stage)
    {
        super(stage, false);
        SRGame srGame = SRGame.getInstance();
        
        srGame.getAtlasCommon();
        
        // RESOURSES
        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
        
        // BUTTONS PANEL
        buttonsPanel = new ButtonsPanel();
        buttonsPanel.setListener(buttonsPanelListener);
        // BANK LIST
        bankList = new BankMenuList() {
            public void selectItem(DefaultListItem item)
            {
                // The base selection runs first so the list's selected state is in place before
                // the panel is adjusted.
                super.selectItem(item);
                // Clearing the selection, as BankMenuList does after each rebuild, hides the buy
                // button.
                buttonsPanel.getButtonBuy().setVisible(item != null);
                if(item == null) {
                    return;
                }
                if (soundClick != null && item != null) {
                    soundClick.play();
                }
                Actor actor = item.getWidget();
                if (actor instanceof BankSpecialWidget) {
                    BankSpecialWidget bsw = (BankSpecialWidget) actor;
                    bsw.getItem();
                    buttonsPanel.setDescription(bsw.getDescriptionWidget());
                }
                else if(actor instanceof BankTradeWidget) {
                    BankTradeWidget widget = (BankTradeWidget)actor;
                    widget.getItem();
                    buttonsPanel.setDescription(widget.getDescriptionWidget());
                }
                else if(actor instanceof BankExchangeWidget) {
                    BankExchangeWidget widget = (BankExchangeWidget) actor;
                    widget.getItem();
                    buttonsPanel.setDescription(widget.getDescriptionWidget());
                } else {
                    buttonsPanel.setDescription(null);
                }
                // Only exchange cards depend on the EXCHANGE counter; any other selection
                // re-enables the buy button in case an earlier exchange selection disabled it.
                if(actor instanceof BankExchangeWidget) {
                    User user = SRGame.getInstance().getUser();
                    boolean isCounterAvailable = user.getTimersAndCounters().isCounterAvailable(TimersAndCounters.TimerType.EXCHANGE);
                    buttonsPanel.getButtonBuy().setDisabled(!isCounterAvailable);
                } else {
                    buttonsPanel.getButtonBuy().setDisabled(false);
                }

                buttonsPanel.update();
                BankMenu.this.update();
            };
        };

        // ROOT
        root = new Table();
        root.setFillParent(true);
        // The list takes the full width and the remaining height; the buttons panel sits in the
        // row below it.
        root.add(bankList).growX().expandY().center().row();
        root.add(buttonsPanel).growX().row();
        addActor(root);

        background = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
        background.setFillParent(true);
        // Added as a loose actor on root and sent to the back, so it fills the menu behind both
        // the list and the panel without taking a table cell.
        root.addActor(background);
        background.toBack();

        // LISTENERS
        addListeners();
    }

    // PRIVATE METHODS

    private void addListeners()
    {
        // exchangeItemClicked is called by BankMenuList.updateExchangeBlock when the selected card
        // is an exchange card, and repeats the counter check from selectItem.
        bankList.setListener(new BankMenuList.BankMenuListListener() {

            @Override
            public void exchangeItemClicked()
            {
                User user = SRGame.getInstance().getUser();
                boolean isCounterAvailable = user.getTimersAndCounters().isCounterAvailable(TimersAndCounters.TimerType.EXCHANGE);
                buttonsPanel.getButtonBuy().setDisabled(!isCounterAvailable);
            }

            @Override
            public void exchangeClicked(ExchangeItem exchangeItem)
            {
                if(checkListener(listener)) {
                    listener.exchangeClicked(exchangeItem);
                }
            }

            @Override
            public void buyClicked(BankItem bankItem)
            {
                if(checkListener(listener)) {
                    listener.buyClicked(bankItem);
                }
            }

        });
    }

    // PUBLIC METHODS

    @Override
    public void show(CompleteHandler handler)
    {
        super.show(handler);
        float width = getWidth();
        float height = getHeight();
        // Clearing pending actions stops a running hide fade from competing with this one; alpha
        // is reset to 0 so the fade-in always starts from invisible.
        root.clearActions();
        root.getColor().a = 0f;
        root.addAction(Actions.alpha(1f, 0.2f, VISIBLE_INTERPOLATION));
        // Cards are refreshed on every show so exchange dimming reflects the current counter.
        update();
    }

    @Override
    public void hide(CompleteHandler handler)
    {
        super.hide(handler);
        float width = getWidth();
        float height = getHeight();
        root.clearActions();
        // The fade starts from the current alpha, so hiding during a show fade continues smoothly.
        root.addAction(Actions.alpha(0f, 0.2f, VISIBLE_INTERPOLATION));
    }

    @Override
    public boolean hasBackground()
    {
        return true;
    }

    @Override
    public void dispose()
    {
        bankList.dispose();
    }

    /**
     * Each card gets its update hook; in these files only BankExchangeWidget does anything in it.
     */
    public void update()
    {
        for (DefaultListItem dli : bankList.getItems()) {
            Actor actor = dli.getWidget();
            if(actor instanceof BankListItem) {
                BankListItem wi = (BankListItem) actor;
                wi.update();
            }
        }
    }

    // GETTERS&SETTERS

    public void setBank(Bank bank)
    {
        // bankList.setBank rebuilds all cards and ends with no selection, so the panel is reset to
        // match.
        bankList.setBank(bank);
        buttonsPanel.reset();
    }

    public void setListener(BankMenuListener listener)
    {
        super.setListener(listener);
        // A typed copy is kept so the panel and list callbacks can call the bank-specific methods;
        // the base class gets the same object.
        this.listener = listener;
    }

    public void updateExchangeBlock()
    {
        bankList.updateExchangeBlock();
        // The list adjusts the buy button's disabled state first, then the panel refreshes its
        // display.
        buttonsPanel.update();
    }

}
