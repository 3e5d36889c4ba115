/*
 * Offers static error, warning, info and debug logging methods that take a tag and a message.
 * Their bodies are empty, so calls produce no output.
 */
package com.norsazo.utils;

public class Logger {

    public static void logError(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logDebug(String tag, String message) {
    }
}
