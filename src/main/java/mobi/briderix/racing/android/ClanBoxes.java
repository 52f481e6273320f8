/*
 * Holds a clan's box station of one customization type, with a price, at most one running box, a
 * lock flag and a queue of waiting boxes. Boxes enter through enqueue, move into the running slot
 * through pollBox or startBox, and leave through takeCurrentBox. loadProto and toProto copy the
 * whole state to and from Clan$BoxesProto. parseBytes and applyProto pass that work through
 * ProtoCodec2.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$BoxesEntityProto;
import mobi.sr.common.proto.compiled.Clan$BoxesProto;

public class ClanBoxes implements ProtoParam {

	public long id;

	public CustomizationMode type;
	public Money price;
	public ClanBox currentBox = null;
	public boolean locked = false;
	
	/**
	 * Waiting boxes in FIFO order. enqueue caps the queue at five, but loadProto fills it from the
	 * proto with no cap and no checks.
	 */
	public ConcurrentLinkedQueue<ClanBox> queue = new ConcurrentLinkedQueue<ClanBox>();
	
    public static ClanBoxes fromProto(final Clan$BoxesProto proto) {

    	if (proto == null) {
    		return null;
    	}
    	
        ClanBoxes boxes = new ClanBoxes();
        boxes.loadProto(proto);

        return boxes;
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((Clan$BoxesProto) proto);
    }
    
    public void loadProto(final Clan$BoxesProto proto) {
        this.id = proto.getId();
        this.type = CustomizationMode.fromValue(proto.getType());
        this.price = Money.fromProto(proto.getPrice());
        
        // With no current entity in the proto, currentBox is cleared.
        if(proto.hasCurrentEntity()){
        	this.currentBox = ClanBox.fromProto(proto.getCurrentEntity());
        } else {
        	this.currentBox = null;
        }
        
        this.locked = proto.getLocked();
        
        // The queue is replaced by the entries in the proto.
        queue.clear();
        for (Clan$BoxesEntityProto boxProto : proto.getStartQueueList()) {
            queue.offer(ClanBox.fromProto(boxProto));
        }
    }
    
	/**
	 * Проверяет есть ли в очереди коробка
	 */
	public boolean hasQueuedBox(){
		// True only when nothing is running and at least one box is waiting, which is exactly when
		// pollBox would start a box.
		return currentBox == null && !queue.isEmpty();
	}
	
	/**
	 * Добавление коробки в очередь 
	 * @param box Коробка для добавления
	 */
	public void enqueue(ClanBox box) throws CarIdException{
		// The checks run in this order, so the first one that fails names the error. For example,
		// a full queue of five reports CLAN_BOXES_IS_FULL even when the station is also locked.
		if(this.type != box.getType()){
			throw new CarIdException("CLAN_INVALID_BOXES_TYPE"); 
		}		
		
		if(queue.size() >= 5){
			throw new CarIdException("CLAN_BOXES_IS_FULL");
		}
		
		if(this.locked){
			throw new CarIdException("CLAN_BOXES_IS_LOCKED");
		}
		
		// Duplicate cars are matched by the numeric value of their car ids, not by object
		// identity.
		for(ClanBox val : queue){
			if(val.getCar().getId().longValue() == box.getCar().getId().longValue()){
				throw new CarIdException("CLAN_BOXES_CAR_ALRADY_IN_QUEUE");
			}
		}
		
		queue.offer(box);
	}
	
	public ClanBox takeCurrentBox(){
		if(this.currentBox != null){
			// The running box is marked completed and returned rebuilt from its own proto, and the
			// slot is emptied. With no running box, the result is null.
			this.currentBox.setCompleted(true);
			
			ClanBox result = ClanBox.fromProto(this.currentBox.toProto());
			this.currentBox = null;
			return result;
		}
		
		return null;
	}
	
	/**
	 * Запуск коробки
	 */
	public final void startBox(ClanBox box) throws CarIdException {
		// A null box does nothing, which lets pollBox pass an empty poll straight through and
		// return null.
		if(box == null)
			return;
		
		if(this.currentBox != null){
			throw new CarIdException("CLAN_BOXES_NOT_EMPTY");
		}
		
		if(this.type != box.getType()){
			throw new CarIdException("CLAN_INVALID_BOXES_TYPE"); 
		}
		
		this.currentBox = box;
	}
	
	/**
	 * Удаление первой коробки из очереди и старт открытия 
	 */
	public ClanBox pollBox() throws CarIdException{
		// A running box is refused before the head leaves the queue; an empty queue gives null.
		if(this.currentBox != null){
			throw new CarIdException("CLAN_BOXES_NOT_EMPTY");
		}
		// The head of the queue is marked accepted before it becomes the running box.
		ClanBox box = queue.poll();
		if(box != null)
			box.setAccepted(true);
		startBox(box);
		return box;
	}
	
	/**
	 * Leaves type and price null for loadProto to fill.
	 */
	public ClanBoxes(){}
	
	public ClanBoxes(long id, CustomizationMode type) {
		this.id = id;

		this.type = type;
		this.price = Money.empty();
	}
	
    @Override
    public Clan$BoxesProto toProto() {
        Clan$BoxesProto.Builder builder = Clan$BoxesProto.newBuilder();

        builder.setId(id);

        builder.setType(type.getValue());
        builder.setPrice(price.toProto());
        
        // The current entity is written only while a box is running, which matches the
        // hasCurrentEntity check in loadProto.
        if(currentBox != null)
        	builder.setCurrentEntity(currentBox.toProto());
        
        builder.setLocked(locked);

        // The queue is written head first, so a later load restores the same order.
        for(ClanBox val : queue){
        	builder.addStartQueue(val.toProto());
        }
        
        return builder.build();
    }

    @Override
    public Clan$BoxesProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Clan$BoxesProto.parseFrom(data);
    }

    @Override
    public Object parseBytes(byte[] data) {
        // Any failure from ProtoCodec2, checked or unchecked, is rethrown without being declared.
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
