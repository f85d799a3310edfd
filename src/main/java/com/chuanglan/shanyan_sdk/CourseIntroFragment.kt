/*
 * Shows a course's introduction page from a CourseDetail passed in the fragment arguments under
 * "EXTRA_DATA". bindCourseDetail records the course id and name as the page's tracking name and
 * title, then starts a Glide load that sizes the cover image to the screen width. It then shows or
 * hides each text section depending on which fields have content. For mediaType 2 it hides every
 * text section and lets the cover fill the width; otherwise it fills the tag view with a refund
 * notice whose agreement title opens a web page. Any exception is passed to ExceptionLogger
 * instead of being thrown.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.CourseDetail
import com.norretor.collegelive.utils.expandfun.NavKt
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CourseIntroFragment :
    BaseFragment<FragmentCourseIntroductionBinding>(R.layout.fragment_course_introduction) {

    /**
     * Binding happens whenever the base class calls loadData.
     */
    override fun loadData() = bindCourseDetail()

    /** 课程介绍页的埋点数据：课程 id 记为页面名，课程名记为页面标题。 */
    private fun setDataId(id: String?) {
        pageName = id
    }

    private fun setDataName(name: String) {
        pageTitle = name
    }

    /**
     * A null view means there is no view hierarchy to bind into, so the image load is skipped.
     */
    private fun isViewDestroyed(): Boolean = view == null

    fun bindCourseDetail() {
        try {
            // This is null when the argument is missing, and the later !! then throws. The outer
            // catch logs that, so nothing gets bound.
            val courseDetail = requireArguments().getSerializable("EXTRA_DATA") as CourseDetail?

            setDataId(courseDetail?.id)
            // A missing course or name gives an empty page title.
            setDataName(courseDetail?.name ?: "")

            if (!isViewDestroyed()) {
                Glide.with(requireActivity()).asBitmap().load(courseDetail!!.detailPic)
                    .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                        ) {
                            try {
                                val width = resource.width
                                val height = resource.height
                                // The margin is 0 for mediaType 2 because that layout removes the
                                // cover's side margins, and 20dp otherwise.
                                val dp =
                                    DisplayUtils.dpToPx(if (courseDetail.mediaType == 2) 0f else 20f)
                                val maxWidth = DisplayUtils.getScreenWidth() - dp
                                // Keeps the aspect ratio with integer math. For example, a
                                // 1000x500 bitmap with maxWidth 1020 gives 500*1020/1000 = 510. A
                                // zero-width bitmap would throw ArithmeticException, which the
                                // inner catch logs.
                                val maxHeight = height * maxWidth / width

                                val params = binding.coverImage.layoutParams
                                params.height = maxHeight
                                params.width = maxWidth
                                binding.coverImage.setImageBitmap(resource)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        // Nothing is done when the request is cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }

            // Media type 2 keeps only the cover image. The return also skips setting the section
            // texts and the refund notice.
            if (courseDetail!!.mediaType == 2) {
                binding.tabLayout.visibility = View.GONE
                binding.introLayout.visibility = View.GONE
                binding.teacherLayout.visibility = View.GONE
                binding.detailLayout.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                binding.priceView.visibility = View.GONE
                binding.tagView.visibility = View.GONE
                (binding.coverImage.layoutParams as LinearLayout.LayoutParams).apply {
                    leftMargin = 0
                    rightMargin = 0
                    // Assigns the params back so the margin change takes effect.
                    binding.coverImage.layoutParams = this
                }
                return
            }

            // Each pair of views is visible only when its field is non-empty. For example, a null
            // or empty peopleGroup hides both tabLayout and titleView.
            if (courseDetail.peopleGroup.isNullOrEmpty()) {
                binding.tabLayout.visibility = View.GONE
                binding.titleView.visibility = View.GONE
            } else {
                binding.tabLayout.visibility = View.VISIBLE
                binding.titleView.visibility = View.VISIBLE
            }

            if (courseDetail.characters.isNullOrEmpty()) {
                binding.introLayout.visibility = View.GONE
                binding.priceView.visibility = View.GONE
            } else {
                binding.introLayout.visibility = View.VISIBLE
                binding.priceView.visibility = View.VISIBLE
            }

            // This hides the cover even though the Glide load above was already started with the
            // same value.
            if (courseDetail.detailPic.isNullOrEmpty()) {
                binding.teacherLayout.visibility = View.GONE
                binding.coverImage.visibility = View.GONE
            } else {
                binding.teacherLayout.visibility = View.VISIBLE
                binding.coverImage.visibility = View.VISIBLE
            }

            // "\\n" is a backslash followed by n, so this strips that two-character sequence, not
            // real line breaks.
            binding.titleView.text = courseDetail.peopleGroup?.replace("\\n", "")
            binding.priceView.text = courseDetail.characters?.replace("\\n", "")


            val str =
                "1、训练营课程:已开营课程不可退款，未开营课程可在开营前提前 3 日申请退款，但申请退款日期已超过课程购买日后三个月的则不予退款。退款成功课程及学习交流群将不能继续学习使用。\n" +
                        "2、非训练营课程: 该部分课程下单后即时开课，学员可以随时通过 APP 课程中心进行学习，本课程除支持因平台技术原因(如课程不能正常播放) 的合理退费理由外，其他情况不支持退款。若退款成功后课程将关闭,不能继续使用学习。\n" +
                        "3、购买成功后训练营课程自动解锁第零课，课程学习模式为社群模式，为保证社群内学习进度统一，课程开营日期之后，每天解锁当天课程\n" +
                        "4、若有疑问可查看《用户服务协议》，或者联系在线客服。"
            val userProtocolSpan = SpannableString(str)
            // The agreement title between 《 and 》 opens the user agreement page
            val userAgreementClickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        // Opens the user agreement URL from the share config in a web view. A
                        // failure is logged rather than crashing the click.
                        with(NavKt) { this@CourseIntroFragment.openWebViewFromFragment(
                            Constants.getShareUrlConfig().USER_AGREEMENT
                        ) }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
            // The span covers the 《...》 title including both brackets, hence the +1 on the
            // exclusive end. If either bracket were missing, indexOf would return -1, setSpan
            // would throw and the outer catch would log it.
            userProtocolSpan.setSpan(
                userAgreementClickSpan,
                str.indexOf("《"),
                str.indexOf("》") + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Colours the same range so the clickable title stands out.
            val linkColorSpan = ForegroundColorSpan(0xFF4B82CC.toInt())
            userProtocolSpan.setSpan(
                linkColorSpan,
                str.indexOf("《"),
                str.indexOf("》") + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tagView.text = userProtocolSpan
            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            binding.tagView.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun initListener() {
    }

    fun releaseResources() {
    }
}

/**
 * The course introduction page under the name the old course detail page's pager uses.
 */
typealias mp0 = CourseIntroFragment
