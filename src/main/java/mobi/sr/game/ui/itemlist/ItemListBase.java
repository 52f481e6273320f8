package mobi.sr.game.ui.itemlist;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.itemlist.sorter.SorterBase;

public abstract class ItemListBase extends Container {

    private Image background;
    private Image border;
    private Image shadow;

    private SorterBase sorter;
    private Container sorterContainer;
    private Container listContainer;

    public ItemListBase() {
        SRGame game = SRGame.getInstance();
        // All three images come from this atlas, so it must be loaded before any list is built.
        TextureAtlas atlas = game.getAtlas("atlas/Garage.pack");

        background = new Image();
        background.setPatch(atlas.createPatch("item_list_bg"));
        background.setFillParent(true);
        // The background is added first and fills the panel, so it draws beneath every other part.
        addActor(background);

        border = new Image();
        border.setPatch(atlas.createPatch("item_list_border"));
        addActor(border);

        shadow = new Image();
        shadow.setRegion(atlas.findRegion("item_list_shadow"));
        addActor(shadow);

        sorter = null;
        sorterContainer = new Container();
        addActor(sorterContainer);

        listContainer = new Container();
        addActor(listContainer);
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        border.setSize(width, border.getPrefHeight());
        // The border keeps its preferred height and is pinned to the top edge.
        border.setPosition(0, height - border.getHeight());

        // The layout uses fixed offsets. For an 800×400 panel, the sorter area is 600×65 at (100,
        // 330), the shadow is 800×330 at the origin, and the list area is 768×314 at (16, 6).
        sorterContainer.setPosition(100, height - 70);
        sorterContainer.setSize(width - 200, 65);

        shadow.setSize(width, height - 70);
        shadow.setPosition(0, 0);

        listContainer.setPosition(16, 6);
        listContainer.setSize(width - 16 - 16, height - 80 - 6);
    }

    public WidgetGroup getListContainer() {
        return listContainer;
    }

    public void setSorter(SorterBase sorter) {
        // The previous sorter is detached before replacing it; passing null just clears the area.
        if (this.sorter != null) {
            this.sorter.remove();
        }

        this.sorter = sorter;

        if (this.sorter != null) {
            this.sorterContainer.addActor(this.sorter);
        }
    }

    public SorterBase getSorter() {
        return sorter;
    }

    public Container getSorterContainer() {
        return sorterContainer;
    }

    @Override
    public float getPrefWidth() {
        // The preferred size is the background patch's preferred size, whatever the content holds.
        return background.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return background.getPrefHeight();
    }

}
