package com.jalnobex.interceptor;

import android.util.Log;

import com.jalnobex.util.ECloudShieldHttpHelper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * E云盾拦截器
 * 将白名单主机（目标服务器IP或域名）的请求URL替换为本地代理地址 127.0.0.1，
 * 失败时降级为直接使用原始请求
 */
public class ECloudShieldInterceptor implements Interceptor {
    
    private static final String TAG = "EYUNDUN";
    
    /**
     * Inside the inner try, any failure sends the original request directly once, including an
     * IOException from the proxied send. IOExceptions raised outside that inner try are rethrown,
     * not retried.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Declared outside the try so the outer catch can still resend the unmodified request after
        // a non-network exception. It stays null only if chain.request() itself throws.
        Request originalRequest = null;
        try {
            originalRequest = chain.request();
            HttpUrl originalUrl = originalRequest.url();
            
            String urlString = originalUrl.toString();
            int port = originalUrl.port();
            String host = originalUrl.host();
            Log.i(TAG, "[EYUNDUN] ====== INTERCEPTOR CALLED ======");
            Log.i(TAG, "[EYUNDUN] URL: " + urlString);
            Log.i(TAG, "[EYUNDUN] Host: " + host);
            Log.i(TAG, "[EYUNDUN] Port: " + port);
            Log.i(TAG, "[EYUNDUN] E云盾SDK可用: " + ECloudShieldHttpHelper.isECloudShieldAvailable());
            
            // 检查是否是目标服务器请求（用于详细日志）
            if (host.equals(getHttpServerIP()) || host.equals(getChatServerIP()) || host.equals(getChatServerDomain())) {
                Log.i(TAG, "[端口信息] 检测到目标服务器请求:");
                Log.i(TAG, "[端口信息]   Host: " + host);
                Log.i(TAG, "[端口信息]   Port: " + (port == -1 ? (originalUrl.scheme().equals("https") ? "443" : "80") : String.valueOf(port)));
                Log.i(TAG, "[端口信息]   URL: " + urlString);
            }
            
            // The port checks here and below only choose what is logged; routing is the same for
            // every port.
            if (port == 9092) {
                Log.i(TAG, "[资源服务器9092] ====== 9092 PORT REQUEST DETECTED ======");
                Log.i(TAG, "[资源服务器9092] URL: " + urlString);
                Log.i(TAG, "[资源服务器9092] Host: " + host);
                Log.i(TAG, "[资源服务器9092] Scheme: " + originalUrl.scheme());
                Log.i(TAG, "[资源服务器9092] 是否在白名单: " + shouldReplaceHost(host));
            }
            
            if (port == 9085) {
                Log.i(TAG, "[EYUNDUN] ====== 8089 PORT REQUEST DETECTED ======");
                Log.i(TAG, "[EYUNDUN] Interceptor called for 8089, URL: " + urlString);
            } else if (port == 10025) {
                Log.i(TAG, "[EYUNDUN] ====== 10010 PORT REQUEST DETECTED ======");
                Log.i(TAG, "[EYUNDUN] Interceptor called for 10010, URL: " + urlString);
            } else if (port == 9092) {
                // 9092 端口的日志已经在上面输出了
            } else {
                Log.v(TAG, "[EYUNDUN] Interceptor called, URL: " + urlString);
            }
            
            // 检查E云盾SDK是否可用
            if (!ECloudShieldHttpHelper.isECloudShieldAvailable()) {
                Log.w(TAG, "[EYUNDUN] Not available, using original request");
                return chain.proceed(originalRequest);
            }
            
            // 检查是否需要替换
            String originalHost = originalUrl.host();
            int originalPort = originalUrl.port();
            String originalScheme = originalUrl.scheme();
            
            // 特别记录8092、8089、9085、9092、10025端口的请求
            boolean isTargetPort = (originalPort == 8092 || originalPort == 8089 || originalPort == 9085 || originalPort == 9092 || originalPort == 10025);
            if (isTargetPort) {
                Log.i(TAG, "[EYUNDUN-Port " + originalPort + "] Detected target port: " + originalPort);
                Log.i(TAG, "[EYUNDUN-Port " + originalPort + "] Full URL: " + originalUrl.toString());
                Log.i(TAG, "[EYUNDUN-Port " + originalPort + "] Host: " + originalHost);
                Log.i(TAG, "[EYUNDUN-Port " + originalPort + "] Scheme: " + originalScheme);
            }
            
            // 检查 Host 是否在白名单中
            if (!shouldReplaceHost(originalHost)) {
                if (isTargetPort) {
                    Log.w(TAG, "[EYUNDUN-Port " + originalPort + "] WARNING Host not in whitelist, will NOT forward via EYUNDUN");
                    Log.w(TAG, "[EYUNDUN-Port " + originalPort + "]   Host: " + originalHost);
                    Log.w(TAG, "[EYUNDUN-Port " + originalPort + "]   Full URL: " + originalUrl.toString());
                    Log.w(TAG, "[EYUNDUN-Port " + originalPort + "]   Note: Only requests to host " + getHttpServerIP() + " or " + getChatServerDomain() + " will be forwarded via EYUNDUN");
                } else {
                    Log.d(TAG, "[EYUNDUN] Host not in whitelist, using original request: " + originalHost);
                }
                return chain.proceed(originalRequest);
            }
            
            // 获取本地代理端点
            try {
                Log.i(TAG, "[EYUNDUN-HTTP] 准备获取端口 - 原始: " + originalHost + ":" + originalPort);
                
                // 获取当前正确的TCP端口（可能已自动更换）
                int actualPort = getCurrentTCPPort(originalHost, originalPort);
                
                Log.i(TAG, "[EYUNDUN-HTTP] 获取端口结果 - 原始端口: " + originalPort + ", 实际端口: " + actualPort + 
                      (actualPort != originalPort ? " [⚠️ 端口已自动更换]" : " [端口无冲突]"));
                
                // Only host and port are replaced. Scheme, path and query carry over from the
                // original URL.
                HttpUrl newUrl = originalUrl.newBuilder()
                        .host("127.0.0.1")
                        .port(actualPort)
                        .build();
                
                // Rebuilding from the original request keeps its method, headers and body; only
                // the URL differs.
                Request newRequest = originalRequest.newBuilder()
                        .url(newUrl)
                        .build();
                
                // 记录日志（特别记录8092、8089、9085、9092、10025端口）
                if (isTargetPort) {
                    Log.i(TAG, "[EYUNDUN-Port " + originalPort + "] OK URL replaced, will forward via EYUNDUN:");
                    Log.i(TAG, "[EYUNDUN-Port " + originalPort + "]   Original: " + originalHost + ":" + originalPort);
                    Log.i(TAG, "[EYUNDUN-Port " + originalPort + "]   Proxy: 127.0.0.1:" + actualPort + (actualPort != originalPort ? " (端口已自动更换)" : ""));
                    Log.i(TAG, "[EYUNDUN-Port " + originalPort + "]   Full Original URL: " + originalUrl.toString());
                    Log.i(TAG, "[EYUNDUN-Port " + originalPort + "]   Full Proxy URL: " + newUrl.toString());
                } else {
                    Log.d(TAG, "[EYUNDUN] URL replaced:");
                    Log.d(TAG, "  Original: " + originalUrl.toString());
                    Log.d(TAG, "  Proxy: " + newUrl.toString() + (actualPort != originalPort ? " (端口已自动更换: " + originalPort + " -> " + actualPort + ")" : ""));
                }
                
                // This send is inside the inner try, so an exception here also leads to the direct
                // fallback below.
                Response response = chain.proceed(newRequest);
                
                if (isTargetPort) {
                    Log.i(TAG, "[EYUNDUN-Port " + originalPort + "] OK Proxy request completed, response code: " + response.code());
                } else {
                    Log.d(TAG, "[EYUNDUN] Proxy request completed, response code: " + response.code());
                }
                
                return response;
                
            } catch (Exception e) {
                Log.e(TAG, "[EYUNDUN] URL replacement or request failed, fallback to direct connection", e);
                return chain.proceed(originalRequest);
            }
            
        } catch (IOException e) {
            // 网络请求已发出并失败，不再重发
            throw e;
        } catch (Exception e) {
            Log.e(TAG, "[EYUNDUN] Interceptor exception occurred", e);
            // 使用原始请求作为降级
            if (originalRequest != null) {
                try {
                    return chain.proceed(originalRequest);
                } catch (IOException ioException) {
                    Log.e(TAG, "[EYUNDUN] Fallback request also failed", ioException);
                    throw ioException;
                }
            }
            // Reached only when chain.request() itself threw, so there is nothing to resend.
            throw new IOException("[EYUNDUN] Interceptor exception and no original request", e);
        }
    }
    
    /**
     * 检查是否应该替换该Host
     * 支持基于IP和基于域名的判断
     */
    private boolean shouldReplaceHost(String host) {
        String httpServerIP = getHttpServerIP();
        String chatServerIP = getChatServerIP();
        String chatServerDomain = getChatServerDomain();
        
        // 检查是否匹配 httpServer IP
        if (httpServerIP.equals(host)) {
            return true;
        }
        
        // 检查是否匹配 chatServer IP
        if (chatServerIP != null && !chatServerIP.isEmpty() && chatServerIP.equals(host)) {
            return true;
        }
        
        // 检查是否匹配 ChatServer 域名
        if (chatServerDomain != null && !chatServerDomain.isEmpty() && chatServerDomain.equals(host)) {
            return true;
        }
        
        return false;
    }
    
