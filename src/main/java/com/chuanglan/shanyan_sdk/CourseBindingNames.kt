/*
 * Only type aliases; these names add no code.
 */
package com.chuanglan.shanyan_sdk

// The course centre's track events name these bindings by their impl names: each is the impl of that layout.
typealias CourseBookItemBindingImpl = x83
typealias CourseCampItemBindingImpl = d93
typealias CourseMyItemBindingImpl = z83
typealias CourseV2ItemBindingImpl = b93
