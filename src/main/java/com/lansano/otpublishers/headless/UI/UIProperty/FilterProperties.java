package com.lansano.otpublishers.headless.UI.UIProperty;

public class FilterProperties {
}
