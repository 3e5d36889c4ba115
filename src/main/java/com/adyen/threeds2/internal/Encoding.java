package com.adyen.threeds2.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the SDK turns its texts into bytes with.
 */
public final class Encoding {

    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
