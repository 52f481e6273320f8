/*
 * Post-processor kinds; BaseQuest maps proto number 0 to FUEL, the sole constant.
 */
package mobi.sr.logic.quests.postprocessors;

public enum QuestPostProcessorType {
	FUEL
}
