/*
 * Confirmation dialog for taking an item apart. It keeps its right (OK) button disabled for a
 * short countdown after it is shown. showAnimated starts the count at 5, and act feeds frame time
 * into a one-second CountdownTimer2. The timer's listener lowers the count and shows it in the
 * button as "(n)"; when the count is already 1, it restores the OK text and enables the button.
 * The body shows an icon, a wrapped description and two marked lines read from numbered string
 * keys.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.utils.Align;

public class CountdownTakeApartWindow extends ConfirmDialog3 {
    public ImageWidget icon;
    public int countdown;
    public AdaptiveLabel descriptionLabel;
    public CountdownTimer2 timer;
    /**
     * Formats the remaining count as, for example, "(3)".
     */
    public final TextFormatter countdownFormat = new TextFormatter("({0})");
    public final int maxCountdown = 5;

    public CountdownTakeApartWindow(String title, String okKey, String cancelKey) {
        super(title, okKey, cancelKey);
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        timer = new CountdownTimer2(1f);
        timer.setListener(event -> {
            // Trace from 5: successive timer events show 4, 3, 2 and 1. The fifth event finds 1
            // and finishes, so the button unlocks after five events.
            if (countdown == 1) {
                finishCountdown();
                return;
            }
            --countdown;
            getRightButton().getLabel().setText(countdownFormat.formatWithInt(countdown));
        });

        Table t = new Table();
        t.padLeft(100f).padRight(40f);

        // i runs over 1 and 2, which loads the keys L_TAKE_APART_WINDOW_DESC1 and
        // L_TAKE_APART_WINDOW_DESC2. Each key gets a small frame image as a marker.
        for (int i = 1; i < 3; ++i) {
            t.add(new ImageWidget(atlas.findRegion("bg_item_frame_white"))).size(13f).top().padRight(20f).padTop(10f);
            t.add(new ScaleContainer(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TAKE_APART_WINDOW_DESC" + i), GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.colorWindowText, 28f))).padBottom(20f).left().row();
        }

        this.icon = new ImageWidget(atlas.findRegion("take_apart_ticket_icon"));
        this.descriptionLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TAKE_APART_WINDOW_DESC"), GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.colorWindowText, 28f);
        this.descriptionLabel.setAlignment(Align.left);
        this.descriptionLabel.setWrap(true);
        this.getLeftButton().setSize(410f, 90f);
        this.getRightButton().setSize(410f, 90f);

        // The font size is changed on the style read from each button, and the style is then set
        // back on that button.
        AdaptiveLabel.AdaptiveLabelStyle style = this.getLeftButton().getLabelStyle();
        style.fontSize = 28f;
        this.getLeftButton().setLabelStyle(style);
        style = this.getRightButton().getLabelStyle();
        style.fontSize = 28f;
        this.getRightButton().setLabelStyle(style);

        Table table = new Table();
        table.add(this.icon).size(160f, 160f).padBottom(10f).row();
        table.add(this.descriptionLabel).growX().padLeft(80f).padRight(60f).padBottom(20f).row();
        table.add(t).left();

        this.setBodyActor(table);
    }

    /**
     * The cast assumes setSizeSmall() returns this same window.
     */
    public static CountdownTakeApartWindow create() {
        return (CountdownTakeApartWindow) new CountdownTakeApartWindow("L_TAKE_APART_WINDOW_TITLE", FlatWindow.ButtonType.OK.getKey(), FlatWindow.ButtonType.CANCEL.getKey()).setSizeSmall();
    }

    private void startCountdown() {
        // The count restarts at 5 each time the window is shown. The button is disabled before the
        // timer starts, so it cannot be pressed during the count.
        countdown = maxCountdown;
        getRightButton().setDisabled(true);
        getRightButton().getLabel().setText(countdownFormat.formatWithInt(countdown));
        timer.start();
    }

    private void finishCountdown() {
        // The timer stops before the button is re-enabled, so no further events lower the count or
        // overwrite the OK label.
        timer.stop();
        getRightButton().getLabel().setText(GameApp.getInstance().getString(FlatWindow.ButtonType.OK.getKey()));
        getRightButton().setDisabled(false);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The timer advances only here. The countdown therefore progresses only while the stage
        // calls act on this window.
        if (timer != null) {
            timer.update(delta);
        }
    }

    @Override
    public void showAnimated(Task listener) {
        // The countdown starts right after the show animation begins, so the two run together.
        super.showAnimated(listener);
        startCountdown();
    }
}
