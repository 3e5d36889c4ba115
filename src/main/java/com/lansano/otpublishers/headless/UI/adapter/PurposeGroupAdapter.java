package com.lansano.otpublishers.headless.UI.adapter;

public class PurposeGroupAdapter {
}
