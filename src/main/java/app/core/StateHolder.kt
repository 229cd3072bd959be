/*
 * Holds one Int selection and four Float values (x, y, z and w) in Compose mutable state and
 * exposes each as a plain read/write property. Reading a property during composition subscribes to
 * that state, and assigning it schedules recomposition of its readers. All five values start at
 * zero.
 */
package app.core

import androidx.compose.runtime.mutableStateOf

class StateHolder {
    private val selection = mutableStateOf(0)
    private val x = mutableStateOf(0f)
    private val y = mutableStateOf(0f)
    private val z = mutableStateOf(0f)
    private val w = mutableStateOf(0f)
    
    var selectionValue: Int
        get() {
            return selection.value
        }
        set(value) {
            selection.value = value
        }
    
    var xValue: Float
        get() {
            return x.value
        }
        set(value) {
            x.value = value
        }
    
    var yValue: Float
        get() {
            return y.value
        }
        set(value) {
            y.value = value
        }
    
    var zValue: Float
        get() {
            return z.value
        }
        set(value) {
            z.value = value
        }
    
    var wValue: Float
        get() {
            return w.value
        }
        set(value) {
            w.value = value
        }
}
