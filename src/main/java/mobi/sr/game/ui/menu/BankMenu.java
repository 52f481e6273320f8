/*
 * Builds the bank screen from a full-screen green background, a BankList and a yellow transactions
 * button, and forwards their clicks to one BankMenuListener. The constructor creates the actors
 * and wires their callbacks once. show places the list and button one screen width to the right
 * and slides them in while the background fades. hide slides them back to those same off-screen
 * spots. Clicks reach the outside only after setListener has stored a listener that checkListener
 * accepts. dispose releases the list.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.bank.Bank;
import mobi.sr.bank.BankItem;
import mobi.sr.bank.ExchangeItem;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.bank.BankList;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;

/**
 * Класс меню банка
 */
public class BankMenu extends MenuBase implements Disposable {

    /**
     * Callbacks the menu raises: buying or exchanging a chosen bank entry, and opening the
     * operations view.
     */
    public abstract static class BankMenuListener extends AbstractMenuBaseListener {

        public abstract void buyClicked(BankItem item);

        public abstract void exchangeClicked(ExchangeItem item);

        public abstract void operationsClicked();
    }

    /**
     * Typed copy of the listener passed to the base class, kept so the bank-specific callbacks can
     * be called on it.
     */
    private BankMenuListener listener;

    private Image background;
    private BankList bankList;
    private SRTextButton operationsButton;

    /**
     * Конструктор стандартного меню банка
     * 
     * @param parent
     *            - родительская сцена
     */
    public BankMenu(GameStage parent) {
        super(parent, false);
        final TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();

        background = new Image();
        background.setFillParent(true);
        background.setRegion(commonAtlas.findRegion("menu_bg_green"));
        addActor(background);
        // Sent to the back so every later actor draws over the background.
        background.toBack();

        bankList = BankList.newInstance();
        // Inserted directly above the background, so the button added next draws over the list.
        addActorAfter(background, bankList);

        operationsButton = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_TRANSACTIONS_OPERATIONS"), 24.0f);
        addActor(operationsButton);

        addListeners();
    }

    private void addListeners() {
        bankList.setListener(new BankList.BankListListener() {

            @Override
            public void buyClicked(BankItem item) {
                // The field is read at click time, so a listener set after construction still
                // receives clicks.
                if (checkListener(listener)) {
                    listener.buyClicked(item);
                }
            }

            @Override
            public void exchangeClicked(ExchangeItem item) {
                if (checkListener(listener)) {
                    listener.exchangeClicked(item);
                }
            }
        });

        operationsButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int type, Object... args) {
                // 1 - событие нажатия кнопки
                if (type == 1) {
                    if (checkListener(listener)) {
                        listener.operationsClicked();
                    }
                }
            }
        });

    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        final float width = getWidth();
        final float height = getHeight();

        // The color is reset before the fade starts, so a repeated show always fades from the same
        // starting color.
        background.setColor(UIUtils.COLOR_TRANSPARENT_100);
        background.addAction(transparent000Action());

        // Starts one full width to the right, off screen; with width 1280 the list begins at x
        // 1280 and moves to x 0.
        bankList.setPosition(width, 0);
        bankList.setSize(width, height);
        bankList.addAction(moveToAction(0, 0));

        operationsButton.setPosition(width, height - 150);
        // Ends flush right with a 4 margin; with width 1280 and a 300 wide button it stops at x
        // 976, 150 below the top.
        operationsButton.addAction(moveToAction(width - operationsButton.getWidth() - 4, height - 150));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);

        final float width = getWidth();
        final float height = getHeight();

        // Targets match the start positions used in show, so hide and show mirror each other; the
        // button keeps its height, moving only sideways.
        background.addAction(transparent100Action());
        bankList.addAction(moveToAction(width, 0));
        operationsButton.addAction(moveToAction(width, height - 150));
    }

    public void setBank(Bank bank) {
        bankList.setBank(bank);
    }

    /**
     * Both the base class and this menu must hold the listener: the base gets the generic part,
     * the field the bank callbacks.
     */
    public void setListener(BankMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public void updateExchangeBlock()
    {
        bankList.updateExchangeBlock();
    }

    /**
     * Only the list is disposed here; the background and button are not released by this method.
     */
    @Override
    public void dispose() {
        bankList.dispose();
    }
}
