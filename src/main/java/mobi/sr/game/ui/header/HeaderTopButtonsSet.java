/*
 * Shows a header button holding a row of three toggle buttons, one each for the stock, street and
 * modified car subclasses. Clicking a button makes it the only checked one through setChecked. It
 * then posts a TopEvent on the global bus, carrying the user's top name, the chosen subclass, the
 * header's clan flag and true. setChecked can also be called from outside to sync the selection
 * without posting anything.
 */
package mobi.sr.game.ui.header;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.Button;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.user.User;

public class HeaderTopButtonsSet extends HeaderButton {

    private HeaderTransmissionButton buttonStock;
    private HeaderTransmissionButton buttonStreet;
    private HeaderTransmissionButton buttonCustom;

    protected HeaderTopButtonsSet(Button.ButtonStyle buttonStyle) {
        super(buttonStyle);

        showCorner(false);

        // Each label is the localized string keyed by the subclass name. All three buttons start
        // unchecked and are packed at the same preferred width of 180, so the row is even.
        buttonStock = HeaderTransmissionButton.newInstance(SRGame.getInstance().getString(SubClass.STOCK.toString()));
        buttonStock.setPrefWidth(180.0f);
        buttonStock.setChecked(false);
        buttonStock.pack();

        buttonStreet = HeaderTransmissionButton.newInstance(SRGame.getInstance().getString(SubClass.STREET.toString()));
        buttonStreet.setPrefWidth(180.0f);
        buttonStreet.setChecked(false);
        buttonStreet.pack();

        buttonCustom = HeaderTransmissionButton.newInstance(SRGame.getInstance().getString(SubClass.MODIFY.toString()));
        buttonCustom.setPrefWidth(180.0f);
        buttonCustom.setChecked(false);
        buttonCustom.pack();

        add(buttonStock);
        add(buttonStreet);
        add(buttonCustom);

        // Clears observers registered on this set itself. The click handlers are attached
        // afterwards to the child buttons, not to the set, so they are not affected.
        removeAllObservers();
        pack();

        setListeners();
    }

    public static HeaderTopButtonsSet newInstance() {
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();

        return new HeaderTopButtonsSet(buttonStyle);
    }

    /**
     * Every handler runs the same steps for its own subclass: mark it as the only checked button,
     * read the clan flag from the owning GameStage's header, then post the event immediately. The
     * cast requires the set to be attached to a GameStage when the click arrives.
     */
    private void setListeners() {
        buttonStock.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                setChecked(SubClass.STOCK);
                User user = SRGame.getInstance().getUser();
                boolean clan = ((GameStage) getStage()).getHeader().isClan();
                SRGame.getInstance().getGlobalBus().post(
                        new HeaderEvents.TopEvent(user.getTop().getName(), SubClass.STOCK, clan, true)).now();
            }
        });

        buttonStreet.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                setChecked(SubClass.STREET);
                User user = SRGame.getInstance().getUser();
                boolean clan = ((GameStage) getStage()).getHeader().isClan();
                SRGame.getInstance().getGlobalBus().post(
                        new HeaderEvents.TopEvent(user.getTop().getName(), SubClass.STREET, clan, true)).now();
            }
        });

        buttonCustom.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                setChecked(SubClass.MODIFY);
                User user = SRGame.getInstance().getUser();
                boolean clan = ((GameStage) getStage()).getHeader().isClan();
                SRGame.getInstance().getGlobalBus().post(
                        new HeaderEvents.TopEvent(user.getTop().getName(), SubClass.MODIFY, clan, true)).now();
            }
        });
    }

    /**
     * Unchecks all three first, so at most one stays checked. Any other subclass value leaves all
     * three unchecked, and a null argument throws from the enum switch.
     */
    public void setChecked(SubClass sc) {
        buttonStock.setChecked(false);
        buttonStreet.setChecked(false);
        buttonCustom.setChecked(false);

        switch (sc) {
        case STOCK:
            buttonStock.setChecked(true);
            break;

        case STREET:
            buttonStreet.setChecked(true);
            break;

        case MODIFY:
            buttonCustom.setChecked(true);
            break;

        default:
            break;
        }
    }
}
