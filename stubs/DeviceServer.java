package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for the device on the WiFi access point, which can't be had here: it listens on
 * 127.0.0.1 port 5000, prints each line it receives and writes it back to the client.
 * Start it with `java stubs/DeviceServer.java`; tests start it in-process.
 */
public class DeviceServer implements Runnable
{
	private final ServerSocket mServer;

	public DeviceServer() throws IOException
	{
		mServer = new ServerSocket(5000, 50, InetAddress.getLoopbackAddress());
	}

	public static void main(String[] args) throws IOException
	{
		new DeviceServer().run();
	}

	/** Starts serving on a thread of its own. */
	public DeviceServer start()
	{
		Thread thread = new Thread(this);
		thread.setDaemon(true);
		thread.start();
		return this;
	}

	@Override
	public void run()
	{
		while (!mServer.isClosed())
		{
			try
			{
				Socket client = mServer.accept();
				new Thread(() -> echo(client)).start();
			} catch (IOException e)
			{
				// closed
			}
		}
	}

	private void echo(Socket client)
	{
		try (Socket s = client;
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
				PrintWriter out = new PrintWriter(s.getOutputStream(), true))
		{
			String line;
			while ((line = in.readLine()) != null)
			{
				System.out.println("DeviceServer received: " + line);
				out.println(line);
			}
		} catch (IOException e)
		{
			// the client went away
		}
	}

	public void close() throws IOException
	{
		mServer.close();
	}
}
