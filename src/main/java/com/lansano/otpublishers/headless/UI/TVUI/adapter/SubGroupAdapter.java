package com.lansano.otpublishers.headless.UI.TVUI.adapter;

public class SubGroupAdapter {
}
