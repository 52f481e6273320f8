package mobi.sr.game;

import mobi.briderix.racing.android.PushNotificationType;

/**
 * Session values are kept in static fields for the life of the process. All start at Java defaults
 * except isShowFps, which starts true.
 */
public final class SRParams {

    private SRParams() {
    }

    /** Show frames per second. */
    private static boolean isShowFps = true;

    /** Main menu music position */
    private static float mainMusicPosition;

    /** Race music position */
    private static float raceMusicPosition;

    /** Enable function flag. */
    private static boolean isEnableFunction;

    /** Id of the user who sent the invite. */
    private static String invitedBy;

    /**
     * Null until initPushLauncher receives a non-empty type.
     */
    private static PushNotificationLaunchInformation pushLauncher;

    public static boolean isShowFps() {
        return isShowFps;
    }

    public static void setShowFps(boolean isShowFps) {
        SRParams.isShowFps = isShowFps;
    }

    public static float getMainMusicPosition() {
        return mainMusicPosition;
    }

    public static void setMainMusicPosition(float mainMusicPosition) {
        SRParams.mainMusicPosition = mainMusicPosition;
    }

    public static float getRaceMusicPosition() {
        return raceMusicPosition;
    }

    public static void setRaceMusicPosition(float raceMusicPosition) {
        SRParams.raceMusicPosition = raceMusicPosition;
    }

    public static boolean isEnableFunction() {
        return isEnableFunction;
    }

    public static void setEnableFunction(boolean isEnableFunction) {
        SRParams.isEnableFunction = isEnableFunction;
    }

    public static String getInvitedBy() {
        return invitedBy;
    }

    public static void setInvitedBy(String invitedBy) {
        SRParams.invitedBy = invitedBy;
    }

    /**
     * Points the game at the logic server given at launch (the launcher's "server" extra, e.g.
     * 127.0.0.1 where the game server stand-in runs) through SRConfig's own override. Null keeps
     * the configured address.
     */
    public static void setServerAddress(String serverAddress) {
        if (serverAddress != null) {
            SRConfig.RECOVERY_SERVER_ADDRESS = serverAddress;
        }
    }

    public static PushNotificationLaunchInformation getPushLauncher() {
        return pushLauncher;
    }

    /**
     * Init push notification launcher
     *
     * @param type push.type as string
     * @param groupCount push.groupCount as string
     * @param groupIndex push.groupIndex as string
     */
    public static void initPushLauncher(String type, String groupCount, String groupIndex) {
        // Only the empty string is skipped. A null type still enters this block.
        if (!"".equals(type)) {
            // Created first so that the catch block has an object to fill if newInstance throws.
            pushLauncher = new PushNotificationLaunchInformation();
            try {
                pushLauncher = PushNotificationLaunchInformation.newInstance(type, groupCount,
                        groupIndex);
                pushLauncher.type = PushNotificationType.valueOf(type);
                pushLauncher.groupCount = Integer.valueOf(groupCount);
                pushLauncher.groupIndex = Integer.valueOf(groupIndex);
            } catch (Exception exc) {
                // Any parse failure ends in the same fallback: SIMPLE, one group, index 0.
                // Integer.valueOf throws NumberFormatException for a null or non-numeric count.
                pushLauncher.type = PushNotificationType.SIMPLE;
                pushLauncher.groupCount = 1;
                pushLauncher.groupIndex = 0;
            }
        }
    }


    public static class PushNotificationLaunchInformation {
        public PushNotificationType type;
        public int groupCount;
        public int groupIndex;

        /**
         * Create new instance for push notification.
         *
         * @param type push type
         * @param groupCount push group count
         * @param groupIndex push group index
         */
        public static PushNotificationLaunchInformation newInstance(String type, String groupCount,
                                                                    String groupIndex) {
            PushNotificationLaunchInformation information = new PushNotificationLaunchInformation();
            information.type = PushNotificationType.valueOf(type);
            information.groupCount = Integer.valueOf(groupCount);
            information.groupIndex = Integer.valueOf(groupIndex);
            return information;
        }

        /**
         * Private, but SRParams can still call it, because an outer class may reach the private
         * members of its nested classes.
         */
        private PushNotificationLaunchInformation() {
        }
    }

}
