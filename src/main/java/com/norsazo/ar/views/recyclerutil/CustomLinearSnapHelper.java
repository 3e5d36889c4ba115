package com.norsazo.ar.views.recyclerutil;

import androidx.recyclerview.widget.LinearSnapHelper;

/** The colour shelf's snap helper; the visualiser overrides its target position. */
public class CustomLinearSnapHelper extends LinearSnapHelper {
}
