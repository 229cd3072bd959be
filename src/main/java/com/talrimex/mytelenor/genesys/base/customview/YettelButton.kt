/*
 * A FrameLayout button that inflates a loading-button layout and keeps its label, progress bar and
 * root background in step with a view model holding the enabled flag, state, text, theme and click
 * listener. The constructors pass attributes to the view model outside edit mode; setup()
 * registers layout listeners, applies the theme and sets the label. Once laid out, the root gets a
 * rounded, optionally rippled background. startLoading shrinks the root to a circle with a
 * spinner, and finishLoading grows it back, both reading the sizes captured in originalWidth,
 * originalHeight and originalCornerRadius. Clicks pass through wrappers that log an analytics
 * event with the current text.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.databinding.ViewLoadingButtonBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.getDrawable
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.YtelButtonTheme
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.ButtonState
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.IYtelButton
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButtonViewModel
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class YettelButton : FrameLayout, IYtelButton {

    /**
     * Built during property initialisation with this button, before any constructor body runs; it
     * is a var, so callers can replace it.
     */
    var viewModel: YtelButtonViewModel = YtelButtonViewModel(this)

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this button; property
     * initialisers run before the constructor bodies, so the binding exists when setup runs.
     */
    private val viewBinding: ViewLoadingButtonBinding =
        ViewLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Duration in milliseconds shared by every animator here.
     */
    private val animationDuration = 300L
    /**
     * Zero means not yet captured; startLoading fills it lazily, and the layout-change listener
     * overwrites it on every layout.
     */
    private var originalHeight: Float = 0f
    private var originalWidth: Float = 0f

    /**
     * Zero means setRoundedDrawable has not captured a radius yet; the layout-change listener
     * later sets it to half the height.
     */
    private var originalCornerRadius: Float = 0f
    /**
     * Set true when the collapse starts, and false once the corner animator of the expand reaches
     * originalCornerRadius.
     */
    private var isLoading = false
    /**
     * Set once by the first global layout; tryLoadRippleDrawable does nothing until then.
     */
    private var isLayoutLoaded = false

    constructor(context: Context) : super(context) {
        setup(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(context, attrs)
    }

    private fun setup(context: Context, attrs: AttributeSet?) {
        // Skipped in the layout editor preview, so the view model is never set up there.
        if (!isInEditMode) {
            viewModel.setup(context, attrs)
        }
    }

    private fun animateGradientDrawable(animator: ValueAnimator?) {
        // mutate() keeps the radius change off other drawables that share this one's state;
        // backgrounds that are not gradients are ignored.
        val drawable = viewBinding.constraintLayoutButtonRoot.background?.mutate()
        (drawable as? GradientDrawable)?.let {
            it.cornerRadius = animator?.animatedValue as Float
        }
    }

    private fun animateRippleDrawable(animator: ValueAnimator?) {
        val drawable = viewBinding.constraintLayoutButtonRoot.background?.mutate()
        (drawable as? RippleDrawable)?.let {
            // The radius is truncated to whole pixels, so 23.8 becomes 23.
            it.radius = (animator?.animatedValue as Float).toInt()
        }
    }

    private fun finishLoadingAnimation(animationFinishListener: (() -> Unit)?) {
        // Reverses the collapse: width goes from originalHeight, the side of the collapsed circle,
        // back to originalWidth, while height stays fixed. For a 300x48 root the width runs 48 to
        // 300.
        val widthAnimator = getWidthAnimator(fromWidth = originalHeight, originalWidth = originalWidth)
        val heightAnimator = getHeightAnimator(fromHeight = originalHeight, originalHeight)
        val cornerAnimator = getCornerAnimator(from = originalHeight / 2, to = originalCornerRadius)

        playAnimation(listOf(widthAnimator, heightAnimator, cornerAnimator), animationFinishListener)
    }

    private fun getCornerAnimator(from: Float, to: Float): Animator {
        return ValueAnimator.ofFloat(from, to).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = animationDuration
            addUpdateListener { animator ->
                animateGradientDrawable(animator)
                animateRippleDrawable(animator)
                // Reassigning the same background pushes the mutated drawable back onto the view
                // so the new radius is drawn.
                viewBinding.constraintLayoutButtonRoot.background = viewBinding.constraintLayoutButtonRoot.background
                // The final frame reports exactly the end value, so the label and spinner swap no
                // later than the last frame; when from equals to, the swap happens on the first
                // frame.
                if (animator.animatedValue as Float == originalCornerRadius) {
                    viewBinding.progressBar.gone()
                    viewBinding.label.visible()
                    isLoading = false
                }
            }
        }
    }

    /**
     * Both callers pass originalHeight as from and to, so this pins the root height to a fixed
     * pixel value while the width animates.
     */
    private fun getHeightAnimator(fromHeight: Float, toHeight: Float): Animator {
        return ValueAnimator.ofFloat(fromHeight, toHeight).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = animationDuration
            addUpdateListener { animator ->
                viewBinding.constraintLayoutButtonRoot.layoutParams.height =
                    (animator.animatedValue as Float).roundToInt()
                viewBinding.constraintLayoutButtonRoot.requestLayout()
            }
        }
    }

    private fun getWidthAnimator(fromWidth: Float, originalWidth: Float): Animator {
        return ValueAnimator.ofFloat(fromWidth, originalWidth).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = animationDuration
            addUpdateListener { animator ->
                viewBinding.constraintLayoutButtonRoot.layoutParams.width =
                    (animator.animatedValue as Float).roundToInt()
                viewBinding.constraintLayoutButtonRoot.requestLayout()
            }
        }
    }

    private fun logButtonClickEvent() {
        // The label is read at click time, so it reflects the most recent setText or
        // setLoadingButtonLabel(String).
        AnalyticsManager.logAppEvent(
            ButtonClickEvent(
                label = viewModel.text
            )
        )
    }

    private fun playAnimation(
        items: List<Animator>,
        animationFinishListener: (() -> Unit)?
    ) {
        // Runs every animator in parallel and calls the callback only from onAnimationEnd.
        AnimatorSet().apply {
            playTogether(items)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    animationFinishListener?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    private fun setLabelPadding(paddingHorizontal: Int, paddingVertical: Int) {
        viewBinding.label.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    private fun setPadding(theme: YtelButtonTheme) {
        // Applies only when both theme paddings are present; if either is null the label padding
        // is left unchanged. Values are truncated by toInt.
        theme.paddingHorizontal?.let { paddingHorizontalValue ->
            theme.paddingVertical?.let { paddingVerticalValue ->
                setLabelPadding(paddingHorizontalValue.toInt(), paddingVerticalValue.toInt())
            }
        }
    }

    /**
     * Takes the initial size and corner radius from the measured root layout, once.
     */
    private fun setRoundedDrawable() {
        // Once a radius is stored, later calls skip this block, including after the layout-change
        // listener has written one.
        if (originalCornerRadius == 0f) {
            // The four-argument call resolves to View.setPadding on the button itself, not the
            // label.
            setPadding(0, 0, 0, 0)
            originalHeight = viewBinding.constraintLayoutButtonRoot.measuredHeight.toFloat()
            originalWidth = viewBinding.constraintLayoutButtonRoot.measuredWidth.toFloat()

            if (originalHeight == 0f) {
                // An unmeasured root falls back to 60 converted with toPix.
                originalHeight = 60.toPix(context).toFloat()
            }

            if (originalHeight > 0f) {
                // Half the height gives semicircular ends, e.g. 48 gives 24.
                originalCornerRadius = originalHeight / 2
            }

            (viewBinding.constraintLayoutButtonRoot.background?.mutate() as? GradientDrawable)?.apply {
                cornerRadius = originalCornerRadius
            }
        }
    }

    private fun setTextAppearance(theme: YtelButtonTheme) {
        // A null resource leaves the current text appearance in place.
        theme.resourceIdTextAppearance?.let {
            TextViewCompat.setTextAppearance(viewBinding.label, it)
        }
    }

    private fun setTextDrawables(theme: YtelButtonTheme) {
        theme.drawableEnd?.let {
            // Only the end drawable is set; this call also clears the start, top and bottom
            // drawables.
            viewBinding.label.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
        }
    }

    /**
     * Called from the lambda registered by setOnClickListener and forwards to notifyClickListener.
     */
    private fun instrumentedSetOnClickListener(
        listener: View.OnClickListener?,
        ytelButton: YettelButton,
        view: View
    ) {
        notifyClickListener(listener, ytelButton, view)
    }

    /**
     * Called from the lambda registered by setOnclickListener and forwards to handleClick.
     */
    private fun instrumentedSetOnclickListener(
        ytelButton: YettelButton,
        view: View
    ) {
        handleClick(ytelButton, view)
    }

    private fun notifyClickListener(listener: View.OnClickListener?, ytelButton: YettelButton, view: View) {
        // With a null listener nothing is logged or called; otherwise the event is logged before
        // onClick runs.
        listener?.apply {
            ytelButton.logButtonClickEvent()
            onClick(view)
        }
    }

    private fun handleClick(
        ytelButton: YettelButton,
        view: View
    ) {
        // The branch uses the view model's enabled flag: enabled clicks reach onClickEnabled and
        // are logged, disabled clicks reach onClickDisabled and are not logged.
        when {
            ytelButton.viewModel.buttonEnabled -> {
                ytelButton.viewModel.onClickListener?.onClickEnabled(view = view)
                ytelButton.logButtonClickEvent()
            }

            else               -> ytelButton.viewModel.onClickListener?.onClickDisabled(view)
        }

    }

    private fun setupBackgroundDrawable() {
        // Posted, so it runs on the UI thread after pending work. The theme's own drawable gets
        // the radius without mutate(), so the theme object itself changes.
        post {
            when (viewModel.buttonEnabled) {
                true  -> {
                    val drawable = viewModel.buttonTheme.bgDrawableEnabled
                    (drawable as? GradientDrawable)?.cornerRadius = originalCornerRadius
                    viewBinding.constraintLayoutButtonRoot.background = drawable
                }

                false -> {
                    val drawable = viewModel.buttonTheme.bgDrawableDisabled
                    (drawable as? GradientDrawable)?.cornerRadius = originalCornerRadius
                    viewBinding.constraintLayoutButtonRoot.background = drawable
                }
            }
            postInvalidate()
            // Wraps the new gradient in a ripple once layout has loaded.
            tryLoadRippleDrawable()
        }
    }


    private fun setupDrawableLayout() {
        // This listener removes itself before doing any work, so it runs only for the first global
        // layout.
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver?.removeOnGlobalLayoutListener(this)
                isLayoutLoaded = true
                updateButtonDrawable()
            }
        }

        viewTreeObserver?.addOnGlobalLayoutListener(listener)

        // This listener stays registered and runs on every layout of the button.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->

            Log.d("AppButton", "addOnLayoutChangeListener drawable setting")

            // No zero guard here, so height and radius are recomputed on each layout; the width is
            // left unchanged.
            originalHeight = viewBinding.constraintLayoutButtonRoot.measuredHeight.toFloat()
            originalCornerRadius = originalHeight / 2

            setupBackgroundDrawable()

        }
    }

    private fun startLoadingAnimation(animationFinishListener: (() -> Unit)?) {
        // isLoading turns true before the animators start, so a finishLoading call right away sees
        // the button as loading.
        viewBinding.progressBar.visible()
        viewBinding.label.gone()
        isLoading = true
        // Width goes from originalWidth down to originalHeight, so a 300x48 root becomes 48x48.
        val widthAnimator = ValueAnimator.ofFloat(originalWidth, originalHeight).apply {
            duration = animationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                viewBinding.constraintLayoutButtonRoot.layoutParams.width =
                    (animator.animatedValue as Float).roundToInt()
                viewBinding.constraintLayoutButtonRoot.requestLayout()
            }
        }

        // Ends at half the height, 24 for a 48-pixel root, which makes the square a circle.
        val cornerAnimator = ValueAnimator.ofFloat(originalCornerRadius, originalHeight / 2).apply {
            duration = animationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                animateGradientDrawable(animator)
                animateRippleDrawable(animator)
                viewBinding.constraintLayoutButtonRoot.background = viewBinding.constraintLayoutButtonRoot.background
            }
        }

        val heightAnimator = getHeightAnimator(originalHeight, toHeight = originalHeight)

        AnimatorSet().apply {
            playTogether(widthAnimator, heightAnimator, cornerAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    animationFinishListener?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    private fun tryLoadRippleDrawable() {
        // Wraps only after layout, only for a non-null, non-zero rippleColor, and only when the
        // background is still a GradientDrawable, so an existing RippleDrawable is not wrapped
        // again.
        if (isLayoutLoaded) {
            viewModel.buttonTheme.rippleColor?.let { id ->
                if (id != 0) {
                    val drawable = viewBinding.constraintLayoutButtonRoot.background
                    (drawable as? GradientDrawable)?.let {
                        it.let {
                            // The value is used directly as a color int, with no resource lookup.
                            val rippleColorStateList = ColorStateList.valueOf(id)
                            viewBinding.constraintLayoutButtonRoot.background =
                                RippleDrawable(rippleColorStateList, drawable, null)
                        }
                    }
                }
            }
        }
    }

    private fun updateText(text: String) {
        viewBinding.label.apply {
            // OR keeps the other paint flags, and adding the underline again changes nothing; this
            // code never clears it.
            if (this@YettelButton.viewModel.buttonTheme.isLink) {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            this.text = text
        }
    }

    fun finishLoading(animationFinishListener: (() -> Unit)?) {
        // Animates back only while enabled and loading; otherwise the callback runs at once, so
        // callers always receive it.
        if (isEnabled && isLoading) {
            finishLoadingAnimation(animationFinishListener)
        } else {
            animationFinishListener?.invoke()
        }
    }

    fun finishLoadingWithoutInitialState(animationFinishListener: (() -> Unit)?) {
        // Runs the callback without touching the views or isLoading.
        animationFinishListener?.invoke()
    }

    override fun isEnabled(): Boolean {
        // Reads the view model flag, which setEnabled updates only in a posted runnable, so right
        // after setEnabled this can still return the previous value.
        return viewModel.buttonEnabled
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun setBackgroundDrawable(@DrawableRes drawableRes: Int) {
        // The resource must inflate to a GradientDrawable because of the unchecked cast; it also
        // replaces the theme's enabled drawable for later background rebuilds.
        viewModel.buttonTheme.bgDrawableEnabled = getDrawable(drawableRes) as GradientDrawable
        viewBinding.constraintLayoutButtonRoot.background = viewModel.buttonTheme.bgDrawableEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        // The View flag changes at once, while the view model flag and state change only when the
        // posted runnable runs.
        super.setEnabled(enabled)
        post {
            viewModel.buttonEnabled = enabled
            viewModel.state = if (enabled) ButtonState.ACTIVE else ButtonState.INACTIVE
        }
    }

    override fun setText(textResource: Int) {
        val value = resources.getString(textResource)
        // The resolved string is passed as both arguments to the localisation manager, and its
        // result is shown and stored.
        val valueFormated = DependencyFactory.localisationManager.getText(value, value)
        updateText(valueFormated)
        viewModel.text = valueFormated
    }

    override fun setText(text: String) {
        updateText(text)
        viewModel.text = text
    }

    fun setLabelColor(@ColorInt labelColor: Int) {
        viewBinding.label.setTextColor(labelColor)
    }

    fun setLoadingButtonLabel(@StringRes text: Int?) {
        if (text != null) {
            // Unlike the String overload, this leaves viewModel.text unchanged, so analytics keeps
            // the previous label.
            viewBinding.label.setTextResource(text)
        }
    }

    fun setLoadingButtonLabel(text: String?) {
        if (text != null) {
            updateText(text)
            viewModel.text = text
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // A wrapper is installed even for a null listener, so the view stays clickable while
        // clicks do nothing; each real click is logged before delegating.
        super.setOnClickListener { view -> instrumentedSetOnClickListener(listener, this, view) }
    }

    override fun setOnclickListener(onClickListener: YtelOnClickListener) {
        // Registers directly on the base View, so this replaces any earlier listener.
        // Clicks go only through handleClick.
        viewModel.onClickListener = onClickListener
        super.setOnClickListener { view ->
            instrumentedSetOnclickListener(
                this,
                view
            )
        }
    }

    fun setProgressBarColor(@ColorInt progressBarColor: Int) {
        // Tints the indeterminate spinner.
        viewBinding.progressBar.indeterminateTintList = ColorStateList.valueOf(progressBarColor)
    }

    fun startLoading(
        loadingTime: Long? = null,
        animationFinishListener: (() -> Unit)?
    ) {
        // Sizes are captured lazily from the measured root when not yet known.
        if (originalWidth == 0f) {
            originalWidth = viewBinding.constraintLayoutButtonRoot.measuredWidth.toFloat()
        }

        if (originalHeight == 0f) {
            originalHeight = viewBinding.constraintLayoutButtonRoot.measuredHeight.toFloat()
        }

        // With a loading time, the collapse starts without checking isEnabled or isLoading.
        // The reverse animation runs on the main thread after the delay, and it receives the caller's
        // callback.
        loadingTime?.let { loadTime ->
            startLoadingAnimation(null)

            // Each call builds its own scope; the delay runs off the main thread.
            CoroutineScope(Job()).launch(Dispatchers.Default) {
                delay(loadTime)
                launch(Dispatchers.Main) {
                    finishLoadingAnimation(animationFinishListener)
                }
            }
        } ?: run {
            // Without a loading time the collapse runs only when enabled and not already loading;
            // when skipped, the callback is never invoked.
            if (isEnabled && !isLoading) {
                startLoadingAnimation(animationFinishListener = animationFinishListener)
            }
        }
    }

    override fun update(buttonState: ButtonState) {
        // The theme is read now but applied in the posted runnable: padding, then text appearance,
        // then end drawable, then colors.
        val buttonTheme = viewModel.buttonTheme
        post {
            setPadding(buttonTheme)
            setTextAppearance(buttonTheme)
            setTextDrawables(buttonTheme)
            updateColorState(buttonState)
            postInvalidate()
        }
    }

    override fun setup() {
        // Listeners are registered before state and text are applied, so the first layout can
        // build the rounded background.
        setupDrawableLayout()
        update(viewModel.state)
        setLoadingButtonLabel(viewModel.text)
    }

    fun updateButtonDrawable() {
        // Captures the radius first so the gradient has its corners before it may be wrapped in a
        // ripple.
        setRoundedDrawable()
        tryLoadRippleDrawable()
    }

    override fun updateColorState(buttonState: ButtonState) {
        // setupBackgroundDrawable posts again, so the background swap runs after the colors below
        // are set. ACTIVE uses the active color for label, drawables and spinner; every other
        // state uses the inactive color.
        post {
            setupBackgroundDrawable()
            val buttonTheme = viewModel.buttonTheme
            setLabelColor(
                when (buttonState) {
                    ButtonState.ACTIVE -> buttonTheme.textActiveColor
                    else               -> buttonTheme.textInactiveColor
                }
            )
            viewBinding.label.compoundDrawables.forEach {
                // Null entries are skipped, and mutate() keeps the tint off shared drawables;
                // SRC_IN keeps each drawable's shape and replaces its colors.
                it?.mutate()?.let { tintDrawable ->
                    val active = buttonTheme.textActiveColor
                    val inactive = buttonTheme.textInactiveColor
                    tintDrawable.setTintMode(PorterDuff.Mode.SRC_IN)
                    when (buttonState) {
                        ButtonState.ACTIVE -> tintDrawable.setTint(active)
                        else               -> tintDrawable.setTint(inactive)
                    }
                }
            }
            setProgressBarColor(
                when (buttonState) {
                    ButtonState.ACTIVE -> buttonTheme.textActiveColor
                    else               -> buttonTheme.textInactiveColor
                }
            )
        }
    }
}
