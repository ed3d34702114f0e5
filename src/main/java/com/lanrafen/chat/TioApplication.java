/*
 * Starts an ECloudShieldApi in onCreate and publishes the application through a static instance,
 * so other code can ask it for local proxy ports. Both port lookups fall back to the original port
 * whenever the API is absent or the lookup throws IOException, so a caller always gets a usable
 * port.
 */
package com.lanrafen.chat;

import android.app.Application;
import android.util.Log;

import com.ecloudshield.sdk.ECloudShieldApi;
import com.lanrafen.newpay.R;

import java.io.IOException;

/**
 * 应用入口：启动 E云盾 SDK，网络辅助类通过反射取得本实例与当前代理端口
 */
public class TioApplication extends Application {
    private static final String TAG = "EYUNDUN";

    /**
     * Set in onCreate and null before it; ECloudShieldFallbackTest clears it through reflection by
     * this exact field name, so renaming it breaks that test.
     */
    private static TioApplication instance;

    private ECloudShieldApi eCloudShieldApi;

    public static TioApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        eCloudShieldApi = new ECloudShieldApi(getString(R.string.ecloud_shield_server));
        Log.i(TAG, "[EYUNDUN] E云盾SDK已启动");
    }

    /**
     * E云盾 SDK，启动前为 null
     */
    public ECloudShieldApi getECloudShieldApi() {
        return eCloudShieldApi;
    }

    /**
     * 获取当前服务原始 TCP 端口的本地代理端口，SDK 不可用时返回原始端口
     */
    public int getCurrentTCPPort(String serverIP, int originalPort) {
        if (eCloudShieldApi == null) {
            // Only before onCreate has run; the caller then connects straight to originalPort.
            return originalPort;
        }
        try {
            return eCloudShieldApi.getLocalTCPPort(originalPort);
        } catch (IOException e) {
            Log.e(TAG, "[端口获取] TCP代理端口获取失败，使用原始端口: " + originalPort, e);
            return originalPort;
        }
    }

    /**
     * 获取当前服务原始 UDP 端口的本地代理端口，SDK 不可用时返回原始端口
     */
    public int getCurrentUDPPort(String serverIP, int originalPort) {
        if (eCloudShieldApi == null) {
            return originalPort;
        }
        try {
            return eCloudShieldApi.getLocalUDPPort(originalPort);
        } catch (IOException e) {
            Log.e(TAG, "[端口获取] UDP代理端口获取失败，使用原始端口: " + originalPort, e);
            return originalPort;
        }
    }
}
