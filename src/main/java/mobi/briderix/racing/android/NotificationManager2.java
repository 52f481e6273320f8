/*
 * Shows game notifications on a screen one at a time. Every event handler builds a
 * NotificationWidget and passes it to addWidget, which makes it the current widget or queues it.
 * When a widget ends, widgetListener disposes it and shows the next queued one. The constructor
 * subscribes to the event bus for the Handler methods and registers ten network event classes that
 * arrive in onChange; dispose undoes both and disposes every widget. Settings flags and the chat
 * and mail switches decide whether some events produce a widget at all.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Queue;

import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto;

import net.engio.mbassy.listener.Handler;

public class NotificationManager2 implements ChangeListener4, Disposable {
	/**
	 * Switches set from outside, both true at first. chatEnabled gates private chat widgets, and
	 * mailEnabled gates new mail widgets.
	 */
	public boolean chatEnabled;
	public boolean mailEnabled;

	/**
	 * The one widget being shown, or null. pendingWidgets holds the rest in arrival order.
	 */
	public NotificationWidget currentWidget;
	public BaseScreen2 screen;
	public final Queue<NotificationWidget> pendingWidgets;
	public final TeamNotificationFormatter textFormatter;
	
	public final WidgetListener widgetListener = new WidgetListener() {
		@Override
		public void onDetach(NotificationWidget widget) {
			// do nothing
		}
		
		// Ends a widget's turn. It drops the widget from the current slot or the queue and
		// disposes it. Then, if no widget is current, it promotes the next queued widget.
		@Override
		public void onAttach(NotificationWidget widget) {
			if (widget == currentWidget) {
				currentWidget = null;
			} else {
				// Uses identity comparison, so only this exact widget instance leaves the queue.
				pendingWidgets.removeValue(widget, true);
			}
			widget.dispose();
			
			// Promotes the oldest queued widget, and toFront raises it above actors added after
			// it.
			if (currentWidget == null && pendingWidgets.size > 0) {
				currentWidget = pendingWidgets.removeFirst();
				currentWidget.toFront();
				currentWidget.show();
			}
		}
	};

	public NotificationManager2(BaseScreen2 screen) {
		this.chatEnabled = true;
		this.mailEnabled = true;

		this.screen = screen;
		this.pendingWidgets = new Queue<NotificationWidget>();
		this.textFormatter = new TeamNotificationFormatter(GameApp.getInstance());
		// The Handler methods get their events through this subscription; the network
		// registrations below feed onChange.
		GameApp.getInstance().getEventBus().subscribe(this);

		// The classes registered here must match the ones unregistered in dispose.
		GameApp.getInstance().getNetworkPipe().registerListener(TeamUpdateEvent.class, this);
		GameApp.getInstance().getNetworkPipe().registerListener(EmptyNotificationEvent.class, this);
		GameApp.getInstance().getNetworkPipe().registerListener(WrappedGroup.class, this);
		GameApp.getInstance().getNetworkPipe().registerListener(ViewWrapper.class, this);
		GameApp.getInstance().getNetworkPipe().registerListener(NavigationScreen.class, this);
		GameApp.getInstance().getNetworkPipe().registerListener(CarSlot2.class, this);
		GameApp.getInstance().getNetworkPipe().registerListener(RequestWrapper.class, this);
		GameApp.getInstance().getNetworkPipe().registerListener(AchievementUnlockEvent.class, this);
	    GameApp.getInstance().getNetworkPipe().registerListener(ThirtyMinuteTimer.class, this);
		GameApp.getInstance().getNetworkPipe().registerListener(NotificationItem.class, this);
	}

	@Override
	public void dispose() {
		// Disposes the shown widget and every queued one, then clears the queue.
		if (currentWidget != null) {
			currentWidget.dispose();
			currentWidget = null;
		}
		
		for (NotificationWidget widget : pendingWidgets) {
			widget.dispose();
		}
		
		pendingWidgets.clear();

		// addWidget reads the screen, so it must not be called after this.
		this.screen = null;
		GameApp.getInstance().getEventBus().unsubscribe(this);

		GameApp.getInstance().getNetworkPipe().unregisterListener(TeamUpdateEvent.class, this);
		GameApp.getInstance().getNetworkPipe().unregisterListener(EmptyNotificationEvent.class, this);
		GameApp.getInstance().getNetworkPipe().unregisterListener(WrappedGroup.class, this);
		GameApp.getInstance().getNetworkPipe().unregisterListener(ViewWrapper.class, this);
		GameApp.getInstance().getNetworkPipe().unregisterListener(NavigationScreen.class, this);
		GameApp.getInstance().getNetworkPipe().unregisterListener(CarSlot2.class, this);
		GameApp.getInstance().getNetworkPipe().unregisterListener(RequestWrapper.class, this);
		GameApp.getInstance().getNetworkPipe().unregisterListener(AchievementUnlockEvent.class, this);
	    GameApp.getInstance().getNetworkPipe().unregisterListener(ThirtyMinuteTimer.class, this);
		GameApp.getInstance().getNetworkPipe().unregisterListener(NotificationItem.class, this);
	}
	
	/**
	 * Each widget gets widgetListener so that its end comes back here. It is added to the screen
	 * at once, even when queued, but only the current widget has show called.
	 */
	public void addWidget(NotificationWidget widget) {
		if (widget == null) {
			throw new IllegalArgumentException("widget cannot be null");
		}

		widget.setWidgetListener(widgetListener);
		
		// Auto-hide is set only when a purchase is pending and the window can close.
		if (screen.isPendingPurchase()) {
			if (screen.canCloseWindow()) {
				widget.setAutoHide(true);
			}
		}
		
		screen.addActor(widget);
		screen.handle(null);

		// only one widget is shown at a time, the others wait in the queue
		if (currentWidget != null) {
			pendingWidgets.addLast(widget);
		} else {
			currentWidget = widget;
			currentWidget.show();
		}
	}

   @Override
	public void onChange(ViewFactory event) {
   	   // Event kinds are tried in order with supports and the first match wins; an event that
   	   // matches none adds no widget.
   	   if (event.supports(NotificationItem.class)) {
   		   NotificationItem item = (NotificationItem) event;
		   addWidget(NotificationWidget.createMessage(item.getIconName(), item.getText(), item.getStyle()));
	   } else if (event.supports(TeamUpdateEvent.class)) {
		  	TeamCompetitionCommand team = ((TeamUpdateEvent) event).getCommand();
		  	addWidget(NotificationWidget.createTeamInvite(team, textFormatter.getMessage(team)));
	   } else if (event.supports(EmptyNotificationEvent.class)) {
		   addWidget(NotificationWidget.createEmpty());
	   } else if (event.supports(WrappedGroup.class)) {
		   addWidget(NotificationWidget.createMessage("notification_icon_info",
				   GameApp.getInstance().getString("L_PREMIUM_CONVERT_SUCCESSFULLY"), NotificationBackground.NEUTRAL));
	   } else if (event.supports(ViewWrapper.class)) {
		   addWidget(NotificationWidget.createMessage("notification_icon_info",
				   GameApp.getInstance().getString("L_SALE_CAR_NOTIFY"), NotificationBackground.NEUTRAL));
	   } else if (event.supports(NavigationScreen.class)) {
		   addWidget(NotificationWidget.createMessage("notification_icon_info",
				   GameApp.getInstance().getString("L_PROFILE_ID_COPIED"), NotificationBackground.NEUTRAL));
	   } else if (event.supports(CarSlot2.class)) {
		   // The car index is shown as the amount in the coupon sell limit text.
		   int amount = ((CarSlot2) event).getCarIndex();
		   addWidget(NotificationWidget.createMessage("alarm_message",
				   GameApp.getInstance().formatString("L_COUPON_SELL_LIMITATION_EVENT", amount), NotificationBackground.NEUTRAL));
	   } else if (event.supports(RequestWrapper.class)) {
		   addWidget(NotificationWidget.createMessage("notification_icon_info",
				   GameApp.getInstance().getString("L_CAR_COLLECTION_FAVOURITE_CAR_EVENT"), NotificationBackground.NEUTRAL));
	   } else if (event.supports(AchievementUnlockEvent.class)) {
           final AchievementUnlockEvent unlockEvent = (AchievementUnlockEvent) event;
           final AchievementId id = unlockEvent.getAchievementId();
           final BaseAchievement info = AchievementDatabase.getAchievement(id.getBaseId());

           // No widget is shown when either the base achievement data or the user's own
           // achievement is missing.
           if (info == null) {
               return;
           }

           Achievement achievement = GameApp.getInstance().getActiveUser().getAchievements().findAchievement(id);
           if (achievement == null) {
               return;
           }

           final AchievementKeyBuilder builder = new AchievementKeyBuilder();
           // The name key is built from the base id and the level, then resolved to text before
           // the message is formatted.
           final String achievementName = builder.buildNameKey(id.getBaseId(), id.getLevel());
           final String notificationMessage = GameApp.getInstance().formatString("ACHIEVEMENT_NOTIFY_UNLOCK",
                   GameApp.getInstance().getString(achievementName));

           final NotificationWidget widget = NotificationWidget.createAchievement(info, achievement,
                   notificationMessage, screen.getEngine());
           widget.setTouchable(Touchable.enabled);

           // A one-element array lets the anonymous listener change the flag, so the click action
           // runs at most once however often the widget is clicked.
           final boolean[] handled = new boolean[1];

           widget.addListener(new HoldClickListener() {

               @Override
	           public void clicked(InputEvent event, float x, float y) {
            	   if (handled[0]) {
            		   return;
            	   }
            	   
            	   handled[0] = true;
            	   unlockEvent.getClickAction().run();
               }
           });

           addWidget(widget);
        } else if (event.supports(ThirtyMinuteTimer.class)) {
        	ThirtyMinuteTimer timer = (ThirtyMinuteTimer) event;
		   	// The timer's duration in milliseconds is turned into text for the garage access
		   	// message.
		   	String duration = BonusFormatter.formatDurationText(GameApp.getInstance(), timer.getDurationMillis(), 2);
		   	String message = GameApp.getInstance().formatString("APPLY_GARAGE_ACCESS_TIME", duration);
		   	addWidget(NotificationWidget.createMessage("notification_icon_info", message, NotificationBackground.NEUTRAL));
	   }
	}

	public final void addClanNotification(ClanNotification notify) {
		// Skipped when clan notifications are off in settings; handleClanRequestEvent and
		// handleCreateClanEvent use the same check.
		if (!GameApp.getInstance().getSettings().isClanNotificationsEnabled()) {
			return;
		}

		NotificationWidget widget = NotificationWidget.createClanNotification(notify);
		addWidget(widget);
	}
	
	@Handler
	public void handle(ClipboardEvents.CopiedEvent event) {
		// Fixed message text, not looked up from the string table.
		addWidget(NotificationWidget.createMessage("alarm_message", 
				"Хеш скопирован в буфер обмена", NotificationBackground.NEUTRAL));
	}
	
	@Handler
	public void handleClanRequestEvent(NotificationPreset event) {
		if (!GameApp.getInstance().getSettings().isClanNotificationsEnabled()) {
			return;
		}
		
		NotificationWidget widget = NotificationWidget.createClanRequest(event);
		addWidget(widget);
	}
	
	@Handler
	public void handleCreateClanEvent(CreateClanEvent event) {
		if (!GameApp.getInstance().getSettings().isClanNotificationsEnabled()) {
			return;
		}
		
		NotificationWidget widget = NotificationWidget.createClanCreation(event);
		addWidget(widget);
	}

	@Handler
	public void handleNotificationEvent(NotificationEvent event) {
		NotificationType type = event.getType();
		// Only CLAN_NOTIFICATION is handled, by casting the event to ClanNotification; other types
		// are ignored.
		if (type == NotificationType.CLAN_NOTIFICATION) {
			addClanNotification((ClanNotification) event);
		}
	}
	
	public void setChatEnabled(boolean chatEnabled) {
		this.chatEnabled = chatEnabled;
	}
	
	public void setMailEnabled(boolean mailEnabled) {
		this.mailEnabled = mailEnabled;
	}
	
	@Handler
	public void onBankExchangeEvent(SaleCarPlaceholder event) {
		addWidget(NotificationWidget.createMessage("notification_icon_info",
				GameApp.getInstance().getString("EXCHANGE_COMPLETED"), NotificationBackground.NEUTRAL));
	}
	
	@Handler
	public void onCarKeyOpen(IntHolder event) {
		addWidget(NotificationWidget.createNotification(NotificationKind.CAR_KEY_OPEN));
	}
	
	@Handler
	public void onChatMessageEvent(ItemPair event) {
		// Adds a widget only when chat is enabled, the channel is private and the sender is not
		// the active user.
		long id = GameApp.getInstance().getActiveUser().getId();
		
		if (chatEnabled && event.getFirst().getChannelType() == ChatChannelType.PRIVATE) {
			if (event.getSecond().getSenderId() != id) {
				addWidget(NotificationWidget.createNotification(NotificationKind.CHAT_PRIVATE_MESSAGE));
			}
		}
	}
	
	@Handler
	public void onChatRaceEvent(PlayerVehiclePair event) {
		if (!GameApp.getInstance().getSettings().isRaceNotificationsEnabled()) {
            return;
        }
		
		addWidget(NotificationWidget.createChatRace(event.getProfile(), event.getTuning()));
	}
	
	@Handler
	public void onContractTaskComplete(ContractEvents.SelfRef event) {
		addWidget(NotificationWidget.createNotification(NotificationKind.TASK_COMPLETED));
	}
	
	@Handler
	public void onExchangeCouponEvent(CouponExchangeEvent event) {
		addWidget(NotificationWidget.createNotification(NotificationKind.COUPON_EXCHANGE));
	}
	
	@Handler
	public void onFriendsRequestEvent(FriendRequestManager.NotificationEvent event) {
		addWidget(NotificationWidget.createMessage("notification_friends_icon", 
				event.getMessage(), NotificationBackground.NEUTRAL));
	}
	
	@Handler
	public void onNewMailEvent(MailEvents.Cancelled event) {
		// Needs both the mail setting and this manager's mailEnabled flag.
		if (GameApp.getInstance().getSettings().isMailNotificationsEnabled()) {
			if (mailEnabled) {
				addWidget(NotificationWidget.createNotification(NotificationKind.NEW_MAIL));
			}
		}
	}
	
	@Handler
	public void onRaceRequestAdded(LobbyEvent event) {
		if (!GameApp.getInstance().getSettings().isRaceNotificationsEnabled()) {
            return;
        }
		
	    LobbyEventContainer$LobbyEventProto.Type lobbyEventType = event.getType();
        // Only INVITE lobby events produce a widget, and only while race notifications are on.
        if (lobbyEventType == LobbyEventContainer$LobbyEventProto.Type.INVITE) {
            addWidget(NotificationWidget.createNotification(NotificationKind.ONLINE_RACE_REQUEST));
        }
	}
	
	@Handler
	public void onServerShutdownEvent(ServerShutdownEvent event) {
		String text = event.getMessage();
		addWidget(NotificationWidget.createServerShutdown(text));
	}
	
	@Handler
	public void onTournamentFinishEvent(TournamentEvents.SecondaryHolder event) {
		if (!GameApp.getInstance().getSettings().isTournamentNotificationsEnabled()) {
            return;
        }
		
		String text = event.getText();
		addWidget(NotificationWidget.createTournament(text));
	}
	
	@Handler
	public void onTournamentScheduleEvent(TournamentEvents.PrimaryHolder event) {
	}
	
	@Handler
	public void onTournamentStartEvent(TournamentEvents.TertiaryHolder event) {
		// Start and finish events both use the tournament widget and the same setting check.
		if (!GameApp.getInstance().getSettings().isTournamentNotificationsEnabled()) {
            return;
        }
		
		String text = event.getText();
		addWidget(NotificationWidget.createTournament(text));
	}
}
