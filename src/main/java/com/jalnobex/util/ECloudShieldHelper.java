/*
 * Works out where a TCP or UDP connection should go. When the chat application singleton and its
 * shield API can both be reached by reflection, the target becomes the loopback address, using a
 * port obtained from that application. Otherwise the caller's own host and port come back
 * unchanged. Each public call looks up the instance and API afresh, so nothing is cached between
 * calls. Lookup failures are logged and folded into the direct-connection fallback, so the proxy
 * getters return a ProxyInfo instead of throwing.
 */
package com.jalnobex.util;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * E云盾代理辅助类
 * 用于将 TCP/UDP 请求的 IP 和端口替换为本地代理地址
 */
public class ECloudShieldHelper {
    private static final String TAG = "ECloudShieldHelper";

    /**
     * 代理信息
     */
    public static class ProxyInfo {
        public final String proxyHost;  // 代理地址（Local_IP，如 127.0.0.1）
        public final int proxyPort;     // 代理端口（可能被自动更换）
        public final String originalHost; // 原始服务器地址
        public final int originalPort;    // 原始服务器端口

        public ProxyInfo(String proxyHost, int proxyPort, String originalHost, int originalPort) {
            this.proxyHost = proxyHost;
            this.proxyPort = proxyPort;
            this.originalHost = originalHost;
            this.originalPort = originalPort;
        }

        @Override
        public String toString() {
            return "ProxyInfo{" +
                    "proxyHost='" + proxyHost + '\'' +
                    ", proxyPort=" + proxyPort +
                    ", originalHost='" + originalHost + '\'' +
                    ", originalPort=" + originalPort + '}';
        }
    }

    /**
     * 获取代理信息
     *
     * @param originalHost 原始 IP
     * @param originalPort 原始端口
     * @return 代理信息
     */
    public static ProxyInfo getProxyInfo(String originalHost, int originalPort) {
        Log.d(TAG, "[getProxyInfo] 开始获取代理信息 - originalHost=" + originalHost + ", originalPort=" + originalPort);
        try {
            // 通过反射获取 TioApplication 实例
            Object app = getTioApplicationInstance();
            Log.d(TAG, "[getProxyInfo] TioApplication实例: " + (app != null ? "存在" : "null"));

            if (app != null) {
                // 获取 E云盾 API
                Object api = getECloudShieldApi(app);
                Log.d(TAG, "[getProxyInfo] E云盾API实例: " + (api != null ? "存在" : "null"));

                if (api != null) {
                    // E云盾SDK已初始化，使用代理
                    // 代理地址固定为 Local_IP（127.0.0.1）
                    String proxyHost = "127.0.0.1";

                    // 通过反射调用 TioApplication.getCurrentTCPPort() 方法获取最新端口
                    Log.d(TAG, "[getProxyInfo] 准备调用 getCurrentTCPPort 获取端口...");
                    // The returned port may differ from originalPort, because the application can
                    // hand back another port; it is used as-is, with no range check here.
                    int proxyPort = getCurrentTCPPort(app, originalHost, originalPort);

                    Log.d(TAG, "[getProxyInfo] 原始连接: " + originalHost + ":" + originalPort);
                    Log.d(TAG, "[getProxyInfo] 代理连接: " + proxyHost + ":" + proxyPort +
                            (proxyPort != originalPort ? " (端口已自动更换)" : ""));

                    return new ProxyInfo(proxyHost, proxyPort, originalHost, originalPort);
                } else {
                    Log.w(TAG, "[getProxyInfo] E云盾API未初始化，无法使用代理");
                }
            } else {
                Log.w(TAG, "[getProxyInfo] TioApplication实例不存在，无法使用代理");
            }
        } catch (Exception e) {
            Log.e(TAG, "[getProxyInfo] 获取代理信息失败", e);
        }

        // 如果无法获取代理，返回原始地址
        Log.d(TAG, "[getProxyInfo] 返回原始地址: " + originalHost + ":" + originalPort);
        // Reached when the instance or API is null or any step threw; proxyHost then equals
        // originalHost, so callers can compare the two to tell that no proxy applies.
        return new ProxyInfo(originalHost, originalPort, originalHost, originalPort);
    }

