package com.norretor.collegelive.ui.main.home

import com.chuanglan.shanyan_sdk.oa7
import com.norretor.collegelive.data.OperationPositionInfo

/**
 * Concrete subclass that fixes the generic list type for oa7.
 */
class OperationPositionListType : oa7<List<OperationPositionInfo>>()
