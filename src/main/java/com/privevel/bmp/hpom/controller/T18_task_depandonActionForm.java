/*
 * Struts form bean carrying two type-and-key pairs, one plain and one with the _d suffix, filled
 * from request parameters through the matching setters.
 */
package com.privevel.bmp.hpom.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T18_task_depandonActionForm extends ActionForm {
	private String tasktype = "";
	/**
	 * Each _d field has its own setter, so the two pairs are filled independently, and one the
	 * request omits stays an empty string on a fresh form.
	 */
	private String tasktype_d = "";
	private String businesskey_d = "";
	private String businesskey = "";
	public void setTasktype(String tasktypeStr) {
		this.tasktype = tasktypeStr;
	}
	public String getTasktype() {
		return this.tasktype;
	}
	public void setTasktype_d(String tasktype_dStr) {
		this.tasktype_d = tasktype_dStr;
	}
	public String getTasktype_d() {
		return this.tasktype_d;
	}
	public void setBusinesskey_d(String businesskey_dStr) {
		this.businesskey_d = businesskey_dStr;
	}
	public String getBusinesskey_d() {
		return this.businesskey_d;
	}
	public void setBusinesskey(String businesskeyStr) {
		this.businesskey = businesskeyStr;
	}
	public String getBusinesskey() {
		return this.businesskey;
	}
	/**
	 * Null means no validation errors, so any values reach the action.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		return null;
	}
	public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
	}
}
