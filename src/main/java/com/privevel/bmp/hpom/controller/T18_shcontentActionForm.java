/*
 * Struts form bean holding a script text, an Integer sequence number and a key, filled through
 * setters from request parameters; validation and reset do nothing.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_shcontentActionForm extends ActionForm {
	private String shcontent = "";
	/**
	 * Starts at zero rather than null, but setSeq stores whatever it is given, null included.
	 */
	private Integer seq=new Integer(0);
	private String businesskey = "";
	public void setShcontent(String shcontentStr) {
		this.shcontent = shcontentStr;
	}
	public String getShcontent() {
		return this.shcontent;
	}
	public void setSeq(Integer iseq) {
		seq = iseq;
	}
	public Integer getSeq() {
		return this.seq;
	}
	public void setBusinesskey(String businesskeyStr) {
		this.businesskey = businesskeyStr;
	}
	public String getBusinesskey() {
		return this.businesskey;
	}
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		return null;
	}
	public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
	}
}
