/*
 * Builds the vinyl market tab bar: two mutually exclusive tabs for novelties and best, plus a
 * fixed-width filter button, and routes their clicks to a single Listener2. setListener wires each
 * button to a forwarder, and the static notify methods call the matching listener method while
 * ignoring the event argument.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class VinylMarketTabs extends Table {

    public SoundButtonContainer bestButton;
    public SoundButtonContainer noveltyButton;
    public SoundButtonContainer extraButton;

    public Listener2 listener;

    public VinylMarketTabs() {
        AdaptiveLabel lblBestMarket = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_BEST"),
                GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 28);

        AdaptiveLabel lblNoveltiesMarket = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_NOVELTIES"),
                GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 28);

        bestButton = UiButtons.createCheckableButton(lblBestMarket, false);
        noveltyButton = UiButtons.createCheckableButton(lblNoveltiesMarket, true);

        extraButton = UiButtons.createFilterButton();

        // the group links the two tabs so that only one of them stays checked
        new ButtonGroup<>(bestButton, noveltyButton);

        // These defaults apply to cells added after this call, so all three buttons get height 90
        // and the right padding; the two tabs grow to share the width left beside the 168-wide
        // filter button.
        defaults().height(90).padRight(4);

        // Novelty comes first on screen, the same order Tab.all returns.
        add(noveltyButton).grow();
        add(bestButton).grow();

        add(extraButton).width(168);
    }

    public static void notifyBest(Listener2 listener, Object event) {
        listener.onBestSelected();
    }

    public static void notifyExtra(Listener2 listener, Object event) {
        listener.onExtraSelected();
    }

    public static void notifyNovelties(Listener2 listener, Object event) {
        listener.onNoveltiesSelected();
    }

    public void setExtraChecked(boolean extraChecked) {
        extraButton.setChecked(extraChecked);
    }

    public interface Listener2 {
        void onBestSelected();
        void onNoveltiesSelected();
        void onExtraSelected();
    }

    public enum Tab {
        NOVELTY, BEST;

        public static Tab[] all() {
            return new Tab[]{NOVELTY, BEST};
        }
    }

    /**
     * Any value other than NOVELTY, null included, selects the best tab; the button group then
     * unchecks the other tab.
     */
    public void selectTab(Tab tab) {
        if (tab == Tab.NOVELTY) {
            noveltyButton.setChecked(true);
        } else {
            bestButton.setChecked(true);
        }
    }

    public void setListener(Listener2 listener) {
        // A null listener is ignored, and the previous listener, if any, stays wired.
        if (listener == null) return;

        this.listener = listener;
        bestButton.setClickListener(new ButtonListenerBridge(listener));
        noveltyButton.setClickListener(new CallbackForwarder3(listener));
        extraButton.setClickListener(new EventForwarder15(listener));
    }
}
