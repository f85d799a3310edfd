package com.norretor.collegelive.ui.main.home

import com.google.gson.reflect.TypeToken
import com.norretor.collegelive.data.FinancingVideo

/**
 * Concrete subclass that fixes the generic list type for TypeToken.
 */
class FinancingVideoListType : TypeToken<List<FinancingVideo>>()
