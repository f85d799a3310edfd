package com.norretor.collegelive.ui.main.circle.depend

/** One image of a nine-grid: its address. */
data class ImageInfo(val url: String?)
