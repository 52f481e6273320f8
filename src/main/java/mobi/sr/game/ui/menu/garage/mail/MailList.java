/*
 * Scrollable vertical list of MailItem rows built from MailMessages. Items live in a VerticalGroup
 * inside a table inside an SRScrollPane, and a parallel items list indexes them for lookups by
 * message id. setMailBox rebuilds the list from a MailBox. Item taps mark the row read, and item
 * swipes are passed up as delete requests through MailListListener, while the row itself is only
 * removed when removeMail is called.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.mail.MailBox;
import mobi.sr.logic.mail.MailMessage;

/**
 * Table of mail items, for ui representation of mail box
 *
 */
public class MailList extends Container {

    private VerticalGroup list;
    private MailListListener listListener;
    /**
     * Mirrors the group's children in insertion order; each add, remove and clear updates both.
     */
    private ArrayList<MailItem> items;
    private SRScrollPane scrollPane;

    private MailBox mailBox;

    /**
     * Mail list listener
     *
     */
    public interface MailListListener {
        public void onOpen(MailMessage message);

        public void deleteMessageClicked(MailMessage message);

    }

    /**
     * Constructor
     *
     */
    public MailList(MailListListener listener) {
        this.listListener = listener;

        this.list = new VerticalGroup();
        list.space(8f);
        list.fill();
        // The culling area given to the table is forwarded to the group, so rows scrolled out of
        // view can be culled as well.
        Table table = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                list.setCullingArea(cullingArea);
            }
        };

        table.add(list).expand().growX().top();
        list.padTop(10f);
        list.padBottom(133f);
        this.scrollPane = new SRScrollPane(table);
        scrollPane.setFillParent(true);
        // The scroll pane keeps its children's touch focus when it starts scrolling, so a MailItem
        // still receives the drag events its swipe needs.
        scrollPane.setCancelTouchFocus(false);

        addActor(scrollPane);


        this.items = new ArrayList<>();
    }

    /**
     * Add mail message to list
     *
     * @param message
     */
    public void addMail(MailMessage message) {
        MailItem item = new MailItem(message);
        item.setMailItemListener(mailItemListener);
        list.addActor(item);

        items.add(item);

        this.invalidateHierarchy();
    }

    /**
     * Remove item from list
     *
     * @param message
     */
    public void removeMail(MailMessage message) {
        removeMail(message.getId());
    }

    /**
     * Remove item from list
     *
     * @param id
     */
    public void removeMail(long id) {
        MailItem mailItem = findMail(id);
        // An unknown id is ignored.
        if (mailItem == null) {
            return;
        }
        items.remove(mailItem);
        mailItem.remove();
        invalidateHierarchy();
    }

    public void readMessage(MailMessage message) {
        MailItem mailItem = findMail(message.getId());
        if (mailItem == null) {
            return;
        }
        mailItem.setRead();
    }

    /**
     * Each item is marked read through a fresh lookup by its message id.
     */
    public void readAll() {
        Iterator<MailItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            MailItem item = iterator.next();
            readMessage(item.getMessage());
        }
    }

    /**
     * Find mail by id
     *
     * @param id
     * @return
     */
    private MailItem findMail(long id) {
        // Linear scan; with duplicate ids, the first item added wins.
        for (int i = 0; i < items.size(); ++i) {
            if (id == items.get(i).getMessageID()) {
                return items.get(i);
            }
        }
        return null;
    }

    public void setMailBox(MailBox mailBox) {
        if (mailBox == null) {
            return;
        }
        // Passing the same MailBox instance again does not rebuild, even if its messages have
        // changed.
        if (this.mailBox == mailBox) {
            return;
        }

        this.mailBox = mailBox;
        // The old rows are dropped before the new box's messages are added in their order.
        clear();
        List<MailMessage> mails = mailBox.getMails();
        if (mails.isEmpty()) {
            return;
        }
        for (int i = 0; i < mails.size(); ++i) {
            addMail(mails.get(i));
        }
    }

    @Override
    public void clear() {
        this.items.clear();
        this.list.clear();
    }

    private final MailItem.MailItemListener mailItemListener = new MailItem.MailItemListener() {

        @Override
        public void openClicked(MailItem item) {
            // The row is marked read locally before the listener hears about it.
            item.setRead();
            if (listListener != null) {
                listListener.onOpen(item.getMessage());
            }
        }

        @Override
        public void deleteMessageClicked(MailItem item) {
            if (listListener != null) {
                listListener.deleteMessageClicked(item.getMessage());
            }
        }
    };
}
