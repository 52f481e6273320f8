/*
 * A row holding a square 90-unit nitro button and a column with a label above a nitro bar.
 * Pressing the button fades an overlay in, releasing fades it out, and a click while enabled calls
 * resetFlow on the presenter. updateNitro copies the presenter's flow state into the bar, and
 * setButtonDisabled controls whether presses are accepted.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class NitroButton extends Table implements LifecycleListener {

    /**
     * Supplies the flow state shown by updateNitro and receives resetFlow on click.
     */
    public final TurboMenuPresenter player;
    public final ImageWidget refreshIcon;
    public final CarStatsPanel2 nitroBar;
    public final ImageWidget fadeIcon;
    public final SoundButtonContainer button;

    public NitroButton(TurboMenuPresenter player, TextureAtlas atlas) {
        this.player = player;
        refreshIcon = new ImageWidget(atlas.findRegion("refresh_nitro_icon"));
        refreshIcon.setColor(Colors.color4CCD7D);

        nitroBar = createNitroBar();

        // The stack adds background, icon and overlay in that order, so the overlay draws on top
        // of the icon and the icon on top of the background.
        Widget background = new ImageWidget(IconTable.repairBackgroundDrawable());
        background.setFillParent(true);

        fadeIcon = new ImageWidget(IconTable.roundLighterDrawable());
        fadeIcon.setFillParent(true);
        // Alpha 0 keeps the overlay invisible until a press fades it in.
        fadeIcon.setAlpha(0);

        Table stack = new Table();
        stack.addActor(background);
        stack.add(refreshIcon);
        stack.addActor(fadeIcon);

        button = UiButtons.createEmptyButton();
        button.setContent(stack).grow();

        GameApp application = GameApp.getInstance();
        Table content = new Table();
        content.add(AdaptiveLabel.createColored(application.getString("L_FILL_NITRO"),
                application.getUbuntuMediumFont(), Colors.colorD7EFFC, 24)).row();
        content.add(nitroBar).align(Align.left).padLeft(-2);

        // The button cell is fixed at 90 by 90, with a 10-unit gap before the content.
        add(button).size(90).padRight(10);
        add(content);

        // Runs last, after the button field is assigned, because the listener is attached to it.
        setupListeners();
    }

    private void setupListeners() {
        button.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // This check is still needed even though touchDown rejects disabled presses,
                // because the button can be disabled between press and release.
                if (button.isDisabled()) {
                    return;
                }

                getPlayer(NitroButton.this).resetFlow();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (NitroButton.this.button.isDisabled()) {
                    // Returning false means this listener does not take the press, so touchUp and
                    // clicked are not called for it.
                    return false;
                }

                // Clearing first stops a fade-out still running. The new fade starts from the
                // current alpha, so a quick tap reverses smoothly.
                getFadeIcon(NitroButton.this).clearActions();
                getFadeIcon(NitroButton.this).addAction(Actions.fadeIn(0.2f));

                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // There is no disabled check here, so an overlay faded in by an accepted press
                // always fades back out.
                getFadeIcon(NitroButton.this).clearActions();
                getFadeIcon(NitroButton.this).addAction(Actions.fadeOut(0.2f));

                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /**
     * Static accessors used from the anonymous listener to reach the outer instance's fields.
     */
    public static TurboMenuPresenter getPlayer(NitroButton nitroButton) {
        return nitroButton.player;
    }

    public static ImageWidget getFadeIcon(NitroButton nitroButton) {
        return nitroButton.fadeIcon;
    }

    public CarStatsPanel2 createNitroBar() {
        CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createMediumSized(32, 29);
        style.font = GameApp.getInstance().getUbuntuCondensedFont();

        CarStatsPanel2 result = CarStatsPanel2.createSized(style);
        // The bar uses a medium comparison style (32, 29) with the condensed font, a 2 by 2 grid,
        // and the first row forced.
        result.setGridSize(2, 2, true);
        result.setForceFirstRow(true);

        return result;
    }

    public void setButtonDisabled(boolean disabled) {
        button.setDisabled(disabled);
    }

    public void updateNitro() {
        // The bar changes only when this is called; nothing in this class calls it on its own.
        nitroBar.replaceCar(player.getFlowState());
    }

    @Override
    public void onUpdate(ListEvent tracker) {
        // do nothing
    }
}
