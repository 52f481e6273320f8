/*
 * Wraps a TopList in a table that fills this container and passes filling, clearing and disposal
 * through to it. setTop adds the current user's league, which TopList needs for the award block it
 * shows in framed mode.
 */
package mobi.sr.game.ui.menu.garage.topmenu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.top.TopItem;

public class RatingTopList extends Container implements Disposable {
    private Table root;
    private TopList topList;
    
    public RatingTopList() {
        super();
        root = new Table();
        root.setFillParent(true);
        addActor(root);

        topList = TopList.newInstance();
        root.add(topList).grow();
    }

    public static RatingTopList newInstance() {
        return new RatingTopList();
    }

    public void setTop(List<TopItem> items, boolean isFrame) {
        this.topList.setTop(items, isFrame, SRGame.getInstance().getUser().getLeague());
    }

    public void clearList() {
        this.topList.clearList();
    }

    @Override
    public void dispose() {
        this.topList.dispose();
    }
}
