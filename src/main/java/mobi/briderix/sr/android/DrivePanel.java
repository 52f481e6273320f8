/*
 * Builds a scene2d panel with a round gear button above a nine-patch title strip that holds a
 * centred, localised label. An extra detail dialog is attached as a free child only when the panel
 * is expanded. layout lets Table size its cells and then places the button and title by hand. show
 * runs the dialog's entry animation on the first call only, then fades the whole panel in.
 */
package mobi.briderix.sr.android;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.racing.android.AdaptiveLabel;
import mobi.briderix.racing.android.BeFasterThenDialog;
import mobi.briderix.racing.android.Colors;
import mobi.briderix.racing.android.GameApp;
import mobi.briderix.racing.android.IconButton;
import mobi.briderix.racing.android.PlayerSetup;
import mobi.briderix.racing.android.Task;

public class DrivePanel extends Table {

    public IconButton gearButton;
    public Table titleTable;
    public BeFasterThenDialog detailPanel;
    public boolean wasShown = false;
    /**
     * Fixed at construction; decides whether detailPanel is attached and whether the button sits
     * 200 or 50 units below the top.
     */
    public boolean expanded;

    public PlayerSetup listener;

    public DrivePanel(boolean expanded) {
        this.expanded = expanded;
        TextureAtlas raceAtlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        IconButton.IconButtonStyle buttonStyle = new IconButton.IconButtonStyle();
        // The icon is the same region in every state; only the up and down backgrounds change when
        // the button is pressed.
        buttonStyle.normal = new TextureRegionDrawable(raceAtlas.findRegion("gear_select_icon"));
        buttonStyle.pressed = new TextureRegionDrawable(raceAtlas.findRegion("gear_select_icon"));
        buttonStyle.disabled = new TextureRegionDrawable(raceAtlas.findRegion("gear_select_icon"));
        buttonStyle.checked = new TextureRegionDrawable(raceAtlas.findRegion("gear_select_icon"));
        buttonStyle.up = new TextureRegionDrawable(raceAtlas.findRegion("small_round_button_up"));
        buttonStyle.down = new TextureRegionDrawable(raceAtlas.findRegion("small_round_button_down"));

        gearButton = IconButton.create(buttonStyle);
        gearButton.setWidth(100f);
        gearButton.setHeight(100f);

        detailPanel = new BeFasterThenDialog();
        // Starts hidden, and when expanded is false it is never added to this table at all.
        detailPanel.setVisible(false);

        titleTable = new Table();
        NinePatch titleBackground = raceAtlas.createPatch("gear_select_button_title");
        titleTable.setBackground(new NinePatchDrawable(titleBackground));

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.fontSize = 24f;
        labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        labelStyle.fontColor = Colors.colorFFFFFF;

        Label label = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_SELECT_TRANSMISSION"), labelStyle);
        label.setAlignment(Align.center);
        titleTable.add(label).growX().center();
        add(gearButton).row();
        add(titleTable).padTop(20f);
        // addActor rather than add, so the dialog gets no cell and the table's layout does not
        // size or place it.
        if (expanded) addActor(detailPanel);
        // The table ignores touches on its own area while its children still receive them.
        setTouchable(Touchable.childrenOnly);
    }

    public IconButton getGearButton() {
        return gearButton;
    }

    public Table getTitleTable() {
        return titleTable;
    }

    public BeFasterThenDialog getDetailPanel() {
        return detailPanel;
    }

    public void setDetailProgress(float progress) {
        // Passes the value on unchanged as seconds.
        detailPanel.setSeconds(progress);
    }

    public void setListener(PlayerSetup listener) {
        this.listener = listener;
    }

    @Override
    public boolean isVisible() {
        return super.isVisible();
    }

    @Override
    public void layout() {
        // Runs first so the cell pass has already set the sizes used below; the manual positions
        // then override it.
        super.layout();

        float width = getWidth();
        float height = getHeight();

        if (expanded) {
            // For example, with a width of 720, a height of 1280 and a 100 by 100 button, x is 360
            // - 50 = 310 and y is 1280 - 100 - 200 = 980.
            gearButton.setPosition(width * 0.5f - gearButton.getWidth() * 0.5f, height - gearButton.getHeight() - 200f);
        } else {
            gearButton.setPosition(width * 0.5f - gearButton.getWidth() * 0.5f, height - gearButton.getHeight() - 50f);
        }

        // The title is centred horizontally, with its top edge 30 units below the button's bottom
        // edge.
        titleTable.setPosition(width * 0.5f - titleTable.getWidth() * 0.5f, gearButton.getY() - titleTable.getHeight() - 30f);
    }

    public void show() {

        // wasShown makes the entry animation run on the first show only.
        if (!wasShown) {
            detailPanel.animateInDefault(new Task() {
                @Override
                public void run() {

                }
            });
            wasShown = true;
        }

        // Cancels any fade still running so that repeated calls do not stack sequences.
        clearActions();

        layout();
        // Makes the panel visible, then fades its alpha from its current value to 1 over 0.35
        // seconds.
        addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, .35f, Interpolation.sine)));
    }
}
