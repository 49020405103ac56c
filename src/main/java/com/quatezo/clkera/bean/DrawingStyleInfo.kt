/*
 * Pairs a style name with an Int image value and holds no logic.
 */
package com.quatezo.clkera.bean

class DrawingStyleInfo(
    var name :String,
    var image:Int
) {
}
