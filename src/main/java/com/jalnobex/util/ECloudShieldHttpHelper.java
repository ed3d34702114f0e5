/*
 * Decides whether HTTP traffic reaches the fixed origin server directly or goes through a loopback
 * proxy, based on whether the chat application singleton and its shield API can be reached by
 * reflection. The three host getters answer that question on each call without waiting.
 * replaceHostWithProxy first waits a bounded time for readiness, then rewrites only URLs whose
 * host is the origin server, swapping in the loopback host and a port obtained from the
 * application. No state is kept between calls, and parse or reflection failures leave the URL
 * unchanged.
 */
package com.jalnobex.util;

import android.util.Log;

import java.lang.reflect.Method;

import okhttp3.HttpUrl;

/**
 * E云盾HTTP代理辅助类
 * 
 * 功能：
 * 1. 三服务器分离管理（API服务器、上传服务器、下载服务器）
 * 2. 代理策略：
 *    - E云盾可用 → 使用代理 (127.0.0.1:代理端口)
 *    - E云盾不可用 → 直连
 */
public class ECloudShieldHttpHelper {
    private static final String TAG = "ECloudShieldHttpHelper";
    
    // 原始服务器地址
    private static final String ORIGINAL_SERVER = "203.0.113.10";
    
    // 代理地址（固定为127.0.0.1，由E云盾SDK管理代理端口）
    private static final String PROXY_HOST = "127.0.0.1";
    
    // 是否启用HTTP代理替换逻辑（当前未被读取）
    private static final boolean ENABLE_HTTP_PROXY = true;

    // 等待E云盾就绪的最长时间（毫秒）
    private static final long WAIT_READY_TIMEOUT_MS = 1500;
    
    /**
     * 获取API服务器Host（用于API请求）
     * 只在E云盾SDK已初始化时使用代理，否则直连
     * 
     * @return "127.0.0.1" 如果E云盾SDK已初始化，否则原始服务器地址
     */
    public static String getApiHost() {
        // The three getters differ only in log text; a call made before the SDK is up simply gets
        // the origin server.
        if (isECloudShieldAvailable()) {
            Log.d(TAG, "API服务器使用E云盾代理: 127.0.0.1");
            return PROXY_HOST;  // E云盾可用，使用代理
        }
        Log.d(TAG, "API服务器使用直连: " + ORIGINAL_SERVER);
        return ORIGINAL_SERVER;  // E云盾不可用，直连
    }
    
    /**
     * 获取上传服务器Host（用于上传请求）
     * 只在E云盾SDK已初始化时使用代理，否则直连
     * 
     * @return "127.0.0.1" 如果E云盾SDK已初始化，否则原始服务器地址
     */
    public static String getUploadHost() {
        if (isECloudShieldAvailable()) {
            Log.d(TAG, "上传服务器使用E云盾代理: 127.0.0.1");
            return PROXY_HOST;  // E云盾可用，使用代理
        }
        Log.d(TAG, "上传服务器使用直连: " + ORIGINAL_SERVER);
        return ORIGINAL_SERVER;  // E云盾不可用，直连
    }
    
    /**
     * 获取下载服务器Host（用于下载请求）
     * 只在E云盾SDK已初始化时使用代理，否则直连
     * 
     * @return "127.0.0.1" 如果E云盾SDK已初始化，否则原始服务器地址
     */
    public static String getDownloadHost() {
        if (isECloudShieldAvailable()) {
            Log.d(TAG, "下载服务器使用E云盾代理: 127.0.0.1");
            return PROXY_HOST;  // E云盾可用，使用代理
        }
        Log.d(TAG, "下载服务器使用直连: " + ORIGINAL_SERVER);
        return ORIGINAL_SERVER;  // E云盾不可用，直连
    }
    
    /**
     * 替换 HTTP/HTTPS URL 中的 IP 地址为代理地址
     * 
     * 替换策略：
     * - E云盾SDK在限定时间内就绪 → 原始服务器地址替换为 127.0.0.1（使用代理）
     * - 否则保持原始 URL（直连）
     * 
     * @param originalUrl 原始 URL
     * @return 替换后的 URL
     */
    public static String replaceHostWithProxy(String originalUrl) {

        // 带超时的初始化等待，避免无尽等待导致请求一直失败
        if (!waitUntilReady(WAIT_READY_TIMEOUT_MS)) {
            // This check runs before the null and empty test below, so even a null URL can block
            // the calling thread for up to the timeout.
            Log.w(TAG, "E云盾SDK在限定时间内未就绪，本次请求不替换为代理URL: " + originalUrl);
            return originalUrl;
        }

        if (originalUrl == null || originalUrl.isEmpty()) {
            return originalUrl;
        }
        
        try {
            // 使用 OkHttp 的 HttpUrl 解析 URL
            HttpUrl httpUrl = HttpUrl.parse(originalUrl);
            // HttpUrl.parse returns null rather than throwing for input it cannot read, such as a
            // string without an http or https scheme.
            if (httpUrl == null) {
                Log.w(TAG, "无法解析URL: " + originalUrl);
                return originalUrl;
            }
            
            String originalHost = httpUrl.host();
            int originalPort = httpUrl.port();
            
            // 只替换原始服务器 IP
            if (!originalHost.equals(ORIGINAL_SERVER)) {
                // 不是原始服务器，直接返回
                return originalUrl;
            }
            
            // 通过TioApplication获取端口（不缓存，确保端口实时更新）
            int actualPort = getCurrentTCPPort(originalHost, originalPort);
            
            // 替换为 127.0.0.1
            HttpUrl newUrl = httpUrl.newBuilder()
                .host(PROXY_HOST)
                .port(actualPort)
                .build();
            
            // The builder leaves out a port equal to the scheme default, so the string may differ
            // in form from the input even when only the host changed.
            String newUrlString = newUrl.toString();
            
            // A changed port is logged at error level, and an unchanged one at debug level.
            if (actualPort != originalPort) {
                Log.e(TAG, "URL替换（端口已自动更换）:");
                Log.e(TAG, "  原始: " + originalUrl);
                Log.e(TAG, "  代理: " + newUrlString + " [⚠️ 端口 " + originalPort + " → " + actualPort + "]");
            } else {
                Log.d(TAG, "URL替换:");
                Log.d(TAG, "  原始: " + originalUrl);
                Log.d(TAG, "  代理: " + newUrlString);
            }
            
            return newUrlString;
            
        } catch (Exception e) {
            // This also covers an out-of-range port from the lookup, which HttpUrl.Builder.port
            // rejects with IllegalArgumentException.
            Log.e(TAG, "URL替换失败: " + e.getMessage(), e);
            return originalUrl;
        }
    }
    
