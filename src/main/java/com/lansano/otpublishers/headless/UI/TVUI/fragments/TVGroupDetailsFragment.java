package com.lansano.otpublishers.headless.UI.TVUI.fragments;

public class TVGroupDetailsFragment {
}
