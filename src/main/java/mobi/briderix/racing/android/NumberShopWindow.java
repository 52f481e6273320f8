/*
 * Confirm dialog for buying a car number. The body shows an info icon on the left and a
 * ReplaceNumberPanel on the right. create builds the window with the number-shop title and the buy
 * and cancel keys, then fills the panel with the number, the price and the warning's visibility.
 * The panel stacks the plate view, a warning label, a separator and a price preview.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class NumberShopWindow extends ConfirmDialog3 {
	
	
	public ReplaceNumberPanel replacePanel;
	
	public NumberShopWindow(String titleKey, String confirmKey, String declineKey) {
		super(titleKey, confirmKey, declineKey);
		
		this.setSizeExtraLarge();
		
		TextureAtlas 	atlas = GameApp.getInstance().getBaseAtlas();
		ImageWidget 		infoIcon = new ImageWidget(atlas.findRegion("window_info_icon_flat"));
		
		this.replacePanel = new ReplaceNumberPanel();
		
		Table contentTable = new Table();
		
		// The icon has a fixed 158 by 235 size on the left; the panel in the next cell grows to
		// fill the remaining space.
		contentTable.add(infoIcon).size(158, 235).expandY().left().center().padTop(60).padRight(58);
		contentTable.add(replacePanel).padRight(216).grow();
		
		setBodyActor(contentTable);
	}
	
	public static NumberShopWindow create(CarNumber number, Money price, boolean isWarningVisible){
		NumberShopWindow  window = new NumberShopWindow("L_GAI_MENU_NUMBER_SHOP", FlatWindow.ButtonType.BUY.getKey(),
				FlatWindow.ButtonType.CANCEL.getKey());
		ReplaceNumberPanel.applyNumberInfo(window.replacePanel, number);
		ReplaceNumberPanel.applyPreview(window.replacePanel, price);
		ReplaceNumberPanel.applyWarningVisibility(window.replacePanel, isWarningVisible);
		
		return window;
	}
	
	public static class ReplaceNumberPanel extends Table {

		public CarStatsPanel2 numberPreview;
		public VehicleWindow numberView;
		public AdaptiveLabel warningLbl;
		
		public ReplaceNumberPanel() {
			
			final GameApp app = GameApp.getInstance();
			// The plate view is created for the RU region; update later shows the given number in
			// it.
			this.numberView = VehicleWindow.ofRegion(CountryPlateRegistry.Country.RU);
			// Warning label in colour fc6d4d, size 32; applyWarningVisibility shows or hides it.
			this.warningLbl = AdaptiveLabel.createColored(app.getString("L_REPLACE_NUMBER_WINDOW_WARNING"),
					GameApp.getInstance().getUbuntuRegularFont(),
					Color.valueOf("fc6d4d"), 32.0f);

            this.numberPreview = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createDefault58());
			this.numberPreview.setGridSize(5, 1, true);

			this.numberPreview.setAlign(Align.left);

			// A separator 3 units tall drawn from colour 374F7C, which spans the panel width
			// because of growX.
			ImageWidget sep = new ImageWidget(new RoundedColorDrawable("374F7C"));

			Table previewTable = new Table();
			previewTable.add(numberPreview).expand().left();

			// Each row() ends a row, so the four parts stack vertically from top to bottom.
			this.add(numberView).expandY().center().bottom().row();
			this.add(warningLbl).height(70).center().row();
			this.add(sep).height(3).growX().row();
			this.add(previewTable).height(155).center();
		}

		/**
		 * These static methods let the outer class reach the private setters.
		 */
		public static void applyNumberInfo(NumberShopWindow.ReplaceNumberPanel replacePanel, CarNumber number) {
		    replacePanel.setNumberInfo(number);
        }

        public static void applyPreview(NumberShopWindow.ReplaceNumberPanel replacePanel, Money price) {
		    replacePanel.setPreviewInfo(price);
        }

        public static void applyWarningVisibility(NumberShopWindow.ReplaceNumberPanel replacePanel, boolean visible) {
		    replacePanel.setWarningVisible(visible);
        }

		private void setNumberInfo(CarNumber number) {
			this.numberView.update(number);
		}
		
		private void setPreviewInfo(Money price) {
			// The price is passed to the preview's replaceCar.
			this.numberPreview.replaceCar(price);
		}
		
		public final void setWarningVisible(boolean visible){
			this.warningLbl.setVisible(visible);
		}
	}
}
