package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Host configuration of the SDK's screens. The screens hand it on to LayoutInflaterHelper with
 * each font property; no value in it is read yet.
 */
public class OTConfiguration {
}
