/*
 * Empty marker class; CreationFragment.onRefreshData takes it to reload its creation list.
 */
package com.quatezo.clkera.eventbus

class RefreshCreationListDataEventBus
