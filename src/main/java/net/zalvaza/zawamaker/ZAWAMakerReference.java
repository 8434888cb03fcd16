/*
 * Constant strings that the @Mod and @SidedProxy annotations in ZAWAMaker read for id, name,
 * version, proxy classes and load order.
 */
package net.zalvaza.zawamaker;

public class ZAWAMakerReference {

    public static final String MOD_ID = "zawamaker";
    public static final String NAME = "ZAWA Maker";
    public static final String VERSION = "1.12.2-1.1.0";
    public static final String SERVER_PROXY_CLASS = "net.zalvaza.zawamaker.proxy.CommonProxy";
    public static final String CLIENT_PROXY_CLASS = "net.zalvaza.zawamaker.proxy.ClientProxy";
    /**
     * Each listed mod must load before this one, at or above the given minimum version.
     */
    public static final String DEPENDENCIES = "required-before:zawa@[1.12.2-1.6.0,);" +
            "required-before:bookworm@[1.12.2-2.2.0,);";
}
