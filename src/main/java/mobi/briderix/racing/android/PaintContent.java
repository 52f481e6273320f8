package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Disposable;

/**
 * Clickable preview of one saved paint, the child of ProfilePanel: the car in that paint on the
 * vinyl card background, as VinylMarketItem shows a market lot.
 */
public class PaintContent extends SoundButtonContainer implements UpdateListener, Disposable {

    public final PaintItem paint;
    public final CarPreviewActor preview;

    public PaintContent(PaintItem paint, Button.ButtonStyle style) {
        super(style);
        this.paint = paint;
        preview = CarPreviewActor.createWith(CarDrawable.RenderQuality.MEDIUM);
        setContent(preview).grow();
        onUpdate();
    }

    public static PaintContent create(PaintItem paint) {
        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        Button.ButtonStyle style = new ClickableButton.ClickableButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("vinyl_item_bg"));
        style.down = new NinePatchDrawable(atlas.createPatch("vinyl_item_bg_down"));
        // The selected card (ButtonGroup of VinylLotsPanel) keeps the pressed background.
        style.checked = new NinePatchDrawable(atlas.createPatch("vinyl_item_bg_down"));
        style.disabled = new NinePatchDrawable(atlas.createPatch("vinyl_item_bg"));
        return new PaintContent(paint, style);
    }

    /**
     * Rebuilds the previewed car from the saved paint. A paint whose car id is unknown shows no car.
     */
    @Override
    public void onUpdate() {
        try {
            preview.setCar(UserCar.fromSaved(paint));
        } catch (CarIdException e) {
            preview.reset();
        }
    }

    @Override
    public void dispose() {
        preview.clearActions();
        preview.dispose();
    }
}
