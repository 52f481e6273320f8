/*
 * Builds the full-screen agreement menu: a title, three underlined text links that open web pages
 * through the platform API, a wrapped hint, and a footer with cancel and OK buttons. The links and
 * footer buttons report clicks to observers as event type 1, and the menu subscribes to each of
 * them. OK tells the game controller that the agreement was accepted and then calls onAccept on
 * the registered EULAMenuListener. Cancel exits the application. Until setListener is called, OK
 * still reaches the controller, but no onAccept is delivered.
 */
package mobi.sr.game.ui.windows.eulawindow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.locale.GameLocale;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;

public class EULAMenu extends MenuBase {

	/**
	 * A label stacked over a 2-pixel line of the same colour, so it looks like a hyperlink. A
	 * click anywhere on the table is forwarded to this widget's own Observable, not to scene2d
	 * listeners.
	 */
	private static class LinkWidget extends Table implements IObservable {

		private Observable observable = new Observable();

		private AdaptiveLabel textLabel;
		private Image line;

		public LinkWidget(Color color, float fontSize) {
			textLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), color,
					fontSize);
			line = new Image(new RoundedColorDrawable(color));

			// The label sits at the bottom of its cell and the line at the top of the next, so the
			// two meet. growX stretches the line to the table's full width.
			add(textLabel).bottom().expand().row();
			add(line).top().expand().growX().height(2);

			addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Calling super keeps ClickListener's own press tracking in step before
					// observers are told.
					super.clicked(event, x, y);
					// event type 1 signals a click to observers
					notifyEvent(LinkWidget.this, 1);
				}
			});
		}

		/**
		 * Returns this so the constructor call and the text can be chained, as the menu's
		 * constructor does.
		 */
		public LinkWidget setText(String text) {
			textLabel.setText(text);
			return this;
		}

		@Override
		public void addObserver(IObserver observer) {
			observable.addObserver(observer);
		}

		@Override
		public void removeObserver(IObserver observer) {
			observable.removeObserver(observer);
		}

		@Override
		public void notifyEvent(Object sender, int listenerType, Object... args) {
			observable.notifyEvent(sender, listenerType, args);
		}

	}

	/**
	 * Two equal 400x150 buttons side by side. Their clicks are routed to a single FooterListener.
	 */
	private static class Footer extends Table {

		public static interface FooterListener {
			void onCancel();

			void onOk();
		}

		private FooterListener listener;
		private SRTextButton okButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_AGREEMENT_OK"),
				26.0F);
		private SRTextButton cancelButton = SRTextButton.newBlueButton(
				SRGame.getInstance().getString("L_AGREEMENT_CANCEL"), 26.0F);

		public Footer() {
			add(cancelButton).expand().size(400, 150).center();
			add(okButton).expand().size(400, 150).center();
			cancelButton.addObserver(new IObserver() {
				@Override
				public void onEvent(Object sender, int listenerType, Object... args) {
					// If no listener is set yet, the click is dropped instead of failing on null.
					if (listenerType == 1 && listener != null) {
						listener.onCancel();
					}
				}
			});
			okButton.addObserver(new IObserver() {
				@Override
				public void onEvent(Object sender, int listenerType, Object... args) {
					if (listenerType == 1 && listener != null) {
						listener.onOk();
					}
				}
			});
		}

		public void setListener(FooterListener listener) {
			this.listener = listener;
		}

	}

	/**
	 * Kept as the subtype because onAccept exists only on EULAMenuListener. MenuBase is handed the
	 * same object in setListener.
	 */
	private EULAMenuListener curListener;
	private LinkWidget rulesLink;
	private LinkWidget agreementLink;
	private LinkWidget policyLink;
	private Table root;
	private Footer footer;

	public EULAMenu(GameStage stage) {
		super(stage, false);

		// The image fills the menu and is added before root, so it draws behind all the content.
		Image image = new Image(new RoundedColorDrawable(Color.valueOf("282f42")));
		image.setFillParent(true);
		addActor(image);
		rulesLink = new LinkWidget(Color.WHITE, 30.0F).setText(SRGame.getInstance().getString(
				"L_RULES_LINK"));
		agreementLink = new LinkWidget(Color.WHITE, 30.0F).setText(SRGame.getInstance().getString(
				"L_LICENSE_LINK"));
		policyLink = new LinkWidget(Color.WHITE, 30.0F).setText(SRGame.getInstance().getString(
				"L_POLICY_LINK"));

		rulesLink.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int listenerType, Object... args) {
				if (listenerType == 1) {
					SRGame.getInstance().getPlatformApi().openUrl("http://game-studio.example/race/rules.html");
				}
			}
		});

		agreementLink.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int listenerType, Object... args) {
				if (listenerType == 1) {
					SRGame.getInstance().getPlatformApi().openUrl("http://game-studio.example/legal/license.html");
				}
			}
		});

		policyLink.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int listenerType, Object... args) {
				if (listenerType == 1) {
					if (listenerType == 1) {
						// Locales are compared by identity. The Russian page opens only when the
						// user's locale is the same object that GameLocale.get("ru") returns; any
						// other locale gets the English page.
						if (SRGame.getInstance().getUser().getLocale() == GameLocale.get("ru")) {
							SRGame.getInstance().getPlatformApi().openUrl("http://game-studio.example/ru/policy.html");
						} else {
							SRGame.getInstance().getPlatformApi().openUrl("http://game-studio.example/en/policy.html");
						}
					}
				}
			}
		});

		root = new Table();
		root.setFillParent(true);
		addActor(root);

		footer = new Footer();
		footer.setListener(new Footer.FooterListener() {

			@Override
			public void onOk() {
				// The controller is called first, then the listener, so acceptance is recorded
				// whether or not a listener is set.
				SRGame.getInstance().getController().acceptEULA();
				if (curListener != null) {
					curListener.onAccept();
				}
			}

			@Override
			public void onCancel() {
				// Declining quits the whole application rather than just closing the menu.
				Gdx.app.exit();
			}
		});

		AdaptiveLabel label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_AGREEMENT_HINT"),
				SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 26.0F);
		label.setAlignment(Align.center);
		label.setWrap(true);

		// Each link row has 15 of padding above and below and is centred. The hint follows with 30
		// of top padding and grows into the space that is left.
		Table table = new Table();
		table.add(rulesLink).pad(15, 0, 15, 0).expandX().center().row();
		table.add(agreementLink).pad(15, 0, 15, 0).expandX().center().row();
		table.add(policyLink).pad(15, 0, 15, 0).expandX().center().row();
		table.add(label).pad(30, 0, 0, 0).grow();

		AdaptiveLabel titleLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_AGREEMENT_TITLE"),
				SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 40.0F);
		titleLabel.setAlignment(Align.center);
		// Three rows: a title fixed at 125 high, the link table taking all spare height, and a
		// 212-high footer whose buttons are 150 high.
		root.padLeft(20).padRight(20);
		root.add(titleLabel).growX().center().height(125.0f).row();
		root.add(table).grow().row();
		root.add(footer).height(212.0f).growX();
	}

	/**
	 * Stored here so that OK can call onAccept, and also passed to MenuBase so base-class events
	 * reach the same listener.
	 */
	public void setListener(EULAMenuListener curListener) {
		this.curListener = curListener;
		super.setListener(curListener);
	}

	@Override
	public boolean hasBackground() {
		return true;
	}

	public static interface EULAMenuListener extends MenuBaseListener {
		void onAccept();
	}

}
