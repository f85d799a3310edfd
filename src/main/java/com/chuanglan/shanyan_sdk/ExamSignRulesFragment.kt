/*
 * Shows a fixed title and the rule text taken from its arguments, and fetches nothing.
 */
package com.chuanglan.shanyan_sdk

import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment

/**
 * The rules of the learning achievements, opened from LearnAchievementsFragment with the rule text
 * as EXTRA_DATA.
 */
class ExamSignRulesFragment : BaseFragment<ge2>(R.layout.fragment_exam_sign_rules) {

    override fun initView() {
        super.initView()
        try {
            binding.title.u2("规则说明")
            // Missing arguments or a missing key give an empty text. Any exception during this
            // setup is logged instead of thrown.
            binding.tvRulesContent.text = arguments?.getString("EXTRA_DATA").orEmpty()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun loadData() {
    }
}
