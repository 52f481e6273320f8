/*
 * Builds the paint menu's action bar: a refuse button and an apply button side by side. Clicks on
 * either button are relayed to an optional PaintMenuListener. The constructor creates both
 * buttons, lays them out, then attaches one observer to each. handleRefuse and handleApply read
 * the listener at call time and do nothing while it is null. setListener may be called at any
 * point and returns the panel for chaining.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public class PaintMenuPanel extends Table {

    public SoundButtonContainer refuseButton;
    public SoundButtonContainer applyButton;

    /**
     * Receives click callbacks; it stays null until setListener is called.
     */
    public PaintMenuListener listener;

    public interface PaintMenuListener {

        void onRefuse();

        void onApply();

    }

    public PaintMenuPanel() {
        super();
        refuseButton = createRefuseButton();
        applyButton = createApplyButton();

        // Bottom padding of 8 under the row and a gap of 30 between the two cells.
        pad(0, 0, 8, 0).defaults().space(30);

        add(refuseButton).size(410, 90);
        // This cell is 98 tall with -8 bottom padding, so the apply button reaches 8 lower than
        // the refuse button's 90. The panel's own 8 of bottom padding leaves room for it.
        add(applyButton).size(410, 98).padBottom(-8);

        // Runs only after both button fields are set, because it adds observers to them.
        bindClicks();
    }

    /**
     * The listener is read from the panel on each click, so one set after construction still
     * receives callbacks.
     */
    public static void handleRefuse(PaintMenuPanel panel, Object evt) {
        PaintMenuListener listener = panel.listener;
        if (listener != null) {
            listener.onRefuse();
        }
    }

    public static void handleApply(PaintMenuPanel panel, Object evt) {
        PaintMenuListener listener = panel.listener;
        if (listener != null) {
            listener.onApply();
        }
    }

    private void bindClicks() {
        refuseButton.addObserver(new RefuseButtonObserver(this));
        applyButton.addObserver(new ApplyButtonObserver(this));
    }

    public final SoundButtonContainer createApplyButton() {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        final Button.ButtonStyle style = new Button.ButtonStyle();
        // Up and down states use nine-patches from the UIElements pack, so the button image
        // stretches to the 410 by 90 size set below.
        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));

        NinePatchDrawable disabledBg = new NinePatchDrawable(
                GameApp.getInstance().getUiElementsAtlas().createPatch("button_disabled_bg_no_pad"));
        TiledDrawable strokeBg = new TiledDrawable(
                GameApp.getInstance().getUiElementsAtlas().findRegion("button_stroke"));

        // The disabled state stacks the disabled background patch with a tiled stroke inset 4 on
        // every side.
        style.disabled = new DrawableGroup(new Drawable[] {
                disabledBg,
                new PaddedDrawable(strokeBg).setAllPadding(4, 4, 4, 4)
        });

        final SoundButtonContainer container = SoundButtonContainer.create(style);

        AdaptiveLabel label = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_PAINT_MENU_APPLY"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                29
        );

        // An arrow icon placed after the label.
        ImageWidget arrow = new ImageWidget(atlas.findRegion("uni_arrow"));

        Table content = new Table();
        content.add(label).expand().center();
        content.add(arrow).space(0, 20, 0, 20);

        // The content grows to fill the button, inset 40 on the left and right and 8 at the
        // bottom.
        container.setContent(content).grow().pad(0, 40, 8, 40);
        // The payload gives the container separate tint colors for its up, over and checked
        // states.
        container.setPayload(
                new TintableStyle()
                        .setUpColor(Colors.color151B31)
                        .setOverColor(Colors.color82BBDA)
                        .setCheckedColor(Colors.color436393)
        );
        // The button itself is 410 by 90, while the panel's cell for it is 410 by 98.
        container.setSize(410, 90);
        return container;
    }

    public final SoundButtonContainer createRefuseButton() {
        GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        // Up and down states each layer a rounded color fill under a transparent nine-patch frame,
        // so the fill color sets each state's look.
        style.up = new DrawableGroup(new Drawable[] {
                RoundedColorDrawable.createUniform(Colors.color212A58, 5),
                new NinePatchDrawable(atlas.createPatch("transparent_button_up"))
        });
        style.down = new DrawableGroup(new Drawable[] {
                RoundedColorDrawable.createUniform(Colors.color4E8EB1, 5),
                new NinePatchDrawable(atlas.createPatch("transparent_button_down"))
        });

        NinePatchDrawable disabledBg = new NinePatchDrawable(
                GameApp.getInstance().getUiElementsAtlas().createPatch("button_disabled_bg_no_pad"));
        TiledDrawable strokeDrawable = new TiledDrawable(
                GameApp.getInstance().getUiElementsAtlas().findRegion("button_stroke"));

        // The disabled look is built the same way as the apply button's.
        style.disabled = new DrawableGroup(new Drawable[] {
                disabledBg,
                new PaddedDrawable(strokeDrawable).setAllPadding(4, 4, 4, 4)
        });

        SoundButtonContainer container = SoundButtonContainer.create(style);

        AdaptiveLabel title = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_APPLY_PAINT_MENU_REFUSE"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                29
        );
        // A close icon sits after the title; both cells are spaced 10.
        ImageWidget closeIcon = new ImageWidget(atlas.findRegion("chat_private_button_close"));

        Table content = new Table();
        content.add(title)
                .expand()
                .center()
                .space(10);
        content.add(closeIcon)
                .space(10);
        container.setContent(content).grow().center();
        container.setSize(410, 90);

        return container;
    }

    /**
     * Replaces any previous listener; null makes both buttons ignore clicks.
     */
    public PaintMenuPanel setListener(PaintMenuListener listener) {
        this.listener = listener;
        return this;
    }
}
