package com.chuanglan.shanyan_sdk

import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.commonutil.HtmlTextUtil

/**
 * 打卡与勋章规则页：展示调用方通过 EXTRA_DATA 传入的规则文本
 */
class ExamSignRulesFragment : BaseFragment<he2>(R.layout.fragment_exam_sign_rules) {

    override fun loadData() {
        try {
            HtmlTextUtil.setHtmlText(binding.tvRulesContent, arguments?.getString("EXTRA_DATA"), null, null, null, null)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