    /**
     * 获取当前TCP端口（不缓存，每次都通过TioApplication获取）
     * 
     * @param serverIP 服务器IP
     * @param originalPort 原始端口
     * @return 当前可用端口（可能被自动更换）
     */
    private static int getCurrentTCPPort(String serverIP, int originalPort) {
        try {
            Object app = getTioApplicationInstance();
            if (app != null) {
                Method method = app.getClass().getMethod("getCurrentTCPPort", String.class, int.class);
                Object result = method.invoke(app, PROXY_HOST, originalPort);
                
                if (result != null) {
                    // Unboxes the Integer from the application; a result of another type throws
                    // ClassCastException and falls back to originalPort through the catch.
                    int port = (int) result;
                    if (port != originalPort) {
                        Log.i(TAG, "[getCurrentTCPPort] 端口已自动更换: " + originalPort + " -> " + port);
                    }
                    return port;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "[getCurrentTCPPort] 获取端口失败，使用原始端口: " + originalPort, e);
        }
        
        // 如果获取失败，返回原始端口
        return originalPort;
    }

    /**
     * 带超时的等待机制，等待一段时间后返回是否就绪。
     */
    private static boolean waitUntilReady(long timeoutMs) {
        // Polls every 50 ms until the check passes or the timeout ends; with 1500 ms that is about
        // 30 checks, each writing a debug log line.
        long start = System.currentTimeMillis();
        // 已就绪直接返回
        if (isECloudShieldAvailable()) {
            return true;
        }
        while (System.currentTimeMillis() - start < timeoutMs) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // 被中断：恢复中断标志，停止等待
                Thread.currentThread().interrupt();
                // Restoring the interrupt flag lets callers higher up still see the interrupt; the
                // loop stops and the final check decides the result.
                break;
            }
            if (isECloudShieldAvailable()) {
                Log.d(TAG, "E云盾SDK在等待期间已就绪");
                return true;
            }
        }
        // One last check catches readiness that arrived during the final sleep or right after an
        // interrupt.
        return isECloudShieldAvailable();
    }
    
    /**
     * 检查E云盾是否可用（已初始化）
     * 通过反射调用 TioApplication 的方法来检查
     * 
     * @return true 如果 TioApplication 与 E云盾 API 均可获取，否则 false
     */
    public static boolean isECloudShieldAvailable() {
        try {
            Object app = getTioApplicationInstance();
            Object api = (app != null) ? getECloudShieldApi(app) : null;

            boolean available = (app != null && api != null);

            Log.d(TAG, "[isECloudShieldAvailable] TioApplication: " + (app != null ? "存在" : "null") +
                    ", ECloudShieldApi: " + (api != null ? "存在" : "null") +
                    ", 结果: " + available);

            return available;
        } catch (Exception e) {
            Log.w(TAG, "[isECloudShieldAvailable] 检查失败: " + e.getMessage());
            return false;
        }
    }
    
    /**
     * 获取 TioApplication 实例
     * 通过反射调用 TioApplication.getInstance()
     */
    private static Object getTioApplicationInstance() {
        try {
            Class<?> appClass = Class.forName("com.lanrafen.chat.TioApplication");
            Method getInstanceMethod = appClass.getMethod("getInstance");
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
            Method getApiMethod = app.getClass().getMethod("getECloudShieldApi");
            return getApiMethod.invoke(app);
        } catch (Exception e) {
            Log.d(TAG, "获取 E云盾 API 失败", e);
            return null;
        }
    }
    
    /**
     * 获取状态信息（用于日志和调试）
     * 
     * @return 描述当前代理状态的字符串
     */
    public static String getStatusInfo() {
        // Reports readiness only; it neither waits nor tells whether any URL was rewritten.
        if (!isECloudShieldAvailable()) {
            return "E云盾SDK未初始化";
        }
        return "HTTP代理已启用，使用127.0.0.1";
    }
}
