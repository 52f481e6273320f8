/*
 * Shows a tournament row with three cells: a panel with the price of one try, a buy button in the
 * middle, and an empty cell that balances the first one through uniformX. setModel stores the
 * tournament and calls update, which fills in the price and decides whether the panel shows and
 * the button can be pressed. Those choices depend on the tries left and the hidden flag. setHidden
 * only stores the flag, so it takes effect on the next update. A click goes through
 * ForwardingConsumer14 to fireListener, which calls onBuy when a listener is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class BuyAttemptsWidget extends Table {

    public interface Listener2 {
        void onBuy();
    }

    public CarStatsPanel2 listView;
    public Table infoTable;
    public UserTournament model;
    public boolean hidden = false;
    public SoundButtonContainer buyButton;
    public Listener2 listener;

    public BuyAttemptsWidget() {
        super();
        this.infoTable = createInfoTable();
        this.buyButton = createBuyButton();
        // The empty last cell shares uniformX with the info table, so the button stays centred
        // between two equal widths.
        add(this.infoTable).growY().pad(0.0f, 0.0f, 8.0f, -4.0f).uniformX();
        add(this.buyButton).expand().center();
        add().uniformX();
        // Runs after createBuyButton, because the handler is attached to buyButton.
        bindButtonListener();
    }

    private void bindButtonListener() {
        buyButton.addClickHandler(new ForwardingConsumer14(this));
    }

    /**
     * Builds the button from the UIElements atlas with nine-patch up and down states. Its disabled
     * state layers the disabled background under a tiled border padded 4, 8, 12 and 8 (top, left,
     * bottom, right). The content row holds the localized label and an arrow, 40 units apart.
     */
    public final SoundButtonContainer createBuyButton() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();

        NinePatch patch = atlas.createPatch("button_up");
        style.up = new NinePatchDrawable(patch);

        patch = atlas.createPatch("button_down");
        style.down = new NinePatchDrawable(patch);

        TextureAtlas.AtlasRegion border = atlas.findRegion("button_stroke");
        TiledDrawable tileBorder = new TiledDrawable(border);
        PaddedDrawable paddedBorder = new PaddedDrawable(tileBorder);
        paddedBorder.setTop(4.0f).setLeft(8.0f).setBottom(12.0f).setRight(8.0f);
        patch = atlas.createPatch("button_disabled_bg");
        Drawable disabledBg = new NinePatchDrawable(patch);
        style.disabled = new DrawableGroup(new Drawable[] {
            disabledBg, paddedBorder
        });
        SoundButtonContainer button = SoundButtonContainer.create(style);
        AdaptiveLabel label = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_TOURNAMENT_GET_TRYES_MENU_BUY_ATTEMPT"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 28.0f);

        border = atlas.findRegion("uni_arrow");
        ImageWidget image = new ImageWidget(border);
        Table content = new Table();
        content.defaults().space(40.0f);
        content.add(label);
        content.add(image);

        button.setContent(content)
                .pad(25.0f, 54.0f, 33.0f, 54.0f);
        button.setUseContentSize(true);
        // The payload holds the text tint colors for the up, over and checked states.
        button.setPayload((new TintableStyle())
                .setUpColor(Colors.color252424)
                .setOverColor(Colors.color82BBDA)
                .setCheckedColor(Colors.color7D9DBA));
        return button;
    }

    /**
     * Keeps the list view in listView so update can put the try cost into it. The list sits on a
     * rounded background that fills the table and is padded 40 on each side.
     */
    public final Table createInfoTable() {
        CarStatsPanel2.ComparisonStyle comparisonStyle = CarStatsPanel2.ComparisonStyle.createMediumSized(44.0f, 36.0f);
        comparisonStyle.font = GameApp.getInstance().getUbuntuCondensedFont();
        this.listView = CarStatsPanel2.create(comparisonStyle);
        this.listView.setGridSize(5, 1, true);
        ShaderDrawable drawable = RoundedColorDrawable.createUniform(Colors.color1E2D57, 4.0f);
        ImageWidget bordersBg = new ImageWidget(drawable);
        bordersBg.setFillParent(true);
        Table table = new Table();
        table.addActor(bordersBg);
        table.add(listView).expand().center()
                .padLeft(40.0f)
                .padRight(40.0f);
        return table;
    }

    public BuyAttemptsWidget setHidden(boolean value) {
        this.hidden = value;
        return this;
    }

    public BuyAttemptsWidget setListener(Listener2 listener) {
        this.listener = listener;
        return this;
    }

    public void setModel(UserTournament model) {
        this.model = model;
        update();
    }

    public void update() {
        boolean enabled;

        // With no model the button is disabled and the price panel hidden.
        if (model == null) {
            buyButton.setDisabled(true);
            infoTable.setVisible(false);
            return;
        }

        Money tournamentPrice = model.getCarClass().getTryCost();
        this.listView.replaceCar(tournamentPrice);
        int triesCount = this.model.getTryesLeft();

        // The price panel shows only while tries remain and the widget is not hidden.
        this.infoTable.setVisible(triesCount > 0 && !this.hidden);

        // Enabled only when tries left is above zero, the widget is not hidden and hasTriesLeft is
        // true. For example, 2 tries left but hidden gives a disabled button.
        enabled = !(triesCount <= 0 || this.hidden || !model.hasTriesLeft());

        buyButton.setDisabled(!enabled);
    }

    /**
     * Static target of the click forwarder, which ignores the click argument.
     */
    public static void fireListener(BuyAttemptsWidget widget, Object p0) {
        Listener2 listener = widget.listener;
        if (listener != null) {
            listener.onBuy();
        }
    }

}
