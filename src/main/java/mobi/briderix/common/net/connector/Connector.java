package mobi.briderix.common.net.connector;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mobi.briderix.common.net.Decoder;
import mobi.briderix.common.net.Encoder;
import mobi.briderix.common.net.IDataListener;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;

/**
 * Телом коннектора является основной класс Connector, с помощью которого осуществляется обмен данными с сервером.
 * 
 * Для подключения к серверу используется метод connect, для отключения – disconnect.
 * Для отправки данных на сервер, используется метод sendPack, либо sendPackWithFlush.
 * 
 * Чтобы получать данные с сервера, нужно добавить обработчики DataListener или MethodListener, используя методы addListener.
 * 
 * Класс оповещает внешний мир о состоянии подключения с помощью слушателей состояний IConnectorListener, их можно подключить через addListener и удалить через removeListener
 */
public class Connector {
	private Channel channel		= 	null;
	private volatile boolean isConnected = 	false;
	private boolean isConnecting = false;
	private String server;

	private final int port;
	private ConnectorProcessor connectorProcessor;
	private List<IConnectorListener> listeners;
	
	/**
	 * Последовательность каждого отправленного пакета
	 * {@link #getSequence()}
	 */
	private int	sequence;
	
	private PackProvider packProvider;
	private int timeOut;

	
	public Connector(String server, int port, PackProvider packProvider) {
		this.server		= 	server;
		this.port 		= 	port;
		this.connectorProcessor = new ConnectorProcessor();
		connectorProcessor.setPackProvider(packProvider);
		this.listeners 	= 	new CopyOnWriteArrayList<IConnectorListener>();
		this.sequence 	= 	0;
		this.timeOut 	= 	10 * 1000;
		this.packProvider = packProvider;
	}

	public PackProvider getPackProvider() {
		return packProvider;
	}

	/**
	 * Соединение с сервером
	 */
	public void connect()  {
		connect(server);
	}

