/*
 * 替身：E云盾（E-Cloud-Shield）防 DDoS 代理 SDK。厂商 SDK 及其防护网络在这里拿不到，
 * 这里只真实地做本地这一半：每个被请求的原始端口在 127.0.0.1 上开一个系统分配的空闲端口，
 * 把 TCP 连接（UDP 则是双向数据报）转发到受保护服务器的同一端口。
 */
package com.ecloudshield.sdk;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 本地代理：原始端口 → 127.0.0.1 上的本地端口
 */
public class ECloudShieldApi {
    private static final String TAG = "ECloudShieldApi";

    private final String serverHost;
    private final InetAddress localHost;
    private final Map<Integer, ServerSocket> tcpListeners = new HashMap<>();
    private final Map<Integer, DatagramSocket> udpListeners = new HashMap<>();

    /**
     * @param serverHost 受保护服务器地址
     */
    public ECloudShieldApi(String serverHost) {
        this.serverHost = serverHost;
        this.localHost = InetAddress.getLoopbackAddress();
    }

    /**
     * 获取服务原始 TCP 端口的本地端口，首次请求时开始监听
     */
    public synchronized int getLocalTCPPort(int originalPort) throws IOException {
        ServerSocket listener = tcpListeners.get(originalPort);
        if (listener == null) {
            ServerSocket created = new ServerSocket(0, 50, localHost);
            tcpListeners.put(originalPort, created);
            start("tcp-" + originalPort, () -> acceptLoop(created, originalPort));
            Log.i(TAG, "TCP代理 127.0.0.1:" + created.getLocalPort() + " -> " + serverHost + ":" + originalPort);
            listener = created;
        }
        return listener.getLocalPort();
    }

    /**
     * 获取服务原始 UDP 端口的本地端口，首次请求时开始转发
     */
    public synchronized int getLocalUDPPort(int originalPort) throws IOException {
        DatagramSocket local = udpListeners.get(originalPort);
        if (local == null) {
            DatagramSocket created = new DatagramSocket(new InetSocketAddress(localHost, 0));
            DatagramSocket upstream = new DatagramSocket();
            SocketAddress server = new InetSocketAddress(serverHost, originalPort);
            AtomicReference<SocketAddress> client = new AtomicReference<>();
            udpListeners.put(originalPort, created);
            start("udp-up-" + originalPort, () -> relay(created, upstream, packet -> {
                client.set(packet.getSocketAddress());
                return server;
            }));
            start("udp-down-" + originalPort, () -> relay(upstream, created, packet -> client.get()));
            Log.i(TAG, "UDP代理 127.0.0.1:" + created.getLocalPort() + " -> " + serverHost + ":" + originalPort);
            local = created;
        }
        return local.getLocalPort();
    }

    private void acceptLoop(ServerSocket listener, int originalPort) {
        while (!listener.isClosed()) {
            Socket client;
            try {
                client = listener.accept();
            } catch (IOException e) {
                Log.w(TAG, "TCP监听结束: " + originalPort, e);
                return;
            }
            try {
                Socket server = new Socket(serverHost, originalPort);
                AtomicInteger open = new AtomicInteger(2);
                start("tcp-up-" + originalPort, () -> pipe(client, server, open));
                start("tcp-down-" + originalPort, () -> pipe(server, client, open));
            } catch (IOException e) {
                Log.w(TAG, "连接服务器失败: " + serverHost + ":" + originalPort, e);
                closeQuietly(client);
            }
        }
    }

    /**
     * 单向复制字节流；读完后关闭对端的写方向，出错或两个方向都结束时关闭两端
     */
    private static void pipe(Socket from, Socket to, AtomicInteger open) {
        byte[] buffer = new byte[8192];
        boolean failed = false;
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            failed = true;
        }
        if (failed || open.decrementAndGet() == 0) {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private interface Target {
        SocketAddress of(DatagramPacket packet);
    }

    private static void relay(DatagramSocket from, DatagramSocket to, Target target) {
        byte[] buffer = new byte[65535];
        while (!from.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                from.receive(packet);
                SocketAddress destination = target.of(packet);
                if (destination != null) {
                    to.send(new DatagramPacket(packet.getData(), packet.getLength(), destination));
                }
            } catch (IOException e) {
                Log.w(TAG, "UDP转发失败", e);
            }
        }
    }

    private static void start(String name, Runnable task) {
        Thread thread = new Thread(task, "ecloudshield-" + name);
        thread.setDaemon(true);
        thread.start();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
