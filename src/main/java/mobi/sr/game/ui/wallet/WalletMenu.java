/*
 * Full-screen wallet menu that hosts a WalletList over a dark background and, for admins, a text
 * field for loading another user's wallet. It tracks whose wallet is shown in currentUid and turns
 * the list's paging requests into WalletMenuListener.loadNextTransactions calls with that uid.
 * Results come back through updateWallet. show slides the list in from the right while animating
 * the background, and hide slides it back out.
 */
package mobi.sr.game.ui.wallet;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.AbstractInputLine;
import mobi.sr.game.ui.UIUtils;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.money.Wallet;

public class WalletMenu extends MenuBase implements Disposable {

    private Image background;
    private WalletList walletList;
    private WalletMenuListener listener;
    private StringInputWidget loadWalletWidget;
    /**
     * Uid sent with every load request. It starts as the signed-in user and changes when an admin
     * loads another wallet.
     */
    private long currentUid = 0;

    public WalletMenu(GameStage stage) {
        super(stage, false);
        SRGame.getInstance().getAtlasCommon();

        background = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
        background.setFillParent(true);
        addActor(background);
        background.toBack();

        walletList = WalletList.newInstance();
        // Added just above the background, so the list draws over it.
        addActorAfter(background, walletList);

        // Created for every user but added to the menu only for admins; show and hide position it
        // either way.
        loadWalletWidget = new StringInputWidget("Load");

        if (SRGame.getInstance().getUser().getInfo().getType().isAdmin()) {
            addActor(loadWalletWidget);
        }

        currentUid = SRGame.getInstance().getUser().getId();

        addListeners();

    }

    private void addListeners() {
        walletList.setListener(new WalletList.WalletListListener() {
            @Override
            public void loadNextTransactions(Long id) {
                if (checkListener(listener)) {
                    listener.loadNextTransactions(currentUid, id);
                }
            }
        });

        loadWalletWidget.setListener(new AbstractInputLine.InputLineListener() {
            @Override
            public void sendClicked(String text) {
                if (checkListener(listener)) {
                    try{
                        // Parsed before the request is sent, so non-numeric text throws here,
                        // leaving currentUid unchanged and sending nothing. A successful load
                        // sends a null id, unlike the list's paging requests.
                        currentUid = Long.valueOf(text);
                        listener.loadNextTransactions(currentUid, null);
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    public void updateWallet(Wallet wallet) {
        walletList.updateWallet(wallet);
    }

    @Override
    public void show(CompleteHandler action) {
        super.show(action);

        float fullWidth = getWidth();
        float fullHeight = getHeight();

        background.setColor(UIUtils.COLOR_TRANSPARENT_100);
        background.addAction(transparent000Action());

        // Starts one full width to the right and moves to 0, sliding the list in.
        walletList.setPosition(fullWidth, 0);
        walletList.setSize(fullWidth, fullHeight);
        walletList.addAction(moveToAction(0, 0));

        // Pinned 15 from the right edge and 35 from the top edge.
        loadWalletWidget.setPosition(fullWidth - loadWalletWidget.getWidth() - 15, fullHeight - loadWalletWidget.getHeight() - 35);
    }

    @Override
    public void hide(CompleteHandler action) {
        super.hide(action);

        float fullWidth = getWidth();
        float fullHeight = getHeight();

        background.addAction(transparent100Action());

        walletList.addAction(moveToAction(fullWidth, 0));

        // Placed at the right edge at once, with no animation, outside the menu's width.
        loadWalletWidget.setPosition(fullWidth, fullHeight - loadWalletWidget.getHeight());
    }

    public void setListener(WalletMenuListener listener) {
        // Stored both in MenuBase and locally; the local copy is typed so loadNextTransactions can
        // be called on it.
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void dispose() {
        walletList.dispose();
    }

    public interface WalletMenuListener extends MenuBaseListener {
        void loadNextTransactions(long uid, Long id);
    }
}
