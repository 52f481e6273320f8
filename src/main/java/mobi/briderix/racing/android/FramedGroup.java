/*
 * Group that draws a gradient and a tiled plane behind a single content group, and stretches that
 * content to its own size on every layout.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class FramedGroup extends com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup {

    public final WidgetGroup content;

    public FramedGroup(CollectionSkinBase skin, WidgetGroup content) {
        super();
        this.content = content;
        addBackgroundImages(skin);
        addActor(content);
    }

    public final void addBackgroundImages(CollectionSkinBase skin) {
        Widget backgroundGradient = new Image(skin.getPaneGradientBackground());
        backgroundGradient.setFillParent(true);

        Widget backgroundPlane = new Image(skin.getPlaneTiledDrawable());
        backgroundPlane.setFillParent(true);

        // Indices 0 and 1 keep both images below any actor added later, so the content draws on
        // top. Because the method is final, a subclass cannot replace this step while the
        // constructor calls it.
        addActorAt(0, backgroundGradient);
        addActorAt(1, backgroundPlane);
    }

    @Override
    public void layout() {
        super.layout();

        content.setSize(getWidth(), getHeight());
    }
}
