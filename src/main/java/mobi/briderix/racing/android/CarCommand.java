/*
 * execute checks the argument count and reads the parameter string and user id. parseParams starts
 * a solo request and applies each slash-separated token in order through applyParam. The finished
 * request then goes to the game session.
 */
package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "GiveTopCar": builds a top request from slash-separated
 * parameters and sends it for the given user id.
 */
public class CarCommand extends InventoryAction{
    /**
     * Recognized tokens are "clan", "swap", "stage<number>" and "time<class>". Any other token
     * throws, so one bad token aborts the whole command.
     */
    public static void applyParam(TopRequestType top, String param) {
        if (param.equals("clan")){
            top.setSolo(false);
        }else if (param.equals("swap")){
            top.setSwap(true);
        }else if (param.startsWith("stage")){
            // Every "stage" occurrence is removed, so "stage350" gives 350. A non-numeric
            // remainder makes Integer.valueOf throw NumberFormatException.
            Integer stageId = Integer.valueOf(param.replaceAll("stage", ""));
            StageData stage = StageDatabase.getStageById(stageId);
            if (stage == null){
                throw new RuntimeException("Not recognized stage: " + param);
            }
            top.setStageTop(true);
            top.setStageId(stage.getBaseId());
        } else if (param.startsWith("time")){
            // "timeE" becomes "E" after removal and uppercasing. A name with no matching ActorTags
            // constant makes valueOf throw IllegalArgumentException.
            ActorTags carClass = ActorTags.valueOf(param.replaceAll("time", "").toUpperCase());
            top.setTimeTop(true);
            top.setCarClass(carClass.getClassName());
        }else {
            throw new RuntimeException("Not recognized parameter: " + param);
        }
    }

    public static TopRequestType parseParams(String params){
        TopRequestType topRequest = new TopRequestType();
        // Only a "clan" token turns this default off, wherever it appears in the list.
        topRequest.setSolo(true); //default
        String[] paramArray = params.split("/");

        for (String param : paramArray){
            applyParam(topRequest, param);
        }
        return topRequest;
    }

    @Override
    public void execute(List<String> args) {
        // Needs at least three entries: the parameter string at index 1 and the user id at index
        // 2.
        if (args.size() < 3) {
            System.out.println("Missing args! Usage:\n GiveTopCar stage350 1234 \nGiveTopCar timeE/clan/swap 1234");
            return;
        }
        String params = args.get(1);
        // A non-numeric id throws NumberFormatException before any request is built.
        long userId = Long.parseLong(args.get(2));
        TopRequestType topRequest = parseParams(params);
        GameApp.getInstance().getGameSession().sendTopRequest(topRequest, userId);
    }
}
