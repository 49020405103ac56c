package com.ly.tool.net.eventbus

/**
 * 支付成功之后通知其他页面用的
 */
class PaySucceedEventBus {
}
