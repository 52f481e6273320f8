/*
 * Base for game screens that forwards network, asset and error events to the stage returned by
 * currentStage, and drops them once the screen is disposed. Registration with the renderer goes
 * through one ListenerBridge and is guarded by the listening flag, so adding and removing must
 * alternate or they throw. Unless autoManaged is set, init adds the listeners and dispose removes
 * them. Rendering can be throttled to the game's target frame rate by summing frame times.
 */
package mobi.briderix.racing.android;

import mobi.briderix.res.AssetException;
import com.badlogic.gdx.assets.AssetDescriptor;

public abstract class BaseScreen extends BaseScreen3 implements ConnectionListener3, AssetFilter {
	
	/**
	 * One bridge object registered with the renderer as both listener and handler; the same
	 * instance is passed again when the listeners are removed.
	 */
	public final ListenerBridge listenerHandle = new ListenerBridge(this);
	/**
	 * listening tracks whether listenerHandle is registered; autoManaged, when true, makes init
	 * and dispose leave registration to the caller.
	 */
	public boolean listening, autoManaged;
	/**
	 * Time summed across skipped frames while throttling; it is reset to zero after each throttled
	 * render.
	 */
	public float frameAccumulator;
	public final GameApp gameApp;
	
	public BaseScreen(GameApp game) {
		this(game, false);
	}
	
	public BaseScreen(GameApp game, boolean autoManagedListeners) {
		super(game);
		this.autoManaged = autoManagedListeners;
		gameApp = game;
	}
	
	public final void addListeners() {
		// A second call without removeListeners in between throws instead of registering the
		// bridge twice.
		if (listening) throw new IllegalArgumentException("listeners already added");
		listening = true;
		GameApp.getInstance().getRenderer().addListener(listenerHandle);
		GameApp.getInstance().getRenderer().registerHandler(listenerHandle);
	}
	
	@Override public void init() {
		super.init();
		if (!autoManaged && !listening) addListeners();
	}
	
	@Override public void resume() {
		super.resume();
	}
	
	@Override public GameApp getGame() {
		return gameApp;
	}
	
	@Override public boolean accept(AssetDescriptor<?> asset, AssetException options) {
		// Once disposed, every asset is rejected; otherwise the current stage decides.
		if (isDisposed()) return false;
		return currentStage().accept(asset, options);
	}
	
	public boolean reportException(Exception e) {
		return handleException(e, true);
	}
	
	@Override public void onError(Exception e) {
		if (isDisposed()) return;
		currentStage().onError(e);
	}
	
	public boolean handleException(Exception error, boolean fatal) {
		if (isDisposed()) return false;
		return currentStage().showError(error, fatal);
	}
	
	public final boolean isListening() {
		return listening;
	}
	
	@Override public void dispose() {
		super.dispose();
		// Skipped when autoManaged or when nothing is registered, which also keeps removeListeners
		// from throwing.
		if (!autoManaged && listening) removeListeners();
	}
	
	public final void removeListeners() {
		if (!listening) throw new IllegalArgumentException("listeners already removed");
		listening = false;
		GameApp.getInstance().getRenderer().removeListener(listenerHandle);
		GameApp.getInstance().getRenderer().addHandler(listenerHandle);
	}
	
	@Override public void onMessage(Packet packet) {
		if (isDisposed()) return;
		currentStage().onMessage(packet);
	}
	
	@Override public void onConnected() {
		if (isDisposed()) return;
		currentStage().onConnected();
	}
	
	@Override public void onDisconnected() {
		if (isDisposed()) return;
		currentStage().onDisconnected();
	}
	
	@Override public abstract BaseScreen2 currentStage();
	
	@Override public void render(float delta) {
		int expectedFps = gameApp.getTargetFps();
		// throttle rendering to the target frame rate when one is set
		if (expectedFps > 0) {
			frameAccumulator += delta;
			// With a target of 30 fps the threshold is about 0.0333 s; three 0.016 s frames sum to
			// 0.048 s, which passes it, so one render gets 0.048 as its delta.
			if (frameAccumulator > (1f / expectedFps)) {
				super.render(frameAccumulator);
				frameAccumulator = 0;
			}
		}
		else {
			// A target of zero or below turns throttling off, and each delta is passed straight
			// through.
			super.render(delta);
		}
	}
	
}
