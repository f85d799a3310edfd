/*
 * A bottom-bar tab item that inflates a layout holding an icon, a title and a background, and
 * restyles them when the tab strip calls setChecked. setTitleAndIcon, setIconAndTitle and
 * updateTitle all write the title through setTitle, and getTitle reads the same view back. A
 * separate notice view is shown or hidden by setNotice, and hasNotice reads its visibility, so the
 * view itself holds that flag. Most methods catch exceptions and pass them to ExceptionLogger.log.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import androidx.core.content.ContextCompat
import com.norretor.collegelive.R
import com.noober.background.drawable.DrawableCreator
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class TabItemWithoutLottieView : BaseTabItem {

    private var iconRes: Int = 0
    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView
    private lateinit var backgroundLayout: RelativeLayout


    /**
     * The layout is inflated into this view itself, so the three lateinit views are set only if
     * inflation and lookup succeed. context must be non-null, or the super call throws before the
     * try block is reached.
     */
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context!!, attrs, defStyleAttr) {
        try {
            LayoutInflater.from(context).inflate(R.layout.item_tab_without_loottie_view, this, true)
            iconView = findViewById(R.id.icon)
            titleView = findViewById(R.id.tv_title)
            backgroundLayout = findViewById(R.id.rl_bg)
        }catch (e:Exception){ExceptionLogger.log(e)}

    }

    fun setTitleAndIcon(title:String, @DrawableRes res:Int){
        try {
            // Only this setter records the resource in iconRes; setIconAndTitle shows its icon but
            // leaves iconRes unchanged.
            iconRes = res
            setTitle(title)
            iconView.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    fun setIconAndTitle(@DrawableRes res:Int, title:String){
        try {
            setTitle(title)
            iconView.setImageDrawable(ContextCompat.getDrawable(context, res))
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    override fun getAccessibilityClassName(): CharSequence {
        return TabItemWithoutLottieView::class.java.name
    }

    override fun setChecked(checked: Boolean) {
        try {
            run {
                try {
                    // When checked, the icon is visible, the title is white at 14 sp, and a red
                    // background with 14 dp rounded corners is built fresh on each call. When
                    // unchecked, the icon is GONE so it takes no space, the title is grey at 16
                    // sp, and there is no background. The selected tab's text is therefore the
                    // smaller one.
                    if(checked){
                        iconView.visibility = View.VISIBLE
                        titleView.setTextColor(Color.WHITE)
                        titleView.textSize = 14f
                        backgroundLayout.background = DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(14f).toFloat()).setSolidColor(0xffD90B0B.toInt()).build()
                    }else{
                        iconView.visibility = View.GONE
                        titleView.setTextColor(0xff555D68.toInt())
                        titleView.textSize = 16f
                        backgroundLayout.background = null
                    }
                }catch (e:Exception){ExceptionLogger.log(e)}
            }
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    override fun setDefaultDrawable(drawable: Drawable) {
        try {
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    override fun setHasMessage(hasMessage: Boolean) {
    }

    override fun setMessageNumber(number: Int) {
    }

    fun updateTitle(title:String){
        try {
            setTitle(title)
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    fun setNotice(notice: Boolean){
        try {
            // The notice view has no field of its own; its visibility is the only record of the
            // flag, and hasNotice reads it back.
            findViewById<View>(R.id.view_notice).visibility = if(notice) View.VISIBLE else View.GONE
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    fun hasNotice():Boolean{
        return findViewById<View>(R.id.view_notice).visibility == View.VISIBLE
    }

    override fun setSelectedDrawable(drawable: Drawable) {
        try {
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    /**
     * Writes the inflated title view. getTitle reads the same view's text, so the two always
     * agree.
     */
    override fun setTitle(title: String) {
        try {
            titleView.text = title
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    override fun getTitle(): String {
        return titleView.text.toString()
    }
}
