/*
 * Vertical, scrolling column of filter buttons for a sale list: one for blueprints, one for all
 * items, and one for each upgrade type except NONE. All buttons share one group that keeps exactly
 * one checked. A single listener maps the checked button's id to the matching
 * AllSaleVerticalSorterListener callback. The two special buttons carry negative ids, and upgrade
 * buttons carry ids from 0 that equal their index in upgradeSortButtons, which lets the id be used
 * directly for lookups.
 */
package mobi.sr.game.ui.itemlist.sorter;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class AllSaleVerticalSorter  extends SorterBase{
	
	//*****************************
	// Const
	//*****************************

	private static final int BID_ALL = -1;
	/**
	 * Negative ids keep the special buttons apart from upgrade button ids, which start at 0.
	 */
	private static final int BID_BLUEPRINTS = -2;
	
	//*****************************
	// Variables
	//*****************************

	private Table table = new Table();
	private ButtonGroup<SortButton> group;
	
	private SRScrollPane pane;
	
	private Array<UpgradeSortButton> upgradeSortButtons;
	private SortButton sortButtonAll, sortButtonBlueprints;
	
	/**
	 * Next id for an upgrade button. It advances on each add, so every id equals that button's
	 * list index.
	 */
	private int buttonIds;
	private AllSaleVerticalSorterListener listener;
	
	private final SortButton.SortButtonListener sortButtonListener = new SortButton.SortButtonListener() {
		@Override
		public void checked(SortButton sb) {
			int id = sb.getId();
			
			if (id == BID_BLUEPRINTS) {
				if (listener != null) {
					listener.blueprintsChecked();
				}
			} else if (id == BID_ALL){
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

	private AllSaleVerticalSorter() {
		super();
		// Внешняя таблица передаёт область отсечения внутренней таблице с кнопками
		Table table = new Table(){
			@Override
			public void setCullingArea(Rectangle cullingArea) {
				super.setCullingArea(cullingArea);
				// The scroll pane hands its visible area to the outer table; forwarding it lets
				// the inner table cull buttons outside the view.
				AllSaleVerticalSorter.this.table.setCullingArea(cullingArea);
			}
		};
		// The inner table keeps its natural height, fills the width and sits at the top of the
		// outer table.
		table.add(this.table).expand().fillX().top();
		this.table.padTop(40);
		this.table.padBottom(40);
		pane = new SRScrollPane(table);
		add(pane).grow();
		
		group = new ButtonGroup<SortButton>();
		// Exactly one button may be checked. libGDX checks the first button added to such a group,
		// which here is the blueprints button.
		group.setMinCheckCount(1);
		group.setMaxCheckCount(1);
		
		upgradeSortButtons = new Array<UpgradeSortButton>();
		
		this.table.defaults().growX().padLeft(12).padRight(8).padTop(8).padBottom(8);
		sortButtonBlueprints = SortButton.newInstance(SRGame.getInstance().getString("L_ALL_SALE_VERTICAL_SORTER_BLUEPRINTS"), BID_BLUEPRINTS, sortButtonListener);
		sortButtonAll = SortButton.newInstance(SRGame.getInstance().getString("L_ALL_SALE_VERTICAL_SORTER_ALL"), BID_ALL, sortButtonListener);
		group.add(sortButtonBlueprints);
		group.add(sortButtonAll);
		
		this.table.add(sortButtonBlueprints).row();
		this.table.add(sortButtonAll).row();
		
		buttonIds = 0;
		// Buttons follow the enum order with NONE skipped; the first type other than NONE gets id
		// 0, the next id 1, and so on.
		for (UpgradeType type : UpgradeType.values()) {
			if (type != UpgradeType.NONE) {
				addUpgradeButton(type);
			}
		}
	}
	
	public static AllSaleVerticalSorter newInstance() {
		return new AllSaleVerticalSorter();
	}
	
	//*****************************
	// Private methods
	//*****************************

	private void addUpgradeButton(UpgradeType type) {
		UpgradeSortButton sortButton = UpgradeSortButton.newInstance(type, buttonIds++, sortButtonListener);
		upgradeSortButtons.add(sortButton);
		group.add(sortButton);
		table.add(sortButton).row();
	}
	
	//*****************************
	// Public methods
	//*****************************

	public boolean isBlueprintsChecked() {
		return group.getChecked() == sortButtonBlueprints;
	}
	
	public void setBlueprintsChecked() {
		sortButtonBlueprints.setChecked(true);
	}

	public boolean isAllChecked() {
		return group.getChecked() == sortButtonAll;
	}

	public void setAllChecked() {
		sortButtonAll.setChecked(true);
	}

	public boolean isUpgradeChecked() {
		// True for any upgrade button; this relies on the group always having one button checked.
		return group.getChecked() != sortButtonAll && group.getChecked() != sortButtonBlueprints;
	}
	
	/**
	 * Null and NONE are ignored, and so is a type that has no button. Otherwise the matching
	 * button is checked and the group unchecks the previous one.
	 */
	public void setUpgradeChecked(UpgradeType type) {
		if (type == null) {
			return;
		}
		if (type == UpgradeType.NONE) {
			return;
		}
		for (UpgradeSortButton btn : upgradeSortButtons) {
			if (btn.getUpgradeType() == type) {
				btn.setChecked(true);
				return;
			}
		}
	}
	
	public UpgradeType getUpgradeChecked() {
		SortButton button = group.getChecked();
		// The special ids stand for no upgrade filter, so null is returned for them.
		if (button.getId() == BID_ALL || button.getId() == BID_BLUEPRINTS) {
			return null;
		}
		return upgradeSortButtons.get(button.getId()).getUpgradeType();
	}
	
	public void setListener(AllSaleVerticalSorterListener listener) {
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
	
	public interface AllSaleVerticalSorterListener {
		
		void upgradeChecked(UpgradeType type);

		void allChecked();
		
		void blueprintsChecked();
	}

}
