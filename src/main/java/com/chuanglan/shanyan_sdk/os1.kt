package com.chuanglan.shanyan_sdk

/** The sign rules page under the name the homework reward dialog opens it by. */
typealias os1 = ExamSignRulesFragment
