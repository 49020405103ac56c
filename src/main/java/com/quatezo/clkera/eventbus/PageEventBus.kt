package com.quatezo.clkera.eventbus

/**
 * Asks MainActivity to show the page at this index (0 Home, 1 Template, 2 Record).
 */
class PageEventBus(val page: Int)