    /**
     * 获取 UDP 代理信息
     * 
     * @param originalHost 原始服务器地址
     * @param originalPort 原始端口
     * @return 代理信息
     */
    public static ProxyInfo getUDPProxyInfo(String originalHost, int originalPort) {
        // This is the UDP counterpart of getProxyInfo with the same fallback, but it asks
        // getCurrentUDPPort for the port and logs nothing when the instance or API is missing.
        try {
            // 通过反射获取 TioApplication 实例
            Object app = getTioApplicationInstance();
            if (app != null) {
                // 获取 E云盾 API
                Object api = getECloudShieldApi(app);
                if (api != null) {
                    // E云盾SDK已初始化，使用代理
                    String proxyHost = "127.0.0.1";
                    int proxyPort = getCurrentUDPPort(app, originalHost, originalPort);

                    Log.d(TAG, "UDP原始连接: " + originalHost + ":" + originalPort);
                    Log.d(TAG, "UDP代理连接: " + proxyHost + ":" + proxyPort +
                            (proxyPort != originalPort ? " (端口已自动更换)" : ""));

                    return new ProxyInfo(proxyHost, proxyPort, originalHost, originalPort);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "获取UDP代理信息失败", e);
        }

        // 如果无法获取代理，返回原始地址
        return new ProxyInfo(originalHost, originalPort, originalHost, originalPort);
    }

    /**
     * 检查是否可以使用代理
     *
     * @return true 如果 E云盾 SDK 已初始化
     */
    public static boolean isAvailable() {
        try {
            Object app = getTioApplicationInstance();
            // The API lookup runs only when the instance exists, and both helpers already turn
            // reflection errors into null.
            return app != null && getECloudShieldApi(app) != null;
        } catch (Exception e) {
            Log.e(TAG, "检查E云盾状态失败", e);
            return false;
        }
    }

    /**
     * 获取 TioApplication 实例
     * 通过反射调用 TioApplication.getInstance()
     */
    private static Object getTioApplicationInstance() {
        try {
            // The class is loaded by name, so this utility has no compile-time link to it; if it
            // is absent, the failure is logged at debug level and null is returned.
            Class<?> appClass = Class.forName("com.lanrafen.chat.TioApplication");
            Method getInstanceMethod = appClass.getMethod("getInstance");
            // getInstance is static, so invoke takes null as the receiver.
            return getInstanceMethod.invoke(null);
        } catch (Exception e) {
            Log.d(TAG, "TioApplication 不可用", e);
            return null;
        }
    }

    /**
     * 获取 E云盾 API
     * 通过反射调用 app.getECloudShieldApi()
     */
    private static Object getECloudShieldApi(Object app) {
        if (app == null) {
            return null;
        }
        
        try {
            // getMethod finds only public methods, inherited ones included; a missing or
            // non-public method leads to null here.
            Method getApiMethod = app.getClass().getMethod("getECloudShieldApi");
            return getApiMethod.invoke(app);
        } catch (Exception e) {
            Log.d(TAG, "获取 E云盾 API 失败", e);
            return null;
        }
    }

    /**
     * 通过反射调用 TioApplication.getCurrentTCPPort()
     * 获取当前TCP端口（可能自动更换）
     *
     * @param app TioApplication 实例
     * @param serverIP 服务器IP
     * @param originalPort 原始端口
     * @return 当前可用端口（可能被自动更换）
     */
    private static int getCurrentTCPPort(Object app, String serverIP, int originalPort) {
        if (app == null) {
            Log.w(TAG, "[getCurrentTCPPort] app为null，返回原始端口: " + originalPort);
            return originalPort;
        }

        try {
            Log.d(TAG, "[getCurrentTCPPort] 通过反射调用 TioApplication.getCurrentTCPPort - serverIP=" + serverIP + ", originalPort=" + originalPort);
            Method method = app.getClass().getMethod("getCurrentTCPPort", String.class, int.class);
            Object result = method.invoke(app, serverIP, originalPort);

            // 返回 null 时沿用原始端口
            int port = result != null ? (int) result : originalPort;
            Log.d(TAG, "[getCurrentTCPPort] 反射调用成功，返回端口: " + port +
                    (port != originalPort ? " (已更换)" : ""));
            return port;
        } catch (Exception e) {
            Log.e(TAG, "[getCurrentTCPPort] 反射调用 TioApplication.getCurrentTCPPort 失败", e);
        }

        return originalPort;
    }

    /**
     * 通过反射调用 TioApplication.getCurrentUDPPort()
     * 获取当前UDP端口（可能自动更换）
     *
     * @param app TioApplication 实例
     * @param serverIP 服务器IP
     * @param originalPort 原始端口
     * @return 当前可用端口（可能被自动更换）
     */
    private static int getCurrentUDPPort(Object app, String serverIP, int originalPort) {
        if (app == null) {
            return originalPort;
        }

        try {
            Method method = app.getClass().getMethod("getCurrentUDPPort", String.class, int.class);
            Object result = method.invoke(app, serverIP, originalPort);

            // Unlike the TCP path, a null result falls through to the shared return below.
            if (result != null) {
                return (int) result;
            }
        } catch (Exception e) {
            Log.d(TAG, "获取 UDP 端口失败", e);
        }
        return originalPort;
    }
}
