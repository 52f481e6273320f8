/*
 * Base for clan dialogs. It lays out a full-size root table with a background and three stacked
 * cells (top, center, bottom) for subclasses to fill. The current Clan is kept in data. setData
 * stores a clan and refreshes at once. updateData accepts only the same clan, and refreshes now if
 * the dialog is visible or otherwise marks it dirty so registerWithStage refreshes it later.
 * onDataChanged is the refresh hook that subclasses override.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public abstract class DialogPanel extends BaseDialog2 {

    public Clan data;

    public Cell topCell;
    public Cell centerCell;
    public Cell bottomCell;

    public ClanApi clanApi;
    /**
     * Starts true, so the first registerWithStage after data is set calls onDataChanged.
     */
    public boolean dirty = true;

    public Table root;

    public DialogPanel(BaseScreen2 callback, ClanApi panelCallback) {
        super(callback);

        this.clanApi = panelCallback;

        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        root = new Table();
        root.setFillParent(true);

        addActor(root);

        Widget bg = new ImageWidget(atlas.findRegion("bg"));
        bg.setFillParent(true);
        // The background is added as a free actor, not a cell, so it fills the root behind the
        // three cells without taking a row.
        root.addActor(bg);

        // Only the center cell grows on both axes. The top and bottom cells grow only in width and
        // keep their content's height.
        topCell = root.add().growX();
        root.row();
        centerCell = root.add().grow();
        root.row();
        bottomCell = root.add().growX();
    }

    /**
     * Formats keyMessage with data as the body of a yes/no dialog. Confirm runs the callback and
     * then hides the dialog; cancel only hides it. The dialog is attached to this panel's stage
     * and returned.
     */
    public ConfirmDialog3 showConfirmDialog(String title, String keyMessage, String data, final Callbacks callback) {
        final ConfirmDialog3 dialog = ConfirmDialog3.createYesNo(title);

        AdaptiveLabel text = AdaptiveLabel.createColored(
                GameApp.getInstance().formatString(keyMessage, data),
                GameApp.getInstance().getUbuntuRegularFont(), UiColors.LABEL_TEXT, 30);
        text.setAlignment(Align.center);
        text.setWrap(true);
        dialog.setBodyActor(text).padLeft(40).padRight(40);

        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The callback runs before hide, so it still sees the dialog as shown.
                callback.invoke();
                dialog.hide();
            }

            @Override
            public void onClose() {
                // Close is left to the default ConfirmCallbackDefaults behaviour rather than
                // hiding here.
                ConfirmCallbackDefaults.onClose(this);
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });

        dialog.onStageReady(getStage());
        return dialog;
    }

    public void onDataChanged() {

    }

    /**
     * A null clan is ignored and leaves the current data as it is. Unlike updateData, it takes a
     * clan with any id and refreshes whether or not the dialog is visible.
     */
    public void setData(Clan clan) {
        if(clan == null) {
            return;
        }
        this.data = clan;
        onDataChanged();
    }

    public void updateData(Clan clan) {
        if(clan == null) {
            return;
        }

        // With no data yet, any clan is accepted. Otherwise an update for a different id is
        // dropped.
        if(data != null) {
            if(clan.getId() != data.getId()) {
                return;
            }
        }

        this.data = clan;

        if(isVisible()) { // force refresh
            onDataChanged();
        } else {
            dirty = true; // refresh on visible
        }
    }

    /**
     * Refreshes after stage registration if an update arrived while hidden, or if no refresh has
     * happened yet.
     */
    @Override
    public void registerWithStage() {
        super.registerWithStage();
        if(dirty && data != null) {
            onDataChanged();
        }
    }

    @Override
    public void showAnimated(Task onFinish) {
        super.showAnimated(onFinish);
        // stageRef can be null here, so the blackout is hidden only when a stage is present.
        if (stageRef != null) {
            stageRef.hideBlackout();
        }
    }
}
