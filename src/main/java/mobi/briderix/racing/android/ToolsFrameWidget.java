/*
 * A tooltip panel with a localized tools title and description plus a hint line. layoutContent
 * fills the hint from the selected tool's bonus, or clears it when no tool is selected.
 */
package mobi.briderix.racing.android;

public class ToolsFrameWidget extends TooltipPanel {
  public ToolsItem selectedTool;

  public AdaptiveLabel hintLabel;

  public ToolsFrameWidget() {
    setTitleText(GameApp.getInstance().getString("L_TOOLS_FRAME_WIDGET_TOOLS"));
    setBodyText(GameApp.getInstance().getString("L_TOOLS_FRAME_WIDGET_DESC"));

    hintLabel = AdaptiveLabel.createEmpty(GameApp.getInstance()
        .getUbuntuRegularFont(), Colors.colorD7EFFC, 30);
    getContent().row();
    getContent().add(hintLabel).expandX().left();
  }

  public static ToolsFrameWidget create6() {
    return new ToolsFrameWidget();
  }

  @Override
  public void layoutContent() {
    super.layoutContent();

    String hintText = "";
    if (this.selectedTool != null) {
      // The localized hint is a format string, and the tool's bonus is passed to it as the
      // argument.
      hintText = String.format(GameApp.getInstance().getString("L_TOOLS_FRAME_WIDGET_HINT"), 
          selectedTool.getBonus());
      hintLabel.setText(hintText);
      return;
    }

    hintLabel.setText(hintText);
  }

  public ToolsFrameWidget setSelectedTool(ToolsItem selectedTool) {
    this.selectedTool = selectedTool;
    return this;
  }

  public ToolsFrameWidget setSelectedFromItem(ToolsHelper selectedSlot) {
    // A null slot clears the selection; the label only changes on the next layoutContent, not
    // here.
    if (selectedSlot == null) {
      this.setSelectedTool(null);
    } else {
      this.setSelectedTool(selectedSlot.getStats());
    }
    return this;
  }


}
