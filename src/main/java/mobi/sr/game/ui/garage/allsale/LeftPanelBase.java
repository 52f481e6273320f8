package mobi.sr.game.ui.garage.allsale;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.SRTextButton;

/**
 * Base of the left panels of the sale and shop menus: the subclass fills the content table
 * (getTable), and a back button under it reports backClicked to the listener.
 */
public class LeftPanelBase extends BackgroundTable {

    private Table table;
    private SRTextButton buttonBack;
    private LeftPanelBaseListener listener;

    public LeftPanelBase() {
        super();

        table = new Table();
        buttonBack = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_BACK"));

        final Table root = getRoot();
        root.add(table).grow().row();
        root.add(buttonBack).padTop(12f).padBottom(24f).row();

        buttonBack.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // 1 is the button's click event
                if (event == 1 && listener != null) {
                    listener.backClicked();
                }
            }
        });
    }

    /**
     * Content table of the panel, above the back button.
     */
    public Table getTable() {
        return table;
    }

    /**
     * Refreshes the panel from its data; subclasses redraw their own widgets after calling super.
     */
    public void updateWidget() {
        table.invalidateHierarchy();
    }

    public void setListener(LeftPanelBaseListener listener) {
        this.listener = listener;
    }

    public interface LeftPanelBaseListener {

        void backClicked();
    }
}
