/*
 * Empty class with no members, used as the element type of the Hosts list in Groups.
 */
package com.norsazo.model.ontrust;

public class Hosts
{
}
