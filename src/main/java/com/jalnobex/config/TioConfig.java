/*
 * Holds compile-time static constants: a handshake key, two URL strings and a boolean switch.
 * Nothing here computes or changes them.
 */
package com.jalnobex.config;

/**
 * 项目静态配置类
 */
public class TioConfig {
    public static final String HAND_SHAKE_KEY = "YOUR_HANDSHAKE_KEY";
    public static final String TIO_RES_URL = "";
    public static final String BASE_URL = "https://config.example/1.json";
    public static final boolean isOpenGetIP = true;
}
