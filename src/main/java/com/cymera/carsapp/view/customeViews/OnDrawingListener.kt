/*
 * Callbacks the signature pad fires when drawn on and when cleared.
 */
package com.cymera.carsapp.view.customeViews

interface OnDrawingListener {
    fun onDrawing()
    fun onResetDrawing()
}
