// Stand-in for the image loader's size types that the vendored freeze.coil copy uses (its size package is not in the
// tree): the original image size, or a size in pixels.
package freeze.coil.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Size : Parcelable

@Parcelize
object OriginalSize : Size()

@Parcelize
data class PixelSize(val width: Int, val height: Int) : Size()
