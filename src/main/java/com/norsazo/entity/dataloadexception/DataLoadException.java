/*
 * Checked Throwable with no members; catch (Exception) will not catch it.
 */
package com.norsazo.entity.dataloadexception;

public class DataLoadException extends Throwable {
}
