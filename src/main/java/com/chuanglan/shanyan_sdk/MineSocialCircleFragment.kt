package com.chuanglan.shanyan_sdk

import androidx.fragment.app.Fragment

/**
 * The user's own circle posts page; page tracking lets it through by type.
 */
class MineSocialCircleFragment : Fragment()
