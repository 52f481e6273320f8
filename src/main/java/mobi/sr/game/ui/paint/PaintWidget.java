/*
 * Stacks a PaintList above a TabList and turns their events into PaintWidgetListener calls. The
 * three color lists are read from the shop once, in the constructor, and the show methods swap
 * which one the PaintList displays. A color click is reported together with the tab list's
 * PaintCmdType at that moment, so the active tab decides what the chosen color applies to.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.paint.PaintCmdType;
import mobi.sr.logic.shop.Shop;

public class PaintWidget extends Table {

    private PaintWidgetListener paintWidgetListener;

    private List<BaseColor> carColors;
    private List<BaseColor> diskColors;
    private List<BaseColor> tintColors;
    
    private PaintList paintList;
    private TabList tabList;

    private TabList.TabListListener tabListListener = new TabList.TabListListener() {

        @Override
        public void TabClicked(TabList.TabType tabType) {
            if (paintWidgetListener != null) {
                paintWidgetListener.tabClicked(tabType);
            }
        }
    };
    
    private PaintList.PaintListListener paintListListener = new PaintList.PaintListListener() {

        @Override
        public void colorSelected(BaseColor color) {
            if (paintWidgetListener != null) {
                // The command type is read when the color is clicked, not stored, so switching
                // tabs has no effect on earlier selections.
                paintWidgetListener.colorClicked(tabList.getPaintCmdType(), color);
            }
        }
    };

    public interface PaintWidgetListener {

        public void colorClicked(PaintCmdType type, BaseColor baseColor);

        public void tabClicked(TabList.TabType tabType);
    }

    public PaintWidget() {

        SRGame.getInstance().getAtlasByName("Paint");

        carColors = Shop.getInstance().getColors(1);
        diskColors = Shop.getInstance().getColors(2); 
        tintColors = Shop.getInstance().getColors(3);
        
        paintList = new PaintList();
        tabList = new TabList();
                
        paintList.setListener(paintListListener);
        tabList.setListener(tabListListener);
        
        add(paintList).growX().row();        
        add(tabList).grow();
        
        pack();
    }

    /**
     * PaintList.onShow places the selection frame only if colors were already set, so a show
     * method or setColors should come before this.
     */
    public void onShow() {
        
        paintList.onShow();
        tabList.onShow();
        
    }

    public void showCarColors() {
        setColors(carColors);
    }

    public void showDiskColors() {
        setColors(diskColors);
    }
    
    public void showTintColors() {
        setColors(tintColors);
    }
    
    /**
     * PaintList keeps the given list reference and rebuilds its swatch row from it.
     */
    public void setColors(List<BaseColor> baseColors) {
        paintList.update(baseColors);
    }

    public void setListener(PaintWidgetListener paintWidgetListener) {
        this.paintWidgetListener = paintWidgetListener;
    }

}
