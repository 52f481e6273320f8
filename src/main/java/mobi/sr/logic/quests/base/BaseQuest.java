/*
 * Holds one quest's static definition, loaded from a BaseQuestProto. parse turns raw bytes into
 * the proto, and fromProto copies it into the fields after resetState has restored every field to
 * its default. Handler and post-processor kinds arrive as proto enum numbers and are mapped by
 * position into QuestHandlerType and QuestPostProcessorType, so those enums' declaration order
 * must match the proto numbering. The two list getters hand out the stored lists themselves, so a
 * caller's changes show up in the quest and are wiped by the next load.
 */
package mobi.sr.logic.quests.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Quest$BaseQuestProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.sr.logic.money.Money;
import mobi.sr.logic.quests.QuestType;
import mobi.sr.logic.quests.handlers.QuestHandlerType;
import mobi.sr.logic.quests.postprocessors.QuestPostProcessorType;

public class BaseQuest implements IBaseLoader<Quest$BaseQuestProto>
{
	/** Идентификатор квеста */
	private int id = -1;

	/** Сколько раз нужно выполнить условие */
	private int maxCounter = 0;

	/** Иконка квеста */
	private String ico = null;

	/** Опыт за квест */
	private int exp = 0;

	/** Деньги квеста */
	private Money money;

	/** Время (в секундах), с которого квест показывается; 0 - всегда */
	private int showTime = 0;

	/** Время (в секундах), с которого квест скрыт; 0 - никогда */
	private int hideTime = 0;

	/** Список лута за квест; -1 - без лута */
	private int lootId = -1;

	/** Уровень, с которого доступен квест */
	private int level = 0;
	
	/** Обработчики квеста */
	private List<QuestHandlerType> handlers = new ArrayList<>();
	
	/** Пост-обработчики квеста */
	private List<QuestPostProcessorType> postProcessors = new ArrayList<>();

	@Override
	public void fromProto(Quest$BaseQuestProto proto)
	{
		// Must come first: both lists are appended to below, so loading a second proto without
		// this reset would keep the first proto's handlers and post-processors.
		resetState();
		
		// Проверяет, что тип квеста известен
		QuestType.valueOf(proto.getType().toString());
		id = proto.getId();
		maxCounter = proto.getMaxCounter();
		ico = proto.getIco();
		exp = proto.getExp();
		// Fills the Money object that resetState just obtained from Money.create().
		money.applyProto(proto.getMoney());
		showTime = proto.getShowTime();
		hideTime = proto.getHideTime();
		// An absent lootId keeps the reset value -1, meaning no loot.
		if (proto.hasLootId()) {
			lootId = proto.getLootId();
		}
		level = proto.getLevel();
		
		Iterator<Quest$BaseQuestProto.HandlerType> iterator = proto.getHandlersList().iterator();
		while (iterator.hasNext())
		{
			// Maps by ordinal: proto number 4 selects values()[4], which is WIN. A number past the
			// last constant throws ArrayIndexOutOfBoundsException.
			handlers.add(QuestHandlerType.values()[iterator.next().getNumber()]);
		}
		
		Iterator<Quest$BaseQuestProto.PostprocessorType> postIterator = proto.getPostprocessorsList().iterator();
		while (postIterator.hasNext())
		{
			// QuestPostProcessorType has only FUEL, so number 0 maps to FUEL and any other number
			// throws ArrayIndexOutOfBoundsException.
			postProcessors.add(QuestPostProcessorType.values()[postIterator.next().getNumber()]);
		}
	}

	public int getId()
	{
		return id;
	}

	public int getMaxCounter()
	{
		return maxCounter;
	}

	public String getIco()
	{
		return ico;
	}

	public int getExp()
	{
		return exp;
	}

	public Money getMoney()
	{
		return money;
	}

	public int getShowTime()
	{
		return showTime;
	}

	public int getHideTime()
	{
		return hideTime;
	}

	public int getLootId()
	{
		return lootId;
	}

	public int getLevel()
	{
		return level;
	}

	public List<QuestHandlerType> getHandlers()
	{
		return handlers;
	}

	public List<QuestPostProcessorType> getPostProcessors()
	{
		return postProcessors;
	}

	/**
	 * Restores the same defaults as the field initializers. money gets a new Money.create() result
	 * rather than being cleared in place.
	 */
	public void resetState()
	{
		id = -1;
		maxCounter = 0;
		ico = null;
		exp = 0;
		money = Money.create();
		showTime = 0;
		hideTime = 0;
		lootId = -1;
		level = 0;
		handlers.clear();
		postProcessors.clear();
	}

	@Override
	public Quest$BaseQuestProto parse(byte[] bytes) throws InvalidProtocolBufferException
	{
		// Only decodes; it throws InvalidProtocolBufferException on invalid bytes and leaves this
		// object's fields untouched, so fromProto is a separate step.
		return Quest$BaseQuestProto.parseFrom(bytes);
	}
}
