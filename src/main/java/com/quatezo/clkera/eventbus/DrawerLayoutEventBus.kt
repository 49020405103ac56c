/*
 * Empty class with no members; its instance carries only its type.
 */
package com.quatezo.clkera.eventbus

class DrawerLayoutEventBus
