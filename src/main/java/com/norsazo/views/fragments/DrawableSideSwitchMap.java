package com.norsazo.views.fragments;

/**
 * Empty; the switch over the drawable sides of SimpleSearchEditText in SearchFragment
 * is compiled to its own switch map.
 */
public class DrawableSideSwitchMap {
}
