/*
 * A header row of five currency buttons plus back, garage and bank buttons, with a fixed height of
 * 94. A click from any currency button goes to one optional Listener, while bank, back and garage
 * post HeaderEvents on the global bus. Amounts come either from updateState, which reads the
 * current user's money, or from onUserUpdateEvent, which zeroes everything when the event has no
 * user. hideAllButtons detaches the three navigation buttons, showButton puts one back into its
 * saved cell, and dispose releases all eight buttons.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.logic.events.UpdateUserEvent;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

import net.engio.mbassy.listener.Handler;

public class CurrencyState extends Table implements Disposable {

    /**
     * Fired for any of the five currency buttons; it is not told which one was pressed.
     */
    public static interface Listener {
        public void clicked();
    }

    private Listener listener;

    private CurrencyButton top;
    private CurrencyButton tournament;
    private CurrencyButton upgrade;
    private CurrencyButton gold;
    private CurrencyButton money;

    private Table currencyTable;
    
    private BackButton backButton;
    private GarageButton garageButton;
    private BankButton bankButton;

    /**
     * Cells are kept so a removed navigation button can be put back at its original slot in the
     * row.
     */
    Cell<BackButton> backCell;
    Cell<GarageButton> garageCell;
    Cell<BankButton> bankCell;

    public CurrencyState() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        top = CurrencyButton.newInstance(atlas, "icon_top_points_active");
        tournament = CurrencyButton.newInstance(atlas, "icon_tournament_points_active");
        upgrade = CurrencyButton.newInstance(atlas, "icon_upgrade_points_active");
        gold = CurrencyButton.newInstance(atlas, "icon_dollar_active");
        money = CurrencyButton.newInstance(atlas, "icon_money_active");

        top.setTextColor(ColorSchema.TOP_POINTS_COLOR);
        tournament.setTextColor(ColorSchema.TOURNAMENT_POINTS_COLOR);
        upgrade.setTextColor(ColorSchema.UPGRADE_POINTS_COLOR);
        // Upgrade, gold and money hide their corner marker; top and tournament keep whatever
        // HeaderButton shows by default.
        upgrade.showCorner(false);
        gold.setTextColor(ColorSchema.GOLD_COLOR);
        gold.showCorner(false);
        money.setTextColor(ColorSchema.MONEY_COLOR);
        money.showCorner(false);

        currencyTable = new Table();

        // uniformX gives the five currency cells equal widths, and grow makes them fill the row.
        currencyTable.defaults().uniformX();
        currencyTable.add(top).grow();
        currencyTable.add(tournament).grow();
        currencyTable.add(upgrade).grow();
        currencyTable.add(gold).grow();
        currencyTable.add(money).grow();

        backButton = BackButton.newInstance(atlas);
        garageButton = GarageButton.newInstance(atlas);
        
        bankButton = BankButton.newInstance(atlas);
        
        // Left-to-right order is back, garage, currency strip, bank; only the currency strip
        // grows.
        backCell = add(backButton);
        garageCell = add(garageButton);
        add(currencyTable).grow();
        bankCell = add(bankButton);

        setListeners();
    }

    /**
     * Установка слушателей.
     */
    private void setListeners() {
        top.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... eventParams) {
                // Only events of type 1 are forwarded, and they are dropped while no listener has
                // been set.
                if (CurrencyState.this.listener != null && eventType == 1) {
                    CurrencyState.this.listener.clicked();
                }
            }
        });

        tournament.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... eventParams) {
                if (CurrencyState.this.listener != null && eventType == 1) {
                    CurrencyState.this.listener.clicked();
                }
            }
        });

        upgrade.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... eventParams) {
                if (CurrencyState.this.listener != null && eventType == 1) {
                    CurrencyState.this.listener.clicked();
                }
            }
        });

        gold.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... eventParams) {
                if (CurrencyState.this.listener != null && eventType == 1) {
                    CurrencyState.this.listener.clicked();
                }
            }
        });

        money.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... eventParams) {
                if (CurrencyState.this.listener != null && eventType == 1) {
                    CurrencyState.this.listener.clicked();
                }
            }
        });

        bankButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... eventParams) {
                if (eventType == 1) {
                    // MBassador's now() publishes synchronously, so handlers run before this
                    // observer returns.
                    SRGame.getInstance().getGlobalBus().post(new HeaderEvents.BankEvent()).now();
                }
            }
        });

        backButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... eventParams) {
                // Back and garage events are posted only while the button reports isShown(); the
                // bank button has no such check.
                if (eventType == 1 && backButton.isShown()) {
                    SRGame.getInstance().getGlobalBus().post(new HeaderEvents.BackEvent()).now();
                }
            }
        });

        garageButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... eventParams) {
                if (eventType == 1 && garageButton.isShown()) {
                    SRGame.getInstance().getGlobalBus().post(new HeaderEvents.GarageEvent()).now();
                }
            }
        });
    }

    /**
     * Обновление состояния.
     */
    public void updateState() {
        // Requires a current user, since getMoney is called on it directly.
        Money money = SRGame.getInstance().getUser().getMoney();

        top.setValue(money.getTopPoints());
        tournament.setValue(money.getTournamentPoints());
        // The upgrade button displays blueprint points.
        upgrade.setValue(money.getBlueprintPoints());
        gold.setValue(money.getGold());
        this.money.setValue(money.getMoney());
    }

    /**
     * Спрятать все кнопки.
     */
    public void hideAllButtons() {
        // remove() detaches the actors but keeps their cells, so showButton can refill them later.
        backButton.remove();
        garageButton.remove();
        bankButton.remove();
    }

    /**
     * Показать кнопку.
     * 
     * @param type - тип кнопки.
     */
    public void showButton(HeaderButtonType type) {
        // Types other than BACK, GARAGE and BANK leave the row unchanged.
        switch (type) {
            case BACK: {backCell.setActor(backButton); break;}
            case GARAGE: {garageCell.setActor(garageButton); break;}
            case BANK: {bankCell.setActor(bankButton); break;}
        }
    }

    /**
     * Установка слушателя.
     * 
     * @param listener
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * @param event
     */
    @Handler
    public void onUserUpdateEvent(UpdateUserEvent event) {
        final User user = event.getUser();

        if (user != null) {
            Money money = user.getMoney();
            top.setValue(money.getTopPoints());
            tournament.setValue(money.getTournamentPoints());
            upgrade.setValue(money.getBlueprintPoints());
            gold.setValue(money.getGold());
            this.money.setValue(money.getMoney());
        } else {
            // With no user, all five amounts show 0; setValue redraws only those that were not
            // already 0.
            top.setValue(0);
            tournament.setValue(0);
            upgrade.setValue(0);
            gold.setValue(0);
            this.money.setValue(0);
        }
    }

    @Override
    public void dispose() {
        // All five currency buttons and the three navigation buttons are disposed.
        top.dispose();
        tournament.dispose();
        upgrade.dispose();
        gold.dispose();
        money.dispose();
        
        bankButton.dispose();
        backButton.dispose();
        garageButton.dispose();
    }

    /**
     * Возвращает высоту виджета.
     * 
     * @return
     */
    @Override
    public float getHeight() {
        // Height is fixed at 94, the same as ClassButton, whatever the layout assigns.
        return 94;
    }

    /**
     * Возвращает предпочтительную высоту виджета.
     * 
     * @return
     */
    @Override
    public float getPrefHeight() {
        return 94;
    }
}
