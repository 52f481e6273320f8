/*
 * A frame holding at most one tools widget inside a padded cell. setToolsWidget replaces the
 * widget and can notify the listener. If the container removes the current widget, the reference
 * is cleared and the listener is always told, whatever sendEvent was.
 */
package mobi.sr.game.ui.frame;

import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.base.CellContainer;
import mobi.sr.logic.items.base.BaseTools;
import mobi.sr.logic.items.wrappers.Tools;

public class ToolsFrame extends FrameBase {

   private FrameBase.FrameContainer<ToolsWidget> container;
   private CellContainer<FrameBase.FrameContainer> cell;
   private ToolsWidget toolsWidget;
   private ToolsFrameListener listener;

   /**
    * Protected constructor; callers create instances through newInstance.
    */
   protected ToolsFrame() {
      container = new FrameBase.FrameContainer<ToolsWidget>();
      container.setListener(new FrameContainer.FrameContainerListener<ToolsWidget>() {

         @Override
         public void removed(ToolsWidget removedActor) {
            // Only removal of the current widget counts; other removed actors leave the state as
            // it is.
            if (removedActor == toolsWidget) {
               toolsWidget = null;
               if (listener != null) {
                  listener.changed(ToolsFrame.this);
               }
            }
         }
      });

      // The cell fills the frame with 36 pixels of padding, and its min and preferred size of 0
      // keep the content from growing the frame.
      cell = new CellContainer<FrameBase.FrameContainer>();
      cell.setActor(container);
      cell.setFillParent(true);
      cell.fill();
      cell.pad(36);
      cell.minSize(0).prefSize(0);
      addToContainer(cell);
   }

   public static ToolsFrame newInstance() {
      return new ToolsFrame();
   }

   public Tools getTools() {
      // Returns null when no widget is set.
      return toolsWidget != null ? toolsWidget.getTools() : null;
   }

   public BaseTools getBaseTools() {
      return toolsWidget != null ? toolsWidget.getBaseTools() : null;
   }

   public ToolsWidget getToolsWidget() {
      return toolsWidget;
   }

   public void setToolsWidget(ToolsWidget toolsWidget, boolean sendEvent) {
      // Setting the same widget again does nothing and sends no event.
      if (this.toolsWidget != toolsWidget) {
         this.toolsWidget = toolsWidget;
         container.setWidget(toolsWidget);
         // sendEvent false lets callers change the widget without a listener call, for example
         // while filling the frame from saved state.
         if (sendEvent && listener != null) {
            listener.changed(this);
         }
      }
   }

   /**
    * Shortcut that always notifies the listener.
    */
   public void setToolsWidget(ToolsWidget toolsWidget) {
      setToolsWidget(toolsWidget, true);
   }

   public void setListener(ToolsFrameListener listener) {
      this.listener = listener;
   }

   public interface ToolsFrameListener {
      public void changed(ToolsFrame m);
   }

}
