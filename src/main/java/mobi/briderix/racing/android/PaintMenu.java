/*
 * Builds the paint editor dialog: an apply button, a paint item panel, a decal panel and a hidden
 * help dialog with four help rows. Item panel selections switch the panel's level, post a camera
 * effect event, or go to the PaintMenuListener, and each listener call is skipped when
 * isBackEventValid rejects the listener. Showing the dialog runs update, which places the button
 * and item panel off screen and animates them in; hiding animates them back out.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.menu.paint.CameraPaintEvent;
import mobi.briderix.sr.android.EditorScreen;

public class PaintMenu extends BaseDialog2 {

    public final EditorScreen parent;
    public ItemListPanel2 paintPanel;
    public Buttons applyLabel;
    public PaintPanel2 decalPanel;

    public InfoDialog2 limitDialog;
    public PaintMenuListener listener;

    public interface PaintMenuListener extends BaseDialog2.DialogCallback {
        void onApply();

        void onPaintsRequested();

        void onDecalsRequested();

        void onPaintApplied(PaintAction paintAction, BaseColorContainer color);

    }

    /**
     * The apply button starts disabled and is only enabled later through refreshApplyButton.
     */
    public PaintMenu(EditorScreen parent, int width, int height, int limitTime) {
        super(parent, false);
        setTitle("PaintMenu");
        this.parent = parent;

        this.applyLabel = Buttons.createDefaultBlue(GameApp.getInstance().getString("L_PAINT_MENU_APPLY"), 24.0f);
        applyLabel.setDisabled(true);
        addActor(applyLabel);


        paintPanel = new ItemListPanel2();
        paintPanel.showLevel1();
        addActor(paintPanel);

        decalPanel = new PaintPanel2();

        addActor(decalPanel);

        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");

        Table table = new Table();
        table.padLeft(40).padRight(40);
        // Runs for i = 1 to 4, adding one row per pass with an icon and the text keyed
        // L_PAINT_MENU_HELP_1 through L_PAINT_MENU_HELP_4.
        for (int i = 1; i < 5; i++) {
            table.add(new Image(atlas.findRegion("paint_control_button_down")))
                    .size(13.0f)
                    .top()
                    .padRight(20)
                    .padTop(10);

            table.add(new ScaleContainer(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINT_MENU_HELP_" + i),
                    GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 25.0f)))
                    .padBottom(20)
                    .left()
                    .row();

        }
        limitDialog = InfoDialog2.create("L_PAINT_MENU_LIMIT_EDIT_WINDOW_TITLE");
        limitDialog.setBodyActor(table);
        limitDialog.setVisible(false);
        limitDialog.setAcceptListener(new HideActionListener(limitDialog));

        // Runs last because the listeners are attached to paintPanel, applyLabel and decalPanel
        // and use limitDialog, all of which must already exist.
        bindListeners();
    }

    private void bindListeners() {
        paintPanel.setListener(new ItemListPanel2.Listener2() {
            @Override
            public void onPaintSelected(final PaintAction paintAction, final BaseColorContainer color) {
                forwardPaintApplied(paintAction, color);
            }

            @Override
            public void onAreaSelected(final PaintPanel3.PaintArea area) {
                // Area selection first changes the panel level or notifies the listener, then
                // posts the camera effect for that area.
                dispatchPartSelectedAction(area);
                applyPartColorEffects(area);
            }
        });

        applyLabel.addClickHandler(new EventForwarder20(this));

        decalPanel.setListener(new PaintPanel2.Callback() {
            @Override
            public void onPressed() {
                limitDialog.show(parent);
            }
        });
    }

    public final void forwardPaintApplied(final PaintAction paintAction, final BaseColorContainer color){
        if (!isBackEventValid(listener))return;
        listener.onPaintApplied(paintAction, color);
    }

    /**
     * Starts from grain 0.5, contrast 1.2 and blur 0 and overrides them per area; FRONT_BUMPER,
     * for example, posts blur 2.25, grain 0.5 and contrast 0.8, while TINTING posts blur 0, grain
     * 1.2 and contrast 0.8.
     */
    public final void applyPartColorEffects(final PaintPanel3.PaintArea area) {
        float grain = 0.5f;
        float contrast = 1.2f;
        float blur = 0.0f;
        switch (area) {
            case FRONT_BUMPER:
            case RIM_FRONT:
            case DISK_FRONT:
                blur = 2.25f;
                contrast = 0.8f;
                break;
            case REAR_BUMPER:
            case DISK:
            case RIM:
                blur = -1.5f;
                contrast = 0.8f;
                break;
            case CENTER_BUMPER:
                contrast = 0.8f;
                break;
            case TINTING:
                grain = 1.2f;
                contrast = 0.8f;
                break;
            // Any area not listed above keeps blur 0 and contrast 1.2, with grain set to 0.
            default:
                grain = 0.0f;
                break;
        }
        GameApp.getInstance().getEventBus().post(new CameraPaintEvent(blur, grain, contrast)).now();
    }

    public void setPaintState(final boolean isMulti, final PaintState state) {
        paintPanel.setMultiSelect(isMulti);
        // The decal panel is shown in single-select mode and, in multi-select mode, only when the
        // state is PAINT_LOADED.
        decalPanel.setVisible(!isMulti || state == PaintState.PAINT_LOADED);
        decalPanel.updateText(state);
    }

    public void setListener(PaintMenuListener listener) {
        // Kept in both places: the base class receives it as its callback, while this class needs
        // the PaintMenuListener type for its own callbacks.
        super.setCallback(listener);
        this.listener = listener;
    }

    public void refreshApplyButton(final Money money) {
        // The button stays disabled while the parent's design reports empty.
        applyLabel.setDisabled(parent.getDesign().isEmpty());
    }

    public static void notifyPaintClosed(final PaintMenu pm, Object event) {
        if (!pm.isBackEventValid(pm.listener)) return;
        pm.listener.onApply();
    }

    public final void dispatchPartSelectedAction(final PaintPanel3.PaintArea area){
        // Body areas show level 1, wheel and disk areas level 2 and TINTING level 3; PAINTS_SELECT
        // and DECALS go to the listener, and an area outside these cases does nothing.
        switch (area){

            case FULL:
            case FRONT_BUMPER:
            case REAR_BUMPER:
            case CENTER_BUMPER:
            case BODY:
                paintPanel.showLevel1();
                return;
            case DISK:
            case RIM:
            case RIM_FRONT:
            case DISK_FRONT:
                paintPanel.showLevel2();
                return;
            case TINTING:
                paintPanel.showLevel3();
                return;
            case PAINTS_SELECT:
                if (!isBackEventValid(listener)) return;
                listener.onPaintsRequested();
                return;

            case DECALS:
                if (!isBackEventValid(listener)) return;
                listener.onDecalsRequested();
                return;
        }
    }

    @Override
    public void hideAnimated(final Task task) {
        super.hideAnimated(task);
        // pw holds the dialog height here, keeping the button 10 units below the top while it
        // slides left off screen.
        final float pw = getHeight();
        applyLabel.addAction(moveToAction(-applyLabel.getWidth(), pw - applyLabel.getHeight() - 10));
        paintPanel.addAction(moveToAction(0, -paintPanel.getPrefHeight()));
    }

    @Override
    public void setVisible(final boolean visible) {
        super.setVisible(visible);
        // Each time the dialog becomes visible the entry animations are replayed.
        if(visible) update();
    }

    @Override
    public void showAnimated(final Task task) {
        super.showAnimated(task);
        update();
    }

    public void update() {
        float pw = getWidth();
        final float ph = getHeight();

        // Puts the button just past the left edge before animating it to x = 4, so it slides in;
        // with a height of 720 and a button 60 high it sits at y = 650.
        applyLabel.setPosition(-applyLabel.getWidth(), ph - applyLabel.getHeight() - 10);
        applyLabel.addAction(moveToAction(4, ph - applyLabel.getHeight() - 10));

        // Selections are cleared, and the item panel starts one preferred height below the bottom,
        // then slides up to y = 0 at full dialog width.
        paintPanel.resetSelections();
        paintPanel.setPosition(0, -paintPanel.getPrefHeight());
        paintPanel.setWidth(pw);
        paintPanel.addAction(moveToAction(0, 0));

        decalPanel.setPosition(0, getHeight() - decalPanel.getHeight() - 10);
        decalPanel.pack();

    }

}
