package com.ly.tool.net;

import com.ly.tool.BuildConfig;
import com.ly.tool.base.ToolModuleInit;
import com.ly.tool.util.PublicUtil;

/**
 * Fields every request body carries: which app, package, version and channel sends it.
 */
public class BaseDto {
    /**
     * These are set each time a request body is built, so ToolModuleInit's context must exist
     * before any request. Gson sends them with every subclass's fields.
     */
    private final String application = BuildConfig.APPLICATION;
    private final String packageName = ToolModuleInit.getContext().getPackageName();
    private final String versionName = PublicUtil.getAppInfo().versionName;
    private final String channel = PublicUtil.metadata("UMENG_CHANNEL");
    private final String deviceId = PublicUtil.getUniqueId();
}
