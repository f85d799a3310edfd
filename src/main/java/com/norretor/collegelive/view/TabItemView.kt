/*
 * Builds one bottom-tab item from an inflated layout that holds an icon, a Lottie animation view,
 * a title and a notice view. bind fills these views and sets the two flags that setChecked later
 * reads to decide whether to swap the icon for the animation and hide the title. Most methods
 * catch their own exceptions and pass them to ExceptionLogger instead of throwing.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import androidx.core.content.ContextCompat
import com.norretor.collegelive.R
import com.norretor.collegelive.utils.ScopeUtils
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

/**
 * The `context!!` throws a NullPointerException for a null context before the init block runs.
 */
class TabItemView(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : BaseTabItem(context!!, attrs, defStyle) {
    /**
     * True only after bind receives a nonzero raw resource id. While false, setChecked never
     * touches the icon or the Lottie view.
     */
    private var hasAnimation = false
    /**
     * Only bind's largeAnimation argument sets this flag. It decides whether setChecked hides and
     * restores the title.
     */
    private var largeAnimation = false
    private lateinit var icon: ImageView
    private lateinit var lottieView: LottieAnimationView
    private lateinit var titleView: TextView

    init {
        try {
            LayoutInflater.from(context).inflate(R.layout.item_tab_view, this, true)
            icon = findViewById(R.id.icon)
            lottieView = findViewById(R.id.lottie_anim)
            titleView = findViewById(R.id.title)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setDefaultDrawable(drawable: Drawable) {
        try {
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setSelectedDrawable(drawable: Drawable) {
        try {
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setTitle(title: String) {
        try {
            titleView.text = title
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun getTitle(): String {
        return titleView.text.toString()
    }

    override fun setMessageNumber(number: Int) {

    }

    override fun setHasMessage(hasMessage: Boolean) {

    }

    override fun getAccessibilityClassName(): CharSequence {
        return TabItemView::class.java.name
    }

    /**
     * The outer catch covers a failure of the doInMainThread call itself, and the inner catch
     * covers the view updates. Each time the item is checked, a hasAnimation item hides its icon
     * and starts the animation from the Lottie view. When it is unchecked, the icon comes back and
     * the animation view is hidden.
     */
    override fun setChecked(checked: Boolean) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    if (checked) {
                        // a large animation replaces the title while selected
                        if (largeAnimation) {
                            titleView.visibility = View.GONE
                        }
                        if (hasAnimation) {
                            icon.visibility = View.GONE
                            lottieView.visibility = View.VISIBLE
                            lottieView.playAnimation()
                        }
                        titleView.setTextColor(-2540769)
                    } else {
                        if (largeAnimation) {
                            titleView.visibility = View.VISIBLE
                        }
                        if (hasAnimation) {
                            icon.visibility = View.VISIBLE
                            lottieView.visibility = View.GONE
                        }
                        titleView.setTextColor(-13619152)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun bind(title: String, @DrawableRes iconRes: Int, @RawRes animResId: Int, largeAnimation: Boolean = false) {
        try {
            // A resource id of 0 means no animation. For example, bind("Home", iconRes, 0) leaves
            // the icon always shown, and selection then changes only the title colour.
            hasAnimation = animResId != 0
            if (hasAnimation) lottieView.setAnimation(animResId)
            // The flag is reset to false first, so binding again without largeAnimation clears a
            // true value left by an earlier call.
            this.largeAnimation = false
            if (largeAnimation) {
                this.largeAnimation = true
                // Only the large variant resizes the Lottie view, to a square with DisplayUtils.dpToPx(35F) for
                // both sides.
                val lp = lottieView.layoutParams
                lp.width = DisplayUtils.dpToPx(35F)
                lp.height = DisplayUtils.dpToPx(35F)
                lottieView.layoutParams = lp
            }
            setTitle(title)
            // TextView.setTextSize(Float) reads its value as scaled pixels, so the title follows
            // the user's font scale.
            titleView.setTextSize(10F)
            icon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setNotice(noticed: Boolean) {
        try {
            // The notice view is looked up again on every call. isNoticeVisible reads the same
            // view, so it reports the last value set here unless something else changes that view.
            findViewById<View>(R.id.view_notice).visibility = if (noticed) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun isNoticeVisible(): Boolean {
        return findViewById<View>(R.id.view_notice).visibility == View.VISIBLE
    }
}
