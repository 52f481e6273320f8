/*
 * Shows the flag of a Country, using a region from the "atlas/Gai.pack" atlas. setState swaps the
 * flag with a fade out, a region swap and a fade in. layout stretches the image to the full width
 * and places it at the top, shifted by the height of the model's top bar.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.briderix.racing.android.CountryPlateRegistry.Country;

public class BannerView extends Table {

    public BaseScreen2 model;
    public Country state;
    public ImageWidget image;

    public BannerView(BaseScreen2 model, Country state) {
        this.model = model;
        this.state = state;

        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Gai.pack");
        this.image = new ImageWidget(atlas.findRegion(state.getFlagIcon()));
        addActor(image);
    }

    public void setState(Country state) {
        // Passing the current country does nothing, so the fade does not replay.
        if (this.state == state) return;

        this.state = state;
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Gai.pack");

        // Clearing pending actions stops an earlier fade from finishing after this one starts.
        image.clearActions();
        image.addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.25f, Interpolation.sine),
                Actions.run(() -> image.setTextureRegion(atlas.findRegion(state.getFlagIcon()))),
                Actions.alpha(1.0f, 0.25f, Interpolation.sine)
        ));
    }

    @Override
    public void layout() {
        super.layout();
        // Height is width divided by 4.423963; for example, a width of 442.4 gives a height of
        // about 100.
        image.setSize(getWidth(), getWidth() / 4.423963f);
        image.setPosition(0, getHeight() - image.getHeight() + model.getTopBar().getHeight());
    }

}
