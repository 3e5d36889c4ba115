package com.norsazo.model.profile;

/**
 * One session of the sign-in reply. Nothing reads its content.
 */
public class LoginResponseData {
}
