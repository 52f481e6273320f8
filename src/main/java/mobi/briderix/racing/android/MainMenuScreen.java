/*
 * Runs a modal bank screen: a scrolling tab group of the account's items sits above a VIP bank
 * button, over a full-size background. Events routed in by type open one of four pre-built
 * dialogs, and each dialog's confirm passes its content back to the shared ScreenEventHandler. The
 * bank data lives in the tab group, items are consumed locally, and event-bus handlers trigger
 * redraws. Showing and hiding the screen also fade the root table.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Iterator;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;
import mobi.sr.bank.BankItem;

public class MainMenuScreen extends BaseDialog2 implements Disposable
{
    public final Table rootTable;
    public final BankTabsGroup hudPresenter;

    public final VipBankButton infoPanel;

    /**
     * Initialised before the constructor body runs, so it already exists when BankTabsGroup and
     * the dialog listeners receive it.
     */
    public final ScreenEventHandler presenter = new ScreenEventHandler(this);

    public MainMenuListener listener;

    public ExchangeDialog exchangeDialog;
    public PurchaseDialog purchaseDialog;
    public BuyCarWindow buyCarWindow;
    public BankBuyDialog bankBuyDialog;

    public MainMenuScreen(BaseScreen2 screen)
    {
        super(screen, false);

        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        hudPresenter = new BankTabsGroup(this.presenter, screen.getEngine());
        ToggleableScrollPane tabPane = new ToggleableScrollPane( hudPresenter );

        infoPanel = new VipBankButton();

        rootTable = new Table();
        rootTable.setFillParent( true );
        rootTable.add( tabPane ).grow().row();
        rootTable.add( infoPanel ).growX().row();

        addActor( rootTable );

        ImageWidget bg = new ImageWidget( atlas.findRegion("bg") );
        bg.setFillParent( true );
        // The background is added to rootTable and then sent to the back, so it draws behind the
        // tab pane and the info panel.
        rootTable.addActor( bg );
        bg.toBack();

        initControllers();
    }

    /**
     * Each dialog gets its own DialogListener bound to the same presenter, so a confirm in any
     * dialog feeds that dialog's content back to one place. A second call builds new dialogs and
     * replaces the fields.
     */
    public void initControllers() {
        exchangeDialog = ExchangeDialog.create();
        exchangeDialog.bindListeners(new DialogListener(presenter, exchangeDialog));

        purchaseDialog = PurchaseDialog.create();
        purchaseDialog.bindListeners(new DialogListener(presenter, purchaseDialog));

        buyCarWindow = BuyCarWindow.create();
        buyCarWindow.bindListeners(new DialogListener(presenter, buyCarWindow));

        bankBuyDialog = BankBuyDialog.create();
        bankBuyDialog.bindListeners(new DialogListener(presenter, bankBuyDialog));
    }

    public void postRefresh()
    {
        // Posts an EventBase with this screen as its source, and now() delivers it synchronously
        // on the calling thread.
        GameApp.getInstance().getEventBus()
                .post(new EventBase(this))
                .now();
    }

    public void setAccount( BankData bankData )
    {
        hudPresenter.setBankData(bankData);
        update();
    }

    /**
     * The same listener becomes the base dialog's callback and the info panel's listener, and is
     * also kept in a field.
     */
    public void setMainListener(MainMenuListener listener)
    {
        super.setCallback(listener);

        this.listener = listener;
        infoPanel.setListener( listener );
    }

    /**
     * The checks are independent ifs, so an event matching several types opens each matching
     * dialog, and an event matching none does nothing. BankItems of kind AUTO go to buyCarWindow;
     * every other BankItem goes to purchaseDialog.
     */
    public void routeEvent( Marker8 event )
    {
        if( event instanceof ExchangeItem )
        {
            exchangeDialog.setOffer( (ExchangeItem)event );
            exchangeDialog.onStageReady( getStage() );
        }

        if( event instanceof BankItem )
        {
            final BankItem offer = (BankItem)event;
            if( offer.getKind() == ProductKind.AUTO )
            {
                buyCarWindow.updateFor( offer );
                buyCarWindow.onStageReady( getStage() );
            } else {
                purchaseDialog.populate( offer );
                purchaseDialog.onStageReady( getStage() );
            }
        }

        if( event instanceof OwnedName )
        {
            bankBuyDialog.applyData( (OwnedName)event );
            bankBuyDialog.onStageReady( getStage() );
        }
    }

    /**
     * Decrements the first item whose id matches offerId. For example, count 2 becomes 1, and
     * count 1 removes the item by identity. The method returns without redrawing if no bank data
     * is set, but calls update even when no item matched.
     */
    public void consumeItem( final String offerId )
    {
        final BankData bankData = hudPresenter.getBankData();
        if( bankData == null )
        {
            return;
        }
        final Array<BankItem> items = bankData.getItems();
        for( Iterator<BankItem> iterator = items.iterator();
                iterator.hasNext(); )
        {
            BankItem offer = iterator.next();
            if( !StringUtils.equalsNullSafe( offer.getItemId(), offerId ) )
            {
                continue;
            }
            final int newCount = offer.getCount() - 1;
            if( newCount <= 0 )
            {
                // The loop breaks straight after this, so the iterator is not advanced over the
                // changed Array.
                items.removeValue( offer, true );
            } else {
                offer.setCount( newCount );
            }
            break;
        }
        update();
    }

    @Override
    public boolean isModal()
    {
        return true;
    }

    @Override
    public void hideAnimated( Task action )
    {
        infoPanel.setPendingVisible( false );
        super.hideAnimated( action );

        // Cancels any fade still running from showAnimated, so the two alpha actions do not
        // overlap.
        rootTable.clearActions();
        rootTable.addAction( Actions.alpha( 0, 0.2f, smoothInterpolation ) );
    }

    @Override
    public void dispose()
    {
        super.dispose();
        hudPresenter.dispose();
    }

    /**
     * Only the pending-purchase error code shows the pending marker. Other errors and successful
     * updates leave the marker unchanged.
     */
    @Handler
    public void onPurchaseUpdateEvent(PurchaseUpdateEvent event)
    {
        final ErrorCodeException error = event.getError();
        if (error != null && error.getCode().equals(BillingError.THERE_IS_PENDING_PURCHASE))
        {
            infoPanel.setPendingVisible(true);
        }
    }

    @Handler
    public void onUserEvent(ValueHolder18 event)
    {
        // User events are ignored while the screen is hidden.
        if (isShown())
        {
            update();
            hudPresenter.refreshItems();
        }
    }

    public void update()
    {
        hudPresenter.update();
        infoPanel.update();
    }

    @Override
    public void showAnimated( Task action )
    {
        presenter.markPending();
        super.showAnimated( action );

        rootTable.clearActions();
        // Alpha is reset to 0 so the fade starts from fully transparent, even if a hide stopped
        // partway.
        rootTable.getColor().a = 0;
        rootTable.addAction( Actions.alpha( 1, 0.2f, smoothInterpolation ) );
    }

    /**
     * Each lifecycle callback forwards to an ItemHandlersKt function, and the pairing decides what
     * runs. Subclasses supply item and product selection.
     */
    public abstract static class MainMenuListener implements BaseDialog2.DialogCallback, VipBankButton.BankListener
    {
        public MainMenuListener()
        {
        }

        @Override
        public void onBackPressed()
        {
               ItemHandlersKt.onStart(this);
        }

        @Override
        public void onDismissed()
        {
        ItemHandlersKt.onStop(this);
        }

        @Override
        public void onAttached()
        {
               ItemHandlersKt.onResume(this);
        }

        @Override
        public void onShowing()
        {
        ItemHandlersKt.onPause(this);
        }

        public abstract void onItemSelected(BankItem bankItem);

        public abstract void onProductSelected(ExchangeItem exchangeItem);
    }

    public static class DialogListener implements ConfirmCallback
    {
        public ScreenEventHandler presenter;
        public TypedDialog dialog;

        public DialogListener( ScreenEventHandler presenter, TypedDialog dialog )
        {
            this.presenter = presenter;
            this.dialog = dialog;
        }

        @Override
        public void onConfirm()
        {
            // The content is dispatched before the dialog hides, so it is read while the dialog is
            // still open. Cancel only hides, and close marks the presenter dirty without hiding.
            presenter.dispatchEvent(dialog.getContent());
            dialog.hide();
        }

        @Override
        public void onClose()
        {
            presenter.markDirty();
        }

        @Override
        public void onCancel()
        {
            dialog.hide();
        }
    }
}
