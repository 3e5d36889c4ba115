package com.lorrovia.sdk.ubform.customViews

import android.content.Context
import android.widget.SeekBar

/**
 * A slider that reads out its value.
 */
class SliderView(context: Context) : SeekBar(context)
