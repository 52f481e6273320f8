/*
 * Builds the system menu for privileged users: a full-screen table whose content area shows one
 * tool at a time, chosen by header system events. The constructor creates every tool widget and
 * both ban panels up front, reads the user's admin and developer flags once, and empties the
 * content area through hideAll. Each of the four ban input lines parses its text as a user id and
 * sends one controller request, then shows a confirmation window on success or passes the reply to
 * the stage's error handling. show reveals only the header buttons the user's flags allow, and
 * onEvent swaps the chosen tool into the table and checks its button.
 */
package mobi.sr.game.ui.wallet;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.common.enums.UserType;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.AbstractInputLine;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;

public class WalletSystemMenu extends MenuBase implements Disposable {

	/*
	 * Variables
	 */
	private WalletSystemMenuListener listener;
	private final TextureAtlas atlasCommon;

	private Image background;
	private Table root;
	private StringInputWidget removeBanWidget;
	private StringInputWidget addBanWidget;
	private StringInputWidget topBanWidget;
	private StringInputWidget tournamentBanWidget;
	private WalletSystemMail walletSystemMail;
	private WalletSystemLink walletSystemLink;
	private WalletSystemClanLock walletSystemClanLock;
	private WalletPenaltyRefund walletPenaltyRefund;
	private SendingCarByMail sendingCarByMail;
	private SendingLootboxByMail sendingLootboxByMail;

	/**
	 * Panels that hold ban input lines in one row: adminBan has the in-game ban and unban lines,
	 * devBan the TOP and tournament ban lines. Both are built once and re-added to root whenever
	 * the ban tool is chosen.
	 */
	private Table adminBan;
	private Table devBan;


	/**
	 * Read once in the constructor from the current user's type. isDev is true only for the
	 * developer type exactly, while isAdmin relies on the type's own isAdmin check.
	 */
	private final boolean isAdmin;
	private final boolean isDev;

	/*
	 * Constructors
	 */
	public WalletSystemMenu(GameStage stage) {
		super(stage, false);

		atlasCommon = SRGame.getInstance().getAtlasCommon();

		background = new Image();
		background.setFillParent(true);
		background.setRegion(atlasCommon.findRegion("menu_bg_gray"));

		root = new Table();
		// Every cell later added to root is aligned to the top with 20 units of padding above it.
		root.defaults().top().padTop(20.0f);
		root.setFillParent(true);
		// The background is a plain actor of root rather than a cell, so it fills the menu behind
		// the laid-out cells, and toBack keeps it below them.
		root.addActor(background);
		background.toBack();
		
		// Captions are shown as given; the send action of each line is attached later in
		// addListeners.
		removeBanWidget = new StringInputWidget("Снять бан");
		addBanWidget = new StringInputWidget("Забанить в игре");
		topBanWidget = new StringInputWidget("Забанить в ТОПе");
		tournamentBanWidget = new StringInputWidget("Забанить в турнире");
		walletSystemMail = new WalletSystemMail();
		walletSystemLink = new WalletSystemLink();
		walletSystemClanLock = new WalletSystemClanLock();
		walletPenaltyRefund = new WalletPenaltyRefund();
		sendingCarByMail = new SendingCarByMail();
		sendingLootboxByMail = new SendingLootboxByMail();

		adminBan = new Table();
		adminBan.pad(25);
		Image adminImage = new Image();
		adminImage.setFillParent(true);
		adminImage.setRegion(atlasCommon.findRegion("extend_car_info_price_bg"));
		adminBan.addActor(adminImage);
		adminBan.add(addBanWidget);
		adminBan.add(removeBanWidget);

		devBan = new Table();
		devBan.pad(25);
		Image devImage = new Image();
		devImage.setFillParent(true);
		devImage.setRegion(atlasCommon.findRegion("extend_car_info_price_bg"));
		devBan.addActor(devImage);
		devBan.add(topBanWidget);
		devBan.add(tournamentBanWidget);
		
		this.isAdmin = SRGame.getInstance().getUser().getInfo().getType().isAdmin();
		this.isDev = SRGame.getInstance().getUser().getInfo().getType() == UserType.DEVELOPER;
		
		// hideAll runs only after root is on the menu; it clears the content area and unchecks
		// every system header button, so the menu starts with no tool shown.
		addActor(root);
		hideAll();

		addListeners();
	}
	
