/*
 * Draws an AppCompatImageView's image clipped to a circle, a rounded rectangle or an oval by
 * painting it through a BitmapShader; the image view's own onDraw is never called. Construction
 * reads the shape and corner radii from XML attributes. onMeasure squares the view in circle mode,
 * and onSizeChanged fills rect for the other shapes. Each onDraw rebuilds the shader from the
 * current drawable, scaled to cover the shape and centered, then draws the circle, the rounded
 * path or the oval. The radius setters only change fields and request a redraw.
 */
package com.norretor.collegelive.view.round

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.R

/**
 * Desc 支持圆形，圆角矩形，椭圆图标，同时支持通过XML设置四个角的圆角值
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * These are the values stored in shapeType. setImageType maps any other value to TYPE_OVAL,
     * and onDraw's else branch also draws an oval.
     */
    companion object {
        const val TYPE_CIRCLE = 0
        const val TYPE_ROUND_RECT = 1
        const val TYPE_OVAL = 2
    }

    private val paint = Paint()
    private var shader: BitmapShader? = null
    private var matrix = Matrix()
    /**
     * Set only by onMeasure in circle mode; updateShader reads it to scale the bitmap.
     */
    private var squareSize //正方形边长
            = 0
    /**
     * onDraw uses this value as both centre coordinates and as the radius.
     */
    private var circleRadius //圆半径
            = 0f
    /**
     * Filled only by onSizeChanged, and only for the round-rect and oval shapes; updatePath and
     * the oval draw read it.
     */
    private var rect = RectF() //画圆角矩形的整个区域区域
    private val path = Path() //画圆角矩形的path

    private var shapeType = 0 // TYPE_CIRCLE：圆形， TYPE_ROUND_RECT：圆角矩形，TYPE_OVAL：椭圆

    private var topLeftRadius //左上角半径
            = 0f
    private var topRightRadius //右上角半径
            = 0f
    private var bottomLeftRadius //左下角半径
            = 0f
    private var bottomRightRadius //右下角半径
            = 0f

    init {
        try {
            paint.isAntiAlias = true
            val array: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.roundImageViewAttrs, defStyleAttr, 0
            )
            shapeType = array.getInt(10, TYPE_ROUND_RECT) //形状类型
            // Dimensions come back in pixels. The top, bottom, left and right values all default
            // to radius, so a positive radius makes the top and bottom values win over left and
            // right. With radius 8 and only the left attribute set to 12, topRadius is 8, so
            // topLeftRadius becomes 8 unless its own corner attribute is set. Left and right only
            // reach a corner when the top or bottom value is 0.
            val radius =
                array.getDimension(4, 0f) //获取四个角统一圆角值，默认为0
            val leftRadius =
                array.getDimension(3, radius) //左侧两个角的圆角值，没有为radius
            val rightRadius =
                array.getDimension(5, radius) //右侧两个角的圆角值，没有为radius
            val topRadius = array.getDimension(8, radius) //上侧两个角的圆角值
            val bottomRadius =
                array.getDimension(1, radius) //下侧两个角的圆角值
            //对应xml中设置的属性值赋值，上/下侧的值大于0时优先于左/右侧的值
            this.topLeftRadius =
                array.getDimension(7, if (topRadius > 0f) topRadius else leftRadius)
            this.topRightRadius =
                array.getDimension(9, if (topRadius > 0f) topRadius else rightRadius)
            this.bottomLeftRadius =
                array.getDimension(0, if (bottomRadius > 0f) bottomRadius else leftRadius)
            this.bottomRightRadius =
                array.getDimension(2, if (bottomRadius > 0f) bottomRadius else rightRadius)
            array.recycle() //释放内存
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * drawable转bitmap
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap? {
        // A BitmapDrawable hands back its own bitmap; any other drawable is rendered at its
        // intrinsic size into a new ARGB_8888 bitmap.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        var bitmap: Bitmap? = null
        try {
            // Bitmap.createBitmap throws IllegalArgumentException when the intrinsic width or
            // height is not positive. Only OutOfMemoryError is caught here, so that exception
            // reaches updateShader's catch, while an out-of-memory failure returns null.
            bitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
        } catch (e: OutOfMemoryError) {
        }
        return bitmap
    }

    /**
     * 设置四个角的圆角值
     */
    fun setRadii(topLeft: Float, topRight: Float, lowerLeft: Float, lowerRight: Float) {
        // New radii take effect on the next draw because onDraw rebuilds the path each time.
        // postInvalidate may be called from outside the UI thread.
        try {
            topLeftRadius = topLeft
            topRightRadius = topRight
            bottomLeftRadius = lowerLeft
            bottomRightRadius = lowerRight
            postInvalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    //绘制圆角矩形
    private fun updatePath() {
        try {
            path.reset()
            // Path.addRoundRect takes an x and a y radius per corner, clockwise from top-left, so
            // each value is written twice to give circular corners.
            val radii = FloatArray(8)
            radii[0] = topLeftRadius
            radii[1] = topLeftRadius
            radii[2] = topRightRadius
            radii[3] = topRightRadius
            radii[4] = bottomRightRadius
            radii[5] = bottomRightRadius
            radii[6] = bottomLeftRadius
            radii[7] = bottomLeftRadius
            //这个方法是add新rect，事先必须reset，否则新的会添加在后面
            path.addRoundRect(rect, radii, Path.Direction.CW)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 设置形状类型，未知类型按椭圆处理
     */
    fun setImageType(imageType: Int): RoundImageView {
        // Only a real change triggers requestLayout, which is needed because onMeasure sizes the
        // view differently in circle mode.
        if (shapeType != imageType) {
            shapeType = imageType
            if (shapeType != TYPE_ROUND_RECT && shapeType != TYPE_CIRCLE && shapeType != TYPE_OVAL) {
                shapeType = TYPE_OVAL
            }
            requestLayout()
        }
        return this
    }

    //获取到imageView设置的drawable，将其变为BitmapShader，以给我们的画笔使用
    private fun updateShader() {
        try {
            val drawable = drawable ?: return
            val bitmap =
                drawableToBitmap(drawable) ?: return
            // 将bitmap作为着色器来创建一个BitmapShader
            val shader = BitmapShader(
                bitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
            )
            this.shader = shader
            //先设后缩放，否则，偏移量会有问题 设置matrix，使原图的中心区域在imageView中绘制
            matrix.setTranslate(0f, 0f)
            var scale = 1.0f
            if (shapeType == TYPE_CIRCLE) {
                // Example: a 200x100 bitmap in a 50-pixel square gives scale 50/100 = 0.5 and a
                // 100x50 scaled image. Then dx = (100 - 50) / 2 = 25 and dy = 0, so the middle of
                // the image fills the circle.
                if (bitmap.width != width || bitmap.height != height) {
                    // 以最短边作为缩放基准，否则以长边缩放会导致短边仍有空隙
                    val smallSide = bitmap.width.coerceAtMost(bitmap.height)
                    // 以最短边缩放，缩放比 = 圆直径 : 最短边
                    scale = squareSize * 1.0f / smallSide
                    // 计算偏移量
                    val dx = (scale * bitmap.width - squareSize) / 2
                    val dy = (scale * bitmap.height - squareSize) / 2
                    matrix.setTranslate(-dx, -dy)
                }
            } else if (shapeType == TYPE_ROUND_RECT || shapeType == TYPE_OVAL) {
                if (bitmap.width != width || bitmap.height != height) {
                    // 根据宽、高两个方向的缩放比例得出缩放值
                    val scaleWidth = width * 1.0f / bitmap.width
                    val scaleHeight = height * 1.0f / bitmap.height
                    // The larger ratio makes the image cover the view on both axes, with the
                    // overflow cropped evenly. A 100x100 bitmap in a 300x200 view gives ratios 3
                    // and 2, so scale is 3, the image is 300x300, dx is 0 and dy is 50.
                    scale = scaleWidth.coerceAtLeast(scaleHeight)
                    val dx = (bitmap.width * scale - width) / 2
                    val dy = (bitmap.height * scale - height) / 2
                    matrix.setTranslate(-dx, -dy) //先设后缩放，否则，偏移量会有问题
                }
            }
            // When the bitmap already matches the view size, scale stays 1 and no translation is
            // applied.
            matrix.preScale(scale, scale)
            //设置变换矩阵
            shader.setLocalMatrix(matrix)
            paint.shader = shader
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onDraw(canvas: Canvas) {
        try {
            // With no drawable, nothing is painted, since super.onDraw is never called.
            if (drawable == null) {
                return
            }
            // Rebuilding the shader on every draw picks up changes to the drawable or the view
            // size without a separate hook.
            updateShader()
            when (shapeType) {
                // Centring at (circleRadius, circleRadius) keeps the circle inside the square that
                // onMeasure set.
                TYPE_CIRCLE -> {
                    // 圆心的位置即为半径的位置
                    canvas.drawCircle(circleRadius, circleRadius, circleRadius, paint)
                }
                // Only this shape uses the four corner radii; the circle and oval ignore them.
                TYPE_ROUND_RECT -> {
                    updatePath()
                    canvas.drawPath(path, paint)
                }
                else -> {
                    canvas.drawOval(rect, paint)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Example: spec sizes 300 by 200 give squareSize 200 and circleRadius 100, and the
            // view is measured as 200x200, replacing what super.onMeasure chose.
            if (shapeType == TYPE_CIRCLE) {
                val widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec)
                val heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec)
                // 1 取宽高中的最小值
                // 2 获得半径 和 正方形的宽高
                squareSize = widthSpecSize.coerceAtMost(heightSpecSize)
                circleRadius = squareSize / 2f
                setMeasuredDimension(squareSize, squareSize)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
            // The rect[left, top, right] = bottom form is Kotlin's indexed-set operator, which
            // calls RectF.set(0, 0, w, h). In circle mode rect is left unchanged.
            if (shapeType == TYPE_ROUND_RECT || shapeType == TYPE_OVAL) {
                // 圆角矩形 或 椭圆时，不需要管原点的偏移量，所有数值都是以（0，0）为基准
                rect[0f, 0f, w.toFloat()] = h.toFloat()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /***统一设置四个角的弧度值*/
    fun setRadius(radius: Float) {
        try {
            topLeftRadius = radius
            topRightRadius = radius
            bottomLeftRadius = radius
            bottomRightRadius = radius
            postInvalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /***设置上侧两个角的弧度值*/
    fun setRadiusTop(radius: Float) {
        try {
            topLeftRadius = radius
            topRightRadius = radius
            postInvalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /***设置下侧两个角的弧度值*/
    fun setRadiusBottom(radius: Float) {
        try {
            bottomLeftRadius = radius
            bottomRightRadius = radius
            postInvalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /***设置左侧两个角的弧度值*/
    fun setRadiusLeft(radius: Float) {
        try {
            topLeftRadius = radius
            bottomLeftRadius = radius
            postInvalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /***设置右侧两个角的弧度值*/
    fun setRadiusRight(radius: Float) {
        try {
            topRightRadius = radius
            bottomRightRadius = radius
            postInvalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /***单独设置某个圆角的弧度值*/
    fun setRadiusTopLeft(radius: Float) {
        try {
            topLeftRadius = radius
            postInvalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /***单独设置某个圆角的弧度值*/
    fun setRadiusTopRight(radius: Float) {
        try {
            topRightRadius = radius
            postInvalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /***单独设置某个圆角的弧度值*/
    fun setRadiusBottomLeft(radius: Float) {
        try {
            bottomLeftRadius = radius
            postInvalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /***单独设置某个圆角的弧度值*/
    fun setRadiusBottomRight(radius: Float) {
        try {
            bottomRightRadius = radius
            postInvalidate()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
