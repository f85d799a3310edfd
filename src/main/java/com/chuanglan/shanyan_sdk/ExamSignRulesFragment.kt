package com.chuanglan.shanyan_sdk

import androidx.core.text.HtmlCompat
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment

/**
 * 规则说明页：显示参数 "EXTRA_DATA" 传入的规则文本（可含 HTML 标记）。
 */
class ExamSignRulesFragment : BaseFragment<ge2>(R.layout.fragment_exam_sign_rules) {

    override fun initView() {
        try {
            super.initView()
            val rules = arguments?.getString("EXTRA_DATA").orEmpty()
            binding.G.text = HtmlCompat.fromHtml(rules, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun loadData() {
    }
}
