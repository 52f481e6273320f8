/*
 * Builds a four-row side panel for a car collection controller and refills it from the
 * controller's current info on every refresh. The row cells are created once in the constructor
 * and kept. refresh empties them, puts a requirement summary in the top cell and actions in the
 * lower cell, then places either the parts list or a banner in the side cell. Clicks on a part go
 * to the owner's requestDetails.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SideInfoPanel extends Table
{
    public final CarCollectionController owner;
    public final Cell<?> topCell;
    public final TitledRow actions;
    public final Cell<?> upperCell;
    public final CarLevelRequirementPanel summary;
    public final Cell<?> lowerCell;
    public final SoundButtonContainer banner;
    public final PartsListView infoList;
    public final Cell<?> sideCell;

    public SideInfoPanel( CarCollectionController presenter )
    {
        owner = presenter;

        actions = new TitledRow(this.owner);
        summary = new CarLevelRequirementPanel();
        banner = createBanner();
        infoList = new PartsListView(this.owner.getAssets());

        // childrenOnly means the table itself ignores touches while its children still receive
        // them.
        setTouchable( Touchable.childrenOnly );
        topCell = add().top().pad( 6, 12, 0, 12 ).growX().expand();
        row();
        upperCell = add().width(642).spaceBottom(8);
        row();
        lowerCell = add().padBottom( 8 );
        row();
        sideCell = add().expandX().padBottom( 30 ).padRight( 30 );
        bindCloseButton();
    }

        public void refresh( SlotHolder3 holder )
    {
        final ItemViewModel2 details = owner.getCurrentInfo();

        // The side and upper cells get height 0 so an empty cell takes no space. The side cell
        // gets height 90 again only when parts or the banner are placed.
        sideCell.clearActor().height(0);
        upperCell.clearActor().height(0);

        topCell.clearActor();
        lowerCell.clearActor();
        if( details.isRequirementVisible() )
        {
            summary.setBarActive( details.getRequirement().isMet() );
            summary.updateForCar( details.getCar() );
            topCell.setActor(summary);
        }
        if( details.isActionsVisible() )
        {
            lowerCell.setActor(actions);
        }

        // Parts take priority: the early return means the banner never appears alongside them.
        // holder is read only in this branch.
        if( details.isPartsVisible() )
        {
            infoList.setParts( holder.getParts() );
            sideCell.setActor(infoList)
                    .right().height(90);
            return;
        }

        // The banner needs to be both enabled and available.
        if( details.isBannerEnabled() && details.isBannerAvailable() )
        {
            sideCell.setActor(banner)
                    .right()
                    .height(90);
        }
    }

    public final SoundButtonContainer createBanner()
    {
        BannerButton button = new BannerButton(owner.getAssets().getButtonStyle());
        button.setSize( 410, 90 );
        button.setClickListener(new BannerClickListener(this));
        return button;
    }

    /**
     * The event is not read, so any call returns the owner to its collection view.
     */
    public static void closeOwner(final SideInfoPanel panel, final Object event)
    {
        panel.owner.showCollection();
    }

    private void bindCloseButton()
    {
        // Connects part clicks from the info list to the owner's requestDetails through a method
        // reference.
        infoList.setPartClickListener( owner::requestDetails );
    }
}
