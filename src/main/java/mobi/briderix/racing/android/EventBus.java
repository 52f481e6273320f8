/*
 * Routes message objects to listeners by message class. Each class gets a numeric id the first
 * time it is registered, subscribed or unsubscribed, and that id keys its listener list. post
 * looks up the exact runtime class, so a subclass of a registered class reaches none of its
 * listeners. dispose requires every listener to be removed first.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectLongMap;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

public class EventBus implements EventBusBase<ViewFactory>, Disposable {
	/**
	 * Last id handed out; ids start at 1 because getTypeId pre-increments it.
	 */
	public long nextId = 0L;
	public LongMap<Array<ChangeListener4>> subscribers = new LongMap<Array<ChangeListener4>>();
	public ObjectLongMap<Class<? extends ViewFactory>> typeIds = new ObjectLongMap<Class<? extends ViewFactory>>();

	public final long getTypeId(Class<? extends ViewFactory> messageClass) {
		// 0 marks an unknown class; for example the first new class gets id 1 and an empty list.
		long id = typeIds.get(messageClass, 0L);
		if (id == 0L) {
			id = ++nextId;
			typeIds.put(messageClass, id);
			subscribers.put(id, new Array<ChangeListener4>());
		}
		return id;
	}

	@SuppressWarnings(value = "unchecked")
	public void post(ViewFactory message) {
		// An unknown class gives id 0. getTypeId never stores a list under 0, so the lookup
		// returns null and nobody is called.
		long id = typeIds.get(message.getClass(), 0L);
		Array<ChangeListener4> listeners = subscribers.get(id);

		if (listeners != null) for (ChangeListener4 p : listeners)
			p.onChange(message);
	}

	@Override
	public void dispose() {
		// Ids restart at 1 once the maps are cleared.
		nextId = 0L;

		for (LongMap.Entry<Array<ChangeListener4>> e : subscribers) {
			// A list that still holds listeners throws, naming the class of its first listener.
			if (!e.value.isEmpty()) {
				Iterator<ChangeListener4> iter = e.value.iterator();
				if (iter.hasNext()) {
					ChangeListener4 pre = iter.next();
					throw new RuntimeException("Not unsubscribed! " + pre.getClass().getSimpleName());
				}
				e.value.clear();
			}
		}

		subscribers.clear();
		typeIds.clear();
	}

	@Override
	@SuppressWarnings(value = "unchecked")
	public <E extends ViewFactory> E createInstance(Class<E> messageClass) {
		try {
			// A message class needs a public constructor taking exactly an EventBus, and the new
			// instance receives this bus; any other shape raises a RuntimeException.
			return messageClass.getConstructor(EventBus.class).newInstance(this);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException("Need constructor with SimpleBus only");
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void register(Class<? extends ViewFactory> messageClass) {
		getTypeId(messageClass);
	}

	/**
	 * A null listener is ignored. Otherwise the class is registered as a side effect, even for a
	 * class seen for the first time.
	 */
	public void subscribe(Class<? extends ViewFactory> messageClass, ChangeListener4 property) {
		if (property == null) return;

		long id = getTypeId(messageClass);
		Array<ChangeListener4> listeners = subscribers.get(id);

		// Matched by identity, so the same listener instance is never added twice for one class.
		if (listeners != null && !listeners.contains(property, true))
			listeners.add(property);
	}

	public void unsubscribe(Class<? extends ViewFactory> messageClass, ChangeListener4 property) {
		if (property == null) return;

		// Like subscribe, this assigns an id to a class that was not known before.
		long id = getTypeId(messageClass);
		Array<ChangeListener4> listeners = subscribers.get(id);

		if (listeners != null)
			listeners.removeValue(property, true);
	}
}
