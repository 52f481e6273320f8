/*
 * Builds a modal dialog for taking a car apart. The top row shows a car preview, name and hint.
 * Below it is a scrolling collection panel between two separators, then a bottom row with money
 * and a take-apart button. The constructor lays everything out and subscribes to the event bus.
 * setCar fills in the preview and name, applyState fills in the money and collection, and dispose
 * unsubscribes and releases the preview and panel. Showing and hiding also fade the content over
 * 0.35 seconds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

import java.util.Locale;

public class TakeApartPopup extends BaseDialog2 {

    /**
     * The fixed size of the take-apart button in the action row.
     */
    public final float panelWidth = 410;
    public final float panelHeight = 90;

    public Table contentTable;
    public CollectionPanel carView;
    public CarPreviewActor carPreview;
    public CarStatsPanel2 moneyWidget;

    public TakeApartListener listener;
    public AdaptiveLabel carNameLabel;

    public TakeApartPopup(BaseScreen2 host) {
        super(host, true);

        // Balanced by the unsubscribe in dispose.
        GameApp.getInstance().getEventBus().subscribe(this);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        Widget bg = new Image(atlas.findRegion("bg"));
        bg.setFillParent(true);
        addActor(bg);

        contentTable = new Table();
        contentTable.setFillParent(true);
        addActor(contentTable);

        // buildInfoRow also creates carPreview and carNameLabel, so setCar can only work after the
        // constructor has run.
        Table savingsRow = buildInfoRow(atlas);
        contentTable.add(savingsRow).growX().left().height(254).row();

        // These defaults apply only to cells added after this line. The info row keeps no side
        // padding, while the separators, scroller and action row get 60 on each side.
        contentTable.defaults().padRight(60).padLeft(60);

        contentTable.add(new Image(new RoundedColorDrawable(Colors.color415785))).height(3).fillX().padBottom(25).row();

        carView = new CollectionPanel();
        ToggleableScrollPane scroller = new ToggleableScrollPane(carView);
        contentTable.add(scroller).height(500).left().row();
        contentTable.add(new Image(new RoundedColorDrawable(Colors.color415785))).height(3).fillX().padTop(25).row();

        // buildActionRow creates moneyWidget, which applyState depends on.
        contentTable.add(buildActionRow()).expand().growX();
    }

    /**
     * The name is looked up by car.getCount() and upper-cased with Locale.ROOT, so the result does
     * not depend on the device locale.
     */
    public void setCar(UserCar car) {
        carPreview.setCar(car);
        String info = GameApp.getInstance().getCarName(car.getCount());
        carNameLabel.setText(GameApp.getInstance().formatString("L_TAKE_APART_INFO_CAR_NAME", info.toUpperCase(Locale.ROOT)));
    }

    public final Table buildActionRow() {
        Table actionRow = new Table();

        ButtonFactory.ButtonParams btnParams = new ButtonFactory.ButtonParams(1, true, false);
        btnParams.font = GameApp.getInstance().getUbuntuRegularFont();
        btnParams.fontSize = 28;
        ButtonFactory take = ButtonFactory.create(
                btnParams, GameApp.getInstance().getString("L_TAKE_A_PART"), "uni_arrow");
        // The click listener wraps this popup; handleTakeApart forwards the action to the
        // listener.
        take.setClickListener(new ValueConsumer4(this));

        AdaptiveLabel savingsTitle = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TAKE_APART_INFO_HINT_MONEY"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                30);

        CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createSizedFont(40, 30);
        moneyWidget = CarStatsPanel2.create(style);
        moneyWidget.setAlign(Align.left);
        moneyWidget.setGridSize(1, 1, true);

        actionRow.add(savingsTitle).padLeft(50);
        actionRow.add(moneyWidget).padLeft(30);
        // Using expand with right pushes the button to the far right of the row.
        actionRow.add(take).size(panelWidth, panelHeight).right().expand();

        return actionRow;
    }

    public final Table buildInfoRow(TextureAtlas atlas) {
        Table row = new Table();

        Table nameAndHint = new Table();

        carPreview = CarPreviewActor.createWith(CarDrawable.RenderQuality.MEDIUM);

        carNameLabel = AdaptiveLabel.createColored("",
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                34);

        AdaptiveLabel carInfo = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TAKE_APART_INFO_HINT"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.color82BBDA,
                24);

        // This 5-wide colored strip fills the row's height, and with the one below it forms a
        // vertical bar to the left of the name and the hint.
        nameAndHint.add(new Image(new RoundedColorDrawable(Colors.color82BBDA))).growY().width(5f);
        nameAndHint.add(carNameLabel).left().padLeft(30).growX().row();
        nameAndHint.add(new Image(new RoundedColorDrawable(Colors.color82BBDA))).growY().width(5f);
        nameAndHint.add(carInfo).left().padLeft(30).padTop(15).growX();

        // Added as a plain actor rather than a cell, so the lines image sits behind the cells and
        // does not affect layout.
        row.addActor(new ImageWidget(atlas.findRegion("bg_lines")));
        row.add(carPreview).size(600, 300).padLeft(10);
        row.add(nameAndHint).expandX().left();

        return row;
    }

    @Override
    public boolean isModal() {
        return true;
    }

    /**
     * Unsubscribes and releases the preview and the collection panel; neither can be used after
     * this.
     */
    @Override
    public void dispose() {
        super.dispose();
        GameApp.getInstance().getEventBus().unsubscribe(this);
        carPreview.dispose();
        carView.dispose();
    }

    /**
     * Stored both as the base dialog's callback and locally, so handleTakeApart can reach
     * onTakeApart.
     */
    public void setListener(TakeApartListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    public void applyState(DropboxData state) {
        moneyWidget.replaceCar(state.getMoney());
        carView.populate(state);
    }

    /**
     * Clearing actions first stops any fade still running. The content then starts fully
     * transparent and fades in.
     */
    @Override
    public void showAnimated(Task event) {
        super.showAnimated(event);
        contentTable.clearActions();
        contentTable.getColor().a = 0;
        contentTable.addAction(Actions.fadeIn(0.35f, Interpolation.sine));
    }

    /**
     * Alpha is set to 1 first so the fade-out always starts from fully visible.
     */
    @Override
    public void hideAnimated(Task event) {
        super.hideAnimated(event);
        contentTable.clearActions();
        contentTable.getColor().a = 1;
        contentTable.addAction(Actions.fadeOut(0.35f, Interpolation.sine));
    }

    /**
     * Does nothing when no listener is set; the result value is ignored.
     */
    public static void handleTakeApart(TakeApartPopup popup, Object result) {
        TakeApartListener listener = popup.listener;
        if (listener != null) {
            listener.onTakeApart();
        }
    }


    public interface TakeApartListener extends DialogCallback {

        void onTakeApart();

    }

}
