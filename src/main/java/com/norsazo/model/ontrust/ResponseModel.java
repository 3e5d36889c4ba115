package com.norsazo.model.ontrust;

/**
 * The consent banner's reply. Nothing reads its content.
 */
public class ResponseModel {
}
