/*
 * Empty class with no members; Groups keeps a list of its instances.
 */
package com.norsazo.model.ontrust;

public class FirstPartyCookies
{
}
