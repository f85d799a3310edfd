/*
 * Holds the newest toast in one shared field and cancels it before each new one. show makes a
 * plain system toast; showAnswer builds a rounded dark card of views and centres it. Both get
 * their context from contextOf, where a Context, Fragment or View owner yields its application
 * context before any fallback.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * One toast at a time: a new one replaces the one on screen. The owner only supplies a context;
 * an owner without one (a bean, a helper object) shows the toast on the application context.
 */
object ToastUtils {

    /**
     * Read and replaced by show, showAnswer and cancel without locking.
     */
    private var toast: Toast? = null

    @JvmStatic
    @JvmOverloads
    fun show(owner: Any?, message: CharSequence?, longDuration: Boolean = false) {
        // Null or empty text shows nothing and leaves any current toast on screen.
        if (message.isNullOrEmpty()) return
        val context = contextOf(owner)
        cancel()
        toast = Toast.makeText(context, message, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).apply { show() }
    }

    /**
     * The answer toast of a practice question: an icon, a title and an optional second line,
     * centred on the screen.
     */
    @JvmStatic
    fun showAnswer(owner: Any?, @DrawableRes icon: Int, title: String?, tip: String?) {
        val context = contextOf(owner)
        val density = context.resources.displayMetrics.density
        // 16 dp in pixels, truncated: density 3 gives 48, density 2.75 gives 44.
        val padding = (16 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                // Alpha 0xCC is 204 of 255, about 80% opaque; the literal is a Long, hence toInt.
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
            addView(ImageView(context).apply { setImageResource(icon) })
            addView(TextView(context).apply {
                text = title
                setTextColor(0xFFFFFFFF.toInt())
                textSize = 16f
            })
            addView(TextView(context).apply {
                text = tip
                setTextColor(0xFFFFFFFF.toInt())
                textSize = 13f
                // A null or empty tip hides the second line with GONE, so the card holds only the
                // icon and title.
                visibility = if (tip.isNullOrEmpty()) View.GONE else View.VISIBLE
            })
        }
        cancel()
        toast = Toast(context).apply {
            @Suppress("DEPRECATION")
            view = content
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    @JvmStatic
    fun cancel() {
        toast?.cancel()
        toast = null
    }

    /**
     * A Fragment that is not attached has no context, so it falls through like a null or other
     * owner to ActivityThread.currentApplication, called by reflection.
     */
    private fun contextOf(owner: Any?): Context = when (owner) {
        is Context -> owner.applicationContext
        is Fragment -> owner.context?.applicationContext
        is View -> owner.context.applicationContext
        else -> null
    } ?: Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
