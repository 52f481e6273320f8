/*
 * Builds an avatar page with three parts: a background grid image behind everything, an info block
 * on the left with an icon and a wrapped description, and a scrolling column of selectable rows on
 * the right. Both blocks redraw from the view model's observable state and item list. Each row
 * stores an index, which selectAvatar casts back and passes to viewModel.select. The background
 * sits outside the table's cells, so layout keeps its height matched to the table.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScrollPaneFix;

/**
 * Компонент страницы аватаров.
 */
public class AvatarGridTable extends Table{
    /**
     * Background image kept at child index 0 so it is drawn first; it is not a table cell, so
     * layout sizes it by hand.
     */
    public final ImageWidget avatarGrid;

    public AvatarGridTable(final ViewModel viewModel, final SkinAccess skin){
        final ResultListener5 listener = new ForwardingSubscriber4(viewModel);
        final Color titleColor = skin.getColor("6C90C5");
        // Created before any cells are added, and addActorAt(0) keeps it underneath every later
        // child.
        avatarGrid = createAvatarGrid(skin);

        final ImageWidget icon = new ImageWidget();
        final AdaptiveLabel title = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), titleColor, 26f);
        title.setWrapping(true);
        title.setAlignment(Align.center);
        final Table infoBlock = new Table();
        infoBlock.add(icon).row();
        infoBlock.add(title).growX();

        viewModel.getState().replaceListener(state -> {
            icon.setDrawable(skin.getDrawable(state.getId(), state.getName()));
            title.setText(state.getDescription());
        });

        final Table grid = new Table();
        viewModel.getItems().replaceListener(items -> {
            // Clears the previous rows; without it each new item list would append below the old
            // one.
            grid.reset();
            for(final SelectableList.ListItem item : items) {
                // The item's count is what gets stored as the button's index, which selectAvatar
                // reads back on click.
                final SoundButtonContainer listedItem = createAvatarItem(item.getLabel(), item.getCount(),
                        listener, skin);
                grid.add(listedItem).growX().height(90).spaceTop(40);
                grid.row();
            }
        });

        add(infoBlock).width(454).padLeft(70);
        add(new ScrollPaneFix(grid)).width(748).expand().align(Align.center | Align.right).pad(5, 5, 5,
                100);
    }

    public final SoundButtonContainer createAvatarItem(CharSequence label, int index, ResultListener5 listener,
                                                  SkinAccess skin) {

        final SoundButtonContainer containerButton = SoundButtonContainer.create(new Button.ButtonStyle());

        final ArrowLabelButton itemButton = new ArrowLabelButton(label, skin);
        containerButton.setContent(itemButton).grow();
        // Holds the value selectAvatar casts to Integer, so it must stay a boxed int.
        containerButton.setUserObject(index);
        containerButton.addClickHandler(listener);
        return containerButton;
    }


    public static void selectAvatar(ViewModel viewModel, Object target) {
        // Throws ClassCastException if target is not a SoundButtonContainer whose user object is
        // an Integer.
        Integer index = (Integer) ((SoundButtonContainer)target).getUserObject();
        viewModel.select(index);
    }

    public final ImageWidget createAvatarGrid(SkinAccess skin){
        final ImageWidget grid = new ImageWidget(skin.getDrawable(
                "atlas/Avatars.pack", "grid"));
        grid.setWidth(970);
        addActorAt(0, grid);
        return grid;
    }

    @Override
    public void layout() {
        super.layout();
        // Runs after super.layout so the background spans the height just computed for the table.
        avatarGrid.setHeight(getHeight());
    }
}
