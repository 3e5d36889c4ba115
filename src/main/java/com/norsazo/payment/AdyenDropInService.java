package com.norsazo.payment;

import com.adyen.checkout.dropin.service.DropInService;

/**
 * The service the payment drop-in hands its payment calls to.
 */
public class AdyenDropInService extends DropInService {
}