	/*
	 * Private methods
	 */
	private void addListeners() {
		// Every ban line follows the same steps. No request is sent while the menu listener is
		// null. Text that is not a valid long throws inside the try, the exception is dropped and
		// nothing is sent. The reply arrives in onReceive. For example, entering 12345 calls
		// removeGameBan(12345) and on success shows "Ban removed: 12345".
		removeBanWidget.setListener(new AbstractInputLine.InputLineListener() {
			
			@Override
			public void sendClicked(String text) {
				if(listener == null) return;
				try {					
					final long targetUid = Long.valueOf(text);
					SRGame.getInstance().getController().removeGameBan(targetUid, new GdxPackListener() {
						
						@Override
						public void onReceive(Pack pack) {
							if(pack.isOk()) {
								final OkWindow okWindow = new OkWindow("", "Ban removed: " + targetUid);
								getStage().addActor(okWindow);
								// OK and close both just hide the window; a new window is built
								// for each successful reply.
								okWindow.setListener(new OkWindowBase.OkWindowListener() {					
									@Override
									public void okClicked() {
										okWindow.hide();
									}					
									@Override
									public void closeClicked() {
										okWindow.hide();
									}
								});
								okWindow.setAutoRemove(true);
								okWindow.setVisible(false);
								okWindow.show();
							} else {
								// A reply that is not ok goes to the stage's handleError and no
								// window is built.
								getStage().handleError(pack);
							}
						}
					});
				} catch(Exception e) {}
			}
		});
		
		// Same flow as the unban line, calling addGameBan and reporting "User banned".
		addBanWidget.setListener(new AbstractInputLine.InputLineListener() {
			
			@Override
			public void sendClicked(String text) {
				if(listener == null) return;
				try {					
					final long targetUid = Long.valueOf(text);
					SRGame.getInstance().getController().addGameBan(targetUid, new GdxPackListener() {
						
						@Override
						public void onReceive(Pack pack) {
							if(pack.isOk()) {
								final OkWindow okWindow = new OkWindow("", "User banned: " + targetUid);
								getStage().addActor(okWindow);
								okWindow.setListener(new OkWindowBase.OkWindowListener() {					
									@Override
									public void okClicked() {
										okWindow.hide();
									}					
									@Override
									public void closeClicked() {
										okWindow.hide();
									}
								});
								okWindow.setAutoRemove(true);
								okWindow.setVisible(false);
								okWindow.show();
							} else {
								getStage().handleError(pack);
							}
						}
					});
				} catch(Exception e) {}
			}
		});
		
		// Same flow, calling addTopDisqualification.
		topBanWidget.setListener(new AbstractInputLine.InputLineListener() {
			
			@Override
			public void sendClicked(String text) {
				if(listener == null) return;
				try {					
					final long targetUid = Long.valueOf(text);
					SRGame.getInstance().getController().addTopDisqualification(targetUid, new GdxPackListener() {
						
						@Override
						public void onReceive(Pack pack) {
							if(pack.isOk()) {
								final OkWindow okWindow = new OkWindow("", "User banned in TOP: " + targetUid);
								getStage().addActor(okWindow);
								okWindow.setListener(new OkWindowBase.OkWindowListener() {					
									@Override
									public void okClicked() {
										okWindow.hide();
									}					
									@Override
									public void closeClicked() {
										okWindow.hide();
									}
								});
								okWindow.setAutoRemove(true);
								okWindow.setVisible(false);
								okWindow.show();
							} else {
								getStage().handleError(pack);
							}
						}
					});
				} catch(Exception e) {}
			}
		});
		
		// Same flow, calling addTournamentDisqualification.
		tournamentBanWidget.setListener(new AbstractInputLine.InputLineListener() {
			
			@Override
			public void sendClicked(String text) {
				if(listener == null) return;
				try {					
					final long targetUid = Long.valueOf(text);
					SRGame.getInstance().getController().addTournamentDisqualification(targetUid, new GdxPackListener() {
						
						@Override
						public void onReceive(Pack pack) {
							if(pack.isOk()) {
								final OkWindow okWindow = new OkWindow("", "User banned in Tournaments: " + targetUid);
								getStage().addActor(okWindow);
								okWindow.setListener(new OkWindowBase.OkWindowListener() {					
									@Override
									public void okClicked() {
										okWindow.hide();
									}					
									@Override
									public void closeClicked() {
										okWindow.hide();
									}
								});
								okWindow.setAutoRemove(true);
								okWindow.setVisible(false);
								okWindow.show();
							} else {
								getStage().handleError(pack);
							}
						}
					});
				} catch(Exception e) {}
			}
		});
	}
	
