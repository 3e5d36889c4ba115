package com.lansano.otpublishers.headless.UI.Helper;

public class KeyEventHelper {
}
