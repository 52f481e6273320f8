/*
 * Switches one table cell between a fallback dialog button and a price-row buy button, based on
 * the status that a shared PartDiffer computes from two model sources. Each source setter stores
 * its source and calls refresh. refresh gives both sources to the differ, picks a button, sets its
 * disabled state and puts it in the cell. showConfirm builds a confirmation panel from the sources
 * that report isUnlockedHidden, and passes the given data to the listener when the user confirms.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class AvatarBuyPanel {

    /**
     * Built once, for the user who is active when the panel is constructed; refresh overwrites its
     * two inputs on every call.
     */
    public final PartDiffer buyState = new PartDiffer(
            GameApp.getInstance().getActiveUser());
    public final DialogButton fallbackButton;
    public final Cell cell;
    public final SkinAccess strings;
    /**
     * Null until setPrimarySource runs; refresh hands whatever value is current to the differ.
     */
    public ModelHolder<NoOpSerializer> primarySource;
    public ModelHolder<NullBytesSerializer> secondarySource;
    public final PriceRowWidget buyButton;

    public AvatarBuyPanel(
            DialogButton button,
            Cell cell,
            SkinAccess cs) {
        this.strings = cs;
        this.fallbackButton = button;
        this.cell = cell;

        PriceRowWidget.Style style = new PriceRowWidget.Style();
        style.background = null;
        style.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.color151B31, 31f);
        style.alignment = 8;
        this.buyButton = new PriceRowWidget(
                cs.getString("L_AVATAR_BUY"), style, cs);
    }

    /**
     * Static, with the panel passed in as self. Both sources must already be set, because each one
     * is dereferenced to decide whether it becomes a panel item.
     */
    public static void showConfirm(AvatarBuyPanel self, final ResultListener5 c, final Object data) {
        ItemGridPanel2 panel = new ItemGridPanel2(
                "L_SHOP_STAGE_CONFIRM_TITLE", self.strings);
        panel.setOnConfirm(new Callbacks() {
            @Override
            public void invoke() {
                c.onResult(data);
            }
        });

        if (self.primarySource.isUnlockedHidden()) {
            panel.addItem(self.primarySource);
        }

        if (self.secondarySource.isUnlockedHidden()) {
            panel.addItem(self.secondarySource);
        }

        panel.show(
                GameApp.getInstance().getScreen().currentStage());
    }

    public void setPrimarySource(ModelHolder<NoOpSerializer> source) {
        this.primarySource = source;
        this.refresh();
    }

    /**
     * The fallback button calls the callback directly, while the buy button's click goes through a
     * ChainedVisitor that also holds this panel.
     */
    public void bindAction(ResultListener5 callback) {
        this.fallbackButton.setClickListener(callback);
        this.buyButton.setClickListener(
                new ChainedVisitor(this, callback));
    }

    public void setSecondarySource(ModelHolder<NullBytesSerializer> source) {
        this.secondarySource = source;
        this.refresh();
    }

    /**
     * A status of exactly 1 shows the buy button priced with the combined value; any other status
     * shows the fallback. Either button is disabled when the differ reports incompatibility.
     */
    public final void refresh() {
        this.buyState.setFirst(this.primarySource)
                .setSecond(this.secondarySource);
        SoundButtonContainer button;
        if (this.buyState.getStatus() != 1) {
            button = this.fallbackButton;
        } else {
            button = this.buyButton;
            this.buyButton.setValue(
                    this.buyState.getCombined());
        }

        button.setDisabled(!this.buyState.isCompatible());
        this.cell.setActor(button).width(410f);
    }
}
