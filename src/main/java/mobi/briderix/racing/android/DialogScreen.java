/*
 * Base for a dialog group that owns a full-size DialogContent child and stays subscribed to the
 * app event bus from construction until dispose. Subclasses build the content, supply a header and
 * report readiness. A result flag is stored and passed to an optional close listener, and status
 * messages go straight to the content.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

public abstract class DialogScreen extends BaseGroup implements Disposable {
    public ResultCallback closeListener;
    public DialogContent content;
    public boolean result = false;

    public interface ResultCallback {
        void onResult(boolean ok);
    }

    public abstract void buildContent();

    public abstract ItemData2 createHeader();

    public abstract boolean isReady();

    public abstract void onUpdate();

    public DialogScreen() {
        // Subscribing in the constructor means every instance stays registered until dispose runs.
        GameApp.getInstance().getEventBus().subscribe(this);
        this.content = new DialogContent();
        this.content.setFillParent(true);
        addActor(this.content);
    }

    public boolean isFullScreen() {
        return false;
    }

    public void onOpen() {
    }

    public boolean canClose() {
        return true;
    }

    public void onShown() {
    }

    public void onHidden() {
    }

    @Override
    public void dispose() {
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    public DialogScreen setCloseListener(ResultCallback listener) {
        this.closeListener = listener;
        return this;
    }

    /**
     * The flag is stored before the listener is called, so getResult already returns it inside the
     * callback.
     */
    public void setResult(boolean ok) {
        this.result = ok;
        ResultCallback resultCallback = this.closeListener;
        if (resultCallback != null) {
            resultCallback.onResult(this.result);
        }
    }

    public boolean getResult() {
        return this.result;
    }

    public void onDismiss() {
    }

    public void showStatus(boolean ok, String text) {
        this.content.setStatus(ok, text);
    }
}
