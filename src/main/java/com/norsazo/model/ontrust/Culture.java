/*
 * Pairs one CommonData with one DomainData in public fields named after their own types; both
 * start null, and the accessors only read or write them.
 */
package com.norsazo.model.ontrust;

public class Culture{

	public CommonData CommonData;
	public DomainData DomainData;

	public CommonData getCommonData(){
		return this.CommonData;
	}

	public DomainData getDomainData(){
		return this.DomainData;
	}

	public void setCommonData(CommonData value){
		this.CommonData = value;
	}

	public void setDomainData(DomainData value){
		this.DomainData = value;
	}
}
