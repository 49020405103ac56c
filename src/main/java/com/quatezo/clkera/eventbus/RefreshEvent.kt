package com.quatezo.clkera.eventbus

/**
 * Posted when the saved drawings change (a result added or one deleted).
 */
class RefreshEvent
