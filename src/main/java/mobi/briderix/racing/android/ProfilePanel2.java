/*
 * Profile screen laid out as a table: a nine-patch background, a 90-pixel header, a 3-pixel
 * divider image and a scroll pane that grows to fill the remaining space. Whenever the presenter's
 * observed actor changes, it becomes the scroll pane's content. update and dispose are handed
 * straight to the presenter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Disposable;

public class ProfilePanel2 extends Table implements Disposable
{
    public final ActorScreen presenter;
    public final ToggleableScrollPane scroll;
    public final CheckedListBinder header;

    public ProfilePanel2(ActorScreen presenter, SkinAccess uiSkin)
    {
        this.presenter = presenter;
        // The background is added as a plain child before any cell, so it is drawn behind the
        // table's contents.
        addBackground();

        // The pane starts empty; the listener set up in bind gives it its content later.
        scroll = new ToggleableScrollPane(null);
        scroll.setOverscroll(false, false);

        header = new CheckedListBinder(presenter, uiSkin);
        add(header).height(90).growX().row();
        add(new Image(uiSkin.getTextStyle("365481"))).height(3).growX().row();
        add(scroll).grow();

        bind();
    }

    public void update()
    {
        presenter.update();
    }

    @Override
    public void dispose()
    {
        presenter.dispose();
    }

    private void bind()
    {
        presenter.observeActor().replaceListener(value ->
        {
            // A null value is ignored, so the pane keeps showing the content it already has.
            if (value == null)
            {
                return;
            }

            scroll.setActor(value);
            // New content always starts scrolled to the top, with horizontal scrolling turned off
            // and vertical scrolling left on.
            scroll.setScrollY(0f);
            scroll.setScrollingDisabled(true, false);
            // This moves the visible position to the new scroll value at once instead of sliding
            // there from the old one.
            scroll.updateVisualScroll();
        });
    }

    private void addBackground()
    {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");
        NinePatchDrawable background = new NinePatchDrawable(atlas.createPatch("profile_bg"));
        CategoryBackground categoryBackground =
            new CategoryBackground(background, 6f, 10f, 10f, 14f);

        addActor(categoryBackground);
    }
}