	/*
	 * Public methods
	 */
	@Override
	public void show(CompleteHandler handler) {
		super.show(handler);
		// The background color is reset to the transparent preset before the action is queued, so
		// every show starts the action from the same color.
		background.setColor(UIUtils.COLOR_TRANSPARENT_100);
		background.addAction(transparent000Action());

		// Admins get the mail, car, lootbox, penalty and ban buttons; developers get the link
		// button. A user with both flags gets all six. The ban panels are filtered again by the
		// same flags in onEvent.
		if(isAdmin)	getStage().getHeader().showButton(HeaderButtonType.SYSTEM_SENDMAIL);
		if(isAdmin)	getStage().getHeader().showButton(HeaderButtonType.SYSTEM_SENDCAR);
        if(isAdmin)	getStage().getHeader().showButton(HeaderButtonType.SYSTEM_SENDBOX);
		if(isAdmin)	getStage().getHeader().showButton(HeaderButtonType.SYSTEM_PENALTY);
		if(isAdmin)	getStage().getHeader().showButton(HeaderButtonType.SYSTEM_BAN);
		if(isDev)	getStage().getHeader().showButton(HeaderButtonType.SYSTEM_LINK);
	}
	
	@Override
	public void hide(CompleteHandler handler) {
		super.hide(handler);
		// Only the background gets an action here; the tool currently shown stays in root until
		// the next hideAll.
		background.addAction(transparent100Action());
	}
	
	/**
	 * The listener is also kept in this class because the ban lines check this field and send
	 * nothing while it is null.
	 */
	public void setListener(WalletSystemMenuListener listener) {
		super.setListener(listener);
		this.listener = listener;
	}
	
	/**
	 * Clears the current tool, then adds the one named by the event as a top-aligned cell and
	 * checks its header button. A type with no case adds nothing and leaves every button
	 * unchecked.
	 */
	public void onEvent(HeaderEvents.SystemEvent event) {
		hideAll();
		switch(event.eventType) {
		case MAIL:
			root.add(walletSystemMail);
			getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_SENDMAIL).setChecked(true);
		break;
		case CAR:
			root.add(sendingCarByMail);
			getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_SENDCAR).setChecked(true);
		break;
    	case BOX:
			root.add(sendingLootboxByMail);
			getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_SENDBOX).setChecked(true);
		break;
		case PENALTY:
			root.add(walletPenaltyRefund);
			getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_PENALTY).setChecked(true);
		break;
		// For a user who is both admin and developer, adminBan and devBan share the first row and
		// the clan lock widget spans both columns below them. A developer alone gets devBan above
		// the clan lock in one column, and an admin alone gets only adminBan.
		case BAN:
			if(isAdmin)	root.add(adminBan);
			if(isDev) {
				root.add(devBan).row();
				root.add(walletSystemClanLock).colspan(isAdmin ? 2 : 1);
			}
			getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_BAN).setChecked(true);
		break;
		case LINK:
			root.add(walletSystemLink);
			getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_LINK).setChecked(true);
		break;
		}
		// The empty growing cell takes the remaining space, so the tool cells stay at the top of
		// the screen.
		root.row();
		root.add().grow();
	}
	
	public void hideAll() {
		// clearChildren also removes the background, so it is added back and sent behind the
		// cells. Every system button is unchecked, including ones the header did not show for this
		// user.
		root.clearChildren();
		root.addActor(background);
		background.toBack();
		getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_SENDMAIL).setChecked(false);
		getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_SENDCAR).setChecked(false);
        getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_SENDBOX).setChecked(false);
		getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_PENALTY).setChecked(false);
		getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_BAN).setChecked(false);
		getStage().getHeader().getButtonByType(HeaderButtonType.SYSTEM_LINK).setChecked(false);
	}

	@Override
	public void dispose() {
		
	}
	
	/*
	 * Inner classes
	 */
	public interface WalletSystemMenuListener extends MenuBase.MenuBaseListener {}
}
