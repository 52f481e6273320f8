/*
 * Shows a shared paint in a modal preview dialog. The constructor builds a root table holding a
 * car preview, a name label, an ID label, a compatibility table and cancel/load buttons, and wires
 * the buttons to the static click handlers, which forward to the Listener2. setPaint stores the
 * paint and marks the view dirty when the paint changes. update, run from registerWithStage,
 * rebuilds the preview only while it is dirty and a paint is set. update also disables the load
 * button when the user already holds a paint with the same key string or ID.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/** Dialog displaying shared paint in preview mode. */
public class PaintLotScreen extends BaseDialog2
{
    /**
     * Callbacks of the paint lot dialog.
     */
    public static interface Listener2 extends BaseDialog2.DialogCallback
    {

        /**
         * Called when the user chooses to load the shown paint.
         *
         * @param paint the shown paint
         */
        public void onPaintSelected(PaintItem paint);

        /**
         * Метод, вызываемый при закрытии диалога
         */
        public void onClose();
    }//Listener2

    /**
     * Starts true so the first update after construction renders; update clears it, and setPaint
     * sets it again only when a different paint is passed.
     */
    public boolean dirty = true;

    /**
     * Обработчик событий диалога
     */
    public Listener2 listener;

    /**
     * The load button reports the shown paint through onPaintSelected; update may disable it, and
     * clears that at the start of every rebuild.
     */
    public SoundButtonContainer loadButton;
    public SoundButtonContainer cancelButton;

    /**
     * Used for the ID label of any paint whose ID is not -1; defaultName supplies the text for -1.
     */
    public TextFormatter unknownName = GameUtils.getIdFormat();
    public TextFormatter defaultName = new TextFormatter("Default");

    public Table root;

    /**
     * Released and set to null in dispose, so nothing may touch it after disposal.
     */
    public CarPreviewActor paintView;
    public AdaptiveLabel priceLabel;
    public AdaptiveLabel idLabel;

    public CompatibleHullsTable stats;
    public PaintItem paint;

    /** Constructs paint lots dialog for BaseScreen2. */
    public PaintLotScreen(BaseScreen2 callback)
    {
        super(callback);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        ImageWidget background = new ImageWidget(atlas.findRegion("vinyl_lot_bg"));
        background.setFillParent(true);
        addActor(background);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        paintView = new CarPreviewActor(CarDrawable.RenderQuality.HIGH);
        paintView.setAlign(Align.bottom);

        priceLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 55.0f);

        idLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.color82BBDA, 23.0f);

        stats = new CompatibleHullsTable();

        Table vertTable1 = new Table();
        vertTable1.setFillParent(true);
        // The preview table is attached with addActor and fills the container, so it sits behind
        // the labels and stats instead of taking a cell in their row.
        vertTable1.add(paintView).size(1700, 800).expand().bottom().padBottom(50);

        Table rightTable = new Table();
        rightTable.add(priceLabel).expandX().left().row();
        rightTable.add(idLabel).expandX().left().row();

        // table holding the preview, the labels and the compatibility stats
        Table container = new Table();
        container.pad(65, 70, 65, 70);

        container.addActor(vertTable1);
        container.add(rightTable).expandX().align(Align.topLeft);
        container.add(stats).row();
        // An empty expanding cell in the next row pushes the labels and stats to the top of the
        // container.
        container.add().expand();

        root.add(container).grow().row();

        AdaptiveLabel labBuy = AdaptiveLabel.createWithFont(GameApp.getInstance().getString("L_LOAD_SHARED_PAINT"),
            GameApp.getInstance().getUbuntuRegularFont(), 29);
        AdaptiveLabel labOk = AdaptiveLabel.createWithFont(GameApp.getInstance().getString("L_CANCEL"),
            GameApp.getInstance().getUbuntuRegularFont(), 29);

        loadButton = UiButtons.createIconButton(labBuy);
        cancelButton = UiButtons.createTransparentActorButton(labOk);

        Table buttonContainer = new Table();
        buttonContainer.add(cancelButton).size(410, 90).expandX().right().padRight(40f);
        buttonContainer.add(loadButton).size(410, 90).expandX().left().padLeft(40f);

        root.add(buttonContainer).growX().padBottom(40f);

        // Each button gets a listener object holding this dialog; these call the static handlers
        // below.
        bindButtons();
    }

    /**
     * Загрузка красок
     */
    public static void onLoadClicked(PaintLotScreen screen, Object obj)
    {
        // Does nothing until both a listener and a paint are set, so an early click is ignored.
        if (screen.listener != null && screen.paint != null)
        {
            screen.listener.onPaintSelected(screen.paint);
        }
    }

    /**
     * Обработчик нажатия на кнопку закрытия диалога
     */
    public static void onCancelClicked(PaintLotScreen screen, Object obj)
    {
        if (screen.listener != null)
        {
            screen.listener.onClose();
        }
    }

    /**
     * Подписывается на события кнопок диалога
     */
    private void bindButtons()
    {
        loadButton.setClickListener(new PaintLotLoadListener(this));
        cancelButton.setClickListener(new PaintLotCancelListener(this));
    }

    /**
     * Создание модели машины с цветом
     *
     * @param playerPaint
     *            текущая окраска
     * @return модель машины
     */
    private UserCar buildPaintModel(PaintItem playerPaint)
    {
        final VinylSettingsBuilder builder = new VinylSettingsBuilder();
        return builder.build(playerPaint, getStage());
    }

    /**
     * Устанавливает обработчик событий диалога
     */
    public void setListener(final Listener2 listener)
    {
        // Kept in the base class as its callback and here as the narrower type, so the static
        // handlers can call onPaintSelected and onClose.
        super.setCallback(listener);
        this.listener = listener;
    }

    /**
     * Устанавливает краску; при смене краски вид будет обновлён.
     */
    public PaintLotScreen setPaint(PaintItem item)
    {
        // Passing an equal paint leaves dirty as it was, so setting the same paint twice does not
        // rebuild the preview.
        if (this.paint == null || !this.paint.equals(item))
        {
            this.dirty = true;
        }
        this.paint = item;
        return this;
    }

    @Override
    public boolean isModal()
    {
        return true;
    }

    @Override
    public void dispose()
    {
        super.dispose();

        if (paintView != null)
        {
            paintView.dispose();
            paintView = null;
        }
    }

    @Override
    public void onAttach()
    {
        super.onAttach();
        // Fades the root to transparent over 0.2 seconds; registerWithStage fades it back in.
        root.clearActions();
        root.addAction(Actions.alpha(0.0f, 0.2f, Interpolation.sine));
    }

    @Override
    public void registerWithStage()
    {
        super.registerWithStage();
        // The content is refreshed before the fade-in starts, so the dialog never fades in showing
        // an old paint.
        update();

        // Alpha is forced to zero first, so the fade-in always starts from fully transparent
        // whatever state the previous action left.
        root.getColor().a = 0.0f;
        root.clearActions();
        root.addAction(Actions.alpha(1.0f, 0.2f, Interpolation.sine));
    }

    public void update()
    {
        if (paint == null)
        {
            return;
        }
        if (!dirty)
        {
            return;
        }
        dirty = false;

        loadButton.setDisabled(false);

        UserCar model = buildPaintModel(paint);
        // The model ID drives both the car name shown in priceLabel and the compatibility rows in
        // stats.
        int modelid = model.getModelId();
        paintView.setCar(model);
        priceLabel.setText(GameApp.getInstance().getCarName(modelid));
        stats.populate(modelid);

        {
            long value = paint.getId();
            // An ID of -1 shows the "Default" text; any other ID, for example 57, is formatted
            // with unknownName.
            if (value == -1L)
            {
                idLabel.setText(defaultName.buildResult());
            }
            else
            {
                idLabel.setText(unknownName.formatWithLong(value));
            }
        }

        // check if this paint already loaded so that load button would be disabled in this case
        {
            String openedPaint = paint.getPaint().toKeyString();
            Array<PaintItem> userPaints = new Array<PaintItem>();
            userPaints.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getItemsOf(PaintState.PAINT_CREATED));
            userPaints.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getItemsOf(PaintState.PAINT_BOUGHT));
            userPaints.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getItemsOf(PaintState.PAINT_LOADED));
            for (PaintItem item : userPaints)
            {
                // Only items with a positive ID count. A match on the key string or on the ID
                // disables loading: if the user bought paint 42 and paint 42 is shown, the button
                // is disabled.
                if (item.getId() > 0 && (item.getPaint().toKeyString().equals(openedPaint) || item.getId() == paint.getId()))
                {
                    loadButton.setDisabled(true);
                    break;
                }
            }
        }
    }
}
