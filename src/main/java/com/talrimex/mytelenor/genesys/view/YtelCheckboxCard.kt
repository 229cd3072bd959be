/*
 * Shows a checkbox with a text label in an inflated card layout and forwards check changes to an
 * optional listener. Every constructor inflates the binding before calling setup, which reads the
 * text attribute, wires the checkbox listener and makes the icon area toggle the checkbox.
 * Selected state reaches the checkbox and icon selector through setSelected and update. The text,
 * spanned and error setters push their values straight into the bound views.
 */
package com.talrimex.mytelenor.genesys.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ViewCheckboxCardItemLayoutBinding
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView

class YtelCheckboxCard : FrameLayout {

  val viewBinding: ViewCheckboxCardItemLayoutBinding

  constructor(context: Context) : super(context) {
    // viewBinding must be assigned before setup runs, because setup writes text and listeners into
    // it.
    viewBinding =
      ViewCheckboxCardItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    setup(context, null)
  }

  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
    viewBinding =
      ViewCheckboxCardItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    setup(context, attributeSet)
  }

  constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
    context,
    attributeSet,
    defStyle
  ) {
    viewBinding =
      ViewCheckboxCardItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    setup(context, attributeSet)
  }

  var spanned: Spanned? = null
    set(value) {
      field = value
      updateSpannedText()
    }

  var text: String? = null
    set(value) {
      field = value
      // A value starting with loc: is replaced with what the localisation manager's getText
      // returns for it, and any other string is shown as given.
      if (value?.startsWith("loc:") == true) {
        field = DependencyFactory.localisationManager.getText(value)
      }
      updateText()
    }

  var onCheckChangeListener: YtelCheckableCardView.OnCheckChangeListener? = null

  var error: String? = null
    set(value) {
      field = value
      // Any non-null message, even an empty one, tints the checkbox with the theme error color,
      // and null restores colorPrimaryDark.
      @ColorRes val colorId = if (field != null) {
        ThemeManager.errorColor
      } else {
        R.color.colorPrimaryDark
      }
      CompoundButtonCompat.setButtonTintList(
          viewBinding.checkBox, ColorStateList.valueOf(
          ContextCompat.getColor(context, colorId)
      )
      )
    }

  private fun onIconClick(view: View){
    // Changing isChecked fires the checkbox change listener, so icon taps also reach
    // onCheckChangeListener.
    viewBinding.checkBox.isChecked = !viewBinding.checkBox.isChecked
  }

  private fun processAttributes(
          context: Context,
          attributeSet: AttributeSet
  ) {
    val typedArray: TypedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.YettelCheckBox)
    text = typedArray.getString(0) ?: typedArray.getString(0)
    typedArray.recycle()
  }

  private fun setup(context: Context, attributeSet: AttributeSet?) {
    attributeSet?.let {
      processAttributes(context, attributeSet)
    }
    viewBinding.checkboxText.text = text
    viewBinding.checkBox.setOnCheckedChangeListener { _, checked ->
      onCheckChangeListener?.apply {
        isSelected = checked
        onCheckChanged(checked)
      }
    }
    viewBinding.frameLayoutCheckableCardIconSelector.setOnClickListener(::onIconClick)
  }

  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    // update keeps the checkbox and the icon selector in step with the view's selected state.
    update()
  }

  private fun update() {
    viewBinding.checkBox.isChecked = isSelected
    viewBinding.frameLayoutCheckableCardIconSelector.setSelected(isSelected)
  }

  private fun updateSpannedText() {
    viewBinding.checkboxText.text = spanned
    // Links live in the text view that shows the spanned text
    viewBinding.checkboxText.linksClickable = true
    // LinkMovementMethod makes link spans in the spanned text respond to taps.
    viewBinding.checkboxText.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun updateText() {
    // Plain text replaces any spanned text set earlier, since both write the same text view.
    viewBinding.checkboxText.text = text
    viewBinding.checkBox.linksClickable = true
  }
}
