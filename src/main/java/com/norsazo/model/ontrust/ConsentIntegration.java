/*
 * Holds two String settings, ConsentApi and RequestInformation, each a public field with a getter
 * and setter that only read or write it.
 */
package com.norsazo.model.ontrust;

public class ConsentIntegration {

	public String ConsentApi;
	public String RequestInformation;

	public String getConsentApi() {
		return ConsentApi;
	}

	public String getRequestInformation() {
		return RequestInformation;
	}

	public void setConsentApi(String value) {
		this.ConsentApi = value;
	}

	public void setRequestInformation(String value) {
		this.RequestInformation = value;
	}
}
