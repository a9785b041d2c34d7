// Stand-in for Compose's PointerInputEventHandler: the gesture code a pointer-input node runs in its pointer scope.
package androidx.compose.ui.input.pointer

import unnamed.PointerScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerScope.invoke()
}
