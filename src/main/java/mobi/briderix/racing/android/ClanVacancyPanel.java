/*
 * Builds a one-row table with a label for the clan's vacant places on the left and a transparent
 * 410 by 90 "cancel all requests" button on the right. A click on the button goes through
 * ProxyObserver2 to onCancelClicked, which calls the optional CancelListener. updateVacantText
 * rewrites the label with the current number of free slots.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import mobi.sr.game.ui.base.ScaleContainer;

public class ClanVacancyPanel extends Table
{
    /**
     * Callback run when the cancel button is clicked; the panel holds at most one, set through
     * setListener or the public field.
     */
    public interface CancelListener
    {
        void onCancel();
    }

    public CancelListener listener;

    public SoundButtonContainer cancelButton;

    public AdaptiveLabel vacantLabel;

    public ClanVacancyPanel()
    {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");

        String vacant = GameApp.getInstance().getString("L_CLAN_VACANT_PLACES_IN_CLAN");
        vacantLabel = AdaptiveLabel.createColored(vacant, GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 26);

        String cancelText = GameApp.getInstance().getString("L_CLAN_CANCEL_ALL_REQUESTS");
        AdaptiveLabel cancelLabel = AdaptiveLabel.createColored(cancelText, GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 28);
        ScaleContainer labelWrapper = new ScaleContainer(cancelLabel);

        Table rowContent = new Table();
        rowContent.add(labelWrapper).growX();

        Image closeIcon = new Image(atlas.findRegion("close"));
        closeIcon.setColor(Colors.colorD7EFFC);
        rowContent.add(closeIcon).padRight(30);

        cancelButton = UiButtons.createTransparentButton();
        cancelButton.setContent(rowContent)
            .growX();

        // The label takes all the width left of the fixed-size button and is indented 30 from the
        // left edge.
        add(vacantLabel).growX().left().padLeft(30);
        add(cancelButton).size(410, 90);

        bindCancel();
    }

    /**
     * Click handler that passes its panel to onCancelClicked; the container argument is not used
     * there.
     */
    private static final class ProxyObserver2 implements ResultListener5 {
        private final ClanVacancyPanel instance;

        public ProxyObserver2(ClanVacancyPanel panel) {
            this.instance = panel;
        }

        @Override
        public void onResult(Object container) {
            ClanVacancyPanel.onCancelClicked(instance, container);
        }
    }

    /**
     * Reads the listener at click time, so one set after construction still gets clicks; with none
     * set the click does nothing.
     */
    static void onCancelClicked(ClanVacancyPanel clanVacancyPanel, Object container) {
        CancelListener listener = clanVacancyPanel.listener;
        if(listener != null){
            listener.onCancel();
        }
    }

    private void bindCancel()
    {
        cancelButton.addClickHandler(new ProxyObserver2(this));
    }

    public void setListener(CancelListener listener)
    {
        this.listener = listener;
    }

    public void updateVacantText(Clan clan) {

        // Does nothing for a null clan.
        if(vacantLabel ==null || clan==null) return;

        // For example, 30 slots and 27 members give 3; nothing clamps the result, so more members
        // than slots gives a negative count.
        int freeSlots = clan.getSlotCount() - clan.getMemberCount();

        vacantLabel.setText(GameApp.getInstance().formatString("L_CLAN_VACANT_PLACES_IN_CLAN", freeSlots));
    }
}
