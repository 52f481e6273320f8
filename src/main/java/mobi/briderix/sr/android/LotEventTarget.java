package mobi.briderix.sr.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.briderix.racing.android.*;

/**
 * Paint editor window that walks the user's paints one by one (previous / next) and puts the shown
 * paint on the selected car. Applying sends the paint to the server for the car, equips it locally
 * and then tells the listener, which rebuilds the design on the car's new paint.
 */
public class LotEventTarget extends BaseDialog2 {

    /**
     * Callbacks of the paint window: the arrow buttons ask for the neighbouring paint, apply
     * reports that the shown paint is now on the car.
     */
    public interface ColorPanelListener extends BaseDialog2.DialogCallback {
        void onNext();

        void onPrevious();

        void onApply();
    }

    public ColorPanelListener listener;
    public PaintItem paint;

    public Table root;
    public AdaptiveLabel nameLabel;
    public AdaptiveLabel idLabel;
    public SoundButtonContainer previousButton;
    public SoundButtonContainer applyButton;
    public SoundButtonContainer nextButton;

    /**
     * Formats numeric paint ids, as the paint lot window does.
     */
    public TextFormatter idFormat = GameUtils.getIdFormat();

    public LotEventTarget(BaseScreen2 stage) {
        super(stage);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        ImageWidget background = new ImageWidget(atlas.findRegion("bg"));
        background.setFillParent(true);
        addActor(background);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        nameLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 55.0f);
        idLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.color82BBDA, 23.0f);

        previousButton = UiButtons.createTransparentActorButton(AdaptiveLabel.createWithFont("<",
                GameApp.getInstance().getUbuntuRegularFont(), 29));
        applyButton = UiButtons.createIconButton(AdaptiveLabel.createWithFont(GameApp.getInstance().getString("L_PAINT_MENU_APPLY"),
                GameApp.getInstance().getUbuntuRegularFont(), 29));
        nextButton = UiButtons.createTransparentActorButton(AdaptiveLabel.createWithFont(">",
                GameApp.getInstance().getUbuntuRegularFont(), 29));

        Table labels = new Table();
        labels.add(nameLabel).expandX().left().row();
        labels.add(idLabel).expandX().left().row();

        Table buttons = new Table();
        buttons.add(previousButton).size(150, 90).padRight(40f);
        buttons.add(applyButton).size(410, 90);
        buttons.add(nextButton).size(150, 90).padLeft(40f);

        root.pad(65, 70, 40, 70);
        root.add(labels).expand().top().left().row();
        root.add(buttons).growX().padBottom(40f);

        previousButton.setClickListener(result -> {
            if (listener != null) {
                listener.onPrevious();
            }
        });
        nextButton.setClickListener(result -> {
            if (listener != null) {
                listener.onNext();
            }
        });
        applyButton.setClickListener(result -> apply());
    }

    public void setListener(ColorPanelListener listener) {
        // Stored both as the dialog callback and here, as the other paint windows do.
        super.setCallback(listener);
        this.listener = listener;
    }

    public LotEventTarget setPaint(PaintItem paint) {
        this.paint = paint;
        return this;
    }

    public PaintItem getPaint() {
        return paint;
    }

    /**
     * Shows the current paint's name and id; without a paint the labels are cleared and apply is
     * disabled.
     */
    public void update() {
        applyButton.setDisabled(paint == null);
        if (paint == null) {
            nameLabel.setText("");
            idLabel.setText("");
            return;
        }
        nameLabel.setText(paint.getName() != null ? paint.getName() : "");
        idLabel.setText(idFormat.formatWithLong(paint.getId()));
    }

    /**
     * Puts the shown paint on the selected car. A failure is shown by the stage and the listener
     * is not told.
     */
    public final void apply() {
        if (paint == null) {
            return;
        }
        try {
            long carId = GameApp.getInstance().getActiveUser().getGarage().getCurrentId();
            GameApp.getInstance().getGameSession().applyPaint(paint.getId(), carId);
            if (listener != null) {
                listener.onApply();
            }
        } catch (CarIdException e) {
            getStage().showResult(e);
        }
    }
}
