/*
 * Runs a line-based TCP client to the device. setStartThread(true) starts a thread that connects,
 * reads lines and passes each one to the subclass hooks; it also keeps the latest line in
 * packet_msg. The socket is static and shared by every instance, so any thread can call
 * sendPacketdata and getSocketConnected once run() has connected.
 */
package com.gallatro.goblinviii;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

public abstract class TCPClient implements Runnable
{
	private BufferedWriter networkWriter;
	
	private int TimerWiFiCommission = 0;
	public static String return_msg;
	
	public static Socket socket;
	
	Thread cThread;
	private String packet_msg;
	
	@Override
	public void run()
	{

		InetAddress serverAddr;
		
		// The device's address on its access point; the goblin.server setting can point it elsewhere.
		String SERVERIP = System.getProperty("goblin.server", "192.168.1.1");
		int SERVERPORT = 5000; // port 5000
		try
		{
			serverAddr = InetAddress.getByName(SERVERIP);
			Log.d("SNet", "C : Connecting...");
			socket = new Socket(serverAddr, SERVERPORT);
			try
			{			
				BufferedReader in = new BufferedReader(
						new InputStreamReader(socket.getInputStream()));
				
				 // Each line is logged and handled on this reader thread, not on the UI thread.
				 while (true) {
					 packet_msg = in.readLine();
					 if (packet_msg == null) {
						 // server closed the connection
						 break;
					 }
					 Log.d("LOG", "Raw message -->" + packet_msg);
					 onSocketDataReceived(packet_msg);
				}
			}
			catch (Exception e)
			{
				Log.e("TCP", "C : Error", e);
			} finally
			{
				// This runs whether reading ended at end of stream or through an exception, so
				// getSocketConnected reports false afterwards.
				socket.close();
			}
		} catch (IOException e)
		{
			Log.e("TCP", "C : Error", e);
		}
	}

	protected abstract void onSocketDataReceived(String PacketData);
	protected abstract void onSocketDataAnalysis(String PacketData);
	
	public void sendPacketMessage(String message)
	{
		try
		{
			sendPacketdata(message);
		} catch (IOException e)
		{
			Log.e("TCP", "C : Error", e);
		}
	}
	
	public String getPacketdata()
	{		
		return packet_msg;
	}
	
	public boolean getSocketConnected()
	{
		// False before run() has made a socket and after the socket is closed.
		return socket != null && socket.isConnected() && !socket.isClosed();
	}

	public boolean sendPacketdata(String msg) throws IOException {
		boolean send_status = true;
		
		// Returns false without sending if run() has not yet made a socket or the socket has never
		// connected; a socket that has since been closed still reports isConnected, so writing to
		// it throws IOException to the caller.
		if(socket != null)
		{
			if(socket.isConnected())
			{
				// Each call wraps a new writer around the socket's output stream; the PrintWriter
				// flushes automatically on println, so the line, ended by the platform line
				// separator, goes out immediately.
				networkWriter = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
				PrintWriter out = new PrintWriter(networkWriter, true);
				
				out.println(msg);

				Log.d("SNet", "Send message -->"+ msg);
			}
			else
			{
				send_status =false;
			}

		}
		else
		{
			send_status = false;
		}
		
		return send_status;
	}
	
	public void setStartThread(boolean value)
	{
		// Passing true starts the connect-and-read loop in run() on a fresh thread; passing false
		// closes the socket, which ends that loop.
		if(value)
		{
			cThread = new Thread(this);
			cThread.start();
		}
		else if(socket != null)
		{
			try
			{
				socket.close();
			} catch (IOException e)
			{
				Log.e("TCP", "C : Error", e);
			}
		}
	}
}
