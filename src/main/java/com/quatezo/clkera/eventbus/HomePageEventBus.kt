package com.quatezo.clkera.eventbus

/**
 * Sent when MainActivity returns to its home page; page is the home screen's tab to show.
 */
class HomePageEventBus(val page: Int)
