package com.norsazo.model.ontrust;

/**
 * The IAB framework block of the consent banner's domain data. Nothing reads its content.
 */
public class IabData {
}
