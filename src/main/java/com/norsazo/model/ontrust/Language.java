package com.norsazo.model.ontrust;

/**
 * The language block of the consent banner's domain data. Nothing reads its content.
 */
public class Language {
}
