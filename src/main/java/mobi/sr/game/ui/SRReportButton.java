/*
 * A button that opens a ReportWidget when clicked. When the widget reports completion, its
 * callback removes both the widget and the button from their parents, so the button is gone after
 * one finished report. The setters pass an event or option straight through to the widget.
 */
package mobi.sr.game.ui;

import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.events.ReportEvents;

public class SRReportButton extends SRButton{
    
    ReportWidget reportWidget = new ReportWidget();
    
    public SRReportButton(ButtonStyle style) {
        super(style);
        reportWidget.toFront();
        addListeners();
        pack();
    }
    
    private void addListeners(){
        final SRReportButton button = this;
        
        // The completion callback removes both actors and always returns true.
        reportWidget.setOnReportCompleteListener((e) -> {
            return button.removeItself();
        });
        
        addObserver(new IObserver() {
            
            @Override
            public void onEvent(Object source, int eventId, Object... args) {
                // event 1 is a click
                if (eventId == 1) {
                    clicked();
                }
            }
        });
    }
    
    public void clicked(){
            showWidget();
    }
    
    public ReportWidget getReportWidget() {
        return reportWidget;
    }

    public SRReportButton setReportWidgetEvent(ReportEvents.BaseReportEvent event) {
        this.reportWidget.setEvent(event);
        return this;
    }
    public void setEvent(ReportEvents.BaseReportEvent event) {
        this.reportWidget.setEvent(event);
    }
    
    public void setReportWidgetOption(ReportWidget.OPTIONS option, boolean b ) {
        this.reportWidget.setOption(option, b);
    }
    
    private void showWidget() {
        // Shows the widget on whatever stage the button belongs to at click time.
        reportWidget.show(getStage());
    }
    
    private boolean removeItself(){
        reportWidget.remove();
        SRReportButton.this.remove();
        return true;
    }
}
