/*
 * Chat channel kinds, each carrying an int code.
 */
package mobi.briderix.racing.android;

public enum ChatChannelType{
    LOCKED(0),
    PUBLIC(1),
    TAXI(2),
    PRIVATE(3),
    CHANNELS(4),
    CHAT_CLAN(5),
    FRIEND_CHAT(6),
    TC_CHAT(7);
    
    /**
     * The codes run 0 to 7 in declaration order, so value equals ordinal() only while the
     * constants keep this order.
     */
    public final int value;
    
    private ChatChannelType(int value){
        this.value = value;
    }
    
    public int getValue(){
        return this.value;
    }
    
    /**
     * Builds a new array on every call, so a caller can change it without affecting any other
     * caller.
     */
    public static ChatChannelType[] allValues(){
        return new ChatChannelType[]{
                ChatChannelType.LOCKED,
                ChatChannelType.PUBLIC,
                ChatChannelType.TAXI,
                ChatChannelType.PRIVATE,
                ChatChannelType.CHANNELS,
                ChatChannelType.CHAT_CLAN,
                ChatChannelType.FRIEND_CHAT,
                ChatChannelType.TC_CHAT
        };
    }
}