	/**
	 * Returns at once: the connection runs on a new thread and its outcome is reported only
	 * through IConnectorListener callbacks.
	 */
	public void connect(final String serverIp)  {
		synchronized (this) {
			if (isConnected() || isConnecting) {
				throw new IllegalStateException("Client already connected");
			}
			isConnecting = true;
		}

		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				String host = serverIp;
				int port = Connector.this.port;
   
				// Each attempt owns its own event loop group, and the finally block shuts it down,
				// so no threads outlive the attempt.
				EventLoopGroup group = new NioEventLoopGroup();
				try {
					Bootstrap b = new Bootstrap();
					b.group(group);
					b.channel(NioSocketChannel.class);
					b.option(ChannelOption.SO_KEEPALIVE, true);
					b.option(ChannelOption.MAX_MESSAGES_PER_READ, 2048);
					b.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, timeOut);
					b.handler( new ChannelInitializer<SocketChannel>() {
						@Override
						protected void initChannel(SocketChannel socketChannel) throws Exception {
							socketChannel.pipeline().addLast( "encoder", new Encoder());
							socketChannel.pipeline().addLast( "decoder", new Decoder( connectorProcessor,packProvider));
						}
					});


					// onConnecting fires on the worker thread before the socket is opened.
					handleConnecting();
					// Blocks until connected or until timeOut milliseconds pass; a failure throws
					// into the catch block.
					ChannelFuture f = b.connect(host, port).sync();
					// The channel is stored before the state flips, so onConnected listeners can
					// already send packs.
					setChannel(f.channel());
					setConnected(true);
					synchronized (Connector.this) {
						isConnecting = false;
					}
					// Keeps this thread blocked for the whole session, until the channel closes.
					f.channel().closeFuture().sync();
					
				} catch (Exception e) {
					e.printStackTrace();
					Exception error;
					error = new Exception( "Не удалось подключиться к игровым серверам. Проверьте интернет соединение, а так же официальную группу: community.example/game. Возможны технические работы по обновлению игры" +
							"\n\nUnable to connect to the servers. Check your Internet connection, also the games community page at community.example/game. Possible technical work on updating the game is in progress");
					// Every failure gets the same message, including an interrupt after a
					// successful connect. onError runs before the onDisconnected fired from
					// finally.
					synchronized (Connector.this) {
						isConnecting = false;
					}
					handleError(error);
				} finally {
					group.shutdownGracefully();
					// Always runs, but setConnected only notifies listeners if the state actually
					// changes.
					setConnected(false);
				}
			}
		};
		new Thread(runnable).start();
	}

	/**
	 * Отключиться от сервера
	 */
	public void disconnect() {
		// Only asks the channel to close; isConnected turns false later, on the worker thread,
		// once closeFuture completes.
		if (isConnected())
			getChannel().disconnect();
	}

	/**
	 * Проверяет состояние коннектора
	 * 
	 * @return true если коннектор подключен к серверу
	 */
	public boolean isConnected() {
		return isConnected;
	}

	/**
	 * Устанавливает состояние подключения
	 * 
	 * @param isConnected
	 *            - состояние подключения
	 */
	private void setConnected(boolean isConnected) {
		// A repeated state is ignored, so listeners see each transition exactly once.
		if (this.isConnected == isConnected)
			return;

		this.isConnected = isConnected;
		// handleState always fires before onConnected or onDisconnected.
		handleState(isConnected);
		if (isConnected) {
			handleConnected();
		} else {
			handleDisconnected();
		}
	}

	/**
	 * Устанавливает обработчик входящих пакетов
	 * 
	 * @param connectorProcessor
	 *            - процессор пакетов
	 */
	public void setClientProcessor(ConnectorProcessor connectorProcessor) {
		// A channel already open keeps decoding into the processor it was built with, and
		// listeners added to the old processor stay there.
		this.connectorProcessor = connectorProcessor;
	}

	/**
	 * Отправляет пакет на сервер
	 * 
	 * @param pack
	 *            - пакет данных
	 */
	public int sendPack(Pack pack) {
		// Returns -1 and drops the pack when not connected; otherwise returns the assigned
		// sequence, which is at least 1.
		if (!isConnected())
			return -1;
		if (pack == null)
			throw new IllegalArgumentException("pack is null");

		int sequence = getSequence();
		pack.setSequence( sequence );
		// No flush, so the pack may wait until a later flushed write.
		pack.writeToChannel( getChannel(), false );
		return sequence;
	}

	/**
	 * Отправляет пакет на сервер с немедленной отправкой (flush)
	 * 
	 * @param pack
	 *            - пакет данных
	 */
	public void sendPackWithFlush(Pack pack) {
		if (!isConnected())
			return;
		if (pack == null)
			throw new IllegalArgumentException("pack is null");

		pack.setSequence(getSequence());
		pack.writeToChannel( getChannel(), true );
	}
	
	/**
	 * Отправляет пакет на сервер и добавляет обработчик только на этот пакет
	 * 
	 * @param pack
	 *            - пакет данных
	 * @param packListener
	 *            - обработчик входящего пакета
	 */
	public int sendPackWithFlush(Pack pack, PackListener packListener) {
		if (!isConnected())
			return -1;
		if (pack == null) {
			throw new IllegalArgumentException("pack is null");
		}
		if (packListener == null) {
			throw new IllegalArgumentException("packListener is null");
		}

		int sequence = getSequence();
		pack.setSequence(sequence);

		packListener.setSequence(sequence);
		packListener.setMethod(pack.getMethod());

		// The listener is registered before writing, so a quick reply cannot arrive ahead of it.
		this.connectorProcessor.addListener(packListener);
		pack.writeToChannel( getChannel(), true );
		return sequence;
	}


	/**
	 * Отправляет пакет на сервер
	 * 
	 * @param pack
	 *            - пакет данных
	 * @param packListener
	 *            - опциональный обработчик входящего пакета
	 */
	public int sendPack(Pack pack, PackListener packListener) {
		if (!isConnected())
			return -1;
		if (pack == null) {
			throw new IllegalArgumentException("pack is null");
		}
		if (packListener == null) {
			// A null listener falls back to a plain send.
			return sendPack(pack);
		}

		int sequence = getSequence();
		pack.setSequence(sequence);

		packListener.setSequence(sequence);
		packListener.setMethod(pack.getMethod());

		this.connectorProcessor.addListener(packListener);
		pack.writeToChannel( getChannel(), false );
		return sequence;
	}

	/**
	 * Добавляет глобальный обработчик входящих пакетов данных.
	 * 
	 * @param packListener
	 *            - обработчик пакетов
	 */
	public void addListener(IDataListener packListener) {
		// Remove then add keeps one copy and moves the listener to the end of the dispatch order.
		connectorProcessor.removeListener(packListener);
		connectorProcessor.addListener(packListener);
	}

	/**
	 * Добавляет глобальный обработчик входящих пакетов данных.
	 * 
	 * @param packListener
	 *            - обработчик пакетов
	 */
	public void addListener(MethodListener packListener) {
		connectorProcessor.addListener(packListener);
	}
	
	public void addListener(DataListener listener) {
		connectorProcessor.addListener(listener);
	}
	
	public synchronized void removeListener(IDataListener packListener) {
		connectorProcessor.removeListener(packListener);
	}
	
	public synchronized void removeListener(int sequence) {
		connectorProcessor.removeListener(sequence);
	}
	
	/**
	 * Добавляет обработчик состояния подключения
	 * 
	 * @param connectorListener
	 *            - обработчик событий
	 */
	public void addListener(IConnectorListener connectorListener) {
		// Избавляемся от возможного дублирования
		listeners.remove(connectorListener);
		listeners.add(connectorListener);
	}

	public void removeListener(IConnectorListener connectorListener) {
		listeners.remove(connectorListener);
	}
	
	public void clearListeners() {
		listeners.clear();
		connectorProcessor.clearListeners();
	}

	private void handleConnecting() {
		for (IConnectorListener listener : listeners) {
			listener.onConnecting();
		}
	}

	private void handleConnected() {
		// Sequence restarts on each connection, so the first pack of a session gets 1.
		sequence = 0;
		for (IConnectorListener listener : listeners) {
			listener.onConnected();
		}
	}

	private void handleDisconnected() {
		// Drops every data listener, global ones included; they must be added again after
		// reconnecting.
		connectorProcessor.clearListeners();
		for (IConnectorListener listener : listeners) {
			listener.onDisconnected();
		}
	}

	private void handleError(Exception ex) {
		for (IConnectorListener listener : listeners) {
			listener.onError(ex);
		}
	}

	private void handleState(boolean isConnected) {
		for (IConnectorListener listener : listeners) {
			listener.handleState( isConnected );
		}
	}

	private Channel getChannel() {
		return channel;
	}
	
	private void setChannel( Channel channel )	{
		this.channel = channel;
	}

	/**
	 * Wraps past Integer.MAX_VALUE back to 1, so a sent pack never gets 0 or a negative number; -1
	 * means "not sent".
	 */
	private int getSequence() {
		sequence ++;

		if (sequence <= 0)
			sequence = 1;
		return sequence;
	}

	public void setServer( String server )	{
		this.server = server;
	}

	public long getTimeOutMillis()	{
		return timeOut;
	}

	/**
	 * Read only when connect builds its bootstrap, so it affects later connections, not the
	 * current one.
	 */
	public void setTimeOutMillis(int timeOutMillis) {
		this.timeOut = timeOutMillis;
	}

}
