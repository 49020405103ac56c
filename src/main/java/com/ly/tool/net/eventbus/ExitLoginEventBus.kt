package com.ly.tool.net.eventbus

/**
 * 退出登录之后通知其他页面用的
 */
class ExitLoginEventBus {
}
