/*
 * Checks that with no TioApplication the proxy helpers return the original host and port
 * unchanged. The @Config swaps in a plain Application, and the @Before clears TioApplication's
 * static instance by reflection so getInstance returns null.
 */
package com.jalnobex;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jalnobex.util.ECloudShieldHelper;
import com.jalnobex.util.ECloudShieldHttpHelper;
import com.lanrafen.chat.TioApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * 没有 TioApplication（E云盾 SDK 未启动）时，各辅助类直连原始服务器
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ECloudShieldFallbackTest {

    @Before
    public void noTioApplicationStarted() throws Exception {
        // 同一 JVM 中先前的测试可能已创建过 TioApplication
        Field instance = TioApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The target is null because the field is static; the name passed above must match the
        // field in TioApplication.
        instance.set(null, null);
    }

    @Test
    public void helpersFallBackToOriginalServer() {
        // With nothing to proxy, port 8092 comes back as 8092 and the host is unchanged.
        ECloudShieldHelper.ProxyInfo info = ECloudShieldHelper.getProxyInfo("203.0.113.10", 8092);
        assertEquals("203.0.113.10", info.proxyHost);
        assertEquals(8092, info.proxyPort);
        assertEquals("203.0.113.10", ECloudShieldHttpHelper.getApiHost());
        assertEquals("E云盾SDK未初始化", ECloudShieldHttpHelper.getStatusInfo());
    }
}
