package com.lansano.otpublishers.headless.UI.DataUtils;

public class BannerDataManager {
}
