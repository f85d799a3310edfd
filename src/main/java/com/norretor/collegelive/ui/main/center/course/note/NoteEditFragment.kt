/*
 * Provides a screen for writing a note for a section whose name and id come from the fragment's
 * arguments. loadData first adjusts binding.H's margins around the media player, then keeps a
 * running character count in binding.J and wires the click handler on binding.I.L. That handler
 * checks that binding.G has text, sends sectionId and content through AutoRequest's saveNote, and
 * finishes the activity on success. onResume shows the player again on each resume. Every step
 * catches its own exceptions and logs them to ExceptionLogger, so a failure in one callback does
 * not stop the others.
 */
package com.norretor.collegelive.ui.main.center.course.note

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.ff2
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ClickGuard
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.utils.business.MediaPlayerUtil

class NoteEditFragment : BaseFragment<ff2>(R.layout.fragment_note_edit) {
    override fun loadData() {
        try {
            if (MediaPlayerUtil.isPlayerVisible()) {
                // While the player is visible, the bottom margin is 77dp instead of 15dp. The cast
                // needs binding.H to have LinearLayout params; otherwise the ClassCastException is
                // caught and logged by the outer catch.
                val contentParams = binding.H.layoutParams as LinearLayout.LayoutParams
                contentParams.setMargins(
                    DisplayUtils.dpToPx(15F), DisplayUtils.dpToPx(15F), DisplayUtils.dpToPx(15F), DisplayUtils.dpToPx(77F)
                )
                binding.H.layoutParams = contentParams
                // When the player closes, the bottom margin goes back to 15dp, matching the other
                // sides. The context check skips this once the fragment is detached.
                MediaPlayerUtil.setOnCloseListener {
                    try {
                        if (context == null) {
                            return@setOnCloseListener
                        }
                        val contentParamsInner =
                            binding.H.layoutParams as LinearLayout.LayoutParams
                        contentParamsInner.setMargins(
                            DisplayUtils.dpToPx(15F),
                            DisplayUtils.dpToPx(15F),
                            DisplayUtils.dpToPx(15F),
                            DisplayUtils.dpToPx(15F)
                        )
                        binding.H.layoutParams = contentParamsInner
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
            binding.K.text = requireArguments().getString("SECTION_NAME")
            // Sets the counter before any typing. With an empty field it reads "0/1000". The 1000
            // is only displayed and is not enforced here.
            binding.J.text = "${binding.G.text.toString().length}/1000"
            binding.G.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    try {
                        // The counter is recomputed from the whole text after each edit, so pastes
                        // and deletions stay in step.
                        binding.J.text = "${p0.toString().length}/1000"
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })
            binding.I.L.setOnClickListener {
                try {
                    // The click is tracked before the fast-click guard, so rapid repeat taps are
                    // recorded even though they are then ignored.
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) {
                        return@setOnClickListener
                    }
                    // TextUtils.isEmpty only checks for length zero, so text made only of spaces
                    // passes and is saved.
                    if (TextUtils.isEmpty(binding.G.text.toString())) {
                        ToastUtils.show(this, "请输入笔记内容")
                    } else {
                        AutoRequest.params {
                            try {
                                // If SECTION_ID is missing, an empty string is sent rather than
                                // leaving the key out.
                                put(
                                    "sectionId", if (requireArguments().getString("SECTION_ID") == null) ""
                                    else requireArguments().getString("SECTION_ID")!!
                                )
                                put("content", binding.G.text.toString())
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }.saveNote({
                            try {
                                ToastUtils.show(this, "保存成功，请在“我的笔记”中查看")
                                finishActivity()
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        })
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (activity != null) {
                // Posting to the decor view runs showPlayer on a later pass of the main thread's
                // message queue, not inside onResume itself.
                requireActivity().window.decorView.post {
                    try {
                        MediaPlayerUtil.showPlayer(context, 0, true, false)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
