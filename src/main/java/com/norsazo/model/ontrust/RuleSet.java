package com.norsazo.model.ontrust;

/**
 * One rule set of the consent banner's domain data. Nothing reads its content.
 */
public class RuleSet {
}
