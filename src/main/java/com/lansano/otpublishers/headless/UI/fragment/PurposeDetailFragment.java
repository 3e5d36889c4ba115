package com.lansano.otpublishers.headless.UI.fragment;

public class PurposeDetailFragment {
}
