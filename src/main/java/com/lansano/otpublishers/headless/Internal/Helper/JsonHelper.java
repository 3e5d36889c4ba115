package com.lansano.otpublishers.headless.Internal.Helper;

public class JsonHelper {
}