    /**
     * 获取 HTTP 服务器 IP
     */
    private String getHttpServerIP() {
        // The two IP getters return the same literal, so in effect the whitelist holds one IP and
        // one domain.
        return "203.0.113.10";
    }
    
    /**
     * 获取 ChatServer IP
     */
    private String getChatServerIP() {
        return "203.0.113.10";
    }
    
    /**
     * 获取 ChatServer 域名
     */
    private String getChatServerDomain() {
        return "chat.example";
    }
    
    /**
     * 获取当前正确的TCP端口
     * 通过反射调用 TioApplication 的 getCurrentTCPPort 方法，失败或无结果时返回原始端口
     */
    private int getCurrentTCPPort(String originalHost, int originalPort) {
        // The method is looked up by reflection on every call, with no caching. originalHost is
        // not passed on; the lookup is keyed by the loopback address and the original port. A null
        // result, a non-Integer result (ClassCastException) or any reflection failure all yield
        // originalPort.
        try {
            Object tioApp = getTioApplicationInstance();
            if (tioApp != null) {
                java.lang.reflect.Method getCurrentTCPPortMethod = tioApp.getClass().getMethod("getCurrentTCPPort", String.class, int.class);
                Object result = getCurrentTCPPortMethod.invoke(tioApp, "127.0.0.1", originalPort);
                if (result != null) {
                    int actualPort = (Integer) result;
                    if (actualPort != originalPort) {
                        Log.i(TAG, "[端口冲突解决] 端口已自动更换: " + originalPort + " -> " + actualPort);
                    }
                    return actualPort;
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "[端口获取] 获取端口失败，使用原始端口: " + originalPort, e);
        }
        
        return originalPort;
    }
    
    /**
     * 获取 TioApplication 实例
     */
    private Object getTioApplicationInstance() {
        // getInstance must be public, static and take no arguments, since it is invoked with a
        // null receiver. A missing class or method is logged at debug level and returns null,
        // which makes getCurrentTCPPort keep the original port.
        try {
            Class<?> tioAppClass = Class.forName("com.lanrafen.chat.TioApplication");
            java.lang.reflect.Method getInstanceMethod = tioAppClass.getMethod("getInstance");
            return getInstanceMethod.invoke(null);
        } catch (Exception e) {
            Log.d(TAG, "TioApplication 不可用", e);
            return null;
        }
    }
}
