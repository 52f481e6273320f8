package mobi.briderix.racing.android;

/**
 * Fills a ProfileModel.Builder from the player's own user, so the own profile shows in the same
 * panels as a profile that the server sends for another player.
 */
public final class TuningParamsWriter {

    private TuningParamsWriter() {
    }

    /**
     * hasNextQualification is worked out by the caller (UserVehiclesController.isRequirementMet).
     */
    public static void write(ProfileModel.Builder builder, User user, boolean hasNextQualification) {
        int unlocked = 0;
        for (Achievement achievement : user.getAchievements().achievements.values()) {
            // An achievement counts once it has the time it was reached.
            if (achievement.hasTimeOfAchievement()) {
                unlocked++;
            }
        }

        builder.setUserInfo(user.getUserInfo())
                .setCarSafe(CarSafeConverter.getInstance().fromCar(ComponentFactory.createBody(user).getChassis()))
                .setTeamHistory(user.getTeamCompetition())
                .setChampionshipHistory(user.getChampHistory())
                .setVip(user.isVip())
                .setPremiumState(user.getPremiums())
                .setCarsInGarage(user.getGarage().getCarList().size())
                .setUnlockedAchievements(unlocked)
                .setHasNextQualification(hasNextQualification);
    }
}
