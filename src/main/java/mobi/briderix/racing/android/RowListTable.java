/*
 * Scene2d table listing mailbox messages as clickable MailItemView rows inside a scroll pane, with
 * a limit notice row above it. setDataSource clears the list and rebuilds it from a MailBox, and
 * reload does the same with the active user's mail. Each row click selects that row alone and
 * forwards its message to the SelectionListener. The notice takes up height only while the source
 * holds 100 or more messages, and the scroll pane is hidden while the source is empty.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

import java.util.ArrayList;
import java.util.List;

public class RowListTable extends Table {

    public VerticalGroup rowGroup;
    public ToggleableScrollPane scrollPane;
    public Cell noticeCell;
    public MailLimitNotice limitNotice;

    public SelectionListener listener;
    public MailBox dataSource;

    public List<MailItemView> rows;

    /**
     * Selects the clicked row first, then notifies the listener; with no listener set, a click
     * only changes the selection.
     */
    public MailItemView.OnItemClickListener rowListener = new MailItemView.OnItemClickListener() {
        @Override public void onClick(MailItemView view) {
            RowListTable.this.selectRow(view);
            if(RowListTable.this.listener != null)
                RowListTable.this.listener.onSelect(view.getMailItem());
        }
    };


    public RowListTable(){
        this.rows = new ArrayList<MailItemView>();
        this.limitNotice = new MailLimitNotice();
        rowGroup = new VerticalGroup();
        rowGroup.space(10).grow();
        // ScrollPane gives its widget the visible culling area; forwarding it to rowGroup lets the
        // VerticalGroup skip drawing rows outside the viewport.
        Table rowTable = new Table(){
            @Override public void setCullingArea (Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                rowGroup.setCullingArea(cullingArea);
            }
        };
        rowTable.add(rowGroup).grow();
        scrollPane = new ToggleableScrollPane(rowTable);
        // The notice cell starts at zero height, so it takes no space until the limit is reached.
        noticeCell = add(this.limitNotice).minHeight(0).height(0);
        row();
        add(scrollPane).grow();
    }

    public MailItemView addRow(MailMessage item){
        MailItemView row = MailItemView.create();
        row.bind(item);
        row.setListener(this.rowListener);
        this.rows.add(row);
        this.rowGroup.addActor(row);
        // dataSource must already be set, because the count comes from the whole source and not
        // from the rows added so far; with 120 messages, every addRow during setDataSource already
        // shows the notice.
        List<MailMessage> items = this.dataSource.getMessages();
        this.scrollPane.setVisible(items.size() != 0);
        if(items.size() >= 100){
            this.limitNotice.setVisible(true);
            this.noticeCell.minHeight(this.limitNotice.getHeight()).height(this.limitNotice.getHeight());
        }else{
            this.limitNotice.setVisible(false);
            this.noticeCell.minHeight(0).height(0);
        }
        return row;
    }

    public void refreshRows(){
        for(int i = 0; i < this.rows.size(); i++){
            MailItemView nextView = this.rows.get(i);
            nextView.markRead();
        }
    }

    public void setListener(SelectionListener listener){
        this.listener = listener;
    }

    public RowListTable setDataSource(MailBox data){
        this.dataSource = data;
        this.rowGroup.clear();
        this.rows.clear();
        List<MailMessage> items = data.getMessages();
        for(int i = 0; i < items.size(); i++){
            this.addRow(items.get(i));
        }
        // Repeated after the loop so that an empty mailbox, where addRow never runs, still hides
        // the notice and the scroll pane.
        if(items.size() >= 100){
            this.limitNotice.setVisible(true);
            this.noticeCell.minHeight(this.limitNotice.getHeight()).height(this.limitNotice.getHeight());
        }else{
            this.limitNotice.setVisible(false);
            this.noticeCell.minHeight(0).height(0);
        }
        this.scrollPane.setVisible(items.size() != 0);
        return this;
    }

    public void selectRow(MailItemView row){
        for(int i = 0; i < this.rows.size(); i++){
            MailItemView nextView = this.rows.get(i);
            nextView.setSelected(false);            
        }
        row.setSelected(true);
    }

    public void reload(){
        setDataSource(GameApp.getInstance().getActiveUser().getMail());
    }
    
    /**
     * A fixed width of 1012 regardless of layout; getPrefWidth reports the same value.
     */
    @Override
    public float getWidth() {
        return 1012.0f;
    }

    @Override
    public float getPrefWidth () {
        return getWidth();
    }

    public interface SelectionListener {
        void onSelect(MailMessage item);
    }

}
