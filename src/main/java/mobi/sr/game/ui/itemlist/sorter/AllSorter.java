/*
 * Sorter bar with a single left-aligned "all" button, padded 4 and stretched to the bar's height.
 * The button sits in a group that requires exactly one checked button, so it stays checked and
 * cannot be turned off, and its listener takes no action on check.
 */
package mobi.sr.game.ui.itemlist.sorter;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;

import mobi.sr.game.SRGame;

public class AllSorter extends SorterBase{

	//*****************************
	// Variables
	//*****************************

	private ButtonGroup<SortButton> buttonGroup;
	private SortButton sortButtonAll;
	
	
	//*****************************
	// Constructor
	//*****************************
	
	public AllSorter() {
		super();
		
		this.buttonGroup = new ButtonGroup<SortButton>();
		this.buttonGroup.setMinCheckCount(1);
		this.buttonGroup.setMaxCheckCount(1);
		
		sortButtonAll = SortButton.newInstance(SRGame.getInstance().getString("L_ALL_SORTER_ALL"), new SortButton.SortButtonListener() {
			@Override
			public void checked(SortButton sb) {
				
			}
		});

		buttonGroup.add(sortButtonAll);
		
		this.left();
		this.defaults().pad(4f);
		this.add(sortButtonAll).growY();

	}
	
	public static AllSorter newInstance() {
		return new AllSorter();
	}
	
	

}
