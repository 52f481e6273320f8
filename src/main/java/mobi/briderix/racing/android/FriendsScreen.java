/*
 * Dialog listing the active user's friends, sent invites and received requests in tabs that swap
 * one content cell. The header shows a friend count against a cap of 100 and a toggle read from
 * the service registry's auto-refresh flag. onShow shows loading, refreshes the friends (after a
 * session refresh when the user has no bank yet) and loads the history and pending lists;
 * event-bus handlers keep panels and local copies current afterwards. Friend row actions go
 * through a nested listener that opens confirm or report dialogs and sends commands through
 * GameApp.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.Collection;

import net.engio.mbassy.listener.Handler;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.utils.Align;

public class FriendsScreen extends BaseDialog2
{
	/**
	 * The single cell below the tabs; showTab sets which panel it holds.
	 */
	public final Cell contentCell;
	/**
	 * invites is compared against each new sent list to decide when option 2 gets locked; requests
	 * is only kept.
	 */
	public final Array<FriendRequest> requests, invites;
	public AdaptiveLabel countLabel;
	public AdaptiveLabel maxFriendsLabel;
	public SoundButtonContainer acceptChallenges;
	public Table rootTable;
	/**
	 * Used to render the friend count against the cap of 100.
	 */
	public TextFormatter formatter = GameUtils.getSlashFormat();

	public final FriendsListTable friendsPanel;
	/**
	 * Built with false for received requests and true for sent invites; both are disposed with the
	 * dialog.
	 */
	public final ClanRequestList requestsPanel, invitesPanel;
	public final FriendsTabs tabs;

	/**
	 * Receives row actions from friendsPanel; nested callbacks reach the dialog through
	 * listener.screen.
	 */
	private class FriendsListener implements FriendRow.FriendActionListener
	{
		private final FriendsScreen screen;

		/**
		 * Answers the clan-invite confirm opened by onDelete, holding the clan, target user and
		 * dialog it needs after confirmation.
		 */
		private class InviteClanCallback implements ConfirmDialog3.ConfirmCallback
		{
			private final FriendsListener listener;
			private final Clan clan;
			private final UserInfo user;
			private final ConfirmDialog3 dialog;

			public InviteClanCallback(FriendsListener listener, Clan clan, UserInfo user, ConfirmDialog3 dialog)
			{
				this.listener = listener;
				this.clan = clan;
				this.user = user;
				this.dialog = dialog;
			}

			@Override
			public void onConfirm()
			{
				Callbacks.ValueCallback<TaskHandle> cb = new Callbacks.ValueCallback<TaskHandle>()
				{
					@Override
					public void invoke(TaskHandle request)
					{
						// Runs before any branch, so every outcome, early returns included,
						// removes the overlay.
						listener.screen.getStage().hideOverlay();
						// Success needs a non-null handle of kind CREATE that is done; then a
						// notification is posted and the row's status set. Otherwise a null or
						// done handle returns quietly, and only a pending one with
						// REQUEST_ALREADY_EXIST shows the already-sent notice.
						if (request == null || request.getActionKind() != ActionKind.CREATE || !request.isDone())
						{
							if (request == null || request.isDone())
							{
								return;
							}
							if (request.getResponseCode() == ResponseCode.REQUEST_ALREADY_EXIST)
							{
								InfoDialog2 infoDialog = InfoDialog2.createWithoutTitle("L_INVITE_TO_CLAN_ALREADY_SEND",
										false);
								infoDialog.setCloseListener(infoDialog::hide);
								infoDialog.onStageReady(listener.screen.getStage());
							}
							return;
						}
						GameApp.getInstance().getEventBus().
								post(NotificationPreset.sendInvite()).now();
						getFriendsPanel(listener.screen).updateFriendStatus(user.getId(), true);
					}
				};
				// Loading goes up before the command is sent, and the confirm dialog is hidden
				// without waiting for the reply.
				listener.screen.getStage().showLoading(null);
				GameApp.getInstance().getCommandRegistry().inviteUser(clan, user.getId(), cb);
				dialog.hide();
			}

			@Override
			public void onClose()
			{
				InputEvents.onEvent(this);
			}

			@Override
			public void onCancel()
			{
				dialog.hide();
			}
		}

		/**
		 * Answers the confirm opened by onChat; on confirm it calls the service registry's
		 * joinTeam with the user's id and hides the dialog.
		 */
		private class RemoveFriendCallback implements ConfirmDialog3.ConfirmCallback
		{

			private final FriendsListener listener;
			private final UserInfo user;
			private final ConfirmDialog3 dialog;

			public RemoveFriendCallback(FriendsListener listener, UserInfo user, ConfirmDialog3 dialog) {
				this.listener = listener;
				this.user = user;
				this.dialog = dialog;
			}

			@Override
			public void onConfirm() {
				GameApp.getInstance().getServiceRegistry().joinTeam(user.getId());
				dialog.hide();
			}

			@Override
			public void onClose() {
				InputEvents.onEvent(this);
			}

			@Override
			public void onCancel() {
				dialog.hide();
			}
		}

		/**
		 * Bound to the report dialog from onInvite; confirming submits a task that sends a
		 * complaint about the user, with a RequestCallback on the screen's stage.
		 */
		private class ComplaintCallback implements ConfirmDialog3.ConfirmCallback
		{
			private final FriendsListener listener;
			private final ReportDialog report;
			private final UserInfo user;

			public ComplaintCallback(FriendsListener listener, ReportDialog report, UserInfo user)
			{
				this.listener = listener;
				this.report = report;
				this.user = user;
			}

			@Override
			public void onConfirm()
			{
				report.submit(new Task() {
					@Override
					public void run()
					{
						GameApp.getInstance().getGameSession().sendComplaint(user.getId(),
								new RequestCallback(listener.screen.getStage()));
					}
				});
			}

			@Override
			public void onClose()
			{
				InputEvents.onEvent(this);
			}

			@Override
			public void onCancel()
			{
				report.hide();
			}
		}

		public FriendsListener(FriendsScreen screen)
		{
			this.screen = screen;
		}

		@Override
		public void onInfo(UserInfo user)
		{
			GameApp.getInstance().getEventBus().post(new UserInfoHolder(user)).now();
			// Posts the user's info to the event bus, then refreshes the stage.
			FriendsScreen.getStageOf(this.screen).refresh();
		}

		@Override
		public void onReport(UserInfo user)
		{
			GameApp.getInstance().getEventBus().post(new ReportEvent(user.getId())).now();
		}

		@Override
		public void onInvite(UserInfo user)
		{
			// Complaint report for this user: subject SUBJECT_INSULT, type COMPLAIN_USER, a title
			// with the name, the user's id and a timeout of -1.
			ReportDialog report = ReportDialog.createOtherReport(
					new SelfTypedBuilder()
							.setCallback(ReportSubject.SUBJECT_INSULT)
							.setInfo(ComplaintType.COMPLAIN_USER)
							.setTitle("FRIENDS_COMPLAINT: " + user.getName())
							.setDelay(user.getId())
							.setTimeout(-1L)
							.setStage(this.screen.getStage())
					.setActor(this.screen));

			report.bindListeners(new ComplaintCallback(this, report, user));
			report.onStageReady(this.screen.getStage());
		}

		@Override
		public void onDelete(UserInfo user)
		{
			Clan clan = GameApp.getInstance().getCurrentTeam();
			// Without a current team no dialog opens, since the invite needs a clan.
			if (clan == null)
			{
				return;
			}
			ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("L_INVITE_TO_CLAN").
					setMessageKey("L_INVITE_TO_CLAN_SENDER").setSizeSmall();
			dialog.bindListeners(new InviteClanCallback(this, clan, user, dialog));
			dialog.onStageReady(this.screen.getStage());
		}

		@Override
		public void onChat(UserInfo user)
		{
			// The message is the delete-friend text formatted with the user's name;
			// RemoveFriendCallback handles the answer.
			ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("L_INVITE_TO_CLAN")
					.setMessage(GameApp.getInstance().formatString("L_DELETE_FRIEND_MESSAGE", user.getName())).setSizeSmall();
			dialog.bindListeners(new RemoveFriendCallback(this, user, dialog));
			dialog.onStageReady(screen.getStage());
		}
	}

	@Override
	public void dispose()
	{
		super.dispose();
		this.requestsPanel.dispose();
		this.invitesPanel.dispose();
	}

	/**
	 * Needs tabs and friendsPanel built first; the constructor calls it after creating them.
	 */
	private void bindListeners()
	{
		this.tabs.setListener(new ButtonRow.SelectListener() {
			@Override
			public void onSelect(int index)
			{
				FriendsScreen.this.showTab(index);
			}
		});
		this.friendsPanel.setListener(new FriendsListener(this));
	}

	private Table buildHeader()
	{
		final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
		Table content = new Table();
		ImageWidget icon = new ImageWidget(atlas.findRegion("friends_icon"));
		icon.setColor(Colors.colorD7EFFC);
		AdaptiveLabel title = AdaptiveLabel.createColored(GameApp.getInstance().
				getString("L_FRIENDS_MENU_LIST"), GameApp.getInstance().
				getUbuntuMediumFont(), Colors.colorD7EFFC, 30F);
		countLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().
				getUbuntuRegularFont(), Colors.color82BBDA, 22F);
		Button.ButtonStyle toggleStyle = new Button.ButtonStyle();
		toggleStyle.up = new TextureRegionDrawable(
				atlas.findRegion("off"));
		toggleStyle.checked = new TextureRegionDrawable(
				atlas.findRegion("on"));
		this.acceptChallenges = SoundButtonContainer.create(toggleStyle);
		// Starts from the registry's auto-refresh flag; saveChallengeSetting writes the checked
		// state back to it.
		this.acceptChallenges.setChecked(GameApp.getInstance().
				getServiceRegistry().isAutoRefresh());
		this.acceptChallenges.addClickHandler(new ObserverAdapter(this));
		AdaptiveLabel caption = AdaptiveLabel.createColored(GameApp.getInstance().
				getString("L_FRIENDS_ACCEPT_TEAM_CHALLENGES"), GameApp.getInstance().getUbuntuMediumFont(),
				Colors.colorD7EFFC, 26F);
		caption.setAlignment(Align.right);
		AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
		style.fontColor = Colors.color151B31;
		style.fontSize = 18F;
		style.font = GameApp.getInstance().getUbuntuBoldFont();
		// Rounded background padded by 15 left and right and 5 top and bottom around the warning
		// text.
		style.background = RoundedColorDrawable.createUniform(Colors.colorFF7259Alt2, 3F);
		style.background.setLeftWidth(style.background.getLeftWidth() + 15F);
		style.background.setTopHeight(style.background.getTopHeight() + 5F);
		style.background.setBottomHeight(style.background.getBottomHeight() + 5F);
		style.background.setRightWidth(style.background.getRightWidth() + 15F);
		this.maxFriendsLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_MAX_FRIENDS"), style);
		// Stays hidden until refreshFriends counts at least 100 friends.
		this.maxFriendsLabel.setVisible(false);
		this.maxFriendsLabel.setAlignment(Align.left);
		Table leftTable = new Table();
		leftTable.add(title).colspan(2).row();
		leftTable.add(this.countLabel);
		// Count and warning share the row under the title, which spans both columns.
		leftTable.add(this.maxFriendsLabel).left().expandX().padLeft(10F);
		content.add(icon).padRight(35F);
		content.add(leftTable);
		// An empty growing cell pushes the caption and toggle to the right edge.
		content.add().growX();
		content.add(caption).padRight(30F);
		content.add(this.acceptChallenges).left();
		return content;
	}

	private void openFriendProfile(UserInfo user, ScalableTarget target)
	{
		ProfileCardWindow.createWindow(new RaceParamsBuilder().
				setCar(target).setUser(user)).onStageReady(this.getStage());
	}

	private void showTab(int index)
	{
		// 1 shows friends, 2 invites and 3 requests; other indexes change nothing. Opening invites
		// clears option 2's lock, which new invites set.
		switch (index)
		{
			default:
			{
				return;
			}
			case 1:
			{
				this.contentCell.setActor(this.friendsPanel);
				return;
			}
			case 2:
			{
				this.contentCell.setActor(this.invitesPanel);
				this.tabs.setOptionLocked(2, false);
				return;
			}
			case 3:
			{
				this.contentCell.setActor(this.requestsPanel);
				return;
			}
		}
	}

	/**
	 * Fetches user info for every member id of the active user's bank, then fills the list, count
	 * and warning; with no bank it only runs the callback.
	 */
	public final void refreshFriends(Runnable callback)
	{
		if (GameApp.getInstance().getActiveUser().getBank() == null)
		{
			if (callback != null)
			{
				callback.run();
			}
			return;
		}
		try
		{
			UserInfoCache.fetchMissing(GameApp.getInstance().getActiveUser().getBank().getMemberIds(), new Callbacks.ValueCallback<Collection<UserInfo>>() {
				@Override
				public void invoke(Collection<UserInfo> userInfos) {
					FriendsScreen.this.friendsPanel.setFriends(userInfos);
					// For 42 friends the formatter gets 42 and 100; the warning shows only from
					// 100 up.
					FriendsScreen.this.countLabel.setText(FriendsScreen.this.formatter.formatWithIntPair(userInfos.size(), 100));
					FriendsScreen.this.maxFriendsLabel.setVisible(userInfos.size() >= 100);
				}
			});
		}
		catch (CarIdException ie)
		{
			this.getStage().showResult(ie);
		}
		finally
		{
			// Runs once fetchMissing returns or throws, independent of when its value callback
			// fires.
			if (callback != null)
			{
				callback.run();
			}
		}
	}

	/**
	 * Replaces the local invite copy and the panel list; a non-empty list locks option 2 unless
	 * that tab is selected.
	 */
	public final void setInvites(Array<FriendRequest> invites)
	{
		this.invites.clear();
		this.invites.addAll(invites);
		this.invitesPanel.setRequests(invites);
		if (invites.size > 0 && this.tabs.getSelected() != 2)
		{
			this.tabs.setOptionLocked(2, true);
		}
	}

	public final void setRequests(Array<FriendRequest> requests)
	{
		this.requests.clear();
		this.requests.addAll(requests);
		this.requestsPanel.setRequests(requests);
	}

	@Override
	public void onShow()
	{
		super.onShow();
		// Hidden by refreshFriends' callback, or by onError if the session refresh fails.
		stageRef.showLoading("");
		if (GameApp.getInstance().getActiveUser().getBank() == null)
		{
			// With no bank yet, the session is refreshed and its response handled before friends
			// are fetched.
			GameApp.getInstance().getGameSession().requestRefresh(new RequestCallback(stageRef) {
				@Override
				public void onError(Packet packet)
				{
					this.stage.hideLoading();
				}

				@Override
				public void onSuccess(Packet packet)
				{
					GameApp.getInstance().getGameSession().handleResponse(packet);
					RequestCallback self = this;
					FriendsScreen.refreshThen(FriendsScreen.this, new Runnable()
					{
						@Override
						public void run()
						{
							self.stage.hideLoading();
						}
					});
				}
			});
		}
		else
		{
			refreshFriends(new Runnable(){

				@Override
				public void run() 
				{
					stageRef.hideLoading();
				}});
		}
		// The request lists load right away, without waiting for the friend refresh.
		setRequests(GameApp.getInstance().getServiceRegistry().getHistory());
		setInvites(GameApp.getInstance().getServiceRegistry().getPending());
		// With invites already open, any lock left on option 2 is cleared.
		if (this.tabs.getSelected() == 2)
		{
			this.tabs.setOptionLocked(2, false);
		}
	}

	@Handler
	public void onFriendsInfoEvent(FriendsInfoEvent event)
	{
		// Final so the async callback can reach it.
		final BaseScreen2 stage = getStage();
		stage.showOverlay();
		// The profile opens only when the target and the cached user both exist and the stage is
		// not disposed; missing data hides the overlay.
		GameApp.getInstance().getServiceRegistry().requestInfo(
				event.getMemberId(), new Callbacks.ValueCallback<ScalableTarget>(){

					@Override
					public void invoke(ScalableTarget target) 
					{
						if(target == null)
						{
							stage.hideOverlay();
							return;
						}

						final UserInfo user = UserInfoCache.get(event.getMemberId());
						
						if(user == null)
						{
							stage.hideOverlay();
							return;
						}

						if (stage.isDisposed()) {
							return;
						}

						openFriendProfile(user, target);
					}
		});
	}

	@Handler
	public void onUpdateFriendEvent(FriendRequestManager.FriendsRefreshedEvent event)
	{
		refreshFriends(null);
	}

	@Handler
	public void onUpdateFriendsInvitesEvent(FriendRequestManager.SentRequestsEvent event)
	{
		this.invitesPanel.setRequests(event.getRequests());
		// Locks option 2 when the new list is longer or holds an item not in the old copy by
		// identity; old [A, B] and new [A, C] lock it.
		if (invites.size < event.getRequests().size || !invites
				.containsAll(event.getRequests(), true))
		{
			this.tabs.setOptionLocked(2, true);
		}
		// The copy is replaced after the comparison so the next event compares against this list.
		invites.clear();
		invites.addAll(event.getRequests());
	}

	@Handler  
	public void onUpdateFriendsRequestsEvent(FriendRequestManager.ReceivedRequestsEvent event)
	{
		this.requestsPanel.setRequests(event.getRequests());
		requests.clear();
		requests.addAll(event.getRequests());
	}

	public static void saveChallengeSetting(FriendsScreen screen, Object obj)
	{
		// Stores the toggle's checked state as the registry's auto-refresh flag.
		GameApp.getInstance().getServiceRegistry().
				setAutoRefresh(screen.acceptChallenges.isChecked());
	}

	public static FriendsListTable getFriendsPanel(FriendsScreen screen)
	{
		return screen.friendsPanel;
	}

	public static BaseScreen2 getStageOf(FriendsScreen screen)
	{
		return screen.stageRef;
	}

	public static void refreshThen(FriendsScreen screen, Runnable callback)
	{
		screen.refreshFriends(callback);
	}

	public FriendsScreen(final BaseScreen2 screen)
	{
		super(screen);

		this.rootTable = new Table();
		TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
		rootTable.setFillParent(true);
		this.addActor(this.rootTable);
		Widget bgWidget = new ImageWidget(atlas.findRegion("bg"));
		bgWidget.setFillParent(true);
		// Added as a plain child, not a cell, so it fills the table behind the laid-out rows.
		this.rootTable.addActor(bgWidget);
		this.requests = new Array<FriendRequest>();
		this.invites = new Array<FriendRequest>();
		this.requestsPanel = new ClanRequestList(false, screen.getEngine());
		this.invitesPanel = new ClanRequestList(true, screen.getEngine());
		this.friendsPanel = new FriendsListTable(screen.getEngine());
		this.tabs = new FriendsTabs();
		this.tabs.align(Align.left);
		this.rootTable.defaults().padLeft(30F).padRight(30F);
		rootTable.add(buildHeader()).height(83F).padTop(45F).padBottom(30F).growX().row();
		rootTable.add(this.tabs).height(90F).padBottom(5F).growX().left().row();
		// Padding is top 0, left 24, bottom 24, right 26.
		this.contentCell = this.rootTable.add().grow().pad(0F, 24F, 24F, 26F);
		this.contentCell.row();
		bindListeners();
		// Both the tab row and the content cell start on friends.
		this.tabs.select(1);
		showTab(1);
	}

}
