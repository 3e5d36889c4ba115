package com.lansano.otpublishers.headless.UI;

public interface FilterSelectionListener {
}
