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

/**
 * Quest settings read from BaseQuestProto: money plus the handler and post-processor type lists.
 */
public class BaseQuest implements IBaseLoader<Quest$BaseQuestProto>
{
	/** Деньги квеста */
	private Money money;
	
	/** Обработчики квеста */
	private List<QuestHandlerType> handlers = new ArrayList<>();
	
	/** Пост-обработчики квеста */
	private List<QuestPostProcessorType> postProcessors = new ArrayList<>();

	@Override
	public void fromProto(Quest$BaseQuestProto proto)
	{
		// Clears earlier data first, so reloading replaces the lists instead of appending to them.
		resetState();
		
		// Проверяет, что тип квеста известен
		QuestType.valueOf(proto.getType().toString());
		money.applyProto(proto.getMoney());
		
		// Proto enum names must match QuestHandlerType names, or valueOf throws and loading stops
		// partway.
		Iterator<Quest$BaseQuestProto.HandlerType> iterator = proto.getHandlersList().iterator();
		while (iterator.hasNext())
		{
			handlers.add(QuestHandlerType.valueOf(iterator.next().toString()));
		}
		
		Iterator<Quest$BaseQuestProto.PostProcessorType> postIterator = proto.getPostProcessorsList().iterator();
		while (postIterator.hasNext())
		{
			postProcessors.add(QuestPostProcessorType.valueOf(postIterator.next().toString()));
		}
	}

	public List<QuestHandlerType> getHandlers()
	{
		// Returns the live list, so changes made by the caller alter this quest.
		return handlers;
	}

	public List<QuestPostProcessorType> getPostProcessors()
	{
		return postProcessors;
	}

	public void resetState()
	{
		money = Money.create();
		handlers.clear();
		postProcessors.clear();
	}

	@Override
	public Quest$BaseQuestProto parse(byte[] bytes) throws InvalidProtocolBufferException
	{
		return Quest$BaseQuestProto.parseFrom(bytes);
	}
}
