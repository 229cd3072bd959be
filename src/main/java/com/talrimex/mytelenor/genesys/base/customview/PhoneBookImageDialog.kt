/*
 * A RelativeLayout that inflates an image layout into itself and becomes the content view of an
 * AlertDialog built at construction. bind decodes a string into a bitmap through
 * Util.convertStringToBitmap, makes a tap on the view dismiss the dialog and returns this, so
 * callers can chain bind(...).show(). show and dismiss pass straight to the wrapped dialog.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.databinding.DialogPhonebookImageBinding

class PhoneBookImageDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val viewBinding = DialogPhonebookImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Declared after viewBinding, so the layout is already inflated when this view is handed to
     * the dialog. The transparent window background leaves only the layout's own background
     * visible.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context).setView(this).create().apply {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun bind(imageBitmap: String): PhoneBookImageDialog {
        viewBinding.phonebookImage.setImageBitmap(Util.convertStringToBitmap(imageBitmap))

        // Any tap on this view closes the dialog. Calling bind again replaces the listener rather
        // than adding a second one.
        setOnClickListener {
            dismiss()
        }

        return this
    }

    fun dismiss(){
        dialog.dismiss()
    }

    fun show(){
        dialog.show()
    }
}
