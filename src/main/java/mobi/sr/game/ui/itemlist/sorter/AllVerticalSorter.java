/*
 * Vertical, scrolling column of filter buttons: an "all" button followed by a fixed list of
 * upgrade types in a set order. All buttons share one group that keeps exactly one checked. A
 * single listener turns the checked button's id into either allChecked or upgradeChecked on
 * AllVerticalSorterListener. The all button carries a negative id, and upgrade buttons carry ids
 * from 0 that equal their index in upgradeSortButtons, so an id indexes that list directly.
 */
package mobi.sr.game.ui.itemlist.sorter;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class AllVerticalSorter extends SorterBase{
	
	//*****************************
	// Const
	//*****************************

	private static final int BID_ALL = -1;
	
	//*****************************
	// Variables
	//*****************************

	private Table table = new Table();
	private ButtonGroup<SortButton> group;
	
	private SRScrollPane pane;
	
	private Array<UpgradeSortButton> upgradeSortButtons;
	private SortButton sortButtonAll;
	
	/**
	 * Next upgrade id; it always equals the number of upgrade buttons added so far.
	 */
	private int buttonIds;
	private AllVerticalSorterListener listener;
	
	private final SortButton.SortButtonListener sortButtonListener = new SortButton.SortButtonListener() {
		@Override
		public void checked(SortButton sb) {
			int id = sb.getId();
			if (id == BID_ALL) {
				if (listener != null) {
					listener.allChecked();
				}
			} else {
				@SuppressWarnings("unchecked")
				UpgradeType type = upgradeSortButtons.get(id).getUpgradeType();
				if (listener != null) {
					listener.upgradeChecked(type);
				}
			}
		}
	};
	
	//*****************************
	// Constructor
	//*****************************

	private AllVerticalSorter() {
		super();
		// Внешняя таблица передаёт область отсечения внутренней таблице с кнопками
		Table table = new Table(){
			@Override
			public void setCullingArea(Rectangle cullingArea) {
				super.setCullingArea(cullingArea);
				// The scroll pane hands its visible area to the outer table; forwarding it lets
				// the inner table cull buttons outside the view.
				AllVerticalSorter.this.table.setCullingArea(cullingArea);
			}
		};
		table.add(this.table).expand().fillX().top();
		// The outer table adds 60 units of space above and below the button column inside the
		// scrolled content.
		table.padTop(60);
		table.padBottom(60);
		pane = new SRScrollPane(table);
		add(pane).grow();
		
		group = new ButtonGroup<SortButton>();
		// Exactly one button may be checked, and libGDX checks the first button added, the all
		// button.
		group.setMinCheckCount(1);
		group.setMaxCheckCount(1);
		
		upgradeSortButtons = new Array<UpgradeSortButton>();
		
		this.table.defaults().growX().padLeft(12).padRight(8).padTop(8).padBottom(8);
		sortButtonAll = SortButton.newInstance(SRGame.getInstance().getString("L_ALL_VERTICAL_SORTER_ALL"), BID_ALL, sortButtonListener);
		group.add(sortButtonAll);
		
		this.table.add(sortButtonAll).row();
		
		buttonIds = 0;
		
		// This order sets both screen order and ids: TRUNK_PART gets 0, ROOF_PART 1, and so on up
		// to DIFFERENTIAL at 21, 22 upgrade buttons in all. Upgrade types not listed here get no
		// button.
		this.addUpgradeButton(UpgradeType.TRUNK_PART);
		this.addUpgradeButton(UpgradeType.ROOF_PART);
		this.addUpgradeButton(UpgradeType.WHEEL_PART);
		this.addUpgradeButton(UpgradeType.FRAME_PART);
		this.addUpgradeButton(UpgradeType.FRONT_BUMPER);
		this.addUpgradeButton(UpgradeType.REAR_BUMPER);
		this.addUpgradeButton(UpgradeType.CENTER_BUMPER);
		this.addUpgradeButton(UpgradeType.SPOILER);
		this.addUpgradeButton(UpgradeType.HEADLIGHT);
		this.addUpgradeButton(UpgradeType.NEON);
		this.addUpgradeButton(UpgradeType.NEON_DISK);
		this.addUpgradeButton(UpgradeType.SPRING);
		this.addUpgradeButton(UpgradeType.SUSPENSION);
		this.addUpgradeButton(UpgradeType.DISK);
		this.addUpgradeButton(UpgradeType.TIRES);
		this.addUpgradeButton(UpgradeType.BRAKE);
		this.addUpgradeButton(UpgradeType.BRAKE_PAD);
		this.addUpgradeButton(UpgradeType.PNEUMATIC_SUSPENSION);
		this.addUpgradeButton(UpgradeType.TURBO_1);
		this.addUpgradeButton(UpgradeType.TURBO_2);
		this.addUpgradeButton(UpgradeType.TRANSMISSION);
		this.addUpgradeButton(UpgradeType.DIFFERENTIAL);

	}
	
	public static AllVerticalSorter newInstance() {
		return new AllVerticalSorter();
	}
	
	//*****************************
	// Private methods
	//*****************************

	private void addUpgradeButton(UpgradeType type) {
		// The post-increment gives each button the current count as its id, which matches its
		// index once it is added to the list.
		UpgradeSortButton sortButton = UpgradeSortButton.newInstance(type, buttonIds++, sortButtonListener);
		upgradeSortButtons.add(sortButton);
		group.add(sortButton);
		table.add(sortButton).row();
	}
	
	//*****************************
	// Public methods
	//*****************************

	public boolean isAllChecked() {
		return group.getChecked() == sortButtonAll;
	}
	
	public boolean isUpgradeChecked() {
		// Any checked button other than all counts as an upgrade filter.
		return group.getChecked() != sortButtonAll;
	}
	
	public UpgradeType getUpgradeChecked() {
		SortButton button = group.getChecked();
		// The all button means no upgrade filter, so null is returned.
		if (button.getId() == BID_ALL) {
			return null;
		}
		return upgradeSortButtons.get(button.getId()).getUpgradeType();
	}
	
	public void setListener(AllVerticalSorterListener listener) {
		this.listener = listener;
	}
	
	//*****************************
	// Override methods
	//*****************************

	@Override
	public float getPrefWidth() {
		// Fixed width for layout, whatever the content.
		return 300f;
	}
	
	
	//*****************************
	// Interface
	//*****************************
	
	public interface AllVerticalSorterListener {
		
		void upgradeChecked(UpgradeType type);

		void allChecked();
	}

}
